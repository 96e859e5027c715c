/*
 * Root of the request types; every subclass emits a required developerID element, which defaults
 * to a fixed string.
 */
package com.norvivan.library.legacy.data.api.request.common;

import org.simpleframework.xml.Element;

@SuppressWarnings({"PMD.AbstractNaming", "PMD.FieldNameMatchingTypeName"})
public abstract class BaseRequest {
	public static final String DEVELOPER_ID_ELEMENT = "developerID";

	@Element(required = true)
	public String developerID = "YOUR_DEVELOPER_ID";
}
