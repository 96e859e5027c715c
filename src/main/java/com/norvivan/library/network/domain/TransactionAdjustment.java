/*
 * Builds a transaction adjustment request as an XML-mapped bean, which Simple XML writes as a
 * TransactionAdjustment element with its children in the @Order sequence. Callers set scalar
 * values through setters. The three repeatable sections are filled by adding to the live lists
 * their getters return, and each getter creates its list on first use. Only deviceID is required,
 * and every other field is left out of the output while null. The tax, amount, discount and
 * product detail types are nested classes reused from Sale.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.SignatureImageType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * With DefaultType.FIELD, Simple reads and writes the fields directly and bypasses the getters.
 * The lazy list creation in the getters therefore plays no part in serialization: a list field
 * that no one touched stays null and is skipped.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "transactionAmount", "tip", "salesTax", "additionalTaxDetails", "shippingCharges", "dutyCharges", "additionalAmountDetails", "transactionID", "externalReferenceID", "operatorID", "signatureImageType", "signatureImage", "notifyEmailID", "softDescriptor", "customerCode", "firstName", "lastName", "customerPhone", "transDiscountDetails", "productDetails", "orderNotes", "orderServiceTimestamp", "commercialCardLevel", "purchaseOrder", "chargeDescriptor", "customerVATNumber", "customerRefID", "orderDate", "summaryCommodityCode", "vatInvoice", "chargeDescriptor2", "chargeDescriptor3", "chargeDescriptor4", "supplierReferenceNumber", "shipFromZip", "shipToZip", "destinationCountryCode", "developerID"})
@Root(name = "TransactionAdjustment")
public class TransactionAdjustment {
   // deviceID is the only required element. Serializing with it null fails, while any other field
   // may stay null.
   @Element(required = true)
   protected String deviceID;
   protected String transactionKey;
   protected String manifest;
   // Amounts are BigDecimal and are written from their string form, so the scale is kept. For
   // example, new BigDecimal("12.50") is written as 12.50, while new BigDecimal("1E+3") comes out
   // in exponent form as 1E+3.
   protected BigDecimal transactionAmount;
   protected BigDecimal tip;
   protected BigDecimal salesTax;
   // inline = true writes each entry as its own element directly under TransactionAdjustment, with
   // no wrapping list element, at the position additionalTaxDetails holds in @Order. Two entries
   // become two sibling elements there.
   @ElementList(required = false, inline = true)
   protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
   protected BigDecimal shippingCharges;
   protected BigDecimal dutyCharges;
   // This is the same inline layout as the tax details: each additional amount entry becomes a
   // sibling element between dutyCharges and transactionID.
   @ElementList(required = false, inline = true)
   protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;
   protected String transactionID;
   protected String externalReferenceID;
   protected String operatorID;
   // The enum is written by its constant name. The image itself is the separate string field
   // below, and nothing here checks that the two are set together.
   protected SignatureImageType signatureImageType;
   protected String signatureImage;
   protected String notifyEmailID;
   protected String softDescriptor;
   protected String customerCode;
   protected String firstName;
   protected String lastName;
   protected String customerPhone;
   // Unlike the other Sale detail types, this is a single nested element rather than a list, so it
   // has a plain setter and may be null.
   protected Sale.TransDiscountDetails transDiscountDetails;
   // The product lines are inline as well, so each entry is written as a sibling element after
   // transDiscountDetails and before orderNotes.
   @ElementList(required = false, inline = true)
   protected List<Sale.ProductDetails> productDetails;
   protected String orderNotes;
   protected String orderServiceTimestamp;
   protected String commercialCardLevel;
   protected String purchaseOrder;
   protected String chargeDescriptor;
   protected String customerVATNumber;
   protected String customerRefID;
   // orderDate, orderServiceTimestamp and the other date-like values are plain strings passed
   // through untouched. Any format they must follow is set by whoever fills them.
   protected String orderDate;
   protected String summaryCommodityCode;
   protected String vatInvoice;
   // chargeDescriptor2 to chargeDescriptor4 are separate fields, not a list. Each has its own
   // @Order slot after vatInvoice, and any of them may be set without the others.
   protected String chargeDescriptor2;
   protected String chargeDescriptor3;
   protected String chargeDescriptor4;
   protected String supplierReferenceNumber;
   protected String shipFromZip;
   protected String shipToZip;
   protected String destinationCountryCode;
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

   // Returns the live list and creates an empty ArrayList on the first call. There is no setter,
   // so entries are added with getAdditionalTaxDetails().add(...). After this call the field is
   // non-null even if nothing is added.
   public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
      if (additionalTaxDetails == null) {
         additionalTaxDetails = new ArrayList();
      }
      return additionalTaxDetails;
   }

   public BigDecimal getShippingCharges() {
      return shippingCharges;
   }

   public void setShippingCharges(BigDecimal value) {
      shippingCharges = value;
   }

   public BigDecimal getDutyCharges() {
      return dutyCharges;
   }

   public void setDutyCharges(BigDecimal value) {
      dutyCharges = value;
   }

   // Lazily creates and returns the live list, as for the tax details. Add entries to the returned
   // list, since there is no setter.
   public List<Sale.AdditionalAmountDetails> getAdditionalAmountDetails() {
      if (additionalAmountDetails == null) {
         additionalAmountDetails = new ArrayList();
      }
      return additionalAmountDetails;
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

   public SignatureImageType getSignatureImageType() {
      return signatureImageType;
   }

   public void setSignatureImageType(SignatureImageType value) {
      signatureImageType = value;
   }

   public String getSignatureImage() {
      return signatureImage;
   }

   public void setSignatureImage(String value) {
      signatureImage = value;
   }

   public String getNotifyEmailID() {
      return notifyEmailID;
   }

   public void setNotifyEmailID(String value) {
      notifyEmailID = value;
   }

   public String getSoftDescriptor() {
      return softDescriptor;
   }

   public void setSoftDescriptor(String value) {
      softDescriptor = value;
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

   public Sale.TransDiscountDetails getTransDiscountDetails() {
      return transDiscountDetails;
   }

   public void setTransDiscountDetails(Sale.TransDiscountDetails value) {
      transDiscountDetails = value;
   }

   // Same lazy creation: the first call stores an empty ArrayList, and every later call returns
   // that same list for callers to add product lines to.
   public List<Sale.ProductDetails> getProductDetails() {
      if (productDetails == null) {
         productDetails = new ArrayList();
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

   public String getCommercialCardLevel() {
      return commercialCardLevel;
   }

   public void setCommercialCardLevel(String value) {
      commercialCardLevel = value;
   }

   public String getPurchaseOrder() {
      return purchaseOrder;
   }

   public void setPurchaseOrder(String value) {
      purchaseOrder = value;
   }

   public String getChargeDescriptor() {
      return chargeDescriptor;
   }

   public void setChargeDescriptor(String value) {
      chargeDescriptor = value;
   }

   public String getCustomerVATNumber() {
      return customerVATNumber;
   }

   public void setCustomerVATNumber(String value) {
      customerVATNumber = value;
   }

   public String getCustomerRefID() {
      return customerRefID;
   }

   public void setCustomerRefID(String value) {
      customerRefID = value;
   }

   public String getOrderDate() {
      return orderDate;
   }

   public void setOrderDate(String value) {
      orderDate = value;
   }

   public String getSummaryCommodityCode() {
      return summaryCommodityCode;
   }

   public void setSummaryCommodityCode(String value) {
      summaryCommodityCode = value;
   }

   public String getVatInvoice() {
      return vatInvoice;
   }

   public void setVatInvoice(String value) {
      vatInvoice = value;
   }

   public String getChargeDescriptor2() {
      return chargeDescriptor2;
   }

   public void setChargeDescriptor2(String value) {
      chargeDescriptor2 = value;
   }

   public String getChargeDescriptor3() {
      return chargeDescriptor3;
   }

   public void setChargeDescriptor3(String value) {
      chargeDescriptor3 = value;
   }

   public String getChargeDescriptor4() {
      return chargeDescriptor4;
   }

   public void setChargeDescriptor4(String value) {
      chargeDescriptor4 = value;
   }

   public String getSupplierReferenceNumber() {
      return supplierReferenceNumber;
   }

   public void setSupplierReferenceNumber(String value) {
      supplierReferenceNumber = value;
   }

   public String getShipFromZip() {
      return shipFromZip;
   }

   public void setShipFromZip(String value) {
      shipFromZip = value;
   }

   public String getShipToZip() {
      return shipToZip;
   }

   public void setShipToZip(String value) {
      shipToZip = value;
   }

   public String getDestinationCountryCode() {
      return destinationCountryCode;
   }

   public void setDestinationCountryCode(String value) {
      destinationCountryCode = value;
   }

   public String getDeveloperID() {
      return developerID;
   }

   public void setDeveloperID(String value) {
      developerID = value;
   }
}
