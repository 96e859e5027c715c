package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "AssociateModifierCategoryToModifier")
@Order(elements = { "deviceID", "transactionKey", "manifest", "categoryCode", "modifierDetails", "developerID" })
@Default(value = DefaultType.FIELD, required = false)
public class AssociateModifierCategoryToModifier
{
	// deviceID, categoryCode and the modifier list must be present. The remaining string fields
	// are optional and are dropped from the XML when null.
	@Element(required = true)
	protected String deviceID;
	protected String transactionKey;
	protected String manifest;
	@Element(required = true)
	protected String categoryCode;
	@Element(required = true)
	protected List<ModifierDetails> modifierDetails;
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
	 * @return the modifierDetails
	 */
	public List<ModifierDetails> getModifierDetails()
	{
		// There is no setter. Entries go in through this returned list, and calling it guarantees
		// the required list is at least empty, not null.
		if (modifierDetails == null)
		{
			modifierDetails = new ArrayList<ModifierDetails>();
		}
		return modifierDetails;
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

	// Here @Order writes modifierCode before associationStatus; only modifierCode is required.
	@Default(value = DefaultType.FIELD, required = false)
	@Order(elements =
	{ "modifierCode", "associationStatus" })
	public static class ModifierDetails
	{
		@Element(required = true)
		protected String modifierCode;
		protected String associationStatus;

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
