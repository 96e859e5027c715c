/*
 * Reads and writes app settings, merchant details, login state, encrypted per-user keys and
 * hardware choices in one private SharedPreferences file, PREFS_NAME, looked up through the
 * application singleton on each access. Building an instance first moves the entries of the
 * default shared preferences into that file and empties the old one. Getters return a fixed
 * fallback when a key is absent, and tax, tip and signature values read as zero or null while
 * their toggle is off. User keys are encrypted with the user's PIN and exposed through Observables
 * that do their work only when subscribed.
 */
package com.norvivan.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;

import com.dorrinia.crypto.PBKDF2Encryptor;
import com.dorrinia.util.ThreadUtils;
import com.norvivan.app.TSYSApp;
import com.norvivan.library.enums.EnabledStatus;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.logging.CoreLogger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;

public class TSYSPreferences {
    private static final Logger LOGGER = CoreLogger.get().init(TSYSPreferences.class, "Application");

    /**
     * All getters and setters here go through the file with this name. The constants below are
     * keys inside it, while the user-key methods use user ids directly as keys.
     */
    public static final String PREFS_NAME = "com.norvivan.app.prefs";
    public static final String PREFS_PIN_ATTEMPTS = "com.norvivan.data.pin_attempts";
    public static final String PREFS_ACTIVATED = "com.norvivan.data.merchant_activated";
    public static final String PREFS_ADMIN_USER = "com.norvivan.data.admin_user";
    public static final String MOST_RECENT_ACCOUNT = "com.norvivan.data.recent_account";
    public static final String ACCOUNT_LOGGING_IN = "com.norvivan.data.account_logging_in";

    public static final String V1_MIGRATION_COMPLETE = "com.norvivan.data.v1.migration.status";

    /**
     * The matching toggle keys decide whether the tax, tip and signature values are used at all.
     */
    public static final String DEFAULT_CARD_READER = "card_reader";
    public static final String SETTING_TAX = "tax_value";
    public static final String SETTING_TIP = "tip_value";
    public static final String SETTING_SIGNATURE = "signature_value";
    public static final String SETTING_AUTOPROCESS = "autoprocess_value";
    public static final String SETTING_INVOICE_NUMBER = "invoice_value";
    public static final String SETTING_TAX_TOGGLE = "tax_toggle";
    public static final String SETTING_TIP_TOGGLE = "tip_toggle";
    public static final String SETTING_SIGNATURE_TOGGLE = "signature_toggle";
    public static final String SETTING_SIGN_ON_PAPER_TOGGLE = "sign_on_paper_toggle";

    public static final String SETTING_THEME = "theme";


    public static final String SUPPORT_EMAIL = "support_email";
    public static final String SUPPORT_PHONE = "support_phone";
    public static final String MERCHANT_NAME = "merchant_name";
    public static final String MERCHANT_ADDRESS = "merchant_address";
    public static final String MERCHANT_CITY = "merchant_city";
    public static final String MERCHANT_STATE = "merchant_state";
    public static final String MERCHANT_ZIP_CODE = "merchant_zip_code";
    public static final String NUM_DECLINED_OFFLINE_TRANSACTIONS = "offline_decline_count";
    public static final String HISTORY_LAST_UPDATED_DATE = "history_last_visited_date";
    public static final String SCANNER_ADDRESS = "scannerAddress";
    public static final String SCANNER_NAME = "scannerName";
    public static final String EMV_IP_ADDRESS = "emvIpAddress";
    public static final String EMV_PORT_NUMBER = "emvPortNumber";

