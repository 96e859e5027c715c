/*
 * Maps one name/value option of a variation to a strict Simple XML element, to the SQLite table
 * "variationOptions" keyed by variation code plus option name, and to Android parcels. One factory
 * builds an option from explicit arguments, and the other builds one option from each detail of a
 * product list report response. Quantity and price are kept locally; they go into parcels but not
 * into XML or the table. equals and hashCode both ignore case on name and value, so options
 * deduplicate in hash sets such as OptionList's.
 */
package com.norvivan.library.legacy.data.domain.product.variation;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.norvivan.library.legacy.data.api.response.product.ProductListReportResponse;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

/**
 * Without strict = false, Simple XML's default strict reading fails on any element inside
 * variationOptionDetails that has no matching field here.
 */
@Root(name = "variationOptionDetails")
@Table("variationOptions")
public class VariationOption extends Model implements Parcelable {

  public static final String TABLE_NAME = "variationOptions";
  public static final String COLUMN_VARIATION_ID = "fk_variation_id";
  public static final String COLUMN_NAME = "vo_name";
  public static final String COLUMN_VALUE = "vo_value";
  public static final String COLUMN_DESC = "vo_desc";
  public static final String COLUMN_STATUS = "vo_status";

  /**
   * Identifier of the variation this option belongs to
   */
  @Column(COLUMN_VARIATION_ID)
  @Key
  private Long variationCode;

  /**
   * Together with variationCode this field forms the Sprinkles key, so rows are identified by the
   * pair of variation code and option name.
   */
  @Element(name = "variationOptionName")
  @Column(COLUMN_NAME)
  @Key
  private String name;

  @Element(name = "variationOptionValue")
  @Column(COLUMN_VALUE)
  private String value;

  @Element(name = "variationOptionDescription", required = false)
  @Column(COLUMN_DESC)
  private String description;

  @Element(name = "variationOptionStatus", required = false)
  @Column(COLUMN_STATUS)
  private String status;

  /*
   * Local-only fields
   *  - not part of the XML payload
   */
  @Nullable
  private Integer quantity;
  /**
   * Carries no annotation, so price is set only through the constructors, the setter and the
   * parcel; its default is 0.
   */
  private long price;

  public VariationOption() {
  }

  public VariationOption(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public VariationOption(String name, String value, @Nullable Integer quantity) {
    this.name = name;
    this.value = value;
    this.quantity = quantity;
  }

  public VariationOption(String name, String value, @Nullable Integer quantity, long price) {
    this.name = name;
    this.value = value;
    this.quantity = quantity;
    this.price = price;
  }

  // ---------- Parcelable Implementation ----------
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here must match the Parcel constructor; writeValue lets the nullable variationCode
    // and quantity travel as null, while the primitive price uses writeLong.
    dest.writeValue(this.variationCode);
    dest.writeString(this.name);
    dest.writeString(this.value);
    dest.writeString(this.description);
    dest.writeString(this.status);
    dest.writeValue(this.quantity);
    dest.writeLong(this.price);
  }

  public VariationOption(Parcel src) {
    this.variationCode = (Long) src.readValue(Long.class.getClassLoader());
    this.name = src.readString();
    this.value = src.readString();
    this.description = src.readString();
    this.status = src.readString();
    this.quantity = (Integer) src.readValue(Integer.class.getClassLoader());
    this.price = src.readLong();
  }

  public static final Parcelable.Creator<VariationOption> CREATOR
      = new Parcelable.Creator<VariationOption>() {
    public VariationOption createFromParcel(Parcel source) {
      return new VariationOption(source);
    }

    public VariationOption[] newArray(int size) {
      return new VariationOption[size];
    }
  };

  public static VariationOption newOption(long variationCode, String name, String desc, String value, boolean active) {
    VariationOption newOpt = new VariationOption();

    newOpt.variationCode = variationCode;
    newOpt.name = name;
    newOpt.description = desc;
    newOpt.value = value;
    newOpt.status = active ? "ACTIVE" : "INACTIVE";

    return newOpt;
  }

  public static List<VariationOption> newOption(ProductListReportResponse.VariationOptionDetails details) {
    List<VariationOption> newOption = new ArrayList<>();
    // details and its detail list must be non-null or the loop throws; an empty list gives an
    // empty result.
    for (ProductListReportResponse.VariationOptionDetail detail : details.getVariationOptionDetail()) {
      VariationOption option = new VariationOption();
      // Every option built from a report gets variationCode -1, while name, description, value and
      // status come straight from the detail.
      option.variationCode = -1L;
      option.name = detail.getVariationOptionName();
      option.description = detail.getVariationOptionDescription();
      option.value = detail.getVariationOptionValue();
      option.status = detail.getVariationOptionStatus();
      newOption.add(option);
    }
    return newOption;
  }

  // ---------- Self / Normal Methods ----------

  public boolean isActive() {
    return ModelUtils.isActive(status);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Long getVariationCode() {
    return variationCode;
  }

  public void setVariationCode(Long variationCode) {
    this.variationCode = variationCode;
  }

  @Nullable
  public Integer getQuantity() {
    return quantity;
  }

  public void setQuantity(@Nullable Integer quantity) {
    this.quantity = quantity;
  }

  public long getPrice() {
    return price;
  }

  public void setPrice(long price) {
    this.price = price;
  }

  @Override
  public boolean equals(Object obj) {
    boolean isEqual = false;
    // isAssignableFrom also accepts subclasses. Name and value must both match ignoring case, with
    // null matching only null, so ("Size","L") equals ("size","l").
    if (obj != null && (VariationOption.class.isAssignableFrom(obj.getClass()))) {
      VariationOption tmp = (VariationOption) obj;

      isEqual = (this.name == null ? tmp.name == null : this.name.equalsIgnoreCase(tmp.name))
          && (this.value == null ? tmp.value == null : this.value.equalsIgnoreCase(tmp.value));
    }

    return isEqual;
  }

  @Override
  public int hashCode() {
    // Starts from 3 * 53 = 159 and mixes in each field with factor 53 in int arithmetic, which
    // wraps on overflow; with both fields null the result is 159 * 53 = 8427.
    int result = (3 * 53) + caseInsensitiveHash(this.name);
    result = (result * 53) + caseInsensitiveHash(this.value);
    return result;
  }

  private static int caseInsensitiveHash(String s) {
    if (s == null) {
      return 0;
    }
    int h = 0;
    for (int i = 0; i < s.length(); i++) {
      // Folding each char through upper and then lower case gives the same code for any pair that
      // equalsIgnoreCase treats as equal, keeping hashCode consistent with equals; "ab" hashes to
      // 97 * 31 + 98 = 3105, the same as "AB".
      h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
    }
    return h;
  }
}
