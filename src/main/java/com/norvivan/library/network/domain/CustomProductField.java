package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {})
public class CustomProductField {

    // customFieldName and customFieldValue are required, so both must be set before writing.
    // customFieldType is optional and omitted when null.
    @Element(required = true)
    protected String customFieldName;
    protected String customFieldType;
    @Element(required = true)
    protected String customFieldValue;

    /**
     * Gets the value of the customFieldName property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getCustomFieldName() {
        return customFieldName;
    }

    /**
     * Sets the value of the customFieldName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCustomFieldName(String value) {
        this.customFieldName = value;
    }

    /**
     * Gets the value of the customFieldType property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getCustomFieldType() {
        return customFieldType;
    }

    /**
     * Sets the value of the customFieldType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCustomFieldType(String value) {
        this.customFieldType = value;
    }

    /**
     * Gets the value of the customFieldValue property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getCustomFieldValue() {
        return customFieldValue;
    }

    /**
     * Sets the value of the customFieldValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */

    public void setCustomFieldValue(String value) {
        this.customFieldValue = value;
    }

}
