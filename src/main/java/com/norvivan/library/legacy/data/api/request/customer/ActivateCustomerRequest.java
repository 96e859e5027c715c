/*
 * Builds an enroll-customer XML request that switches an existing customer on or off. The base
 * constructor fills in the merchant and device data with service code ENROLL, and this constructor
 * then sets the customer code and sub-service MODIFY.
 */
package com.norvivan.library.legacy.data.api.request.customer;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;

import org.simpleframework.xml.Root;

@Root(name = "InfoNox_Interface")
@SuppressWarnings({"PMD.FieldDeclarationsShouldBeAtStartOfClass", "PMD.FieldNamingConventions",
		"PMD.FieldNameMatchingTypeName", "PMD.ConstructorCallsOverridableMethod",
		"PMD.UseVarargs"})
public class ActivateCustomerRequest extends EnrollCustomerRequest {
	public ActivateCustomerRequest(final String merchantId, final AuthenticationData authenticationData,
								   final String customerCode, final boolean isOn) {
		super(merchantId, authenticationData);
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.CustomerCode = customerCode;
		TransNox_API_Interface.EnrollCustomerRQ.SubServiceCode = "MODIFY";
		// isOn true sends Action ACTIVATE and false sends DEACTIVATE; the name and address fields
		// stay null.
		if (isOn) {
			TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Action = "ACTIVATE";
		} else {
			TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Action = "DEACTIVATE";
		}
	}
}
