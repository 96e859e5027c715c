/*
 * Maps a product modifier across three forms: XML elements named by the Simple XML annotations,
 * rows of the SQLite table "modifiers" through Sprinkles, and Android parcels. Two static
 * factories build outgoing instances. newModifier fills in a full record and passes its price
 * through Financial.getValueInPennies. updateModifier carries only a code and an ADD or REMOVE
 * association status. Prices are kept as strings and converted to a long on each getPrice call,
 * and equality prefers the modifier code, then the name, so instances without codes can still be
 * matched.
 */
package com.norvivan.library.legacy.data.domain.product.modifier;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.DynamicColumn;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@Root(name = "modifierDetails", strict = false)
@Table("modifiers")
@Order(elements = {"modifierCode", "associationStatus", "modifierName", "modifierDescription", "modifierPrice", "modifierStatus"})
public class Modifier extends Model implements Parcelable {
  /**
   * This is the name of the table in the SQLite database file
   */
  public static final String TABLE_NAME = "modifiers";

  /**
   * List of the column names used in the SQLite database table
   */
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_NAME = "name";
  public static final String COLUMN_DESC = "desc";
  public static final String COLUMN_STATUS = "status";
  public static final String COLUMN_DEFAULT = "isDefault";
  public static final String COLUMN_PRODUCT_CODE = "product_code";
  public static final String COLUMN_ASSOCIATION_STATUS = "association_status";

  public static final String COLUMN_PRICE = "price";

  public static final String NOTE_PREFIX = "Note: ";

  /**
   * Unique identifier used to remotely identify an entity
   */
  @SuppressWarnings("CanBeFinal")
  @Element(name = "modifierCode", required = false)
  @Column(COLUMN_ID)
  @Key
  private Long modifierCode;

  @Element(name = "modifierName", required = false)
  @Column(COLUMN_NAME)
  private String name;

  @Element(name = "modifierDescription", required = false)
  @Column(COLUMN_DESC)
  private String desc;

  @Element(name = "modifierPrice", required = false)
  @Column(COLUMN_PRICE)
  private String price;

  @Element(name = "modifierStatus", required = false)
  @Column(COLUMN_STATUS)
  private String status; // Valid values are ACTIVE, INACTIVE

  // Unlike the other fields this one is a Sprinkles @DynamicColumn rather than a @Column; it holds
  // YES or NO, and isDefault() treats any other value, null included, as false.
  @Element(name = "modifierDefault", required = false)
  @DynamicColumn(COLUMN_DEFAULT)
  private String isDefault; //Value could be YES or NO

  @Element(name = "associationStatus", required = false)
  @Column(COLUMN_ASSOCIATION_STATUS)
  private String associationStatus;

  /**
   * Default constructor for entity serialization
   */
  public Modifier() {
  }

  // A modifierCode of zero or below leaves the code null, so equals() cannot use it; for example
  // newModifier(0, "Cheese", ...) is later matched to another modifier only by name. The booleans
  // become the strings ACTIVE/INACTIVE and YES/NO.
  public static Modifier newModifier(long modifierCode, String name, String desc, String price, boolean active, boolean isDefault) {
    Modifier newModifier = new Modifier();

    if (modifierCode > 0)
      newModifier.modifierCode = modifierCode;

    newModifier.name = name;
    newModifier.desc = desc;
    newModifier.price = Financial.getValueInPennies(price).toPlainString();
    newModifier.status = active ? "ACTIVE" : "INACTIVE";
    newModifier.isDefault = isDefault ? "YES" : "NO";

    return newModifier;
  }

  // Builds a sparse instance holding only the code and the association status, ADD when associate
  // is true and REMOVE otherwise; name, price and status stay null.
  public static Modifier updateModifier(long modifierCode, boolean associate) {
    Modifier newModifier = new Modifier();
    newModifier.modifierCode = modifierCode;
    newModifier.associationStatus = associate ? "ADD" : "REMOVE";

    return newModifier;
  }

  public Long getModifierCode() {
    return modifierCode;
  }

  public void setModifierCode(Long modifierCode) {
    this.modifierCode = modifierCode;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getPriceString() {
    return price;
  }

  // Converts the stored string through Financial.getValueInPennies on every call and returns it as
  // a long; getPriceString returns the raw stored text instead.
  public long getPrice() { return Financial.getValueInPennies(this.price).longValue(); }

  public void setPrice(String price) {
    this.price = price;
  }

  public boolean isActive() {
    return ModelUtils.isActive(status);
  }

  public String getAssociationStatus() {
    return associationStatus;
  }

  public void setAssociationStatus(String associationStatus) {
    this.associationStatus = associationStatus;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getDefault() {
    return isDefault;
  }

  public void setDefault(String value) {
    isDefault = value;
  }

  public boolean isDefault() {
    return "YES".equals(isDefault);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Strings are written in a fixed order that the Parcel constructor reads back in the same
    // order, so adding a field means changing both places together.
    dest.writeString(this.name);
    dest.writeString(this.desc);
    dest.writeString(this.price);
    dest.writeString(this.status);
    dest.writeString(this.isDefault);
    dest.writeString(this.associationStatus);
  }

  protected Modifier(Parcel in) {
    this.name = in.readString();
    this.desc = in.readString();
    this.price = in.readString();
    this.status = in.readString();
    this.isDefault = in.readString();
    this.associationStatus = in.readString();
  }

  @Override
  public boolean equals(Object o) {
    boolean result = false;

    if(o instanceof Modifier) {
      Modifier tmp = (Modifier) o;

      if(this.modifierCode != null && tmp.modifierCode != null) {
        result = (tmp.getModifierCode().longValue() == this.modifierCode.longValue());
      } else if (!(TextUtils.isEmpty(tmp.getName()) || TextUtils.isEmpty(this.name))) {
        result = this.name.equalsIgnoreCase(tmp.getName());
      } else {
        result = super.equals(tmp);
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    // equals() can match by code or by name, so no single field yields a consistent hash.
    return 0;
  }

  public static final Parcelable.Creator<Modifier> CREATOR = new Parcelable.Creator<Modifier>() {
    @Override
    public Modifier createFromParcel(Parcel source) {
      return new Modifier(source);
    }

    @Override
    public Modifier[] newArray(int size) {
      return new Modifier[size];
    }
  };
}
