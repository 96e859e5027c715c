/*
 * Carries a device ID, transaction key and manifest; the only factory, withTransactionKey, leaves
 * manifest null, and with no setters the values are fixed at creation.
 */
package com.norvivan.library.legacy.data.api.common;

public class AuthenticationData {
    private String deviceID;
    private String transactionKey;
    private String manifest;

    private AuthenticationData(String deviceID, String transactionKey, String manifest) {
        this.deviceID = deviceID;
        this.transactionKey = transactionKey;
        this.manifest = manifest;
    }

    public static AuthenticationData withTransactionKey(String deviceID, String transactionKey) {
        return new AuthenticationData(deviceID, transactionKey, null);
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    public String getManifest() {
        return manifest;
    }

    /**
     * Compares the fields null-safely, so two instances whose deviceID is null and whose other
     * fields match are equal; the getClass check makes a subclass instance never equal a base
     * instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticationData that = (AuthenticationData) o;

        if (deviceID != null ? !deviceID.equals(that.deviceID) : that.deviceID != null)
            return false;
        if (manifest != null ? !manifest.equals(that.manifest) : that.manifest != null)
            return false;
        if (transactionKey != null ? !transactionKey.equals(that.transactionKey) : that.transactionKey != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with factor 31 in the order deviceID, transactionKey, manifest,
        // using 0 for null, so equal objects always hash alike.
        int result = deviceID != null ? deviceID.hashCode() : 0;
        result = 31 * result + (transactionKey != null ? transactionKey.hashCode() : 0);
        result = 31 * result + (manifest != null ? manifest.hashCode() : 0);
        return result;
    }
}
