/*
 * Collects settings for a device: user, system and model names, CPU type, card reader, register
 * and order printers, app version, and three toggles. Each setter stores its value without checks
 * and returns this, so a profile is built by chaining, e.g. new
 * DeviceProfile().setUserId(u).setTaxToggleOn(true). All fields stay mutable, and unset strings
 * read as null.
 */
package com.norvivan.library.legacy.data.api.common;

public class DeviceProfile {
    private String mUserId;
    private String mSystemName;
    private String mModelNumber;
    private String mCpuType;
    private String mDefaultCardReader;
    private String mRegisterPrinter;
    private String mOrderPrinter;
    private String mAppVersion;
    /**
     * The three toggles are primitive booleans, so they read false until set, unlike the string
     * fields, which read null.
     */
    private boolean mTaxToggleOn;
    private boolean mTipToggleOn;
    private boolean mSignatureToggleOn;

    public String getUserId() {
        return mUserId;
    }

    /**
     * Returning this instead of void is what lets calls chain; changing any setter to void breaks
     * every chained caller.
     */
    public DeviceProfile setUserId(final String userId) {
        this.mUserId = userId;
        return this;
    }

    public String getSystemName() {
        return mSystemName;
    }

    public DeviceProfile setSystemName(final String systemName) {
        this.mSystemName = systemName;
        return this;
    }

    public String getModelNumber() {
        return mModelNumber;
    }

    public DeviceProfile setModelNumber(final String modelNumber) {
        this.mModelNumber = modelNumber;
        return this;
    }

    public String getCpuType() {
        return mCpuType;
    }

    public DeviceProfile setCpuType(final String cpuType) {
        this.mCpuType = cpuType;
        return this;
    }

    public String getDefaultCardReader() {
        return mDefaultCardReader;
    }

    public DeviceProfile setDefaultCardReader(final String defaultCardReader) {
        this.mDefaultCardReader = defaultCardReader;
        return this;
    }

    public String getRegisterPrinter() {
        return mRegisterPrinter;
    }

    public DeviceProfile setRegisterPrinter(final String registerPrinter) {
        this.mRegisterPrinter = registerPrinter;
        return this;
    }

    public String getOrderPrinter() {
        return mOrderPrinter;
    }

    public DeviceProfile setOrderPrinter(final String orderPrinter) {
        this.mOrderPrinter = orderPrinter;
        return this;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    /**
     * Stored exactly as given; no format is enforced on the version string.
     */
    public DeviceProfile setAppVersion(final String appVersion) {
        this.mAppVersion = appVersion;
        return this;
    }

    public boolean isTaxToggleOn() {
        return mTaxToggleOn;
    }

    public DeviceProfile setTaxToggleOn(final boolean taxToggleOn) {
        this.mTaxToggleOn = taxToggleOn;
        return this;
    }

    public boolean isTipToggleOn() {
        return mTipToggleOn;
    }

    public DeviceProfile setTipToggleOn(final boolean tipToggleOn) {
        this.mTipToggleOn = tipToggleOn;
        return this;
    }

    public boolean isSignatureToggleOn() {
        return mSignatureToggleOn;
    }

    /**
     * Like the other setters, it overwrites any earlier value and returns the same instance.
     */
    public DeviceProfile setSignatureToggleOn(final boolean signatureToggleOn) {
        this.mSignatureToggleOn = signatureToggleOn;
        return this;
    }
}
