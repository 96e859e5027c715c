/*
 * Builds an enroll-customer XML request that deletes an existing customer. After the base
 * constructor fills in the merchant and device data with service code ENROLL, this sets the
 * customer code, Action DELETE and sub-service MODIFY, and leaves the name and address fields
 * null.
 */
package com.norvivan.library.legacy.data.api.request.customer;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;

import org.simpleframework.xml.Root;

@Root(name = "InfoNox_Interface")
@SuppressWarnings({"PMD.FieldDeclarationsShouldBeAtStartOfClass", "PMD.FieldNamingConventions",
		"PMD.FieldNameMatchingTypeName", "PMD.ConstructorCallsOverridableMethod",
		"PMD.UseVarargs"})
public class DeleteCustomerRequest extends EnrollCustomerRequest {
	public DeleteCustomerRequest(final String merchantId, final AuthenticationData authenticationData,
								 final String customerCode) {
		super(merchantId, authenticationData);
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.CustomerCode = customerCode;
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Action = "DELETE";
		TransNox_API_Interface.EnrollCustomerRQ.SubServiceCode = "MODIFY";
	}
}
