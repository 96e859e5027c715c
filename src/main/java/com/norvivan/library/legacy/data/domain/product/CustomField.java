package com.norvivan.library.legacy.data.domain.product;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * A merchant-defined product field, sent inside productInfo as customProductField. Name and value
 * are required by the API; the type is optional.
 */
@Root(name = "customProductField")
@Order(elements = {"customFieldName", "customFieldType", "customFieldValue"})
public class CustomField {

    @Element
    private String customFieldName;

    @Element(required = false)
    private String customFieldType;

    @Element
    private String customFieldValue;
}
