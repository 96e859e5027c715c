package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The type Batch close response.
 */
@Default(required = false, value = DefaultType.FIELD)
@org.simpleframework.xml.Order(elements = {"status","responseCode","responseMessage","batchInfo" })
@Root(name = "BatchCloseResponse")
public class BatchCloseResponse {

    // All four elements are required, including batchInfo. A reply without a BatchInfo element
    // fails to parse rather than leaving the field null.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    @Element(required = true)
    protected BatchInfo batchInfo;

    /**
     * Gets status.
     *
     * @return the status
     */
    public Status getStatus() {
        // Never null after a successful parse, because status is required.
        return status;
    }

    /**
     * Sets status.
     *
     * @param value the value
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets response code.
     *
     * @return the response code
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets response code.
     *
     * @param value the value
     */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * Gets response message.
     *
     * @return the response message
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets response message.
     *
     * @param value the value
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets batch info.
     *
     * @return the batch info
     */
    public BatchInfo getBatchInfo() {
        return batchInfo;
    }

    /**
     * Sets batch info.
     *
     * @param value the value
     */
    public void setBatchInfo(BatchInfo value) {
        // The batchInfo value must be non-null before the object is written, because the element
        // is required.
        this.batchInfo = value;
    }


    /**
     * The class Batch info.
     */
    @Default(required = false, value = DefaultType.FIELD)
    @org.simpleframework.xml.Order(elements = {"deviceID", "userID", "SICCODE", "saleCount", "saleAmount","returnCount","returnAmount" })
    public static class BatchInfo {

        // Inside BatchInfo only the counts and amounts are required. deviceID, userID and SICCODE
        // may be absent and then stay null.
        protected String deviceID;
        protected String userID;
        // The element name is fixed as upper-case SICCODE, so the field name does not set it. The
        // accessors keep the upper-case form as well.
        @Element(name = "SICCODE", required = false)
        protected String siccode;
        // Counts and amounts are text, not numbers, so "3" and "03" both parse as given. Any
        // arithmetic needs conversion by the caller.
        @Element(required = true)
        protected String saleCount;
        @Element(required = true)
        protected String saleAmount;
        @Element(required = true)
        protected String returnCount;
        @Element(required = true)
        protected String returnAmount;

        /**
         * Gets device id.
         *
         * @return the device id
         */
        public String getDeviceID() {
            return deviceID;
        }

        /**
         * Sets device id.
         *
         * @param value the value
         */
        public void setDeviceID(String value) {
            this.deviceID = value;
        }

        /**
         * Gets user id.
         *
         * @return the user id
         */
        public String getUserID() {
            return userID;
        }

        /**
         * Sets user id.
         *
         * @param value the value
         */
        public void setUserID(String value) {
            this.userID = value;
        }

        /**
         * Gets siccode.
         *
         * @return the siccode
         */
        public String getSICCODE() {
            return siccode;
        }

        /**
         * Sets siccode.
         *
         * @param value the value
         */
        public void setSICCODE(String value) {
            this.siccode = value;
        }

        /**
         * Gets sale count.
         *
         * @return the sale count
         */
        public String getSaleCount() {
            return saleCount;
        }

        /**
         * Sets sale count.
         *
         * @param value the value
         */
        public void setSaleCount(String value) {
            this.saleCount = value;
        }

        /**
         * Gets sale amount.
         *
         * @return the sale amount
         */
        public String getSaleAmount() {
            return saleAmount;
        }

        /**
         * Sets sale amount.
         *
         * @param value the value
         */
        public void setSaleAmount(String value) {
            this.saleAmount = value;
        }

        /**
         * Gets return count.
         *
         * @return the return count
         */
        public String getReturnCount() {
            return returnCount;
        }

        /**
         * Sets return count.
         *
         * @param value the value
         */
        public void setReturnCount(String value) {
            this.returnCount = value;
        }

        /**
         * Gets return amount.
         *
         * @return the return amount
         */
        public String getReturnAmount() {
            return returnAmount;
        }

        /**
         * Sets return amount.
         *
         * @param value the value
         */
        public void setReturnAmount(String value) {
            this.returnAmount = value;
        }
    }

}
