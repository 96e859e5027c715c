package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "AssociateGroupToCustomerResponse")
@Order(elements = { "status", "responseCode", "responseMessage", "groupCode", "customerDetails" })
@Default(value = DefaultType.FIELD, required = false)
public class AssociateGroupToCustomerResponse
{
	// These first three elements are required in every reply. groupCode and the customer results
	// are optional and may be missing from an error reply.
	@Element(required = true)
	protected Status status;
	@Element(required = true)
	protected ResponseCode responseCode;
	@Element(required = true)
	protected String responseMessage;
	protected String groupCode;
	protected List<CustomerDetails> customerDetails;

	/**
	 * @return the status
	 */
	public Status getStatus()
	{
		return status;
	}

	/**
	 * @param value
	 *            the status to set
	 */
	public void setStatus(final Status value)
	{
		status = value;
	}

	/**
	 * @return the responseCode
	 */
	public ResponseCode getResponseCode()
	{
		return responseCode;
	}

	/**
	 * @param value
	 *            the responseCode to set
	 */
	public void setResponseCode(final ResponseCode value)
	{
		responseCode = value;
	}

	/**
	 * @return the responseMessage
	 */
	public String getResponseMessage()
	{
		return responseMessage;
	}

	/**
	 * @param value
	 *            the responseMessage to set
	 */
	public void setResponseMessage(final String value)
	{
		responseMessage = value;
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
		// Lazily creates the list, so callers never get null, even when the reply held no customer
		// rows. Changes to the returned list change this object.
		if (customerDetails == null)
		{
			customerDetails = new ArrayList<CustomerDetails>();
		}
		return customerDetails;
	}

	// One result per customer, with a string result code and message. All three fields are
	// required, so a row missing any of them fails to read.
	@Default(value = DefaultType.FIELD, required = false)
	@Order(elements = {  })
	public static class CustomerDetails
	{
		@Element(required = true)
		protected String customerCode;
		@Element(required = true)
		protected String resultCode;
		@Element(required = true)
		protected String resultMessage;

		/**
		 * @return the resultCode
		 */
		public String getResultCode()
		{
			return resultCode;
		}

		/**
		 * @param value
		 *            the resultCode to set
		 */
		public void setResultCode(final String value)
		{
			resultCode = value;
		}

		/**
		 * @return the resultMessage
		 */
		public String getResultMessage()
		{
			return resultMessage;
		}

		/**
		 * @param value
		 *            the resultMessage to set
		 */
		public void setResultMessage(final String value)
		{
			resultMessage = value;
		}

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
	}
}
