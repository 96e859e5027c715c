package com.norvivan.app.event;

/**
 * Signals to open the right drawer
 */

public class OpenRightDrawerEvent {
}
