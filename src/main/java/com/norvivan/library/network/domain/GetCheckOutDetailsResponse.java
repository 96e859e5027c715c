/*
 * Maps the XML element GetCheckOutDetailsResponse onto plain fields through the Simple XML
 * framework. The framework fills the fields when reading and writes them in the sequence of the
 * Order list, not in the order the fields are declared. The class-level Default rule makes every
 * field optional except status, responseCode and responseMessage, so a document missing any of
 * those three fails to deserialize. Billing and shipping addresses nest as their own element
 * types, and the shipping address can carry a further partial address.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.StateCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The FIELD default turns every field into an element without per-field annotations. Because
 * required is false, an absent element leaves its field null; the Element annotations on the three
 * status fields below override this.
 */
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = { "status", "responseCode", "responseMessage", "cardHolderName", "cardType", "maskedCardNumber", "billingAddress", "shippingAddress" })
@Root(name = "GetCheckOutDetailsResponse")
public class GetCheckOutDetailsResponse {
    // Left null when the reply has no billingAddress element; the getter does no defaulting, so
    // callers must check for null before reading nested parts.
    protected BillingAddress billingAddress;
    protected String cardHolderName;
    protected String cardType;
    protected String maskedCardNumber;
    // Typed as an enum, so the element text must match one of ResponseCode's constant names or the
    // read fails even though the element is present.
    @Element(required = true)
    protected ResponseCode responseCode;
    // Required like responseCode but kept as an unchecked String, so any text satisfies it.
    @Element(required = true)
    protected String responseMessage;
    protected ShippingAddress shippingAddress;
    // Required enum; as with responseCode, unknown text fails the read rather than producing null.
    @Element(required = true)
    protected Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        status = value;
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCode value) {
        responseCode = value;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String value) {
        responseMessage = value;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String value) {
        cardHolderName = value;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String value) {
        cardType = value;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String value) {
        maskedCardNumber = value;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BillingAddress value) {
        billingAddress = value;
    }

    public ShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(ShippingAddress value) {
        shippingAddress = value;
    }

    // Uses the same six address elements as BillingAddress, followed by contactDetails and
    // partialShippingAddress. Every field is optional, so any subset may arrive and the rest stay
    // null.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = { "addressLine1", "addressLine2", "zip", "city", "state", "country", "contactDetails", "partialShippingAddress" })
    public static class ShippingAddress {
        protected String addressLine1;
        protected String addressLine2;
        protected String city;
        // Reuses the contact type nested in AddCustomer, so the XML shape of this child follows
        // that class's mapping rather than one defined here.
        protected AddCustomer.ContactDetails contactDetails;
        protected String country;
        // Carries its own country and zip, separate from this address's country and zip fields;
        // nothing in this class keeps the two pairs consistent.
        protected ShippingAddress.PartialShippingAddress partialShippingAddress;
        // The state text must match a StateCode constant name, while the other address parts are
        // unchecked strings.
        protected StateCode state;
        protected String zip;

        public String getAddressLine1() {
            return addressLine1;
        }

        public void setAddressLine1(String value) {
            addressLine1 = value;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public void setAddressLine2(String value) {
            addressLine2 = value;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String value) {
            zip = value;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String value) {
            city = value;
        }

        public StateCode getState() {
            return state;
        }

        public void setState(StateCode value) {
            state = value;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String value) {
            country = value;
        }

        public AddCustomer.ContactDetails getContactDetails() {
            return contactDetails;
        }

        public void setContactDetails(AddCustomer.ContactDetails value) {
            contactDetails = value;
        }

        public ShippingAddress.PartialShippingAddress getPartialShippingAddress() {
            return partialShippingAddress;
        }

        public void setPartialShippingAddress(
                                                     ShippingAddress.PartialShippingAddress value) {
            partialShippingAddress = value;
        }

        // A reduced address of only country and zip, written in that order. Both are optional, so
        // either may be null.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = { "country", "zip" })
        public static class PartialShippingAddress {
            protected String country;
            protected String zip;

            public String getCountry() {
                return country;
            }

            public void setCountry(String value) {
                country = value;
            }

            public String getZip() {
                return zip;
            }

            public void setZip(String value) {
                zip = value;
            }

        }
    }

    // Holds a subset of ShippingAddress's fields without contact or partial address. It is a
    // separate type, so a billing instance cannot be passed where a shipping one is expected.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = { "addressLine1", "addressLine2", "zip", "city", "state", "country" })
    public static class BillingAddress {
        protected String addressLine1;
        protected String addressLine2;
        protected String city;
        protected String country;
        // Enum-typed like ShippingAddress.state, so an unrecognised state code fails the read of
        // the whole response.
        protected StateCode state;
        protected String zip;

        public String getAddressLine1() {
            return addressLine1;
        }

        public void setAddressLine1(String value) {
            addressLine1 = value;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public void setAddressLine2(String value) {
            addressLine2 = value;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String value) {
            zip = value;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String value) {
            city = value;
        }

        public StateCode getState() {
            return state;
        }

        public void setState(StateCode value) {
            state = value;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String value) {
            country = value;
        }

    }
}
