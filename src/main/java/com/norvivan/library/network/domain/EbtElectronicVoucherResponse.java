package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Response body for an EBT electronic voucher request, read from XML with the Simple framework.
 * Only status, responseCode and responseMessage are required. Reading throws if any of them is
 * absent. Every other element may be missing, in which case its field stays null. The order list
 * governs element sequence only when this class is written, and each entry matches a field name.
 */
@Root(name="EbtElectronicVoucherResponse")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements={
"status",
"responseCode",
"responseMessage",
"authCode",
"hostReferenceNumber",
"taskID",
"transactionID",
"transactionTimestamp",
"orderNumber",
"externalReferenceID",
"transactionAmount",
"processedAmount",
"totalAmount",
"balanceAmount",
"customerReceipt",
"merchantReceipt",
"consolidatedCustomerReceipt",
"consolidatedMerchantReceipt"
})
public class EbtElectronicVoucherResponse {

   // Read by constant name. Text that matches no Status constant makes reading fail rather than
   // leaving the field null.
   @Element(required = true)
   protected Status status;
   // Read by constant name like status. An unknown code makes reading fail.
   @Element(required = true)
   protected ResponseCode responseCode;
   // Required even though it is a plain string. A response without this element cannot be read at
   // all.
   @Element(required = true)
   protected String responseMessage;
   protected String authCode;
   protected String hostReferenceNumber;
   protected String taskID;
   protected String transactionID;
   protected String transactionTimestamp;
   protected String orderNumber;
   protected String externalReferenceID;
   // Amounts in the response are kept as text, unlike the BigDecimal amount on the request. No
   // numeric parsing happens, so for example 12.50 keeps its trailing zero. Convert with new
   // BigDecimal(text) before doing arithmetic; that throws NumberFormatException on text that is
   // not a number.
   protected String transactionAmount;
   // Text like transactionAmount. Null when the element is absent, which a caller must handle
   // before comparing it with the requested amount.
   protected String processedAmount;
   protected String totalAmount;
   // Nested element with its own child: the expected shape is a balanceAmount element containing a
   // value element, not a balanceAmount element holding the text directly. Null when the element
   // is missing.
   protected EbtElectronicVoucherResponse.BalanceAmount balanceAmount;
   protected String customerReceipt;
   protected String merchantReceipt;
   protected String consolidatedCustomerReceipt;
   protected String consolidatedMerchantReceipt;

   /**
    * Gets the value of the status property.
    *
    * @return
    *     possible object is
    *     {@link Status }
    *
    */
   public Status getStatus() {
       return status;
   }

   /**
    * Sets the value of the status property.
    *
    * @param value
    *     allowed object is
    *     {@link Status }
    *
    */
   public void setStatus(Status value) {
       this.status = value;
   }

   /**
    * Gets the value of the responseCode property.
    *
    * @return
    *     possible object is
    *     {@link ResponseCode }
    *
    */
   public ResponseCode getResponseCode() {
       return responseCode;
   }

   /**
    * Sets the value of the responseCode property.
    *
    * @param value
    *     allowed object is
    *     {@link ResponseCode }
    *
    */
   public void setResponseCode(ResponseCode value) {
       this.responseCode = value;
   }

