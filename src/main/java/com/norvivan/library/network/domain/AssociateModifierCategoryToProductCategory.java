package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "AssociateModifierCategoryToProductCategory")
@Order(elements = { "deviceID", "transactionKey", "manifest", "categoryCode", "productCategoryDetails", "developerID" })
@Default(value = DefaultType.FIELD, required = false)
public class AssociateModifierCategoryToProductCategory
{
	// deviceID, categoryCode and the product category list are required. The other strings are
	// optional and omitted when null.
	@Element(required = true)
	protected String deviceID;
	protected String transactionKey;
	protected String manifest;
	@Element(required = true)
	protected String categoryCode;
	@Element(required = true)
	protected List<ProductCategoryDetails> productCategoryDetails;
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
	 * @return the productCategoryDetails
	 */
	public List<ProductCategoryDetails> getProductCategoryDetails()
	{
		// Creates the list on first access and returns the same instance afterwards. Entries are
		// added through it because there is no setter.
		if (productCategoryDetails == null)
		{
			productCategoryDetails = new ArrayList<ProductCategoryDetails>();
		}
		return productCategoryDetails;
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

	// This categoryCode is a separate field from the outer one; each sits inside its own element.
	// It is required, while associationStatus is optional.
	@Default(value = DefaultType.FIELD, required = false)
	@Order(elements =
	{ "categoryCode", "associationStatus" })
	public static class ProductCategoryDetails
	{
		@Element(required = true)
		protected String categoryCode;
		protected String associationStatus;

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
