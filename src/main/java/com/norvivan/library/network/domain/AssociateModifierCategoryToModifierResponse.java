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

@Root(name = "AssociateModifierCategoryToModifierResponse")
@Order(elements = { "status", "responseCode", "responseMessage", "categoryCode", "modifierDetails" })
@Default(value = DefaultType.FIELD, required = false)
public class AssociateModifierCategoryToModifierResponse
{
	// status, responseCode and responseMessage are mandatory when reading. categoryCode and
	// modifierDetails are optional.
	@Element(required = true)
	protected Status status;
	@Element(required = true)
	protected ResponseCode responseCode;
	@Element(required = true)
	protected String responseMessage;
	protected String categoryCode;
	protected List<ModifierDetails> modifierDetails;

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
	 * @return the modifierDetails
	 */
	public List<ModifierDetails> getModifierDetails()
	{
		// Returns the live list, creating an empty one first if none was read, so callers can
		// iterate without a null check.
		if (modifierDetails == null)
		{
			modifierDetails = new ArrayList<ModifierDetails>();
		}
		return modifierDetails;
	}

	// A per-modifier result. Codes here are plain strings, unlike the enum-typed status and
	// responseCode above. A missing field in any row fails the read.
	@Default(value = DefaultType.FIELD, required = false)
	@Order(elements = {  })
	public static class ModifierDetails
	{
		@Element(required = true)
		protected String modifierCode;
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
	}
}
