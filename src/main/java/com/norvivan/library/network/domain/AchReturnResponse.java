/*
 * Models the reply to an ACH return as a Simple XML document named AchReturnResponse. The
 * framework reads it straight into the fields, and callers inspect them through the getters.
 * status, responseCode and responseMessage must be present for the read to succeed. The other
 * elements, including both amounts, are optional and stay null when missing. The amounts here are
 * plain strings, so any arithmetic on them is left to the caller.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Matches AchResponse for the first eight names, then puts transactionAmount and returnedAmount
 * before the receipts and has no splitTenderID.
 */
@Root(name = "AchReturnResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "taskID", "transactionID", 
		"transactionTimestamp", "orderNumber", "externalReferenceID", "transactionAmount", "returnedAmount", 
		"customerReceipt", "merchantReceipt", "consolidatedCustomerReceipt", "consolidatedMerchantReceipt"})
@Default(required = false, value = DefaultType.FIELD)
public class AchReturnResponse {

		// Enum looked up by constant name: an absent element, or text that names no Status
		// constant, fails the read.
		@Element(required= true)
		protected Status status;
		@Element(required= true)
		protected ResponseCode responseCode;
		@Element(required= true)
		protected String responseMessage;
		protected String taskID;
		protected String transactionID;
		protected String transactionTimestamp;
		protected String orderNumber;
		protected String externalReferenceID;
		// Both amounts are kept as text, unlike the BigDecimal amounts in the requests, so no
		// numeric format is checked on read.
		protected String transactionAmount;
		protected String returnedAmount;
		protected String customerReceipt;
		protected String merchantReceipt;
		protected String consolidatedCustomerReceipt;
		protected String consolidatedMerchantReceipt;
		

		public Status getStatus() {
				return status;
			}
	
	    public void setStatus(Status value) {
	    	status = value;
	    }
	    
		public ResponseCode getResponseCode() {
				return responseCode;
			}
	
	    public void setResponseCode(ResponseCode value) {
	    	responseCode = value;
	    }
	    
		public String getResponseMessage() {
				return responseMessage;
			}
	
	    public void setResponseMessage(String value) {
	    	responseMessage = value;
	    }
	    
		public String getTaskID() {
				return taskID;
			}
	
	    public void setTaskID(String value) {
	    	taskID = value;
	    }
	    
		public String getTransactionID() {
				return transactionID;
			}
	
	    public void setTransactionID(String value) {
	    	transactionID = value;
	    }
	    
		public String getTransactionTimestamp() {
				return transactionTimestamp;
			}
	
	    public void setTransactionTimestamp(String value) {
	    	transactionTimestamp = value;
	    }
	    
		public String getOrderNumber() {
				return orderNumber;
			}
	
	    public void setOrderNumber(String value) {
	    	orderNumber = value;
	    }
	    
		public String getExternalReferenceID() {
				return externalReferenceID;
			}
	
	    public void setExternalReferenceID(String value) {
	    	externalReferenceID = value;
	    }
	    
		// Returns the raw text. To compute with it, convert it, for example new
		// BigDecimal("25.00"). Expect a NumberFormatException if the text is not numeric, or a
		// NullPointerException if the element was absent and the value is null.
		public String getTransactionAmount() {
				return transactionAmount;
			}
	
	    public void setTransactionAmount(String value) {
	    	transactionAmount = value;
	    }
	    
		public String getReturnedAmount() {
				return returnedAmount;
			}
	
	    public void setReturnedAmount(String value) {
	    	returnedAmount = value;
	    }
	    
		public String getCustomerReceipt() {
				return customerReceipt;
			}
	
	    public void setCustomerReceipt(String value) {
	    	customerReceipt = value;
	    }
	    
		public String getMerchantReceipt() {
				return merchantReceipt;
			}
	
	    public void setMerchantReceipt(String value) {
	    	merchantReceipt = value;
	    }
	    
		public String getConsolidatedCustomerReceipt() {
				return consolidatedCustomerReceipt;
			}
	
	    public void setConsolidatedCustomerReceipt(String value) {
	    	consolidatedCustomerReceipt = value;
	    }
	    
		public String getConsolidatedMerchantReceipt() {
				return consolidatedMerchantReceipt;
			}
	
	    public void setConsolidatedMerchantReceipt(String value) {
	    	consolidatedMerchantReceipt = value;
	    }
	    
    
}
