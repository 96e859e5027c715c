/*
 * Pairs each CVM outcome with a two-character string code, and looks an outcome up again from its
 * code.
 */
package com.norvivan.emvsdk.enums;

public enum CvmResult
{
  UNKNOWN("00"),
  FAILED("01"),
  SUCCESS("02");

  private String mValue;

  CvmResult(String value)
  {
    mValue = value;
  }

  public String getValue()
  {
    return mValue;
  }

  /**
   * The match ignores case, and any code that matches nothing yields UNKNOWN; value must not be
   * null.
   */
  public static CvmResult cvmResultFromString(String value)
  {
    for (CvmResult result : CvmResult.values())
    {
      if (value.equalsIgnoreCase(result.getValue()))
        return result;
    }
    return UNKNOWN;
  }
}
