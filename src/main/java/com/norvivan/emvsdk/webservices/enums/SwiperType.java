/*
 * Describes each supported card reader by integer key, display text and an optional model string.
 * Lookups by key or by description both scan values() and return null when nothing matches.
 */
package com.norvivan.emvsdk.webservices.enums;

public enum SwiperType {
  AnywhereCommerceRambler(100000, "AnywhereCommerce Rambler", null),
  IDTechShuttle(100001, "IDTech Shuttle", null),
  ROAMG5XROAMDecryption(100002, "ROAM G5X w/ ROAM Decryption", "g5x"),
  ROAMG5XTSYSDecryption(100004, "ROAM G5X w/ TSYS Key", "g5x"),
  Moby3000(100008, "Moby 3000", null),
  IngenicoRP350(100009, "Ingenico RP350", null),
  IngenicoRP450(100010, "Ingenico RP450", null),
  IngenicoiCMPTSYS(100013, "Ingenico iCMP with TSYS EMV", "iCMP"),
  UsaEpayCastles(100014, "USA EPay Castles", "castels");

  public int key;
  public String description;
  /**
   * Several readers have a null model, and two share "g5x", so model alone does not pick out one
   * reader.
   */
  public String model;

  SwiperType(int key, String description, String model) {
    this.key = key;
    this.description = description;
    this.model = model;
  }

  public static SwiperType fromKey(int key) {
    for (SwiperType type : SwiperType.values()) {
      if(type.key == key) return type;
    }

    return null;
  }

  public static SwiperType fromDescription(String description) {
    for (SwiperType type : SwiperType.values()) {
      // The match is exact and case-sensitive: "Moby 3000" finds Moby3000, while "moby 3000" or a
      // null argument returns null.
      if(type.description.equals(description)) return type;
    }

    return null;
  }
}
