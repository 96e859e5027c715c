/*
 * Builds a SearchCustomer XML request. The constructor copies the device ID and transaction key
 * from AuthenticationData, and callers narrow the search with the optional email and customer code
 * setters before serializing. Elements are written in the @Order sequence, with the inherited
 * developerID last.
 */
package com.norvivan.library.legacy.data.api.request.customer;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "SearchCustomer")
@Order(elements = { "deviceID", "transactionKey", "emailID", "customerCode", "developerID" })
@SuppressWarnings({"PMD.FieldDeclarationsShouldBeAtStartOfClass", "PMD.FieldNamingConventions",
		"PMD.FieldNameMatchingTypeName", "SuppressWarnings",
		"PMD.ConstructorCallsOverridableMethod","PMD.UseVarargs"})
@SuppressLint("NamingConvention")
public class SearchCustomerRequest extends BaseRequest {
	public static final String TAG = "SearchCustomer";
	@Element
	protected String deviceID;
	@Element(required = false)
	protected String transactionKey;
	@Element(required = false)
	protected String emailID;
	@Element(required = false)
	protected String customerCode;

	public SearchCustomerRequest(final AuthenticationData authenticationData) {
		this.deviceID = authenticationData.getDeviceID();
		this.transactionKey = authenticationData.getTransactionKey();
	}

	// Left null, emailID is omitted from the output because the element is optional.
	public void setEmailID(String emailID) {
		this.emailID = emailID;
	}

	// May be combined with an email; both are sent when set.
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
}
