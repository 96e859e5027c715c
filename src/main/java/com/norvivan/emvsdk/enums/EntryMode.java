/*
 * Ways to read a card, singly or as combined choices, passed to startTenderTransaction.
 */
package com.norvivan.emvsdk.enums;

public enum EntryMode
{
  SWIPE,
  INSERT,
  TAP,
  MANUAL,
  SWIPE_OR_INSERT,
  SWIPE_OR_TAP,
  SWIPE_TAP_OR_INSERT,
  EntryMode
}
