/*
 * Models one order as a single object that is read from and written to XML rows, stored as a row
 * of the orders table, and passed between Android components as a Parcel. It owns a list of
 * product details and an optional transaction-level discount detail. Once an insert yields a new
 * order id, propagateReferentialIntegrity copies that id down into each child record so they can
 * be saved against it. fixServerDates reshapes timestamps that arrive from the server into the
 * yyyy-MM-dd'T'HH:mm:ss layout, and the format helpers turn stored date and time strings into
 * display text.
 */
package com.norvivan.library.legacy.data.domain.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.service.OrderApiService;
import com.norvivan.library.logging.CoreLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.joda.time.DateTime;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@Order(elements = {"deviceID", "transactionKey", "customerCode", "firstName", "lastName", "customerPhone", "transDiscountDetails", "productDetails", "orderNotes", "orderTimestamp", "orderServiceTimestamp", "orderID", "orderStatus", "orderDate", "orderTime"})
@Root(name = "ROW", strict = false)
@Table("orders")
public class OrderTransaction extends Model implements Parcelable {


    public static final String COLUMN_ORDER_ID = "orderId";
    public static final String COLUMN_NOTES = "orderNotes";
    public static final String COLUMN_CREATE_TIMESTAMP = "orderTimestamp";
    public static final String COLUMN_SERVICE_TIMESTAMP = "orderServiceTimestamp";
    public static final String COLUMN_CUSTOMER_CODE = "customerCode";
    public static final String COLUMN_CUSTOMER_FIRST_NAME = "firstName";
    public static final String COLUMN_CUSTOMER_LAST_NAME = "lastName";
    public static final String COLUMN_CUSTOMER_PHONE = "customerPhone";
    public static final String COMPOSITE_COLUMN_CUSTOMER_NAME = "firstName, lastName";
    public static final String COLUMN_STATUS = "orderStatus";
    public static final String COLUMN_DATE = "orderDate";
    public static final String COLUMN_TIME = "orderTime";
    public static final String COLUMN_TOTAL_AMOUNT = "totalAmount";

    // Integer status codes that getStatusText maps to labels; the orderStatus field itself holds
    // an OrderApiService.OrderStatus value, not one of these ints.
    public static final int STATUS_COMPLETE = 0;
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CANCELLED = 2;


