/*
 * Four processing options, from START and FORCE_ONLINE to two data-capture modes.
 */
package com.norvivan.emvsdk.enums;

public enum ProcessingOption
{
  START,
  FORCE_ONLINE,
  BATCH_DATA_CAPTURE,
  ONLINE_DATA_CAPTURE
}
