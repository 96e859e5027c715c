/*
 * Carries a token maintenance request as an XML-mapped bean. Callers fill the fields through the
 * setters, and Simple XML writes them as a TokenMaintenance element in the fixed @Order sequence.
 * Every value is a String, so dates, levels and the action are passed through as text with no
 * parsing or checking here.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "token", "expirationDate", "action", "panExpirationDate", "tokenRequesterID", "tokenAssuranceLevel", "developerID"})
@Root(name = "TokenMaintenance")
public class TokenMaintenance {
   // deviceID, token, expirationDate and tokenRequesterID are the four required values. Writing
   // the request with any of them null makes Simple fail rather than send a partial element.
   @Element(required = true)
   protected String deviceID;
   protected String transactionKey;
   protected String manifest;
   @Element(required = true)
   protected String token;
   @Element(required = true)
   protected String expirationDate;
   // action, panExpirationDate and the other unannotated fields appear only when non-null, each in
   // the slot the @Order list gives it.
   protected String action;
   protected String panExpirationDate;
   @Element(required = true)
   protected String tokenRequesterID;
   protected String tokenAssuranceLevel;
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

   public String getToken() {
      return token;
   }

   public void setToken(String value) {
      token = value;
   }

   public String getExpirationDate() {
      return expirationDate;
   }

   public void setExpirationDate(String value) {
      expirationDate = value;
   }

   public String getAction() {
      return action;
   }

   public void setAction(String value) {
      action = value;
   }

   public String getPanExpirationDate() {
      return panExpirationDate;
   }

   public void setPanExpirationDate(String value) {
      panExpirationDate = value;
   }

   public String getTokenRequesterID() {
      return tokenRequesterID;
   }

   public void setTokenRequesterID(String value) {
      tokenRequesterID = value;
   }

   public String getTokenAssuranceLevel() {
      return tokenAssuranceLevel;
   }

   public void setTokenAssuranceLevel(String value) {
      tokenAssuranceLevel = value;
   }

   public String getDeveloperID() {
      return developerID;
   }

   public void setDeveloperID(String value) {
      developerID = value;
   }
}
