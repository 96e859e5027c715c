/*
 * Defines the nested XML tree that the customer add, modify, activate and delete requests share:
 * TransNox_API_Interface, then EnrollCustomerRQ with its device, transaction and customer
 * sections. The constructor fills in the common header, and subclass constructors then write the
 * sub-service code, the action and the customer fields into the same tree before serialization.
 */
package com.norvivan.library.legacy.data.api.request.customer;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@SuppressWarnings({"NestedClass", "FieldNameMatchingTypeName",
		"PMD.FieldNamingConventions", "PMD.FieldDeclarationsShouldBeAtStartOfClass",
		"PMD.UseVarargs", "PMD.ShortClassName", "PMD.NPathComplexity"})

public class EnrollCustomerRequest {
	public static final String TAG = "AddCustomerRequest";
	// Serialized as the TransNox_API_Interface element; it holds one EnrollCustomerRQ, created
	// eagerly so that constructors can write into it.
	@Root
	public static class TransNoxAPIInterface {
		@Element(name = "EnrollCustomerRQ")
		public EnrollCustomerRQ EnrollCustomerRQ = new EnrollCustomerRQ();
	}
	@Root(strict = false)
	public static class CompanyInfo {
		@Element(required = false)
		public String Name;

		@Element(required = false)
		public String TID;
	}

	// FirstName and LastName are written first, followed by Type and Company_Info. Type defaults
	// to C, so it is sent even when no name is set.
	@Order(elements = { "FirstName", "LastName" })
	@Root(strict = false)
	public static class Name  {
		@Element(required = false)
		public String FirstName;

		@Element(required = false)
		public String LastName;

		@Element(required = false)
		public String Type = "C";

		@Element(name = "Company_Info", required = false)
		public CompanyInfo companyInfo;
	}

	// Children are written in this order: Name, Action, the Address group, CustomerCode,
	// ExternalCustomerNumber, then the Program_Type group. Each field marked @Path("Address") goes
	// inside one shared Address element, and null optional fields are left out.
	@Order(elements = { "Name", "Action", "Address", "CustomerCode", "ExternalCustomerNumber", "Program_Type" })
	@Root(strict = false)
	public static class CustomerInfo {

		@Element(required = false)
		public Name Name = new Name();

		@Element(required = false)
		public String Action;

		//Address
		@Element(required = false)
		@Path("Address")
		public String StreetAddress;

		@Element(required = false)
		@Path("Address")
		public String Address2;

		@Element(required = false)
		@Path("Address")
		public String City;

		@Element(required = false)
		@Path("Address")
		public String State;

		@Element(required = false)
		@Path("Address")
		public String ZipCode;

		@Element(required = false)
		@Path("Address")
		public String Country;

		@Element(required = false)
		@Path("Address")
		public String Phone;

		@Element(required = false)
		@Path("Address")
		public String Email;

		// Program Type
		@Element
		@Path("Program_Type")
		public String Program_Name = "CUSTOMER_DATABASE";

		// Both Program_Type values are required and preset, so each request carries
		// CUSTOMER_DATABASE at MERCHANT level unless a caller overwrites them.
		@Element
		@Path("Program_Type")
		public String Program_Level = "MERCHANT";

		@Element(required = false)
		public String CustomerCode;

		@Element(required = false)
		public String ExternalCustomerNumber;

		public String getAction() {
			return Action;
		}

		public Name getName() {
			return Name;
		}

		public String getStreetAddress() {
			return StreetAddress;
		}

		public String getAddress2() {
			return Address2;
		}

		public String getCity() {
			return City;
		}

		public String getState() {
			return State;
		}

		public String getZipCode() {
			return ZipCode;
		}

		public String getCountry() {
			return Country;
		}

		public String getPhone() {
			return Phone;
		}

		public String getEmail() {
			return Email;
		}

		public String getCustomerCode() {
			return CustomerCode;
		}

		public String getExternalCustomerNumber() {
			return ExternalCustomerNumber;
		}
	}

	// The order uses path-qualified names. Device_Info holds the merchant ID, device ID and
	// transaction key in that sequence, and Transaction_Info holds the service and sub-service
	// codes, both ahead of Customer_Info.
	@Order(elements = { "Device_Info/Merchant_ID", "Device_Info/Device_ID", "Device_Info/Transaction_Key",
			"Transaction_Info/Service_Code", "Transaction_Info/SubServiceCode",
			"Customer_Info" })
	@Root
	public static class EnrollCustomerRQ {
		@Element
		@Path("Device_Info")
		public String Device_ID;

		@Element
		@Path("Device_Info")
		public String Transaction_Key;

		@Element
		@Path("Device_Info")
		public String Merchant_ID;

		@Element
		@Path("Transaction_Info")
		public String Service_Code;

		@Element
		@Path("Transaction_Info")
		public String SubServiceCode;

		@Element
		public CustomerInfo Customer_Info = new CustomerInfo();
	}

	// Public and non-final, so subclass constructors write into the tree directly through this
	// field.
	@Element(name = "TransNox_API_Interface")
	public TransNoxAPIInterface TransNox_API_Interface = new TransNoxAPIInterface();

	// SubServiceCode is a required element but is left null here, so each subclass constructor
	// must assign it before serializing.
	public EnrollCustomerRequest(String merchantId, AuthenticationData authenticationData) {
		TransNox_API_Interface.EnrollCustomerRQ.Merchant_ID = merchantId;
		TransNox_API_Interface.EnrollCustomerRQ.Device_ID = authenticationData.getDeviceID();
		TransNox_API_Interface.EnrollCustomerRQ.Transaction_Key = authenticationData.getTransactionKey();
		TransNox_API_Interface.EnrollCustomerRQ.Service_Code = "ENROLL";
	}
}
