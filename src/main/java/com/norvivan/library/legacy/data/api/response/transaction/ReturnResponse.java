package com.norvivan.library.legacy.data.api.response.transaction;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Element;

/**
 * Class : ReturnResponse (Response Object for a Return)
 *
 *
 * <br/><br/> Data Object Attributes
 * <br/>------------------------
 * <blockquote>
 * </blockquote>
 *
 * @see ResultResponse
 */
@SuppressLint("NamingConvention")
public class ReturnResponse extends ResultResponse implements Parcelable {
  
  /**
   * The Logging tag for this class
   */
  public static final String TAG = ReturnResponse.class.getSimpleName();
  
  /**
   * Response Attributes
   */
  @Element(required = false)
  private String hostReferenceNumber;
  /**
   * Every response element is optional, so any field missing from the XML stays null.
   */
  @Element(required = false)
  private String authCode;
  @Element(required = false)
  private String taskID;
  @Element(required = false)
  private String transactionID;
  @Element(required = false)
  private String transactionTimestamp;
  @Element(required = false)
  private String transactionAmount;
  @Element(required = false)
  private String returnedAmount;
  @Element(required = false)
  private String tip;
  @Element(required = false)
  private String salesTax;
  @Element(required = false)
  private String cardType;
  @Element(required = false)
  private String maskedCardNumber;
  @Element(required = false)
  private String customerReceipt;
  @Element(required = false)
  private String merchantReceipt;
  @Element(required = false)
  private String orderNumber;
  @Element(required = false)
  private String firstName;
  @Element(required = false)
  private String lastName;
  @Element(required = false)
  private String externalReferenceID;
  
  /**
   * Neither of these two fields is in the parcel array, so both are null after a parcel round
   * trip.
   */
  @Element(required = false)
  protected String hostResponseCode;
  @Element(required = false)
  protected String cardTransactionIdentifier;
  
  /**
   * Public No-Arg Constructor
   */
  public ReturnResponse() {
  }
  
  /**
   * Rebuilds the object from the string array written by writeToParcel(). Slot positions, not
   * field order, decide which value lands where.
   */
  public ReturnResponse(final Parcel in) {
    // The length must equal the 20 entries written in writeToParcel().
    // Parcel.readStringArray(String[]) throws when the stored length differs. Appending a field
    // means changing both places.
    final String[] data = new String[20];
    
    in.readStringArray(data);
    
    // the order needs to be the same as in writeToParcel() method
    this.hostReferenceNumber = data[0];
    this.authCode = data[1];
    this.taskID = data[2];
    this.transactionID = data[3];
    this.transactionTimestamp = data[4];
    this.transactionAmount = data[5];
    this.returnedAmount = data[6];
    this.tip = data[7];
    this.salesTax = data[8];
    this.cardType = data[9];
    this.maskedCardNumber = data[10];
    // The indexes here do not follow declaration order. Receipts are slots 13 and 14, the names
    // are 11 and 12, and the order number and external reference are 18 and 19.
    this.customerReceipt = data[13];
    this.merchantReceipt = data[14];
    this.orderNumber = data[18];
    this.firstName = data[11];
    this.lastName = data[12];
    this.externalReferenceID = data[19];
    
    // Slots 15 to 17 hold the inherited response code, message and status. They go through the
    // base setters because those fields are not declared here.
    setResponseCode(data[15]);
    setResponseMessage(data[16]);
    setStatus(data[17]);
  }
  
  /**
   * Getter method for Authorization Code
   *
   * @return String Authorization Code
   */
  public String getAuthCode() {
    return authCode;
  }
  
  /**
   * Getter method for Host Reference Number
   *
   * @return String Host Reference Number
   */
  public String getHostReferenceNumber() {
    return hostReferenceNumber;
  }
  
  /**
   * Getter method for Task ID
   *
   * @return String Task ID
   */
  public String getTaskID() {
    return taskID;
  }
  
  /**
   * Getter method for Transaction ID
   *
   * @return String Transaction ID
   */
  public String getTransactionID() {
    return transactionID;
  }
  
