/*
 * Builds an enroll-customer XML request that updates an existing customer from a Customer. After
 * the base constructor fills in the merchant and device data with service code ENROLL, this sets
 * sub-service MODIFY and copies the name, address, phone and the optional email and company data.
 * It selects the record by the customer's own customer code.
 */
package com.norvivan.library.legacy.data.api.request.customer;

import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.domain.customer.Customer;

import org.simpleframework.xml.Root;

@Root(name = "InfoNox_Interface")
@SuppressWarnings({"PMD.FieldDeclarationsShouldBeAtStartOfClass", "PMD.FieldNamingConventions",
		"PMD.FieldNameMatchingTypeName", "PMD.ConstructorCallsOverridableMethod"})
public class ModifyCustomerRequest extends EnrollCustomerRequest {
	public ModifyCustomerRequest(String merchantId, AuthenticationData authenticationData, Customer customer) {
		super(merchantId, authenticationData);
		TransNox_API_Interface.EnrollCustomerRQ.SubServiceCode = "MODIFY";
		// Action is ENROLL here, unlike the ACTIVATE that AddCustomerRequest sends with
		// sub-service AUTH.
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Action = "ENROLL";
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Name.FirstName = customer.getFirstName();
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Name.LastName = customer.getLastName();
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.StreetAddress = customer.getAddressLine1();
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Address2 = customer.getAddressLine2();
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.City = customer.getCity();
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.State = customer.getState();
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.ZipCode = customer.getZipCode();

		if (!TextUtils.isEmpty(customer.getEmail())) {
			TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Email = customer.getEmail();
		}

		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Phone = customer.getPhoneNumber();

		// Company info is set only for a non-null, non-empty business name, so an empty name
		// leaves Company_Info out; AddCustomerRequest checks only for null.
		if (!TextUtils.isEmpty(customer.getBusinessName())) {
			TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Name.companyInfo = new CompanyInfo();
			TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Name.companyInfo.Name = customer.getBusinessName();
			TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Name.companyInfo.TID = customer.getTaxID();
		}

		// The customer code picks the record to modify; this request sets no external customer
		// number.
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.CustomerCode = customer.getCustomerCode();

	}
}
