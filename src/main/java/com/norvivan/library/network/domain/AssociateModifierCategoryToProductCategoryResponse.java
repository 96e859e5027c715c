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

@Root(name = "AssociateModifierCategoryToProductCategoryResponse")
@Order(elements = { "status", "responseCode", "responseMessage", "categoryCode", "productCategoryDetails" })
@Default(value = DefaultType.FIELD, required = false)
public class AssociateModifierCategoryToProductCategoryResponse
{
	// The first three elements are required in every reply. categoryCode and the per-category
	// results are optional, so they may be missing from a failed reply.
	@Element(required = true)
	protected Status status;
	@Element(required = true)
	protected ResponseCode responseCode;
	@Element(required = true)
	protected String responseMessage;
	protected String categoryCode;
	protected List<ProductCategoryDetails> productCategoryDetails;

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
	 * @return the categoryCode
	 */
	public String getCategoryCode()
	{
		return categoryCode;
	}

	/**
	 * @param value
	 *            the categoryCode to set
	 */
	public void setCategoryCode(final String value)
	{
		categoryCode = value;
	}

	/**
	 * @return the productCategoryDetails
	 */
	public List<ProductCategoryDetails> getProductCategoryDetails()
	{
		// Never returns null. An empty list is created when the reply carried no rows, and changes
		// to the returned list change this object.
		if (productCategoryDetails == null)
		{
			productCategoryDetails = new ArrayList<ProductCategoryDetails>();
		}
		return productCategoryDetails;
	}

	// One result per product category. Its categoryCode is separate from the outer one, and all
	// three fields must be present for the row to read.
	@Default(value = DefaultType.FIELD, required = false)
	@Order(elements = {  })
	public static class ProductCategoryDetails
	{
		@Element(required = true)
		protected String categoryCode;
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
		 * @return the categoryCode
		 */
		public String getCategoryCode()
		{
			return categoryCode;
		}

		/**
		 * @param value
		 *            the categoryCode to set
		 */
		public void setCategoryCode(final String value)
		{
			categoryCode = value;
		}
	}
}
