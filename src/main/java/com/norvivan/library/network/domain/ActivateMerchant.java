/*
 * Models a merchant activation request as a Simple XML document named ActivateMerchant, built
 * through setters and written from its fields in @Order sequence. Only mid is required; every
 * other field, developerID included, is optional and omitted when null. The password and the four
 * question and answer pairs are plain strings, and this class does no checks on them.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Root element ActivateMerchant. The order places each security question directly before its
 * answer, so the pairs run from securityQuestion1, answer1 through securityQuestion4, answer4.
 */
@Root(name = "ActivateMerchant")
@Order(elements = {"mid", "terminalNumber", "emailID", "userID", "zip", 
		"newPassword", "securityQuestion1", "answer1", "securityQuestion2", "answer2", 
		"securityQuestion3", "answer3", "securityQuestion4", "answer4", "developerID"})
@Default(required = false, value = DefaultType.FIELD)
public class ActivateMerchant {

	    // Required: writing with a null mid, or reading a document without it, makes the framework
	    // throw.
	    @Element(required=true)
	    protected String mid;
		protected String terminalNumber;
		protected String emailID;
		protected String userID;
		protected String zip;
		protected String newPassword;
		// Each question pairs with the answer field that follows it, but nothing here makes both
		// halves of a pair be set, so either one can be omitted alone.
		protected String securityQuestion1;
		protected String answer1;
		protected String securityQuestion2;
		protected String answer2;
		protected String securityQuestion3;
		protected String answer3;
		protected String securityQuestion4;
		protected String answer4;
		// Optional in this request, unlike the ACH request classes, where developerID is required.
		protected String developerID;
		

		public String getMid() {
				return mid;
			}
	
	    public void setMid(String value) {
	    	mid = value;
	    }
	    
		public String getTerminalNumber() {
				return terminalNumber;
			}
	
	    public void setTerminalNumber(String value) {
	    	terminalNumber = value;
	    }
	    
		public String getEmailID() {
				return emailID;
			}
	
	    public void setEmailID(String value) {
	    	emailID = value;
	    }
	    
		public String getUserID() {
				return userID;
			}
	
	    public void setUserID(String value) {
	    	userID = value;
	    }
	    
		public String getZip() {
				return zip;
			}
	
	    public void setZip(String value) {
	    	zip = value;
	    }
	    
		public String getNewPassword() {
				return newPassword;
			}
	
	    public void setNewPassword(String value) {
	    	newPassword = value;
	    }
	    
		public String getSecurityQuestion1() {
				return securityQuestion1;
			}
	
	    public void setSecurityQuestion1(String value) {
	    	securityQuestion1 = value;
	    }
	    
		public String getAnswer1() {
				return answer1;
			}
	
	    public void setAnswer1(String value) {
	    	answer1 = value;
	    }
	    
		public String getSecurityQuestion2() {
				return securityQuestion2;
			}
	
	    public void setSecurityQuestion2(String value) {
	    	securityQuestion2 = value;
	    }
	    
		public String getAnswer2() {
				return answer2;
			}
	
	    public void setAnswer2(String value) {
	    	answer2 = value;
	    }
	    
		public String getSecurityQuestion3() {
				return securityQuestion3;
			}
	
	    public void setSecurityQuestion3(String value) {
	    	securityQuestion3 = value;
	    }
	    
		public String getAnswer3() {
				return answer3;
			}
	
	    public void setAnswer3(String value) {
	    	answer3 = value;
	    }
	    
		public String getSecurityQuestion4() {
				return securityQuestion4;
			}
	
	    public void setSecurityQuestion4(String value) {
	    	securityQuestion4 = value;
	    }
	    
		public String getAnswer4() {
				return answer4;
			}
	
	    public void setAnswer4(String value) {
	    	answer4 = value;
	    }
	    
		public String getDeveloperID() {
				return developerID;
			}
	
	    public void setDeveloperID(String value) {
	    	developerID = value;
	    }
	    
    
}
