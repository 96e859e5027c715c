package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "AssociateGroupToCustomer")
@Order(elements = { "deviceID", "transactionKey", "manifest", "groupCode", "customerDetails", "developerID" })
@Default(value = DefaultType.FIELD, required = false)
public class AssociateGroupToCustomer
{
	// deviceID, groupCode and the customer list are required. transactionKey, manifest and
	// developerID may stay null and are then omitted.
	@Element(required = true)
	protected String deviceID;
	protected String transactionKey;
	protected String manifest;
	@Element(required = true)
	protected String groupCode;
	@Element(required = true)
	protected List<CustomerDetails> customerDetails;
	protected String developerID;

	/**
	 * @return the deviceID
	 */
	public String getDeviceID()
	{
		return deviceID;
	}

	/**
	 * @param value
	 *            the deviceID to set
	 */
	public void setDeviceID(final String value)
	{
		deviceID = value;
	}

	/**
	 * @return the transactionKey
	 */
	public String getTransactionKey()
	{
		return transactionKey;
	}

	/**
	 * @param value
	 *            the transactionKey to set
	 */
	public void setTransactionKey(final String value)
	{
		transactionKey = value;
	}

	/**
	 * @return the manifest
	 */
	public String getManifest()
	{
		return manifest;
	}

	/**
	 * @param value
	 *            the manifest to set
	 */
	public void setManifest(final String value)
	{
		manifest = value;
	}

	/**
	 * @return the groupCode
	 */
	public String getGroupCode()
	{
		return groupCode;
	}

	/**
	 * @param value
	 *            the groupCode to set
	 */
	public void setGroupCode(final String value)
	{
		groupCode = value;
	}

	/**
	 * @return the customerDetails
	 */
	public List<CustomerDetails> getCustomerDetails()
	{
		// Calling this before writing makes the required list non-null. With no setter, customers
		// are added through the returned list.
		if (customerDetails == null)
		{
			customerDetails = new ArrayList<CustomerDetails>();
		}
		return customerDetails;
	}

	/**
	 * @return the developerID
	 */
	public String getDeveloperID()
	{
		return developerID;
	}

	/**
	 * @param value
	 *            the developerID to set
	 */
	public void setDeveloperID(final String value)
	{
		developerID = value;
	}

	// A per-customer entry. Only customerCode is required; associationStatus may be left out.
	@Default(value = DefaultType.FIELD, required = false)
	@Order(elements = {  })
	public static class CustomerDetails
	{
		@Element(required = true)
		protected String customerCode;
		protected String associationStatus;

		/**
		 * @return the customerCode
		 */
		public String getCustomerCode()
		{
			return customerCode;
		}

		/**
		 * @param value
		 *            the customerCode to set
		 */
		public void setCustomerCode(final String value)
		{
			customerCode = value;
		}

		/**
		 * @return the associationStatus
		 */
		public String getAssociationStatus()
		{
			return associationStatus;
		}

		/**
		 * @param value
		 *            the associationStatus to set
		 */
		public void setAssociationStatus(final String value)
		{
			associationStatus = value;
		}
	}
}
