/*
 * Models an ACH return request as a Simple XML document named AchReturn, written from its fields
 * in @Order sequence. Unlike Ach, only deviceID and developerID are required at the top level, so
 * the amount, account details and SEC code may be left null, and are then omitted. The account
 * details use this class's own nested type, which adds micrData after bankName. Product lines use
 * DebitReturn's nested type and go into a list created on first access.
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

/**
 * Root element AchReturn. The order places transactionID and the reference fields before the
 * customer and address fields, so the child sequence differs from Ach's.
 */
@Root(name = "AchReturn")
@Order(elements = {"deviceID", "transactionKey", "manifest", "transactionAmount", "accountDetails", 
		"achSecCode", "transactionID", "externalReferenceID", "operatorID", "customerCode", 
		"firstName", "lastName", "customerPhone", "addressLine1", "addressLine2", 
		"zip", "city", "state", "country", "productDetails", 
		"developerID"})
@Default(required = false, value = DefaultType.FIELD)
public class AchReturn {

		// Required: a null deviceID on write, or a missing element on read, makes the framework
		// throw.
		@Element(required= true)
		protected String deviceID;
		protected String transactionKey;
		protected String manifest;
		// Optional here, unlike in Ach. When set, the BigDecimal is written as decimal text with
		// its scale, so 5.00 stays 5.00.
		protected BigDecimal transactionAmount;
		// Typed as AchReturn.AccountDetails, not Ach.AccountDetails, so the nested element can
		// carry micrData. When present, its routing and account numbers must both be set for
		// writing to succeed.
		protected AchReturn.AccountDetails accountDetails;
		protected String achSecCode;
		// Optional text identifier, placed right after achSecCode in the output; nothing here
		// checks its value.
		protected String transactionID;
		protected String externalReferenceID;
		protected String operatorID;
		protected String customerCode;
		protected String firstName;
		protected String lastName;
		protected String customerPhone;
		protected String addressLine1;
		protected String addressLine2;
		protected String zip;
		protected String city;
		protected StateCode state;
		protected String country;
		// Holds DebitReturn's product type rather than Sale's as in Ach, and is filled through
		// getProductDetails since there is no setter.
		protected List<DebitReturn.ProductDetails> productDetails;
		// Required, and the last child in the output.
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
	    
		public AchReturn.AccountDetails getAccountDetails() {
				return accountDetails;
			}
	
	    public void setAccountDetails(AchReturn.AccountDetails value) {
	    	accountDetails = value;
	    }
	    
		public String getAchSecCode() {
				return achSecCode;
			}
	
	    public void setAchSecCode(String value) {
	    	achSecCode = value;
	    }
	    
		public String getTransactionID() {
				return transactionID;
			}
	
	    public void setTransactionID(String value) {
	    	transactionID = value;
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
	    
		// Lazily creates the list and keeps it, returning the same instance on later calls so
		// callers add items to it directly. After the first call the field is non-null, so the
		// framework, which reads the field, sees an empty list rather than null.
		public List<DebitReturn.ProductDetails> getProductDetails() {
				if (productDetails == null) {
					productDetails = new ArrayList<DebitReturn.ProductDetails>();
				}
				return productDetails;
			}
	    
		public String getDeveloperID() {
				return developerID;
			}
	
	    public void setDeveloperID(String value) {
	    	developerID = value;
	    }
	    
    
    // Account child for returns. It has no @Root, so it is written under the field name
    // accountDetails, with micrData as the second child after bankName.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"bankName", "micrData", "routingNumber", "accountNumber", "accountType", 
    		"checkNumber", "addressLine1", "addressLine2", "zip", "city", 
    		"state", "country"})
	public static class AccountDetails {

    	
    	protected String bankName;
    	// Optional free text; nothing here parses it or compares it with routingNumber or
    	// accountNumber.
    	protected String micrData;
    	// Required inside this nested element together with accountNumber. Both are enforced only
    	// when an AccountDetails object is actually attached and written or read.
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
	    
		public String getMicrData() {
				return micrData;
			}
	
	    public void setMicrData(String value) {
	    	micrData = value;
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
