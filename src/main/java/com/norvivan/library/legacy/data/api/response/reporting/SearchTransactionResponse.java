/*
 * Maps a transaction search reply onto objects: a list of transactions, each carrying string
 * fields, a list of product lines and an optional order-level discount summary, with each product
 * line holding its own modifiers, discounts and taxes. Simple XML fills these objects from the
 * reply. Every nested type also implements Parcelable: writeToParcel stores fields in a fixed
 * order, and the matching Parcel constructor must read them back in that same order. Product lines
 * also turn their modifier and discount entries into the app's Modifier and Discount objects.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("all")
@Root(name = "SearchTransactionResponse")
@SuppressLint("NamingConvention")
public class SearchTransactionResponse extends ResultResponse {


    /**
     * Optional inline list of transactions; it starts as an empty list, and getTransactionDetails
     * hands out this list itself rather than a copy.
     */
    @ElementList(inline = true, required = false)
    private ArrayList<TransactionDetails> transactionDetails = new ArrayList<TransactionDetails>();

    /**
     * Order-level discount summary: one total amount plus a list of individual discount entries.
     */
    public static class TransactionDiscountDetails implements Parcelable {
        @Element(required = false)
        private long transTotalDiscountAmount;

        @ElementList(inline = true, required = false)
        private List<TransDiscount> transDiscount = new ArrayList<TransDiscount>();

        /**
         * Private, so code outside this file gets instances only from the XML mapping or from
         * CREATOR.
         */
        private TransactionDiscountDetails() {
        }

        public long getDiscountTotal() {
            return transTotalDiscountAmount;
        }

        /**
         * Returns the live list, so changes made by a caller show up in this object and in what
         * writeToParcel writes.
         */
        public List<TransDiscount> getDiscounts() {
            return transDiscount;
        }

        /**
         * Android uses this CREATOR to rebuild the object from a Parcel; newArray only allocates
         * an array of nulls.
         */
        public static final Parcelable.Creator<TransactionDiscountDetails> CREATOR = new Parcelable.Creator<TransactionDiscountDetails>() {
            public TransactionDiscountDetails createFromParcel(Parcel in) {
                return new TransactionDiscountDetails(in);
            }

            public TransactionDiscountDetails[] newArray(int size) {
                return new TransactionDiscountDetails[size];
            }
        };

        /**
         * Reads in writeToParcel's order: the long total first, then the list. readList appends
         * into transDiscount, which the field initializer has already made an empty list before
         * this body runs, and uses this class's loader to find each entry's CREATOR.
         */
        private TransactionDiscountDetails(Parcel in) {
            transTotalDiscountAmount = in.readLong();
            in.readList(transDiscount, getClass().getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList stores each TransDiscount together with its class name, so that readList
            // can find the right CREATOR when rebuilding it.
            dest.writeLong(transTotalDiscountAmount);
            dest.writeList(transDiscount);
        }
    }

    /**
     * One order-level discount entry; the amount is a long while the percentage and the stackable
     * flag are kept as the strings that were parsed.
     */
    public static class TransDiscount implements Parcelable {

        @Element(required = false)
        private String stackable;

        @Element(required = false)
        private String transDiscountName;

        @Element(required = false)
        private long transDiscountAmount;

        @Element(required = false)
        private String transDiscountPercentage;

        @Element(required = false)
        private int priority;

        public String getTransDiscountName() {
            return transDiscountName;
        }

        public long getTransDiscountAmount() {
            return transDiscountAmount;
        }

        public String getTransDiscountPercentage() {
            return transDiscountPercentage;
        }

        public int getPriority() { return priority; }

        private TransDiscount() {
        }

        public String getStackable() {
            return stackable;
        }

        public void setStackable(String stackable) {
            this.stackable = stackable;
        }

        public static final Parcelable.Creator<TransDiscount> CREATOR = new Parcelable.Creator<TransDiscount>() {
            public TransDiscount createFromParcel(Parcel in) {
                return new TransDiscount(in);
            }

            public TransDiscount[] newArray(int size) {
                return new TransDiscount[size];
            }
        };

        /**
         * Reads name, amount, percentage and priority in the order writeToParcel writes them;
         * changing one side alone shifts every later value.
         */
        private TransDiscount(Parcel in) {
            transDiscountName = in.readString();
            transDiscountAmount = in.readLong();
            transDiscountPercentage = in.readString();
            priority = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this sequence identical to the Parcel constructor above.
            dest.writeString(transDiscountName);
            dest.writeLong(transDiscountAmount);
            dest.writeString(transDiscountPercentage);
            dest.writeInt(priority);
        }
    }

    /**
     * One transaction from the search: every scalar value, including amounts, is kept as a string,
     * and the transaction owns its product lines and an optional discount summary.
     */
    public static class TransactionDetails implements Parcelable {

        @Element(required = false)
        private String transactionID;

        @Element(required = false)
        private String taskID;

        @Element(required = false)
        private String transactionTimestamp;

        @Element(required = false)
        private String transactionType;

        @Element(required = false)
        private String transactionStatus;

        @Element(required = false)
        private String approvalCode;

        @Element(required = false)
        private String hostReferenceNumber;

        @Element(required = false)
        private String invoiceNumber;

        @Element(required = false)
        private String orderNumber;

        @Element(required = false)
        private String currencyCode;

        @Element(required = false)
        private String cardDataSource;

        @Element(required = false)
        private String commercialCard;

        @Element(required = false)
        private String externalReferenceID;

        @Element(required = false)
        private String operatorID;

        @Element(required = false)
        private String transactionAmount;

        @Element(required = false)
        private String tipAmount;

        @Element(required = false)
        private String salesTax;

        @Element(required = false)
        private String cardType;

        @Element(required = false)
        private String maskedCardNumber;

        @Element(required = false)
        private String addressVerificationCode;

        @Element(required = false)
        private String cvvVerificationCode;

        @Element(required = false)
        private String customerCode;

        @Element(required = false)
        private String customerFirstName;

        @Element(required = false)
        private String customerLastName;

        @Element(required = false)
        private String hostTransactionID;

        @Element(required = false)
        private String cardHolderName;

        @Element(required = false)
        private String notifyEmailID;

        @Element(required = false)
        private String zip;

        /**
         * Optional inline list of product lines; it starts empty and is handed out as is by
         * getProductDetails.
         */
        @ElementList(inline = true, required = false)
        private List<ProductDetails> productDetails
                = new ArrayList<ProductDetails>();

        /**
         * Stays null when the reply has no discount summary; getDiscountDetails then returns null,
         * and the Parcel form keeps that null.
         */
        @Element(required = false)
        private TransactionDiscountDetails transDiscountDetails;

        public TransactionDetails() {
        }

        public String getTransactionID() {
            return transactionID;
        }

        public String getTaskID() {
            return taskID;
        }

        public String getTransactionTimestamp() {
            return transactionTimestamp;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public String getApprovalCode() {
            return approvalCode;
        }

        public String getHostReferenceNumber() {
            return hostReferenceNumber;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCardDataSource() {
            return cardDataSource;
        }

        public String getCommercialCard() {
            return commercialCard;
        }

        public String getExternalReferenceID() {
            return externalReferenceID;
        }

        public String getOperatorID() {
            return operatorID;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getTipAmount() {
            return tipAmount;
        }

        public String getSalesTax() {
            return salesTax;
        }

        public String getCardType() {
            return cardType;
        }

        public String getMaskedCardNumber() {
            return maskedCardNumber;
        }

        public String getAddressVerificationCode() {
            return addressVerificationCode;
        }

        public String getCvvVerificationCode() {
            return cvvVerificationCode;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public String getCustomerFirstName() {
            return customerFirstName;
        }

        public String getCustomerLastName() {
            return customerLastName;
        }

        public String getHostTransactionID() {
            return hostTransactionID;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }

        public String getNotifyEmailID() {
            return notifyEmailID;
        }

        public String getZip() {
            return zip;
        }

        public List<ProductDetails> getProductDetails() {
            return productDetails;
        }

        public TransactionDiscountDetails getDiscountDetails() {
            return transDiscountDetails;
        }

        public static final Parcelable.Creator<TransactionDetails> CREATOR = new Parcelable.Creator<TransactionDetails>() {
            public TransactionDetails createFromParcel(Parcel in) {
                return new TransactionDetails(in);
            }

            public TransactionDetails[] newArray(int size) {
                return new TransactionDetails[size];
            }
        };

        private TransactionDetails(Parcel in) {
            // Parcel.readStringArray throws when the length of this array differs from the length
            // that was written. The 28 must therefore equal the number of entries in the array
            // built in writeToParcel.
            String[] data = new String[28];

            // Array positions 0 to 27 map to fields in exactly the order writeToParcel lists them,
            // which differs from the declaration order: operatorID sits at index 8 and orderNumber
            // at 23. Any added field therefore needs the same position on both sides and a larger
            // array.
            in.readStringArray(data);
            transactionID = data[0];
            taskID = data[1];
            transactionTimestamp = data[2];
            transactionType = data[3];
            transactionStatus = data[4];
            approvalCode = data[5];
            hostReferenceNumber = data[6];
            invoiceNumber = data[7];
            operatorID = data[8];
            transactionAmount = data[9];
            tipAmount = data[10];
            salesTax = data[11];
            cardType = data[12];
            maskedCardNumber = data[13];
            addressVerificationCode = data[14];
            cvvVerificationCode = data[15];
            customerCode = data[16];
            customerFirstName = data[17];
            customerLastName = data[18];
            hostTransactionID = data[19];
            cardHolderName = data[20];
            notifyEmailID = data[21];
            zip = data[22];
            orderNumber = data[23];
            currencyCode = data[24];
            cardDataSource = data[25];
            commercialCard = data[26];
            externalReferenceID = data[27];
            // After the strings come the product lines and then the discount summary, matching
            // writeToParcel; readList fills the productDetails list that the field initializer has
            // already created.
            in.readList(productDetails, getClass().getClassLoader());
            // readParcelable returns null when a null was written, so a transaction without a
            // discount summary comes back as null.
            transDiscountDetails = (TransactionDiscountDetails) in.readParcelable(getClass().getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // 28 entries: keep this count and order equal to the array read in the Parcel
            // constructor.
            dest.writeStringArray(new String[] {transactionID, taskID, transactionTimestamp, transactionType, transactionStatus, approvalCode, hostReferenceNumber, invoiceNumber,
                    operatorID, transactionAmount, tipAmount, salesTax, cardType,  maskedCardNumber, addressVerificationCode, cvvVerificationCode, customerCode, customerFirstName, customerLastName, hostTransactionID,
                    cardHolderName, notifyEmailID, zip, orderNumber, currencyCode, cardDataSource, commercialCard, externalReferenceID});
            dest.writeList(productDetails);
            // writeParcelable accepts null and records a null marker instead of the object.
            dest.writeParcelable(transDiscountDetails, flags);
        }
    }

    /**
     * One tax applied to a product line: name, amount as a long, and rate as a float.
     */
    public static class ProductTaxDetails implements Parcelable {

        @Element(required = false)
        private String productTaxName;

        @Element(required = false)
        private long productTaxAmount;

        @Element(required = false)
        private float productTaxPercentage;

        public String getProductTaxName() {
            return productTaxName;
        }

        public long getProductTaxAmount() {
            return productTaxAmount;
        }

        public float getProductTaxPercentage() {
            return productTaxPercentage;
        }

        public ProductTaxDetails() {
        }

        public static final Parcelable.Creator<ProductTaxDetails> CREATOR = new Parcelable.Creator<ProductTaxDetails>() {
            public ProductTaxDetails createFromParcel(Parcel in) {
                return new ProductTaxDetails(in);
            }

            public ProductTaxDetails[] newArray(int size) {
                return new ProductTaxDetails[size];
            }
        };

        /**
         * Reads name, amount and percentage in the order writeToParcel writes them.
         */
        private ProductTaxDetails(Parcel in) {
            productTaxName = in.readString();
            productTaxAmount = in.readLong();
            productTaxPercentage = in.readFloat();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productTaxName);
            dest.writeLong(productTaxAmount);
            dest.writeFloat(productTaxPercentage);
        }
    }

    /**
     * One discount on a product line; unlike TransDiscount, its stackable flag is a boolean, and
     * its type is what getDiscounts checks for "%".
     */
    public static class ProductDiscountDetails implements Parcelable {
        @Element(required = false)
        private String productDiscountName;

        @Element(required = false)
        private long productDiscountAmount;

        @Element(required = false)
        private String productDiscountPercentage;

        @Element(required = false)
        private String productDiscountType;

        @Element(required = false)
        private int priority;

        @Element(required = false)
        private boolean stackable;

        public String getProductDiscountName() {
            return productDiscountName;
        }

        public long getProductDiscountAmount() {
            return productDiscountAmount;
        }

        public String getProductDiscountPercentage() {
            return productDiscountPercentage;
        }

        public String getProductDiscountType() { return productDiscountType; }

        public int getPriority() {
            return priority;
        }

        public boolean isStackable() {
            return stackable;
        }

        public ProductDiscountDetails() {
        }

        public static final Parcelable.Creator<ProductDiscountDetails> CREATOR = new Parcelable.Creator<ProductDiscountDetails>() {
            public ProductDiscountDetails createFromParcel(Parcel in) {
                return new ProductDiscountDetails(in);
            }

            public ProductDiscountDetails[] newArray(int size) {
                return new ProductDiscountDetails[size];
            }
        };

        /**
         * Reads name, amount, percentage, type and priority in writeToParcel's order.
         */
        private ProductDiscountDetails(Parcel in) {
            productDiscountName = in.readString();
            productDiscountAmount = in.readLong();
            productDiscountPercentage = in.readString();
            productDiscountType = in.readString();
            priority = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productDiscountName);
            dest.writeLong(productDiscountAmount);
            dest.writeString(productDiscountPercentage);
            dest.writeString(productDiscountType);
            dest.writeInt(priority);
        }
    }

    /**
     * One modifier on a product line: getDefaultModifiers and getAdditionalModifiers sort entries
     * by the value string, and the price is a boxed Long so it can be absent.
     */
    public static class ProductModifierDetails implements Parcelable {

        @Element(required = false)
        private String modifierName;

        @Element(required = false)
        private Long modifierPrice;

        @Element(required = false)
        private String modifierValue;

        public String getModifierName() {
            return modifierName;
        }

        public Long getModifierPrice() {
            return modifierPrice;
        }

        public String getModifierValue() {
            return modifierValue;
        }

        public ProductModifierDetails() {
        }

        public static final Parcelable.Creator<ProductModifierDetails> CREATOR = new Parcelable.Creator<ProductModifierDetails>() {
            public ProductModifierDetails createFromParcel(Parcel in) {
                return new ProductModifierDetails(in);
            }

            public ProductModifierDetails[] newArray(int size) {
                return new ProductModifierDetails[size];
            }
        };

        private ProductModifierDetails(Parcel in) {
            modifierName = in.readString();
            // readValue restores the boxed price, so a null price stays null after unparcelling.
            modifierPrice = (Long) in.readValue(Long.class.getClassLoader());
            modifierValue = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(modifierName);
            dest.writeValue(modifierPrice);
            dest.writeString(modifierValue);
        }
    }

    /**
     * One product line in a transaction: price and quantity are strings, and the three inline
     * lists collect repeated modifier, discount and tax child elements, each starting as an empty
     * list.
     */
    public static class ProductDetails implements Parcelable {

        @Element(required = false)
        private String productCode;

        @Element(required = false)
        private String productName;

        @Element(required = false)
        private String price;

        @Element(required = false)
        private String quantity;

        @Element(required = false)
        public String productVariation;

        @Element(required = false)
        private String productNotes;

        @ElementList(inline = true, name = "productModifierDetails", required = false)
        private List<ProductModifierDetails> modifierDetails
                = new ArrayList<ProductModifierDetails>();

        @ElementList(inline = true, name = "productDiscountDetails", required = false)
        private List<ProductDiscountDetails> discountDetails
                = new ArrayList<ProductDiscountDetails>();

        @ElementList(inline = true, name = "productTaxDetails", required = false)
        private List<ProductTaxDetails> taxDetails
                = new ArrayList<ProductTaxDetails>();

        public String getProductNotes() {
            return productNotes;
        }

        public void setProductNotes(String productNotes) {
            this.productNotes = productNotes;
        }

        public String getProductVariation() {
            return productVariation;
        }

        public void setProductVariation(String productVariation) {
            this.productVariation = productVariation;
        }

        public ProductDetails() {
        }

        public List<ProductModifierDetails> getProductModifiers() {
            return modifierDetails;
        }

        /**
         * Keeps only modifiers whose value is exactly "NO" and copies the name, the price as text
         * and that value into new Modifier objects, in list order. Example: value "NO" with price
         * 150 becomes a Modifier with price "150" and default "NO". Every entry's value must be
         * non-null because equals is called on it, and a matching entry's price must be non-null
         * because toString is called on it. The Modifier built for a skipped entry is simply
         * dropped.
         */
        public List<Modifier> getDefaultModifiers() {
            List<Modifier> modifiers = new ArrayList<>();
            for (ProductModifierDetails modifierDetails : modifierDetails) {
                Modifier modifier = new Modifier();
                if (modifierDetails.getModifierValue().equals("NO")) {
                    modifier.setName(modifierDetails.getModifierName());
                    modifier.setPrice(modifierDetails.getModifierPrice().toString());
                    modifier.setDefault(modifierDetails.getModifierValue());
                    modifiers.add(modifier);
                }
            }
            return modifiers;
        }

        /**
         * Same copy as getDefaultModifiers, but this keeps only entries whose value is exactly
         * "ADD". The match is case-sensitive, so "add" is skipped, and entries that are neither
         * "NO" nor "ADD" appear in neither list.
         */
        public List<Modifier> getAdditionalModifiers() {
            List<Modifier> modifiers = new ArrayList<>();
            for (ProductModifierDetails modifierDetails : modifierDetails) {
                Modifier modifier = new Modifier();
                if (modifierDetails.getModifierValue().equals("ADD")) {
                    modifier.setName(modifierDetails.getModifierName());
                    modifier.setPrice(modifierDetails.getModifierPrice().toString());
                    modifier.setDefault(modifierDetails.getModifierValue());
                    modifiers.add(modifier);
                }
            }
            return modifiers;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        public List<ProductDiscountDetails> getDiscountDetails() {
            return discountDetails;
        }

        public List<ProductTaxDetails> getTaxDetails() {
            return taxDetails;
        }

        public static final Parcelable.Creator<ProductDetails> CREATOR = new Parcelable.Creator<ProductDetails>() {
            public ProductDetails createFromParcel(Parcel in) {
                return new ProductDetails(in);
            }

            public ProductDetails[] newArray(int size) {
                return new ProductDetails[size];
            }
        };

        /**
         * Reads the four strings and then the discount list, in the order writeToParcel writes
         * them; readList appends into discountDetails, which the field initializer has already
         * created.
         */
        private ProductDetails(Parcel in) {
            String[] data = new String[4];

            in.readStringArray(data);
            productCode = data[0];
            productName = data[1];
            price = data[2];
            quantity = data[3];
            in.readList(discountDetails, getClass().getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The array length of 4 and the order of the strings must match the array read in the
            // Parcel constructor.
            dest.writeStringArray(new String[] {productCode, productName, price, quantity});
            dest.writeList(discountDetails);
        }

        /**
         * Builds one Discount per product discount, in list order. A "%" type whose percentage is
         * null or empty is changed to "$" and no percentage is set; in every other case the
         * percentage is copied as it is. Example: type "%" with "10" keeps "%" and "10", while
         * type "%" with "" becomes "$". Each Discount also takes this line's quantity through
         * Integer.valueOf, so a quantity such as "2.5" or null throws NumberFormatException.
         */
        public List<Discount> getDiscounts() {
            List<Discount> discounts = new ArrayList<>();
            for (ProductDiscountDetails productDiscountDetails : this.discountDetails) {
                Discount discount = new Discount();
                discount.setName(productDiscountDetails.getProductDiscountName());
                discount.setPriority(productDiscountDetails.getPriority());
                discount.setType(productDiscountDetails.getProductDiscountType());
                if ("%".equals(discount.getType()) && TextUtils
                        .isEmpty(productDiscountDetails.getProductDiscountPercentage())) {
                    discount.setType("$");
                } else {
                    discount.setPercentage(productDiscountDetails.getProductDiscountPercentage());
                }
                discount.setAmount(productDiscountDetails.getProductDiscountAmount());
                discount.setQuantity(Integer.valueOf(this.getQuantity()));
                discounts.add(discount);
            }
            return discounts;
        }
    }

    /**
     * Returns the live list, so changes made by a caller change this response.
     */
    public ArrayList<TransactionDetails> getTransactionDetails() {
        return transactionDetails;
    }
}
