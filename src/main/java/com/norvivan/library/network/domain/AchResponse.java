/*
 * Models the reply to an ACH request as a Simple XML document named AchResponse. The framework
 * fills the fields directly from matching child elements, and callers read them through the
 * getters. Three elements are required, so a reply lacking status, responseCode or responseMessage
 * fails to parse instead of yielding a half-filled object. Every other field stays null when its
 * element is absent.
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
 * Fixes the order of children when an instance is written. Each listed name has to match a field,
 * so keep the list in step with the fields.
 */
@Root(name = "AchResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "taskID", "transactionID", 
		"transactionTimestamp", "orderNumber", "externalReferenceID", "splitTenderID", "customerReceipt", 
		"merchantReceipt", "consolidatedCustomerReceipt", "consolidatedMerchantReceipt"})
@Default(required = false, value = DefaultType.FIELD)
public class AchResponse {

		// status and responseCode are enums looked up by constant name, so a value the enum does
		// not know fails the read, just as a missing element does.
		@Element(required= true)
		protected Status status;
		@Element(required= true)
		protected ResponseCode responseCode;
		@Element(required= true)
		protected String responseMessage;
		// Optional identifiers; any the reply omits stay null, so callers must check for null
		// before use.
		protected String taskID;
		protected String transactionID;
		protected String transactionTimestamp;
		protected String orderNumber;
		protected String externalReferenceID;
		protected String splitTenderID;
		// Receipt texts are held as unparsed strings, and each of the four receipt fields may be
		// present or absent on its own.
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
	    
		public String getSplitTenderID() {
				return splitTenderID;
			}
	
	    public void setSplitTenderID(String value) {
	    	splitTenderID = value;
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