  /**
   * Getter method for Transaction Timestamp
   *
   * @return String Transaction Timestamp
   */
  public String getTransactionTimestamp() {
    return transactionTimestamp;
  }
  
  /**
   * Getter method for Transaction Amount
   *
   * @return String Transaction Amount
   */
  public String getTransactionAmount() {
    return transactionAmount;
  }
  
  /**
   * Getter method for Return Amount
   *
   * @return String Return Amount
   */
  public String getReturnedAmount() {
    return returnedAmount;
  }
  
  /**
   * Getter method for Tip Amount
   *
   * @return String Tip Amount
   */
  public String getTip() {
    return tip;
  }
  
  /**
   * Getter method for Sales Tax Amount
   *
   * @return String Sales Tax Amount
   */
  public String getSalesTax() {
    return salesTax;
  }
  
  /**
   * Getter method for Card Type
   *
   * @return String Card Type
   */
  public String getCardType() {
    return cardType;
  }
  
  /**
   * Getter method for Masked Card Number
   *
   * @return String Masked Card Number
   */
  public String getMaskedCardNumber() {
    return maskedCardNumber;
  }
  
  /**
   * Getter method for Cardholder First Name
   *
   * @return String First Name
   */
  public String getFirstName() {
    return firstName;
  }
  
  /**
   * Getter method for Cardholder Last Name
   *
   * @return String Last Name
   */
  public String getLastName() {
    return lastName;
  }
  
  /**
   * Getter method for Customer Receipt
   *
   * @return String Customer Receipt
   */
  public String getCustomerReceipt() {
    return customerReceipt;
  }
  
  /**
   * Getter method for Merchant Receipt
   *
   * @return String Merchant Receipt
   */
  public String getMerchantReceipt() {
    return merchantReceipt;
  }
  
  /*
   * Setters
   */
  public void setTransactionID(String transactionID) {
    this.transactionID = transactionID;
  }
  
  public void setReturnedAmount(String returnedAmount) {
    this.returnedAmount = returnedAmount;
  }
  
  public void setCardType(String cardType) {
    this.cardType = cardType;
  }
  
  public void setMaskedCardNumber(String maskedCardNumber) {
    this.maskedCardNumber = maskedCardNumber;
  }
  
  public void setMerchantReceipt(String merchantReceipt) {
    this.merchantReceipt = merchantReceipt;
  }
  
  @Override
  public int describeContents() {
    // Nothing in the parcel needs special handling, such as a file descriptor.
    return 0;
  }
  
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // The position of each value in this array is its index in the Parcel constructor. Append new
    // values at the end so existing slots keep their meaning.
    dest.writeStringArray(new String[]{
      hostReferenceNumber,
      authCode,
      taskID,
      transactionID,
      transactionTimestamp,
      transactionAmount,
      returnedAmount,
      tip,
      salesTax,
      cardType,
      maskedCardNumber,
      firstName,
      lastName,
      customerReceipt,
      merchantReceipt,
      getResponseCode(),
      getResponseMessage(),
      getStatus(),
      orderNumber,
      externalReferenceID
    });
  }
  
  /**
   * Getter method for Order Number
   *
   * @return String Order Number
   */
  public String getOrderNumber() {
    return orderNumber;
  }
  
  /**
   * Setter method for Order Number
   */
  public void setOrderNumber(final String orderNumber) {
    this.orderNumber = orderNumber;
  }
  
  public String getExternalReferenceID() {
    return externalReferenceID;
  }
  
  public void setExternalReferenceID(final String externalReferenceID) {
    this.externalReferenceID = externalReferenceID;
  }
  
  /**
   * Android rebuilds a parcelled ReturnResponse through this public static CREATOR field, which
   * delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<ReturnResponse> CREATOR = new Parcelable.Creator<ReturnResponse>() {

    @Override
    public ReturnResponse createFromParcel(final Parcel in) {
      return new ReturnResponse(in);
    }

    @Override
    public ReturnResponse[] newArray(final int size) {
      // The new array holds only nulls.
      return new ReturnResponse[size];
    }
  };
}
