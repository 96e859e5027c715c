/*
 * Models an ACH request as a Simple XML document. An instance is filled through its setters, and
 * the framework reads the fields directly to write one Ach element whose children follow the fixed
 * order in the class annotation. Five top-level fields are marked required, and any other field
 * left null is left out of the output. Bank account data sits in a separate AccountDetails child
 * with its own order and required fields. Product lines go into a list that is created on first
 * access rather than set.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.StateCode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "Ach")
@Order(elements = {"deviceID", "transactionKey", "manifest", "transactionAmount", "accountDetails", 
		"achSecCode", "customerCode", "firstName", "lastName", "customerPhone", 
		"addressLine1", "addressLine2", "zip", "city", "state", 
		"country", "transDiscountDetails", "productDetails", "orderNotes", "orderServiceTimestamp", 
		"orderID", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", 
		"splitTenderPayment", "splitTenderID", "splitTenderConsolidatedReceipt", "noIndividualTransactionReceipt", "notifyEmailID", 
		"developerID"})
@Default(required = false, value = DefaultType.FIELD)
public class Ach {
	
		// Required: writing an instance whose deviceID is null, or reading a document that lacks
		// this element, makes the framework throw instead of producing a partial message.
		@Element(required= true)
		protected String deviceID;
		// Optional, like most fields below: when it is null no element is written, and when it is
		// absent on read the field stays null.
		protected String transactionKey;
		protected String manifest;
		// Required, and kept as a BigDecimal so the amount is written as its decimal text with its
		// scale intact. For example, a value built from "12.50" goes out as 12.50, not 12.5.
		@Element(required= true)
		protected BigDecimal transactionAmount;
		// Required nested element. AccountDetails has no @Root, so the child element takes the
		// field name accountDetails, and the nested required fields are enforced when this object
		// is written.
		@Element(required= true)
		protected Ach.AccountDetails accountDetails;
		// Required and held as plain text, so nothing here checks its value; whatever string is
		// set is written.
		@Element(required= true)
		protected String achSecCode;
		protected String customerCode;
		protected String firstName;
		protected String lastName;
		protected String customerPhone;
		protected String addressLine1;
		protected String addressLine2;
		protected String zip;
		protected String city;
		// The framework writes the enum constant's name and looks the text up by name on read, so
		// text that matches no StateCode constant fails the read.
		protected StateCode state;
		protected String country;
		// Reuses nested types declared in Sale, so the discount and product elements here take
		// whatever shape those types define.
		protected Sale.TransDiscountDetails transDiscountDetails;
		// List field with no setter: callers fill it through getProductDetails.
		protected List<Sale.ProductDetails> productDetails;
		protected String orderNotes;
		protected String orderServiceTimestamp;
		protected String orderID;
		protected String transactionMID;
		protected String externalReferenceID;
		protected String operatorID;
		protected String orderNumber;
		protected String splitTenderPayment;
		protected String splitTenderID;
		protected String splitTenderConsolidatedReceipt;
		protected String noIndividualTransactionReceipt;
		protected String notifyEmailID;
		// Required, and last in the element order, so it is the final child written.
		@Element(required= true)
		protected String developerID;
		

		public String getDeviceID() {
				return deviceID;
			}
	
	    public void setDeviceID(String value) {
	    	deviceID = value;
	    }
	    
		public String getTransactionKey() {
				return transactionKey;
			}
	
	    public void setTransactionKey(String value) {
	    	transactionKey = value;
	    }
	    
		public String getManifest() {
				return manifest;
			}
	
	    public void setManifest(String value) {
	    	manifest = value;
	    }
	    
		public BigDecimal getTransactionAmount() {
				return transactionAmount;
			}
	
	    public void setTransactionAmount(BigDecimal value) {
	    	transactionAmount = value;
	    }
	    
		public Ach.AccountDetails getAccountDetails() {
				return accountDetails;
			}
	
	    public void setAccountDetails(Ach.AccountDetails value) {
	    	accountDetails = value;
	    }
	    
		public String getAchSecCode() {
				return achSecCode;
			}
	
	    public void setAchSecCode(String value) {
	    	achSecCode = value;
	    }
	    
		public String getCustomerCode() {
				return customerCode;
			}
	
	    public void setCustomerCode(String value) {
	    	customerCode = value;
	    }
	    
		public String getFirstName() {
				return firstName;
			}
	
	    public void setFirstName(String value) {
	    	firstName = value;
	    }
	    
		public String getLastName() {
				return lastName;
			}
	
	    public void setLastName(String value) {
	    	lastName = value;
	    }
	    
		public String getCustomerPhone() {
				return customerPhone;
			}
	
	    public void setCustomerPhone(String value) {
	    	customerPhone = value;
	    }
	    
		public String getAddressLine1() {
				return addressLine1;
			}
	
	    public void setAddressLine1(String value) {
	    	addressLine1 = value;
	    }
	    
		public String getAddressLine2() {
				return addressLine2;
			}
	
	    public void setAddressLine2(String value) {
	    	addressLine2 = value;
	    }
	    
		public String getZip() {
				return zip;
			}
	
	    public void setZip(String value) {
	    	zip = value;
	    }
	    
		public String getCity() {
				return city;
			}
	
	    public void setCity(String value) {
	    	city = value;
	    }
	    
		public StateCode getState() {
				return state;
			}
	
	    public void setState(StateCode value) {
	    	state = value;
	    }
	    
		public String getCountry() {
				return country;
			}
	
	    public void setCountry(String value) {
	    	country = value;
	    }
	    
		public Sale.TransDiscountDetails getTransDiscountDetails() {
				return transDiscountDetails;
			}
	
	    public void setTransDiscountDetails(Sale.TransDiscountDetails value) {
	    	transDiscountDetails = value;
	    }
	    
		// Creates the list on the first call and returns that same instance afterwards, so adding
		// to the returned list is how products are attached. After the first call the field is no
		// longer null even if nothing is added. The framework reads the field directly, so it then
		// sees an empty list instead of null.
		public List<Sale.ProductDetails> getProductDetails() {
				if (productDetails == null) {
					productDetails = new ArrayList<Sale.ProductDetails>();
				}
				return productDetails;
			}
	    
		public String getOrderNotes() {
				return orderNotes;
			}
	
	    public void setOrderNotes(String value) {
	    	orderNotes = value;
	    }
	    
		public String getOrderServiceTimestamp() {
				return orderServiceTimestamp;
			}
	
	    public void setOrderServiceTimestamp(String value) {
	    	orderServiceTimestamp = value;
	    }
	    
		public String getOrderID() {
				return orderID;
			}
	
	    public void setOrderID(String value) {
	    	orderID = value;
	    }

		public String getTransactionMID() {
				return transactionMID;
			}
	
	    public void setTransactionMID(String value) {
	    	transactionMID = value;
	    }
	    
		public String getExternalReferenceID() {
				return externalReferenceID;
			}
	
	    public void setExternalReferenceID(String value) {
	    	externalReferenceID = value;
	    }
	    
		public String getOperatorID() {
				return operatorID;
			}
	
	    public void setOperatorID(String value) {
	    	operatorID = value;
	    }
	    
		public String getOrderNumber() {
				return orderNumber;
			}
	
	    public void setOrderNumber(String value) {
	    	orderNumber = value;
	    }
	    
		public String getSplitTenderPayment() {
				return splitTenderPayment;
			}
	
	    public void setSplitTenderPayment(String value) {
	    	splitTenderPayment = value;
	    }
	    
		public String getSplitTenderID() {
				return splitTenderID;
			}
	
	    public void setSplitTenderID(String value) {
	    	splitTenderID = value;
	    }
	    
		public String getSplitTenderConsolidatedReceipt() {
				return splitTenderConsolidatedReceipt;
			}
	
	    public void setSplitTenderConsolidatedReceipt(String value) {
	    	splitTenderConsolidatedReceipt = value;
	    }
	    
		public String getNoIndividualTransactionReceipt() {
				return noIndividualTransactionReceipt;
			}
	
	    public void setNoIndividualTransactionReceipt(String value) {
	    	noIndividualTransactionReceipt = value;
	    }
	    
		public String getNotifyEmailID() {
				return notifyEmailID;
			}
	
	    public void setNotifyEmailID(String value) {
	    	notifyEmailID = value;
	    }
	    
		public String getDeveloperID() {
				return developerID;
			}
	
	    public void setDeveloperID(String value) {
	    	developerID = value;
	    }
	    
    
    // Bank account child of Ach, with its own @Order and @Default; with no @Root, its element name
    // comes from the referring field. Its address fields share names with the outer class but hold
    // separate values, written inside accountDetails.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"bankName", "routingNumber", "accountNumber", "accountType", "checkNumber", 
    		"addressLine1", "addressLine2", "zip", "city", "state", 
    		"country"})
	public static class AccountDetails {

    	
    	protected String bankName;
    	// Routing and account numbers are the two required children here, so a null in either
    	// makes writing the enclosing Ach fail, even though the other account fields are optional.
    	@Element(required= true)
    	protected String routingNumber;
    	@Element(required= true)
    	protected String accountNumber;
    	protected String accountType;
    	protected String checkNumber;
    	protected String addressLine1;
    	protected String addressLine2;
    	protected String zip;
    	protected String city;
    	protected StateCode state;
    	protected String country;

		public String getBankName() {
				return bankName;
			}
	
	    public void setBankName(String value) {
	    	bankName = value;
	    }
	    
		public String getRoutingNumber() {
				return routingNumber;
			}
	
	    public void setRoutingNumber(String value) {
	    	routingNumber = value;
	    }
	    
		public String getAccountNumber() {
				return accountNumber;
			}
	
	    public void setAccountNumber(String value) {
	    	accountNumber = value;
	    }
	    
		public String getAccountType() {
				return accountType;
			}
	
	    public void setAccountType(String value) {
	    	accountType = value;
	    }
	    
		public String getCheckNumber() {
				return checkNumber;
			}
	
	    public void setCheckNumber(String value) {
	    	checkNumber = value;
	    }
	    
		public String getAddressLine1() {
				return addressLine1;
			}
	
	    public void setAddressLine1(String value) {
	    	addressLine1 = value;
	    }
	    
		public String getAddressLine2() {
				return addressLine2;
			}
	
	    public void setAddressLine2(String value) {
	    	addressLine2 = value;
	    }
	    
		public String getZip() {
				return zip;
			}
	
	    public void setZip(String value) {
	    	zip = value;
	    }
	    
		public String getCity() {
				return city;
			}
	
	    public void setCity(String value) {
	    	city = value;
	    }
	    
		public StateCode getState() {
				return state;
			}
	
	    public void setState(StateCode value) {
	    	state = value;
	    }
	    
		public String getCountry() {
				return country;
			}
	
	    public void setCountry(String value) {
	    	country = value;
	    }
	    
    }
	
}
