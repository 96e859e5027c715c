package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "AssociateModifierCategoryToProduct")
@Order(elements = { "deviceID", "transactionKey", "manifest", "categoryCode", "productDetails", "developerID" })
@Default(value = DefaultType.FIELD, required = false)
public class AssociateModifierCategoryToProduct
{
	// deviceID, categoryCode and productDetails are required. transactionKey, manifest and
	// developerID may stay null and are then not written.
	@Element(required = true)
	protected String deviceID;
	protected String transactionKey;
	protected String manifest;
	@Element(required = true)
	protected String categoryCode;
	@Element(required = true)
	protected List<ProductDetails> productDetails;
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
		// With no setter, products are added through this list. Calling it before writing gives
		// the required element a non-null value.
		if (productDetails == null)
		{
			productDetails = new ArrayList<ProductDetails>();
		}
		return productDetails;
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

	// A per-product entry, written as productCode then associationStatus. Only productCode is
	// required.
	@Default(value = DefaultType.FIELD, required = false)
	@Order(elements =
	{ "productCode", "associationStatus" })
	public static class ProductDetails
	{
		@Element(required = true)
		protected String productCode;
		protected String associationStatus;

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
