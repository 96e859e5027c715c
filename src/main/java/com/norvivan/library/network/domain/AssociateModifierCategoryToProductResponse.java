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

@Root(name = "AssociateModifierCategoryToProductResponse")
@Order(elements = { "status", "responseCode", "responseMessage", "categoryCode", "productDetails" })
@Default(value = DefaultType.FIELD, required = false)
public class AssociateModifierCategoryToProductResponse
{
	// status, responseCode and responseMessage are required when reading. categoryCode and
	// productDetails may be absent.
	@Element(required = true)
	protected Status status;
	@Element(required = true)
	protected ResponseCode responseCode;
	@Element(required = true)
	protected String responseMessage;
	protected String categoryCode;
	protected List<ProductDetails> productDetails;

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
	 * @return the productDetails
	 */
	public List<ProductDetails> getProductDetails()
	{
		// Lazily creates the list so callers can iterate without a null check. The returned list
		// is the object's own storage, not a copy.
		if (productDetails == null)
		{
			productDetails = new ArrayList<ProductDetails>();
		}
		return productDetails;
	}

	// A per-product result with string codes, separate from the enum-typed status above. The empty
	// @Order lists no sequence.
	@Default(value = DefaultType.FIELD, required = false)
	@Order(elements = {  })
	public static class ProductDetails
	{
		@Element(required = true)
		protected String productCode;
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
		 * @return the productCode
		 */
		public String getProductCode()
		{
			return productCode;
		}

		/**
		 * @param value
		 *            the productCode to set
		 */
		public void setProductCode(final String value)
		{
			productCode = value;
		}
	}
}
