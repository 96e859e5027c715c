/*
 * Names the encryption kinds by position. toString gives each kind's label, and NONE gives an
 * empty string.
 */
package com.norvivan.library.legacy.data.domain.transaction;

public enum EncryptionType
{
  NONE
  {
    @Override
    public String toString()
    {
      return "";
    }
  },

  VOLTAGE
  {
    @Override
    public String toString()
    {
      return "VOLTAGE";
    }
  },

  TDES
  {
    @Override
    public String toString()
    {
      return "TDES";
    }
  },

  IDT_TDES
  {
    @Override
    public String toString()
    {
      return "IDT_TDES";
    }
  };

  /**
   * Ids are ordinals, so 0 is NONE and 3 is IDT_TDES. A negative id or one above 3 fails the array
   * lookup, and that failure is rethrown as IllegalArgumentException.
   */
  public static EncryptionType fromId(int id)
  {
    try
    {
      return EncryptionType.values()[id];
    }
    catch(Exception ex)
    {
      throw new IllegalArgumentException(EncryptionType.class + " enum value not specified for string " + id);
    }
  }
}
