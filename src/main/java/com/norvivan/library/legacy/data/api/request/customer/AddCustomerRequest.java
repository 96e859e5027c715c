/*
 * Builds an enroll-customer XML request that creates a new customer from a Customer. The base
 * constructor fills in the merchant and device data with service code ENROLL. This constructor
 * then sets sub-service AUTH and Action ACTIVATE, and copies the name, address and phone. No
 * customer code is set; a time-based external number marks the record instead.
 */
package com.norvivan.library.legacy.data.api.request.customer;

import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.domain.customer.Customer;

import org.joda.time.Instant;
import org.simpleframework.xml.Root;

@Root(name = "InfoNox_Interface")
@SuppressWarnings({"PMD.FieldDeclarationsShouldBeAtStartOfClass", "PMD.FieldNamingConventions",
		"PMD.FieldNameMatchingTypeName", "PMD.ConstructorCallsOverridableMethod"})
public class AddCustomerRequest extends EnrollCustomerRequest {
	public AddCustomerRequest(String merchantId, AuthenticationData authenticationData, Customer customer) {
		super(merchantId, authenticationData);
		TransNox_API_Interface.EnrollCustomerRQ.SubServiceCode = "AUTH";
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Action = "ACTIVATE";
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Name.FirstName = customer.getFirstName();
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Name.LastName = customer.getLastName();
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.StreetAddress = customer.getAddressLine1();
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Address2 = customer.getAddressLine2();
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.City = customer.getCity();
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.State = customer.getState();
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.ZipCode = customer.getZipCode();

		// Email is set only when it is non-null and non-empty; otherwise the optional element
		// stays null.
		if (!TextUtils.isEmpty(customer.getEmail())) {
			TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Email = customer.getEmail();
		}

		// Company info is added whenever the business name is non-null, even when it is empty, and
		// the tax ID is copied as it is, null included. ModifyCustomerRequest skips empty names as
		// well.
		if (customer.getBusinessName() != null) {
			TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Name.companyInfo = new CompanyInfo();
			TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Name.companyInfo.Name = customer.getBusinessName();
			TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Name.companyInfo.TID = customer.getTaxID();
		}

		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.Phone = customer.getPhoneNumber();
		// The external customer number is the current epoch time in milliseconds as a decimal
		// string, so two adds made in the same millisecond would share it.
		TransNox_API_Interface.EnrollCustomerRQ.Customer_Info.ExternalCustomerNumber =
				String.valueOf(Instant.now().getMillis());
	}
}
