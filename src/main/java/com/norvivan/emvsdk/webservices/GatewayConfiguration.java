/*
 * Mutable holder for five string settings, each read and written through a matching getter and
 * setter. Nothing is validated, so each field stays null until its setter runs, and any value,
 * including null or empty, is stored exactly as given.
 */
package com.norvivan.emvsdk.webservices;

public class GatewayConfiguration {

    /**
     * Resolves to the simple class name, "GatewayConfiguration", for use as a log tag.
     */
    public static final String TAG = GatewayConfiguration.class.getSimpleName();

    /**
     * The fields are independent: no setter touches another field, and no getter transforms the
     * stored value.
     */
    private String mMerchantId;
    private String mDeviceId;
    private String mUsername;
    private String mPassword;
    private String mTransactionKey;

    public String getMerchantId() {
        return mMerchantId;
    }

    public void setMerchantId(String merchantId) {
        mMerchantId = merchantId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getTransactionKey() {
        return mTransactionKey;
    }

    public void setTransactionKey(String transactionKey) {
        mTransactionKey = transactionKey;
    }

}
