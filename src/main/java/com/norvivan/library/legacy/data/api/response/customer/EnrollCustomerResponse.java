/*
 * Maps a customer enrollment reply into objects with Simple XML and offers shortcuts into it. The
 * tree runs TransNox_API_Interface, then EnrollCustomerRS, then Status and Customer_Info, and each
 * getter here walks that same chain from the top. Every level starts as a fresh empty object, so
 * the chain exists even before any parse. Success is judged only by comparing the Status Message
 * with STATUS_APPROVED, not by the Code element.
 */
package com.norvivan.library.legacy.data.api.response.customer;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root
public class EnrollCustomerResponse {
    /**
     * Exact, case-sensitive text that the Status Message must equal for requestFailed to return
     * false; a Message of "Approved" counts as a failure.
     */
    public static final String STATUS_APPROVED = "APPROVED";

    @Element(name = "TransNox_API_Interface")
    private TransNoxAPIInterface TransNox_API_Interface = new TransNoxAPIInterface();

    /**
     * True for any Message other than exactly APPROVED, for example DECLINED gives true and
     * APPROVED gives false.
     */
    public boolean requestFailed() {
        return !getTransNox_API_Interface().getEnrollCustomerRS().getStatus().getMessage().equals(STATUS_APPROVED);
    }

    public TransNoxAPIInterface getTransNox_API_Interface() {
        return TransNox_API_Interface;
    }

    public String getMessage() {
        return getTransNox_API_Interface().getEnrollCustomerRS().getStatus().getMessage();
    }

    public String getCustomerCode() {
        return getTransNox_API_Interface().getEnrollCustomerRS().getCustomer_Info().getCustomerCode();
    }

    public CustomerInfo getCustomerInfo() {
        return getTransNox_API_Interface().getEnrollCustomerRS().getCustomer_Info();
    }

    /**
     * strict=false lets the parser skip children other than Status and Customer_Info instead of
     * rejecting the reply, but both of those are required elements, so a reply missing either
     * fails to parse.
     */
    @Root(strict=false)
    private static class EnrollCustomerRS {

        @Element(name = "Status")
        private Status Status = new Status();

        @Element(name = "Customer_Info")
        private CustomerInfo Customer_Info = new CustomerInfo();

        public Status getStatus() {
            return Status;
        }

        public CustomerInfo getCustomer_Info() {
            return Customer_Info;
        }
    }

    /**
     * Non-strict, so unknown children are ignored; only ExternalCustomerNumber is required, so a
     * reply without it fails to parse, while every other field stays null when absent.
     */
    @Root(strict = false)
    public static class CustomerInfo {

        @Element(required = false)
        public String Action;

        @Element(required = false)
        public String CustomerCode;

        @Element
        public String ExternalCustomerNumber;

        @Element(required = false)
        @Path("Name")
        public String FirstName;

        @Element(required = false)
        @Path("Name")
        public String LastName;

        /**
         * All address fields, including Phone and Email, are read from one nested Address element.
         */
        @Element(required = false)
        @Path("Address")
        public String StreetAddress;

        @Element(required = false)
        @Path("Address")
        public String Address2;

        @Element(required = false)
        @Path("Address")
        public String City;

        @Element(required = false)
        @Path("Address")
        public String State;

        @Element(required = false)
        @Path("Address")
        public String ZipCode;

        @Element(required = false)
        @Path("Address")
        public String Country;

        @Element(required = false)
        @Path("Address")
        public String Phone;

        @Element(required = false)
        @Path("Address")
        public String Email;

        public String getFirstName() {
            return FirstName;
        }

        public String getLastName() {
            return LastName;
        }

        public String getAction() {
            return Action;
        }

        public String getStreetAddress() {
            return StreetAddress;
        }

        public String getAddress2() {
            return Address2;
        }

        public String getCity() {
            return City;
        }

        public String getState() {
            return State;
        }

        public String getZipCode() {
            return ZipCode;
        }

        public String getCountry() {
            return Country;
        }

        public String getPhone() {
            return Phone;
        }

        public String getEmail() {
            return Email;
        }

        public String getCustomerCode() {
            return CustomerCode;
        }

        public String getExternalCustomerNumber() {
            return ExternalCustomerNumber;
        }
    }

    /**
     * Strict root: any child other than EnrollCustomerRS makes parsing fail.
     */
    @Root
    private static class TransNoxAPIInterface {
        @Element(name = "EnrollCustomerRS")
        private EnrollCustomerRS EnrollCustomerRS = new EnrollCustomerRS();

        public EnrollCustomerRS getEnrollCustomerRS() {
            return EnrollCustomerRS;
        }
    }

    /**
     * Strict, with Code, Message and Reference_Number all required; only Message is reachable from
     * outside through a getter.
     */
    @Root
    public static class Status {

        @Element
        private String Code;

        @Element
        private String Message;

        @Element
        private String Reference_Number;

        public String getMessage() {
            return Message;
        }
    }
}