   /**
    * Gets the value of the responseMessage property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getResponseMessage() {
       return responseMessage;
   }

   /**
    * Sets the value of the responseMessage property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setResponseMessage(String value) {
       this.responseMessage = value;
   }

   /**
    * Gets the value of the authCode property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getAuthCode() {
       return authCode;
   }

   /**
    * Sets the value of the authCode property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setAuthCode(String value) {
       this.authCode = value;
   }

   /**
    * Gets the value of the hostReferenceNumber property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getHostReferenceNumber() {
       return hostReferenceNumber;
   }

   /**
    * Sets the value of the hostReferenceNumber property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setHostReferenceNumber(String value) {
       this.hostReferenceNumber = value;
   }

   /**
    * Gets the value of the taskID property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getTaskID() {
       return taskID;
   }

   /**
    * Sets the value of the taskID property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setTaskID(String value) {
       this.taskID = value;
   }

   /**
    * Gets the value of the transactionID property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getTransactionID() {
       return transactionID;
   }

   /**
    * Sets the value of the transactionID property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setTransactionID(String value) {
       this.transactionID = value;
   }

   /**
    * Gets the value of the transactionTimestamp property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getTransactionTimestamp() {
       return transactionTimestamp;
   }

   /**
    * Sets the value of the transactionTimestamp property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setTransactionTimestamp(String value) {
       this.transactionTimestamp = value;
   }

   /**
    * Gets the value of the orderNumber property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getOrderNumber() {
       return orderNumber;
   }

   /**
    * Sets the value of the orderNumber property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setOrderNumber(String value) {
       this.orderNumber = value;
   }

   /**
    * Gets the value of the externalReferenceID property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getExternalReferenceID() {
       return externalReferenceID;
   }

   /**
    * Sets the value of the externalReferenceID property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setExternalReferenceID(String value) {
       this.externalReferenceID = value;
   }

   /**
    * Gets the value of the transactionAmount property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getTransactionAmount() {
       return transactionAmount;
   }

   /**
    * Sets the value of the transactionAmount property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setTransactionAmount(String value) {
       this.transactionAmount = value;
   }

   /**
    * Gets the value of the processedAmount property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getProcessedAmount() {
       return processedAmount;
   }

   /**
    * Sets the value of the processedAmount property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setProcessedAmount(String value) {
       this.processedAmount = value;
   }

   /**
    * Gets the value of the totalAmount property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getTotalAmount() {
       return totalAmount;
   }

   /**
    * Sets the value of the totalAmount property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setTotalAmount(String value) {
       this.totalAmount = value;
   }

   /**
    * Gets the value of the balanceAmount property.
    *
    * @return
    *     possible object is
    *     {@link BalanceAmount }
    *
    */
   public EbtElectronicVoucherResponse.BalanceAmount getBalanceAmount() {
       return balanceAmount;
   }

   /**
    * Sets the value of the balanceAmount property.
    *
    * @param value
    *     allowed object is
    *     {@link BalanceAmount }
    *
    */
   public void setBalanceAmount(EbtElectronicVoucherResponse.BalanceAmount value) {
       this.balanceAmount = value;
   }

   /**
    * Gets the value of the customerReceipt property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getCustomerReceipt() {
       return customerReceipt;
   }

   /**
    * Sets the value of the customerReceipt property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setCustomerReceipt(String value) {
       this.customerReceipt = value;
   }

   /**
    * Gets the value of the merchantReceipt property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getMerchantReceipt() {
       return merchantReceipt;
   }

   /**
    * Sets the value of the merchantReceipt property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setMerchantReceipt(String value) {
       this.merchantReceipt = value;
   }

   /**
    * Gets the value of the consolidatedCustomerReceipt property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getConsolidatedCustomerReceipt() {
       return consolidatedCustomerReceipt;
   }

   /**
    * Sets the value of the consolidatedCustomerReceipt property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setConsolidatedCustomerReceipt(String value) {
       this.consolidatedCustomerReceipt = value;
   }

   /**
    * Gets the value of the consolidatedMerchantReceipt property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getConsolidatedMerchantReceipt() {
       return consolidatedMerchantReceipt;
   }

   /**
    * Sets the value of the consolidatedMerchantReceipt property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setConsolidatedMerchantReceipt(String value) {
       this.consolidatedMerchantReceipt = value;
   }


   /**
    * Balance amount holding a single string value.
    */
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements={"value"})
   public static class BalanceAmount {

       // Mapped to a child element named value, not to the text of balanceAmount, because the
       // class default maps fields to elements. The class is static, so the framework can create
       // it without an enclosing response.
       protected String value;

       /**
        * Gets the value of the value property.
        *
        * @return
        *     possible object is
        *     {@link String }
        *
        */
       public String getValue() {
           return value;
       }

       /**
        * Sets the value of the value property.
        *
        * @param value
        *     allowed object is
        *     {@link String }
        *
        */
       public void setValue(String value) {
           this.value = value;
       }

   }

}