    /**
     * Each constant's name() is the stored key, so renaming a constant orphans its saved value.
     * The printer ID and CONNECTION_TYPE_ID entries are written as ints, and the address and name
     * entries as strings.
     */
    public enum PrefKey {
        TERMINAL_DEVICE_ID,
        TERMINAL_CONNECTION_TYPE_ID,
        TERMINAL_ADDRESS,
        TERMINAL_PORT,
        REGISTER_SCANNER_ID,
        REGISTER_SCANNER_CONNECTION_TYPE_ID,
        REGISTER_SCANNER_ADDRESS,
        SCANNER_MODEL_NAME,
        REGISTER_PRINTER_ID,
        REGISTER_PRINTER_CONNECTION_TYPE_ID,
        REGISTER_PRINTER_ADDRESS,
        REGISTER_PRINTER_CUSTOM_NAME,
        ORDER_PRINTER_ID,
        ORDER_PRINTER_CONNECTION_TYPE_ID,
        ORDER_PRINTER_ADDRESS,
        ORDER_PRINTER_CUSTOM_NAME
    }

    /**
     * The migration runs on every construction; once the default preferences are empty, the copy
     * step writes nothing.
     */
    public TSYSPreferences() {
        SharedPreferences oldDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(TSYSApp.getInstance());
        SharedPreferences newPreferences = getPreferences();

        copyLegacyPreferences(oldDefaultPreferences, newPreferences);
    }

    /**
     * Copies each entry by its runtime type into the new editor and queues its removal from the
     * old one. Both editors are committed only after the loop, so one pass moves the whole set.
     */
    private void copyLegacyPreferences(SharedPreferences originalPreferences, SharedPreferences newPreferences) {
        SharedPreferences.Editor neweditor = newPreferences.edit();
        // Skipping an empty source avoids two synchronous disk commits on every construction after
        // the first.
        if(!originalPreferences.getAll().entrySet().isEmpty())
        {
            SharedPreferences.Editor originalEditor = originalPreferences.edit();
            for(Map.Entry<String, ?> entry : originalPreferences.getAll().entrySet()){

                Object value = entry.getValue();
                String key = entry.getKey();

                // The branches cover each type SharedPreferences can hold. Set values are string
                // sets, which is what the raw cast passes to putStringSet.
                if(value instanceof String)
                    neweditor.putString(key, (String) value);
                else if(value instanceof Set<?>)
                    neweditor.putStringSet(key, (Set) value);
                else if(value instanceof Integer)
                    neweditor.putInt(key, (Integer) value);
                else if(value instanceof Long)
                    neweditor.putLong(key, (Long) value);
                else if(value instanceof Float)
                    neweditor.putFloat(key, (Float) value);
                else if(value instanceof Boolean)
                    neweditor.putBoolean(key, (Boolean) value);

                // Removal is queued whatever the type, so each key leaves the old file.
                originalEditor.remove(key);
            }
            // commit() writes synchronously, so the moved values are on disk before the
            // constructor returns.
            originalEditor.commit();
            neweditor.commit();
        }
    }

