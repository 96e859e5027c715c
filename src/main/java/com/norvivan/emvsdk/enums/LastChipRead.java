/*
 * Outcome of the previous chip read, as stored through EmvCardSwipeData.setLastChipRead.
 */
package com.norvivan.emvsdk.enums;

public enum LastChipRead
{
  SUCCESSFUL,
  FAILED,
  NOT_A_CHIP_TRANSACTION,
  UNKNOWN
}
