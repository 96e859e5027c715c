/*
 * Maps a merchant record to the "merchant" table through Sprinkles annotations, keyed by the
 * merchant id. It holds identity, contact and credential strings, along with a comma-separated
 * card-type string. A static parser turns that string into a list in a fixed brand order. equals
 * and hashCode use only the four identity and card-type columns.
 */
package com.norvivan.library.legacy.data.domain.merchant;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.domain.util.CreditCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@Table(Merchant.TABLE_NAME)
@SuppressLint("NamingConvention")
public class Merchant extends Model {
    public static final String TABLE_NAME = "merchant";


    public static final String COLUMN_MERCHANT_ID = "id";
    public static final String COLUMN_MERCHANT_NAME = "name";
    public static final String COLUMN_MERCHANT_ADDRESS = "address";
    public static final String COLUMN_DEVICE_ID = "device_id";
    public static final String COLUMN_TRANSACTION_KEY = "transaction_key";
    public static final String COLUMN_SUPPORT_PHONE = "support_phone";
    public static final String COLUMN_SUPPORT_EMAIL = "support_email";

    public static final int DEVICEID_MINLENGTH = 14;
    public static final int DEVICEID_MAXLENGTH = 15;
    public static final int ID_LENGTH = 12;


    public static final String COLUMN_CARD_TYPES = "card_types";


    /**
     * The merchant id is the table key, so saving a model with an existing id targets that row.
     */
    @Key
    @Column(Merchant.COLUMN_MERCHANT_ID)
    private String merchantId;

    @Column(Merchant.COLUMN_MERCHANT_NAME)
    private String merchantName;

    @Column(Merchant.COLUMN_MERCHANT_ADDRESS)
    private String merchantAddress;

    @Column(Merchant.COLUMN_DEVICE_ID)
    private String deviceId;

    @Column(Merchant.COLUMN_TRANSACTION_KEY)
    private String transactionKey;

    @Column(value = Merchant.COLUMN_SUPPORT_PHONE)
    private String supportPhoneNumber;

    @Column(value = Merchant.COLUMN_SUPPORT_EMAIL)
    private String supportEmail;

    @Column(Merchant.COLUMN_CARD_TYPES)
    private String supportedCardTypes;




    /**
     * Leaves every field null, with none of the checks the three-argument constructor performs.
     */
    public Merchant() {

    }

    @SuppressWarnings("NullableProblems")
    public Merchant(String merchantId, String deviceId, String transactionKey) {
        // A null or empty merchant id, device id or transaction key is rejected before any field
        // is set.
        if (TextUtils.isEmpty(merchantId) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(transactionKey)) {
            throw new IllegalArgumentException("All arguments must be present");
        }
        this.merchantId = merchantId;
        this.deviceId = deviceId;
        this.transactionKey = transactionKey;
    }

    /**
     * A brand's position in this array sets its rank in the sort inside parseCardTypes.
     */
    static final String[] BRAND_ORDER = {"VISA", "MASTERCARD", "AMEX", "DISCOVER", "JCB", "DINERS"};

    /**
     * Null or empty input gives an empty list. The list comes from Arrays.asList, so it is
     * fixed-size and cannot be added to.
     */
    public static List<String> parseCardTypes(String str) {
        String[] cardTypes;
        if (!TextUtils.isEmpty(str) ) {
            String tempData;
            // Removing spaces lets tokens like " VISA" match the brand order after splitting.
            tempData = str.replaceAll(" ", "");
            // support for card type 4 also implies support for card type 5
            if( tempData.contains(CreditCard.getCardName(CreditCard.CARD_DISCOVER))) {
                // The match is case-sensitive, so the Diners name is appended only when the
                // Discover name appears with the exact spelling returned by getCardName.
                tempData += ","+CreditCard.getCardName(CreditCard.CARD_DINERS);
            }
            // split drops trailing empty strings, so "VISA," gives one token. A leading or doubled
            // comma leaves an empty token, which gets rank -1.
            cardTypes = tempData.split(",");
            //sort it to get it in same order always
            Arrays.sort(cardTypes, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    // The brand list is rebuilt on every comparison. The lookup uppercases with
                    // Locale.US, so "visa" and "VISA" rank the same.
                    List<String> order = new ArrayList<>(Arrays.asList(BRAND_ORDER));
                    int pos1 = order.indexOf(s1.toUpperCase(Locale.US));
                    int pos2 = order.indexOf(s2.toUpperCase(Locale.US));
                    // Ranks run from -1 to 5, so the difference cannot overflow. Unknown names
                    // rank -1 and sort before every listed brand, so "AMEX,foo" becomes
                    // ["foo","AMEX"].
                    return (pos1 - pos2);
                }
            });
        }
        else {
            cardTypes = new String[]{};

        }
        return Arrays.asList(cardTypes);
    }


    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setTransactionKey(String transactionKey) {
        this.transactionKey = transactionKey;
    }

    public String getSupportedCardTypes() {
        return supportedCardTypes;
    }

    public void setSupportedCardTypes(String supportedCardTypes) {
        this.supportedCardTypes = supportedCardTypes;
    }

    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    public void setSupportPhoneNumber(String supportPhoneNumber) {
        this.supportPhoneNumber = supportPhoneNumber;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }


    /**
     * Two merchants that differ only in name, address, support phone or support email are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Merchant)) return false;

        Merchant merchant = (Merchant) o;

        if (deviceId != null ? !deviceId.equals(merchant.deviceId) : merchant.deviceId != null)
            return false;
        if (merchantId != null ? !merchantId.equals(merchant.merchantId) : merchant.merchantId != null)
            return false;
        if (supportedCardTypes != null ? !supportedCardTypes.equals(merchant.supportedCardTypes) : merchant.supportedCardTypes != null)
            return false;
        if (transactionKey != null ? !transactionKey.equals(merchant.transactionKey) : merchant.transactionKey != null)
            return false;

        return true;
    }

    /**
     * Hashes the same four fields that equals compares, so equal merchants always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        int result = merchantId != null ? merchantId.hashCode() : 0;
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (transactionKey != null ? transactionKey.hashCode() : 0);
        result = 31 * result + (supportedCardTypes != null ? supportedCardTypes.hashCode() : 0);
        return result;
    }
}