    /**
     * Android returns the same cached instance for a given name, so repeated lookups share one
     * in-memory map.
     */
    private static SharedPreferences getPreferences() {
        return TSYSApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Static, unlike the other overloads, so static helpers such as setScannerData can call it.
     * apply() updates the in-memory map at once and writes to disk in the background; a null value
     * removes the key.
     */
    public static void setPreference(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public void setPreference(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public void setPreference(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public void setPreference(String key, float value) {
        getPreferences().edit().putFloat(key, value).apply();
    }

    public void setPreference(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Absent support fields read as the empty string.
     */
    public String getSupportEmail() {
        return getPreferences().getString(SUPPORT_EMAIL, "");
    }

    public void setSupportEmail(String email) {
        setPreference(SUPPORT_EMAIL, email);
    }

    public String getSupportPhone() {
        return getPreferences().getString(SUPPORT_PHONE, "");
    }

    public void setSupportPhone(String phone) {
        setPreference(SUPPORT_PHONE, phone);
    }

    /**
     * Merchant fields, unlike the support fields, read as null when never set.
     */
    public String getMerchantName() {
        return getPreferences().getString(MERCHANT_NAME, null);
    }

    public void setMerchantName(String merchantName) {
        setPreference(MERCHANT_NAME, merchantName);
    }

    public String getMerchantAddress() {
        return getPreferences().getString(MERCHANT_ADDRESS, null);
    }

    public void setMerchantAddress(String merchantAddress) {
        setPreference(MERCHANT_ADDRESS, merchantAddress);
    }

    public String getMerchantCity() {
        return getPreferences().getString(MERCHANT_CITY, null);
    }

    public void setMerchantCity(String merchantCity) {
        setPreference(MERCHANT_CITY, merchantCity);
    }

    public String getMerchantState() {
        return getPreferences().getString(MERCHANT_STATE, null);
    }

    public void setMerchantState(String merchantState) {
        setPreference(MERCHANT_STATE, merchantState);
    }

    public String getMerchantZipCode() {
        return getPreferences().getString(MERCHANT_ZIP_CODE, null);
    }

    public void setMerchantZipCode(String merchantZipCode) {
        setPreference(MERCHANT_ZIP_CODE, merchantZipCode);
    }

    public void activate() {
        setPreference(PREFS_ACTIVATED, "true");
    }

    /**
     * Any non-empty string counts as activated, because the stored "true" is never compared; only
     * an absent or empty entry reads as not activated.
     */
    public boolean isActivated() {
        return !TextUtils.isEmpty(getPreferences().getString(PREFS_ACTIVATED, ""));
    }

    public String getAdminUser() {
        return getPreferences().getString(PREFS_ADMIN_USER, "");
    }

    public void setAdminUser(String adminUser) {
        setPreference(PREFS_ADMIN_USER, adminUser);
    }

    /**
     * The user id itself is the preference key, so user keys share the file's key space with the
     * named settings. An empty stored value counts as no key.
     */
    public boolean userHasKey(String user) {
        return !TextUtils.isEmpty(getPreferences().getString(user, ""));
    }

    public void clearKeyForUser(String user) {
        getPreferences().edit().remove(user).apply();
    }

    /**
     * Nothing is read until subscription. Then the ciphertext stored under userId is decrypted
     * with userPIN and emitted once before completion.
     */
    public Observable<String> getKeyForUser(final String userId, final String userPIN) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                ThreadUtils.errorOnUIThread();
                String key = getPreferences().getString(userId, "");
                if (!TextUtils.isEmpty(key)) {
                    // Any exception from decryption, whatever its cause, is reported as an invalid
                    // PIN, and the stream ends without a value.
                    try {
                        key = new PBKDF2Encryptor().decrypt(key, userPIN);
                    } catch (Exception e) {
                        subscriber.onError(new TSYSException("Invalid Pin Entered"));
                        return;
                    }
                } else {
                    // A missing or empty entry ends the stream with an error rather than an empty
                    // value.
                    subscriber.onError(new TSYSException("No key found for user"));
                    return;
                }
                subscriber.onNext(key);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * On subscription, encrypts userKey with userPIN under userId and then emits the plain
     * userKey. Any exception from encryption or storage becomes onError.
     */
    public Observable<String> setKeyForUser(final String userId, final String userPIN, final String userKey) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                ThreadUtils.errorOnUIThread();
                try {
                    saveEncrypted(userId, userKey, userPIN);
                } catch (Exception e) {
                    subscriber.onError(e);
                    return;
                }
                subscriber.onNext(userKey);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Overwrites any earlier entry for this user; the encryptor takes the key first and the PIN
     * second.
     */
    private void saveEncrypted(String userId, String userKey, String PIN) {
        setPreference(userId, new PBKDF2Encryptor().encrypt(userKey, PIN));
    }

    /**
     * A login sets the PIN attempt counter back to 0 before recording the account.
     */
    public void setAccountLoggedIn(String accountId) {
        setPreference(PREFS_PIN_ATTEMPTS, 0);
        setPreference(MOST_RECENT_ACCOUNT, accountId);
    }

    /**
     * Writes "" rather than removing the key, and getRecentAccount() returns "" in both cases.
     */
    public void setAccountLoggedOut() {
        setPreference(MOST_RECENT_ACCOUNT,"");
    }

    public String getRecentAccount() {
        return getPreferences().getString(MOST_RECENT_ACCOUNT, "");
    }

    public String getAccountLoggingIn() {
        return getPreferences().getString(ACCOUNT_LOGGING_IN, "");
    }

    public void setAccountLoggingIn(String account) {
        setPreference(ACCOUNT_LOGGING_IN, account);
    }

    /**
     * Reads the count, adds one and writes it back. Because apply() updates the in-memory map at
     * once, consecutive calls see each other's result: 0 to 1 to 2.
     */
    public void incrementPinAttempts() {
        int currentAttempts = getPreferences().getInt(PREFS_PIN_ATTEMPTS, 0);
        setPreference(PREFS_PIN_ATTEMPTS, ++currentAttempts);
    }

    public int getPinAttempts() {
        return getPreferences().getInt(PREFS_PIN_ATTEMPTS, 0);
    }

    /**
     * Clears the whole file, including stored user keys, activation and the migration flag, not
     * only the settings.
     */
    public void reset() {
        getPreferences().edit().clear().apply();
    }

    @StyleRes
    public int getTheme(@StyleRes int defaultTheme) {
        return getPreferences().getInt(SETTING_THEME, defaultTheme);
    }

    public void setTheme(@StyleRes int theme) {
        setPreference(SETTING_THEME, theme);
    }

    /**
     * Returns 0 while the tax toggle is off, whatever rate is stored; with the toggle on and no
     * rate saved, it is also 0.
     */
    public float getSalesTax() {
        return getTaxToggleOn() ? getPreferences().getFloat(SETTING_TAX, 0.0f) : 0.00f;
    }

    public void setSalesTax(float taxRate) {
        setPreference(SETTING_TAX, taxRate);
    }

    /**
     * Returns null, not an empty array, while the tip toggle is off. With the toggle on and
     * nothing saved, the four defaults are used.
     */
    public String[] getTipPresets() {
        if (getTipToggleOn()) {
            String[] defaultSet = {"10.0", "15.0", "20.0", "25.0"};
            Set<String> stringSet = getPreferences().getStringSet(SETTING_TIP, new HashSet<String>(Arrays.asList(defaultSet)));
            String[] strings = new String[stringSet.size()];
            strings = stringSet.toArray(strings);
            // Sorts as strings, not numbers: {"5.0", "25.0"} comes out as "25.0", "5.0", because
            // '2' precedes '5'.
            Arrays.sort(strings);
            return strings;
        } else {
            return null;
        }
    }

    /**
     * The TreeSet drops duplicates. The order seen by readers comes from the sort in
     * getTipPresets, not from this set.
     */
    public void setTip(String[] tipPresets) {
        Set<String> tipSet = new TreeSet<>();
        for (String tip : tipPresets) {
            tipSet.add(tip);
        }
        getPreferences().edit().putStringSet(SETTING_TIP, tipSet).apply();
    }

    /**
     * With the toggle on and no amount saved, the threshold is 2500; with the toggle off, the
     * method returns 0.
     */
    public long getSignatureAmount() {
        return getSignatureToggleOn() ? getPreferences().getLong(SETTING_SIGNATURE, 2500) : 0;
    }

    public void setSignature(long signatureAmount) {
        setPreference(SETTING_SIGNATURE, signatureAmount);
    }

    public boolean getAutoprocess() {
        return getPreferences().getBoolean(SETTING_AUTOPROCESS, false);
    }

    public void setAutoprocess(boolean autoprocess) {
        setPreference(SETTING_AUTOPROCESS, autoprocess);
    }

    public boolean isInvoiceNumberEnabled() {
        return getPreferences().getBoolean(SETTING_INVOICE_NUMBER, false);
    }

    public void setInvoiceNumberEnabled(boolean enabled) {
        setPreference(SETTING_INVOICE_NUMBER, enabled);
    }

    public boolean getTaxToggleOn() {
        return getPreferences().getBoolean(SETTING_TAX_TOGGLE, false);
    }

    public void setTaxToggleOn(boolean on) {
        setPreference(SETTING_TAX_TOGGLE, on);
    }

    public boolean getTipToggleOn() {
        return getPreferences().getBoolean(SETTING_TIP_TOGGLE, false);
    }

    public void setTipToggleOn(boolean on) {
        setPreference(SETTING_TIP_TOGGLE, on);
    }

    public boolean getSignatureToggleOn() {
        return getPreferences().getBoolean(SETTING_SIGNATURE_TOGGLE, false);
    }

    public void setSignatureToggleOn(boolean on) {
        setPreference(SETTING_SIGNATURE_TOGGLE, on);
    }

    /**
     * Stores true only when EnabledStatus.fromString returns a non-null status whose isEnabled()
     * is true; a null result stores false.
     */
    public void setSignOnPaperToggleOn(@Nullable String onOffState) {
        EnabledStatus enabledStatus = EnabledStatus.fromString(onOffState);
        boolean shouldEnable = enabledStatus != null && enabledStatus.isEnabled();
        setPreference(SETTING_SIGN_ON_PAPER_TOGGLE, shouldEnable);
    }

    public boolean getSignOnPaperToggleOn() {
        return getPreferences().getBoolean(SETTING_SIGN_ON_PAPER_TOGGLE, false);
    }

    /**
     * A value of -1 means no reader has been saved.
     */
    @Deprecated
    public int getDefaultCardReader() {
        return getPreferences().getInt(DEFAULT_CARD_READER, -1);
    }

    @Deprecated
    public void setDefaultCardReader(int cardReaderId) {
        setPreference(DEFAULT_CARD_READER, cardReaderId);
    }

    public boolean isv1MigrationComplete() {
        return getPreferences().getBoolean(V1_MIGRATION_COMPLETE, false);
    }

    public void setv1MigrationComplete() {
        setPreference(V1_MIGRATION_COMPLETE, true);
    }

    public int getRecentlyDeclineTransactionCount() {
        return getPreferences().getInt(NUM_DECLINED_OFFLINE_TRANSACTIONS, 0);
    }

    /**
     * Counts one more declined offline transaction; declinedTransactionsViewed() sets it back to
     * 0.
     */
    public void offlineTransactionDeclined() {
        int numDeclinedTransactions = getPreferences().getInt(NUM_DECLINED_OFFLINE_TRANSACTIONS, 0);
        numDeclinedTransactions++;
        setPreference(NUM_DECLINED_OFFLINE_TRANSACTIONS, numDeclinedTransactions);
    }

    public void declinedTransactionsViewed() {
        setPreference(NUM_DECLINED_OFFLINE_TRANSACTIONS, 0);
    }

    /**
     * The fallback is today's date as MM/dd/yyyy, computed on each call and never saved, so an
     * unset value changes from day to day.
     */
    public String getHistoryUpdatedDate() {
        return getPreferences().getString(HISTORY_LAST_UPDATED_DATE, new DateTime().toString("MM/dd/yyyy"));
    }

    public void setHistoryUpdatedDate(String updatedDate) {
        setPreference(HISTORY_LAST_UPDATED_DATE, updatedDate);
    }

    public String getScannerAddress() {
        return getPreferences().getString(SCANNER_ADDRESS, null);
    }

    /**
     * Static like setScannerData, while getScannerAddress is an instance method; both read the
     * same file.
     */
    public static String getScannerName() {
        return getPreferences().getString(SCANNER_NAME, null);
    }

    public static void setScannerData(String scannerName, String scannerAddress) {
        setPreference(SCANNER_NAME, scannerName);
        setPreference(SCANNER_ADDRESS, scannerAddress);
    }

    @Nullable
    public String getEmvIpAddress() {
        return getPreferences().getString(EMV_IP_ADDRESS, null);
    }

    /**
     * A null address removes the key, so getEmvIpAddress() then falls back to null.
     */
    public void setEmvIpAddress(@Nullable String ipAddress) {
        setPreference(EMV_IP_ADDRESS, ipAddress);
    }

    @Nullable
    public String getEmvPortNumber() {
        return getPreferences().getString(EMV_PORT_NUMBER, null);
    }

    public void setEmvPortNumber(@Nullable String portNumber) {
        setPreference(EMV_PORT_NUMBER, portNumber);
    }

    /**
     * The threshold is inclusive: with the toggle on and the default 2500, a sale of 2500 needs a
     * signature and 2499 does not, and non-sale types never do. With the toggle off, the amount
     * check passes against 0, but signatureEnabled keeps the result false.
     */
    public boolean isSignatureRequired(@NonNull TransactionEvent transactionEvent) {
        final boolean signatureEnabled = getSignatureToggleOn();
        final boolean signatureAmountExceeded = getSignatureAmount() <= transactionEvent.getTransactionAmount();
        final boolean transactionTypeSale = transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_SALE;
        return transactionTypeSale && signatureAmountExceeded && signatureEnabled;
    }

    /**
     * Writes four entries. A null printer or connection type is stored as -1, which
     * isRegisterPrinterConnected() reads as not connected; a null address or name removes its key.
     */
    public void setRegisterPrinterData(
            @Nullable SupportedHardware printer,
            @Nullable ConnectionType connectionType,
            @Nullable String address,
            @Nullable String customDisplayName
    ) {
        LOGGER.info("printer = " + printer + "; connectionType = " + connectionType +
                "; address = " + address + "; customDisplayName = " + customDisplayName);

        set(PrefKey.REGISTER_PRINTER_ID, printer != null ? printer.id : -1);
        set(PrefKey.REGISTER_PRINTER_CONNECTION_TYPE_ID, connectionType != null ? connectionType.id : -1);
        set(PrefKey.REGISTER_PRINTER_ADDRESS, address);
        set(PrefKey.REGISTER_PRINTER_CUSTOM_NAME, customDisplayName);
    }

    /**
     * Same layout as setRegisterPrinterData, under the ORDER_PRINTER keys.
     */
    public void setOrderPrinterData(
            @Nullable SupportedHardware printer,
            @Nullable ConnectionType connectionType,
            @Nullable String address,
            @Nullable String customDisplayName
    ) {
        LOGGER.info("printer = " + printer + "; connectionType = " + connectionType +
                "; address = " + address + "; customDisplayName = " + customDisplayName);

        set(PrefKey.ORDER_PRINTER_ID, printer != null ? printer.id : -1);
        set(PrefKey.ORDER_PRINTER_CONNECTION_TYPE_ID, connectionType != null ? connectionType.id : -1);
        set(PrefKey.ORDER_PRINTER_ADDRESS, address);
        set(PrefKey.ORDER_PRINTER_CUSTOM_NAME, customDisplayName);
    }

    /**
     * Both ids must be set; the address and name are not checked.
     */
    public boolean isRegisterPrinterConnected(){
        return
                get(PrefKey.REGISTER_PRINTER_ID, -1) != -1 &&
                get(PrefKey.REGISTER_PRINTER_CONNECTION_TYPE_ID, -1) != -1;
    }

    public boolean isOrderPrinterConnected(){
        return
                get(PrefKey.ORDER_PRINTER_ID, -1) != -1 &&
                get(PrefKey.ORDER_PRINTER_CONNECTION_TYPE_ID, -1) != -1;
    }

    /**
     * Reads the int stored under the constant's name; getInt throws ClassCastException if a value
     * of another type is stored there.
     */
    public int get(@NonNull PrefKey prefKey, int fallbackValue){
        return getPreferences().getInt(prefKey.name(), fallbackValue);
    }

    public String get(@NonNull PrefKey prefKey, String fallbackValue){
        return getPreferences().getString(prefKey.name(), fallbackValue);
    }

    public void set(@NonNull PrefKey prefKey, int value){
        setPreference(prefKey.name(), value);
    }

    /**
     * A null value removes the key through setPreference(String, String).
     */
    public void set(@NonNull PrefKey prefKey, String value){
        setPreference(prefKey.name(), value);
    }
}
