/*
 * Receives a token maintenance reply. Simple XML fills these fields from a
 * TokenMaintenanceResponse element, and callers read them back through the getters. Reading
 * succeeds only if status, code and message are present. The token details are optional and stay
 * null when the reply omits them.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "token", "expirationDate", "tokenAssuranceLevel", "tokenStatus"})
@Root(name = "TokenMaintenanceResponse")
public class TokenMaintenanceResponse {
   @Element(required = true)
   protected Status status;
   @Element(required = true)
   protected ResponseCode responseCode;
   @Element(required = true)
   protected String responseMessage;
   // The token, dates, assurance level and tokenStatus are kept as received text. Nothing here
   // maps them to enums or dates, so any comparison is made on the strings.
   protected String token;
   protected String expirationDate;
   protected String tokenAssuranceLevel;
   protected String tokenStatus;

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

   public String getTokenAssuranceLevel() {
      return tokenAssuranceLevel;
   }

   public void setTokenAssuranceLevel(String value) {
      tokenAssuranceLevel = value;
   }

   public String getTokenStatus() {
      return tokenStatus;
   }

   public void setTokenStatus(String value) {
      tokenStatus = value;
   }
}
