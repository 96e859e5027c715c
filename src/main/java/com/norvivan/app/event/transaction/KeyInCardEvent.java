package com.norvivan.app.event.transaction;

/**
 * Key In Card Events
 *
 */

public class KeyInCardEvent {
}
