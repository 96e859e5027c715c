/*
 * Receives the reply to a transaction adjustment. Simple XML fills the fields from a
 * TransactionAdjustmentResponse element, and callers read them through the getters. Setters are
 * also available for building one by hand. The element layout matches the tip adjustment reply,
 * plus a transactionAmount element placed just before totalAmount. Status, response code and
 * message are required, and every other field stays null when absent.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "taskID", "transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID", "transactionAmount", "totalAmount", "tip", "salesTax", "customerReceipt", "merchantReceipt", "consolidatedCustomerReceipt", "consolidatedMerchantReceipt"})
@Root(name = "TransactionAdjustmentResponse")
public class TransactionAdjustmentResponse {
   // Because these three are required, a reply without status, code or message fails to read, and
   // writing this object with any of them null fails too.
   @Element(required = true)
   protected Status status;
   @Element(required = true)
   protected ResponseCode responseCode;
   @Element(required = true)
   protected String responseMessage;
   protected String taskID;
   protected String transactionID;
   protected String transactionTimestamp;
   protected String orderNumber;
   protected String externalReferenceID;
   // Both amounts are kept as element text, while the request sends transactionAmount as
   // BigDecimal. Compare them only after parsing: "12.5" and "12.50" differ as strings but give 0
   // from BigDecimal.compareTo.
   protected String transactionAmount;
   protected String totalAmount;
   // tip and salesTax are parsed into BigDecimal while reading, so non-numeric text in either
   // element makes reading fail.
   protected BigDecimal tip;
   protected BigDecimal salesTax;
   // The receipt texts are all optional and stay null when the reply leaves them out. Check each
   // one before use.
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

   // Returns the unparsed text, or null when the reply had no transactionAmount element.
   public String getTransactionAmount() {
      return transactionAmount;
   }

   public void setTransactionAmount(String value) {
      transactionAmount = value;
   }

   public String getTotalAmount() {
      return totalAmount;
   }

   public void setTotalAmount(String value) {
      totalAmount = value;
   }

   public BigDecimal getTip() {
      return tip;
   }

   public void setTip(BigDecimal value) {
      tip = value;
   }

   public BigDecimal getSalesTax() {
      return salesTax;
   }

   public void setSalesTax(BigDecimal value) {
      salesTax = value;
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
