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

/**
 * Reply describing one report. status, responseCode, responseMessage and reportName must all
 * appear, or reading fails. reportDescription and the three column groups are optional and stay
 * null when absent. Field names are the element names, and the root is read strictly, so an
 * element with no matching field also fails the read.
 */
@Root(name="GetReportInformationResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "reportName", "reportDescription",
        "searchCriteria", "defaultColumns", "optionalColumns" })
@Default(required = false, value = DefaultType.FIELD)
public class GetReportInformationResponse {

    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // reportName is required in this reply regardless of the status it carries, so a reply without
    // it fails to deserialize.
    @Element(required = true)
    protected String reportName;
    protected String reportDescription;
    // A missing searchCriteria element leaves this null, so callers cannot assume a criteria
    // object is present.
    protected SearchCriteria searchCriteria;
    protected DefaultColumns defaultColumns;
    protected OptionalColumns optionalColumns;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     *     {@link Status }
     *
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *     {@link Status }
     *
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is
     *     {@link ResponseCode }
     *
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is
     *     {@link ResponseCode }
     *
     */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the reportName property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getReportName() {
        return reportName;
    }

    /**
     * Sets the value of the reportName property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setReportName(String value) {
        this.reportName = value;
    }

    /**
     * Gets the value of the reportDescription property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getReportDescription() {
        return reportDescription;
    }

    /**
     * Sets the value of the reportDescription property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setReportDescription(String value) {
        this.reportDescription = value;
    }

    /**
     * Gets the value of the searchCriteria property.
     *
     * @return possible object is
     *     {@link SearchCriteria }
     *
     */
    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    /**
     * Sets the value of the searchCriteria property.
     *
     * @param value allowed object is
     *     {@link SearchCriteria }
     *
     */
    public void setSearchCriteria(SearchCriteria value) {
        this.searchCriteria = value;
    }

    /**
     * Gets the value of the defaultColumns property.
     *
     * @return possible object is
     *     {@link DefaultColumns }
     *
     */
    public DefaultColumns getDefaultColumns() {
        return defaultColumns;
    }

    /**
     * Sets the value of the defaultColumns property.
     *
     * @param value allowed object is
     *     {@link DefaultColumns }
     *
     */
    public void setDefaultColumns(DefaultColumns value) {
        this.defaultColumns = value;
    }

    /**
     * Gets the value of the optionalColumns property.
     *
     * @return possible object is
     *     {@link OptionalColumns }
     *
     */
    public OptionalColumns getOptionalColumns() {
        return optionalColumns;
    }

    /**
     * Sets the value of the optionalColumns property.
     *
     * @param value allowed object is
     *     {@link OptionalColumns }
     *
     */
    public void setOptionalColumns(OptionalColumns value) {
        this.optionalColumns = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}columnName" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = "columnName")
    public static class DefaultColumns {

        protected List<Object> columnName;

        /**
         * Gets the value of the columnName property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside this object.
         * This is why there is not a <CODE>set</CODE> method for the columnName property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getColumnName().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         *
         *
         */
        public List<Object> getColumnName() {
            // Creates and stores an empty list on first access, so this never returns null. An
            // object read without any columnName entries still yields a list to iterate.
            if (columnName == null) {
                columnName = new ArrayList<>();
            }
            return this.columnName;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}columnName" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = "columnName")
    public static class OptionalColumns {

        /**
         * Same layout as DefaultColumns. The two are separate types, so a change to one is not
         * carried over to the other.
         */
        protected List<Object> columnName;

        /**
         * Gets the value of the columnName property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside this object.
         * This is why there is not a <CODE>set</CODE> method for the columnName property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getColumnName().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         *
         *
         */
        public List<Object> getColumnName() {
            // Created on first access, as in DefaultColumns, so the result is never null.
            if (columnName == null) {
                columnName = new ArrayList<>();
            }
            return this.columnName;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}dateSearchColumn"/>
     *         &lt;element ref="{}amountSearchColumns"/>
     *         &lt;element ref="{}searchColumns"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"dateSearchColumn", "amountSearchColumns", "searchColumns" })
    public static class SearchCriteria {

        // All three groups are optional, and any of them may be null after reading. They are
        // written in the sequence set by @Order: date, amount, then general search columns.
        protected DateSearchColumn dateSearchColumn;
        protected AmountSearchColumns amountSearchColumns;
        protected SearchColumns searchColumns;

        /**
         * Gets the value of the dateSearchColumn property.
         *
         * @return possible object is
         *     {@link DateSearchColumn }
         *
         */
        public DateSearchColumn getDateSearchColumn() {
            return dateSearchColumn;
        }

        /**
         * Sets the value of the dateSearchColumn property.
         *
         * @param value allowed object is
         *     {@link DateSearchColumn }
         *
         */
        public void setDateSearchColumn(DateSearchColumn value) {
            this.dateSearchColumn = value;
        }

        /**
         * Gets the value of the amountSearchColumns property.
         *
         * @return possible object is
         *     {@link AmountSearchColumns }
         *
         */
        public AmountSearchColumns getAmountSearchColumns() {
            return amountSearchColumns;
        }

        /**
         * Sets the value of the amountSearchColumns property.
         *
         * @param value allowed object is
         *     {@link AmountSearchColumns }
         *
         */
        public void setAmountSearchColumns(AmountSearchColumns value) {
            this.amountSearchColumns = value;
        }

        /**
         * Gets the value of the searchColumns property.
         *
         * @return possible object is
         *     {@link SearchColumns }
         *
         */
        public SearchColumns getSearchColumns() {
            return searchColumns;
        }

        /**
         * Sets the value of the searchColumns property.
         *
         * @param value allowed object is
         *     {@link SearchColumns }
         *
         */
        public void setSearchColumns(SearchColumns value) {
            this.searchColumns = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}amountColumnName" maxOccurs="unbounded" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = "amountColumnName")
        public static class AmountSearchColumns {

            /**
             * Entries are typed Object although they are documented as String, so readers cast
             * each one. The list may be empty.
             */
            protected List<Object> amountColumnName;

            /**
             * Gets the value of the amountColumnName property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside this object.
             * This is why there is not a <CODE>set</CODE> method for the amountColumnName property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getAmountColumnName().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             *
             *
             */
            public List<Object> getAmountColumnName() {
                // Never returns null: an empty list is stored on first access and then reused.
                if (amountColumnName == null) {
                    amountColumnName = new ArrayList<>();
                }
                return this.amountColumnName;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}columnName" maxOccurs="unbounded" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = "columnName")
        public static class DateSearchColumn {

            /**
             * Despite the singular class name, this holds zero or more columnName entries, each
             * typed Object.
             */
            protected List<Object> columnName;

            /**
             * Gets the value of the columnName property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside this object.
             * This is why there is not a <CODE>set</CODE> method for the columnName property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getColumnName().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             *
             *
             */
            public List<Object> getColumnName() {
                // Never returns null: an empty list is stored on first access and then reused.
                if (columnName == null) {
                    columnName = new ArrayList<>();
                }
                return this.columnName;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}columnName" maxOccurs="unbounded" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = "columnName")
        public static class SearchColumns {

            /**
             * Holds zero or more columnName entries, typed Object like the other column lists.
             */
            protected List<Object> columnName;

            /**
             * Gets the value of the columnName property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside this object.
             * This is why there is not a <CODE>set</CODE> method for the columnName property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getColumnName().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             *
             *
             */
            public List<Object> getColumnName() {
                // Never returns null: an empty list is stored on first access and then reused.
                if (columnName == null) {
                    columnName = new ArrayList<>();
                }
                return this.columnName;
            }

        }
    }

}
