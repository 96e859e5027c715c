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

@Root(name = "AssociateDiscountToProductResponse")
@Order(elements = { "status", "responseCode", "responseMessage", "discountCode", "productDetails" })
@Default(value = DefaultType.FIELD, required = false)
public class AssociateDiscountToProductResponse
{
	// status, responseCode and responseMessage are required, so reading a reply without any of
	// them fails. discountCode and the product list may be absent.
	@Element(required = true)
	protected Status status;
	@Element(required = true)
	protected ResponseCode responseCode;
	@Element(required = true)
	protected String responseMessage;
	protected String discountCode;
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
	 * @return the discountCode
	 */
	public String getDiscountCode()
	{
		return discountCode;
	}

	/**
	 * @param value
	 *            the discountCode to set
	 */
	public void setDiscountCode(final String value)
	{
		discountCode = value;
	}

	/**
	 * @return the productDetails
	 */
	public List<ProductDetails> getProductDetails()
	{
		// There is no setter, so callers fill the list through this live reference. Until this is
		// first called the field stays null and is left out of written XML.
		if (productDetails == null)
		{
			productDetails = new ArrayList<ProductDetails>();
		}
		return productDetails;
	}

	// One result row per product, each with its own string result code and message, apart from the
	// enum-typed status at the top. The empty @Order lists no sequence.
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