    public static final String TABLE_NAME = "orders";
    public static final String DEFAULT_SORT_COLUMN = COLUMN_ORDER_ID;
    // The first three formats follow the device locale, while TIMESTAMP_FORMAT is pinned to
    // Locale.US so generated timestamps keep Western digits and the fixed 'T' layout whatever the
    // device language.
    public static final SimpleDateFormat ORDER_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault());
    public static final SimpleDateFormat SERVER_TIME_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat ORDER_TIME_FORMAT = new SimpleDateFormat("h:mm a", Locale.getDefault());
    private static final SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    // The template lengths give 19 for a full date-time and 10 for the date alone; fixServerDates
    // uses them as substring bounds.
    private static final int ORDER_SERVICE_TIMESTAMP_LENGTH = "YYYY-MM-DDTHH:mm:ss".length();
    private static final int ORDER_SERVICE_DATE_LENGTH = "YYYY-MM-DD".length();
    private static final Logger LOGGER;

    static {
        // Created once at class load; formatServerDateTime is the only code here that logs through
        // it, to report parse failures.
        LOGGER = CoreLogger.getInstance().init(OrderTransaction.class, "Database_TSYS");
    }


    @Element(required = false)
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    @Element(name = COLUMN_CUSTOMER_CODE, required = false)
    @Column(COLUMN_CUSTOMER_CODE)
    private String customerCode;

    @Element(name = COLUMN_CUSTOMER_FIRST_NAME, required = false)
    @Column(COLUMN_CUSTOMER_FIRST_NAME)
    private String firstName;


    @Element(name = COLUMN_CUSTOMER_LAST_NAME, required = false)
    @Column(COLUMN_CUSTOMER_LAST_NAME)
    private String lastName;

    @Element(name = COLUMN_CUSTOMER_PHONE, required = false)
    @Column(COLUMN_CUSTOMER_PHONE)
    private String customerPhone;

    @Element(name = COLUMN_NOTES, required = false)
    @Column(COLUMN_NOTES)
    private String orderNotes;

    @Element(name = COLUMN_CREATE_TIMESTAMP, required = false)
    @Column(COLUMN_CREATE_TIMESTAMP)
    private String orderTimestamp;

    @Element(name = COLUMN_DATE, required = false)
    @Column(COLUMN_DATE)
    private String orderDate;

    @Element(name = COLUMN_TIME, required = false)
    @Column(COLUMN_TIME)
    private String orderTime;

    @Element(name = COLUMN_SERVICE_TIMESTAMP, required = false)
    @Column(COLUMN_SERVICE_TIMESTAMP)
    private String orderServiceTimestamp;

    // The XML element is named orderID while the column is orderId. This key is the row identity
    // for Sprinkles and the value that propagateReferentialIntegrity pushes into child records.
    @Element(name = "orderID", required = false)
    @Column(COLUMN_ORDER_ID)
    @Key
    private String orderId;

    @Element(name = COLUMN_STATUS, required = false)
    @Column(COLUMN_STATUS)
    private OrderApiService.OrderStatus orderStatus;

    // Stored in the table but not mapped to XML, so an order built from XML keeps 0 here until it
    // is set.
    @Column(COLUMN_TOTAL_AMOUNT)
    private long totalAmount;


    // Has no XML or column annotation and is not parcelled, so it lives only in memory for the
    // life of this instance.
    private boolean orderTransactionSaved;

    @Element(name = "transDiscountDetails", required = false)
    private OrderTransactionDiscountDetail transDiscountDetails;

    // Inline means each product element sits directly inside ROW with no wrapper element. The
    // field can be null after construction, which getProductDetails covers by creating an empty
    // list.
    @ElementList(inline = true, required = false)
    private List<OrderProductDetails> productDetails;


    // Reads the twelve strings and then the long in exactly the order writeToParcel writes them,
    // so a new field must go at the same position in both methods. Status and discount detail come
    // back null, the saved flag false, and the product list empty through getProductDetails.
    protected OrderTransaction(Parcel in) {
        deviceID = in.readString();
        transactionKey = in.readString();
        customerCode = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        customerPhone = in.readString();
        orderNotes = in.readString();
        orderTimestamp = in.readString();
        orderDate = in.readString();
        orderTime = in.readString();
        orderServiceTimestamp = in.readString();
        orderId = in.readString();
        totalAmount= in.readLong();
    }

    public OrderTransaction(){

    }

    // Maps the int codes to English labels; any value other than 0, 1 or 2 falls through the
    // switch and returns an empty string.
    public static String getStatusText(final int status) {
        String result = "";

        switch (status) {
            case STATUS_COMPLETE:
                result = "Complete";
                break;
            case STATUS_OPEN:
                result = "Open";
                break;
            case STATUS_CANCELLED:
                result = "Cancelled";
                break;
        }

        return result;
    }

    // Android uses this factory to rebuild orders from a Parcel through the protected constructor.
    public static final Creator<OrderTransaction> CREATOR = new Creator<OrderTransaction>() {
        @Override
        public OrderTransaction createFromParcel(Parcel in) {
            return new OrderTransaction(in);
        }

        @Override
        public OrderTransaction[] newArray(int size) {
            return new OrderTransaction[size];
        }
    };

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    // Copies the device id and transaction key from the given data; a null argument throws
    // NullPointerException at the first call.
    public void setAuthenticationData(final AuthenticationData authenticationData) {
        setDeviceID(authenticationData.getDeviceID());
        setTransactionKey(authenticationData.getTransactionKey());

    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(final String deviceID) {
        this.deviceID = deviceID;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setTransactionKey(final String transactionKey) {
        this.transactionKey = transactionKey;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    // A space is added only after a present first name. Both null gives an empty string, a last
    // name alone gives just that name, and a first name alone keeps a trailing space.
    public String getFullName() {
        return (firstName != null ? firstName + " " : "") + (lastName != null ? lastName : "");
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(final String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getOrderNotes() {
        return orderNotes;
    }

    public void setOrderNotes(final String orderNotes) {
        // Empty or null notes are stored as null, so this setter never leaves an empty notes
        // string for the table or XML.
        this.orderNotes = TextUtils.isEmpty(orderNotes) ? null : orderNotes;
    }

    public String getOrderTimestamp() {
        return orderTimestamp;
    }

    public void setOrderTimestamp(final String orderTimestamp) {
        this.orderTimestamp = orderTimestamp;
    }

    public String getOrderServiceTimestamp() {
        return orderServiceTimestamp;
    }

    public void setOrderServiceTimestamp(final String orderServiceTimestamp) {
        this.orderServiceTimestamp = orderServiceTimestamp;
    }

    // Parses the string key; a null or non-numeric id throws NumberFormatException.
    public long getLongOrderId() {
        return Long.valueOf(orderId);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public boolean getOrderTransactionSaved() {
        return orderTransactionSaved;
    }

    public void setOrderTransactionSaved(final boolean orderTransactionSaved) {
        this.orderTransactionSaved = orderTransactionSaved;
    }

    /**
     * Used to propagate the orderid across all the other database tables that reference the orders table.
     * This needs to be done whenever a new orderId is create, when a new order is inserted into the database.
     *
     * @param orderId the new orderId that has been created during the insert to the database
     */
    public void propagateReferentialIntegrity(final String orderId) {
        setOrderId(orderId);
        final List<OrderProductDetails> orderProductDetailsArrayList = getProductDetails();

        // getProductDetails never returns null, so an order without products simply skips this
        // loop. Each child discount and tax line also takes its product's code, which links it to
        // the product as well as to the order.
        for (final OrderProductDetails details : orderProductDetailsArrayList) {
            details.setOrderId(orderId);

            for (final OrderProductDiscountDetails discountDetails : details.getOrderProductDiscountDetails()) {
                discountDetails.setOrderId(orderId);
                discountDetails.setProductCode(details.getProducCode());
            }

            for (final OrderProductTaxDetails taxDetails : details.getOrderProductTaxDetails()) {
                taxDetails.setOrderId(orderId);
                taxDetails.setProductCode(details.getProducCode());
            }
        }

        final OrderTransactionDiscountDetail transactionDiscountDetail = getOrderTransactionDiscountDetail();

        // The transaction-level discount detail is optional, so it and its discount list are
        // updated only when it is present.
        if (transactionDiscountDetail != null) {
            transactionDiscountDetail.setOrderId(orderId);

            for (final OrderTransactionDiscount transactionDiscount : transactionDiscountDetail.getOrderTransactionDiscounts()) {
                transactionDiscount.setOrderId(orderId);
            }
        }
    }

    public List<OrderProductDetails> getProductDetails() {
        // Creates and keeps an empty list on first access, so a caller can add to the returned
        // list and the additions stay on the order.
        if (productDetails == null) {
            productDetails = new ArrayList<>();
        }

        return productDetails;
    }

    public void setProductDetails(final List<OrderProductDetails> productDetails) {
        this.productDetails = productDetails;
    }


    public OrderTransactionDiscountDetail getOrderTransactionDiscountDetail() {
        return transDiscountDetails;
    }

    public void setOrderTransactionDiscountDetail(final OrderTransactionDiscountDetail orderTransactionDiscountDetail) {
        this.transDiscountDetails = orderTransactionDiscountDetail;
    }

    // Runs after data comes from the server. It changes orderTimestamp only when it is empty, and
    // orderServiceTimestamp only when it is non-empty and has no 'T'.
    public void fixServerDates() {

        if (TextUtils.isEmpty(orderTimestamp)) {
            // If either part is missing, the creation time falls back to the current time in
            // yyyy-MM-dd'T'HH:mm:ss. Otherwise date and time are joined as given, so the result
            // keeps whatever formats orderDate and orderTime hold.
            if (TextUtils.isEmpty(orderDate) || TextUtils.isEmpty(orderTime)) {
                orderTimestamp = TIMESTAMP_FORMAT.format(new DateTime().toDate());
            } else {
                orderTimestamp = orderDate + "T" + orderTime;
            }
        }

        if (!TextUtils.isEmpty(orderServiceTimestamp) && !orderServiceTimestamp.contains("T")) {

            // Takes the first 10 characters as the date and characters 11 through 18 as the time.
            // The separator at index 10 is skipped and anything past 19 characters is dropped, so
            // 'YYYY-MM-DD HH:mm:ss.SSS' becomes 'YYYY-MM-DDTHH:mm:ss'. Shorter values cannot be
            // split this way and are replaced by the current time.
            if (orderServiceTimestamp.length() >= ORDER_SERVICE_TIMESTAMP_LENGTH) {

                orderServiceTimestamp = String.format("%sT%s",
                        orderServiceTimestamp.substring(0, ORDER_SERVICE_DATE_LENGTH),
                        orderServiceTimestamp.substring(
                                (ORDER_SERVICE_DATE_LENGTH + 1),
                                ORDER_SERVICE_TIMESTAMP_LENGTH));
            } else {
                orderServiceTimestamp = TIMESTAMP_FORMAT.format(new DateTime().toDate());
            }
        }
    }

    public OrderApiService.OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderApiService.OrderStatus orderStatus) {
        this.orderStatus = orderStatus;

    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // This write order is the contract that the Parcel constructor reads back. writeString accepts
    // null, so unset strings come back as null after the round trip.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceID);
        dest.writeString(transactionKey);
        dest.writeString(customerCode);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(customerPhone);
        dest.writeString(orderNotes);
        dest.writeString(orderTimestamp);
        dest.writeString(orderDate);
        dest.writeString(orderTime);
        dest.writeString(orderServiceTimestamp);
        dest.writeString(orderId);
        dest.writeLong(totalAmount);
    }

    /**
     * @deprecated This is an old conversion.
     *
     * @param serverDate the date as it's returned by the server
     * @param serverTime the time as it's returned by the server
     * @return the formatted date string
     */
    @Deprecated
    public static String formatServerDateTime(String serverDate, String serverTime) {

        // Every hyphen becomes a slash, so 'YYYY-MM-DD' turns into 'YYYY/MM/DD'. A null serverDate
        // throws here, before the try block is entered.
        String formattedDate = serverDate.replace("-", "/");

        String result;

        try {

            // The time is read with "HH:mm:ss" and re-emitted as "h:mm a", e.g. "09:05:00" becomes
            // "9:05 AM" (the marker follows the locale).
            final Date serverTimeDate = SERVER_TIME_FORMAT.parse(serverTime);
            final String formattedTime = ORDER_TIME_FORMAT.format(serverTimeDate);
            result = formattedDate + " " + formattedTime;
        } catch (ParseException e) {
            LOGGER.log(Level.SEVERE, "Error parsing date or time", e);
            // On a parse failure the converted date is kept and a fixed ' 00:00 AM' is appended in
            // place of a formatted time.
            result = formattedDate + " 00:00 AM";
        }

        return result;
    }

    public String getFormattedOrderDate() {
        // Only OPEN orders show their own stored date and time. For every other status, including
        // null, the text is the current moment in ORDER_DATE_FORMAT, not the order's date.
        return getOrderStatus() == OrderApiService.OrderStatus.OPEN ?
                formatServerDateTime(getOrderDate(), getOrderTime()) :
                ORDER_DATE_FORMAT.format(new Date());
    }
}
