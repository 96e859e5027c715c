/*
 * A Date subtype that adds nothing and behaves exactly like Date.
 */
package com.norvivan.library.network;

import java.util.Date;

public class TimestampDate extends Date{
}
