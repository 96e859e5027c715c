/*
 * Maps a product variation to XML via Simple XML, to the SQLite table "variations" via Sprinkles,
 * and to Android parcels, and carries its list of VariationOption objects. newVariation assembles
 * a complete record and passes the price through Financial.getValueInPennies, while getPrice
 * converts the stored string again on each read. Inventory fields record an inventory ID, the
 * available count and a tracking flag read by isInventoryTracking. Two variations are equal when
 * their names match exactly.
 */
package com.norvivan.library.legacy.data.domain.product.variation;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@Root(name = "variationDetails", strict = false)
@Table("variations")
@Order(elements={	"variationName", "variationDescription", "variationSKU", "variationPrice", "variationStatus", "variationOption"
  , "variationInventoryID", "availableInventory", "variationInventoryTracking"
		            })
public class Variation extends Model implements Parcelable {
  /**
   * This is the name of the table in the SQLite database file
   */
  public static final String TABLE_NAME = "variations";

  /**
   * List of the column names used in the SQLite database table
   */
  public static final String COLUMN_ID = "v_id";
  public static final String COLUMN_NAME = "v_name";
  public static final String COLUMN_DESC = "v_desc";
  public static final String COLUMN_SKU = "v_sku";
  public static final String COLUMN_PRICE = "v_price";
  public static final String COLUMN_STATUS = "v_active";
  public static final String COLUMN_INVENTORY_TRACKING = "inventory_tracking";
  public static final String COLUMN_INVENTORY_ID = "inventory_id";
  public static final String COLUMN_AVAILABLE_INVENTORY = "available_inventory";
  public static final String COLUMN_PRODUCT_CODE = "product_code";

  public static final String INVENTORY_TRACKING_YES = "YES";

  /**
   * Unique identifier used to remotely identify an entity
   */
  @SuppressWarnings("CanBeFinal")
  @Element(required = false)
  @Column(COLUMN_ID)
  @Key
  private Long variationCode;

  // No name is given on its @Element, so Simple XML matches an optional element called
  // productCode.
  @Element(required = false)
  @Column(COLUMN_PRODUCT_CODE)
  private String productCode = null;

  // variationName is the one required element here: Simple XML fails to read a variationDetails
  // element that lacks it.
  @Element(name = "variationName")
  @Column(COLUMN_NAME)
  private String name;

  @Element(name = "variationDescription", required = false)
  @Column(COLUMN_DESC)
  private String desc;

  @Element(name = "variationSKU", required = false)
  @Column(COLUMN_SKU)
  private String sku;

  @Element(name = "variationPrice", required = false)
  @Column(COLUMN_PRICE)
  private String price;

  @Element(name = "variationStatus", required = false)
  @Column(COLUMN_STATUS)
  private String status;

  // Has no Sprinkles @Column, so the options are not stored in the variations table; they travel
  // only through XML, the parcel and the factory.
  @ElementList(name = "variationOption", required = false)
  List<VariationOption> options = new ArrayList<>();

  @Element(name = "variationInventoryID", required = false)
  @Column(COLUMN_INVENTORY_ID)
  private Long inventoryId;

  @Element(name = "availableInventory", required = false)
  @Column(COLUMN_AVAILABLE_INVENTORY)
  private Long availableInventory;

  @Element(name = "variationInventoryTracking", required = false)
  @Column(COLUMN_INVENTORY_TRACKING)
  private String inventoryTracking;

  /**
   * Default constructor for entity serialization
   */
  public Variation() {
  }

  // The options list is assigned as given, so later changes to the caller's list show up in this
  // variation. Unlike Modifier.newModifier, a null variationCode is stored as is.
  public static Variation newVariation(Long variationCode, String productCode, String name, String desc, String sku
      , String price, String status, Long availableInventory, String inventoryTracking, List<VariationOption> options) {
    Variation newVar = new Variation();

    newVar.variationCode = variationCode;
    newVar.productCode = productCode;
    newVar.name = name;
    newVar.desc = desc;
    newVar.sku = sku;
    newVar.price = Financial.getValueInPennies(price).toPlainString();
    newVar.status = status;

    newVar.availableInventory = availableInventory;
    newVar.inventoryTracking = inventoryTracking;
    newVar.options = options;

    return newVar;
  }

  public String getInventoryTracking() {
    return inventoryTracking;
  }

  public void setInventoryTracking(String inventoryTracking) {
    this.inventoryTracking = inventoryTracking;
  }

  // Unboxes the stored Long, so a code must be set before calling; a null code throws
  // NullPointerException.
  public long getVariationCode() {
    return variationCode;
  }

  public void setVariationCode(Long code) {
    this.variationCode = code;
  }

  public String getProductCode() {
    return productCode;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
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

  public String getSku() {
    return sku;
  }

  public void setSku(String sku) {
    this.sku = sku;
  }

  public long getPrice() {
    return Financial.getValueInPennies(this.price).longValue();
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public boolean isActive() {
    return ModelUtils.isActive(status);
  }

  public List<VariationOption> getOptions() {
    return options;
  }

  public void setOptions(List<VariationOption> options) {
    this.options = options;
  }

  public Long getInventoryId() {
    return inventoryId;
  }

  public void setInventoryId(Long inventoryId) {
    this.inventoryId = inventoryId;
  }

  public Long getAvailableInventory() {
    return availableInventory;
  }

  public void setAvailableInventory(Long availableInventory) {
    this.availableInventory = availableInventory;
  }

  // Matches "YES" ignoring case, so "yes" or "Yes" count as tracked; null or any other text gives
  // false.
  public boolean isInventoryTracking(){
    boolean result = false;
    if(inventoryTracking != null) {
      result = inventoryTracking.equalsIgnoreCase(INVENTORY_TRACKING_YES);
    }
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue is used for the nullable Long code because writeLong cannot carry null; the
    // constructor below reads the values back in exactly this order.
    dest.writeString(this.productCode);
    dest.writeValue(this.variationCode);
    dest.writeString(this.name);
    dest.writeString(this.desc);
    dest.writeString(this.sku);
    dest.writeString(this.price);
    dest.writeString(this.status);
    dest.writeList(this.options);
  }

  protected Variation(Parcel src) {
    this.productCode = src.readString();
    this.variationCode = (Long) src.readValue(Long.class.getClassLoader());
    this.name = src.readString();
    this.desc = src.readString();
    this.sku = src.readString();
    this.price = src.readString();
    this.status = src.readString();

    // readList appends into an existing list, so a fresh ArrayList is created first, and
    // VariationOption's class loader is supplied to rebuild each element.
    this.options = new ArrayList<>();
    src.readList(this.options, VariationOption.class.getClassLoader());
  }

  @Override
  public boolean equals(Object obj) {
    // Compares names only and case-sensitively, so "Large" and "large" differ, while two
    // variations with null names are equal whatever their codes.
    boolean result = false;
    if (obj != null && obj instanceof Variation) {
      Variation tmp = (Variation) obj;
      result = this.name != null ? this.name.equals(tmp.getName()) : tmp.getName() == null;
    }
    return result;
  }

  public static final Parcelable.Creator<Variation> CREATOR = new Parcelable.Creator<Variation>() {
    public Variation createFromParcel(Parcel source) {
      return new Variation(source);
    }

    public Variation[] newArray(int size) {
      return new Variation[size];
    }
  };
}
