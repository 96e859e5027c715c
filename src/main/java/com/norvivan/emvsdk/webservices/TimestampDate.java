/*
 * Subclass of java.util.Date that adds no members, so it behaves exactly like Date.
 */
package com.norvivan.emvsdk.webservices;

import java.util.Date;

public class TimestampDate extends Date {
}
