package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "AssociateModifierToModifierCategory")
@Order(elements = { "deviceID", "transactionKey", "manifest", "modifierCode", "categoryDetails", "developerID" })
@Default(value = DefaultType.FIELD, required = false)
public class AssociateModifierToModifierCategory
{
	// deviceID, modifierCode and categoryDetails are required. transactionKey, manifest and
	// developerID may stay null and are then left out.
	@Element(required = true)
	protected String deviceID;
	protected String transactionKey;
	protected String manifest;
	@Element(required = true)
	protected String modifierCode;
	@Element(required = true)
	protected List<CategoryDetails> categoryDetails;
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
	 * @return the modifierCode
	 */
	public String getModifierCode()
	{
		return modifierCode;
	}

	/**
	 * @param value
	 *            the modifierCode to set
	 */
	public void setModifierCode(final String value)
	{
		modifierCode = value;
	}

	/**
	 * @return the categoryDetails
	 */
	public List<CategoryDetails> getCategoryDetails()
	{
		// There is no setter. Categories are added through this returned list, and calling it
		// gives the required list a non-null value.
		if (categoryDetails == null)
		{
			categoryDetails = new ArrayList<CategoryDetails>();
		}
		return categoryDetails;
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

	// A per-category entry, written as categoryCode then associationStatus. Only categoryCode is
	// required.
	@Default(value = DefaultType.FIELD, required = false)
	@Order(elements =
	{ "categoryCode", "associationStatus" })
	public static class CategoryDetails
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
