/*
 * Receives a device profile reply through Simple XML. status, responseCode and responseMessage are
 * required; everything else is optional, including profile identity, payment settings such as
 * sales tax, tip and signature threshold, peripheral defaults, and a long run of hardware,
 * operating system and browser descriptors. Most values stay as raw strings, and only the three
 * numeric settings are parsed as Float. The two list fields have no setters; their getters create
 * an empty list on first use, so callers append to the returned list and the serializer reads from
 * that same instance.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The Order list, not the alphabetical declaration order below, sets the element sequence in
 * written XML. Because the entries refer to element names, renaming a field means renaming its
 * entry here too.
 */
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = { "status", "responseCode", "responseMessage", "profileID", "profileName", "profileDetails", "salesTax",
        "salesTaxValue", "tip", "tipValue", "signatureOnAuth", "signatureThreshold", "dayNightMode", "offlineProcess", "defaultCardReader",
        "defaultPrinter", "pin", "systemName", "modelNumber", "serialNumber", "systemIP", "systemMAC", "cpuType", "cpuSpeed", "totalRAM",
        "availableRAM", "totalHDD", "availableHDD", "carrierName", "iccid", "imei", "osName", "osVersion", "servicePack", "browserType",
        "browserVersion", "profileParamData" })
@Root(name = "GetDeviceProfileResponse")
public class GetDeviceProfileResponse {
    // The hardware and platform descriptors declared from here on are free-form strings, including
    // sizes and speeds, so any arithmetic on them needs parsing by the caller.
    protected String availableHDD;
    protected String availableRAM;
    protected String browserType;
    protected String browserVersion;
    protected String carrierName;
    protected String cpuSpeed;
    protected String cpuType;
    protected String dayNightMode;
    protected String defaultCardReader;
    protected String defaultPrinter;
    protected String iccid;
    protected String imei;
    protected String modelNumber;
    protected String offlineProcess;
    protected String osName;
    protected String osVersion;
    protected String pin;
    // Holds repeated ProfileDetails entries. With no setter, the field is filled only by the
    // serializer or through the list returned by getProfileDetails.
    protected List<ProfileDetails> profileDetails;
    // The explicit required = false repeats the class default, so these two fields behave like any
    // other optional field.
    @Element(required = false)
    protected String profileID;
    @Element(required = false)
    protected String profileName;
    // Entries are plain text with no structure or parsing applied here.
    protected List<String> profileParamData;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // A String kept beside the numeric salesTaxValue; they are separate elements, and nothing here
    // checks that they agree.
    protected String salesTax;
    // A boxed Float, so an absent element leaves null rather than 0. Unboxing the getter's result
    // into a float without a null check throws NullPointerException.
    protected Float salesTaxValue;
    protected String serialNumber;
    protected String servicePack;
    protected String signatureOnAuth;
    // Has the same null behaviour as salesTaxValue, so a threshold comparison must handle the
    // absent case first.
    protected Float signatureThreshold;
    @Element(required = true)
    protected Status status;
    protected String systemIP;
    protected String systemMAC;
    protected String systemName;
    protected String tip;
    // Also a nullable Float, distinct from the String tip element.
    protected Float tipValue;
    protected String totalHDD;
    protected String totalRAM;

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

    public String getProfileID() {
        return profileID;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    // Creates an empty ArrayList when the field is null, as after reading a reply with no
    // profileDetails element, so this never returns null. The returned list is the live field, so
    // additions to it appear in the next serialization.
    public List<ProfileDetails> getProfileDetails() {
        if (profileDetails == null) {
            profileDetails = new ArrayList<ProfileDetails>();
        }
        return this.profileDetails;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String value) {
        salesTax = value;
    }

    public Float getSalesTaxValue() {
        return salesTaxValue;
    }

    public void setSalesTaxValue(Float value) {
        salesTaxValue = value;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String value) {
        tip = value;
    }

    public Float getTipValue() {
        return tipValue;
    }

    public void setTipValue(Float value) {
        tipValue = value;
    }

    public String getSignatureOnAuth() {
        return signatureOnAuth;
    }

    public void setSignatureOnAuth(String value) {
        signatureOnAuth = value;
    }

    public Float getSignatureThreshold() {
        return signatureThreshold;
    }

    public void setSignatureThreshold(Float value) {
        signatureThreshold = value;
    }

    public String getDayNightMode() {
        return dayNightMode;
    }

    public void setDayNightMode(String value) {
        dayNightMode = value;
    }

    public String getOfflineProcess() {
        return offlineProcess;
    }

    public void setOfflineProcess(String value) {
        offlineProcess = value;
    }

    public String getDefaultCardReader() {
        return defaultCardReader;
    }

    public void setDefaultCardReader(String value) {
        defaultCardReader = value;
    }

    public String getDefaultPrinter() {
        return defaultPrinter;
    }

    public void setDefaultPrinter(String value) {
        defaultPrinter = value;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String value) {
        pin = value;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String value) {
        systemName = value;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String value) {
        modelNumber = value;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String value) {
        serialNumber = value;
    }

    public String getSystemIP() {
        return systemIP;
    }

    public void setSystemIP(String value) {
        systemIP = value;
    }

    public String getSystemMAC() {
        return systemMAC;
    }

    public void setSystemMAC(String value) {
        systemMAC = value;
    }

    public String getCpuType() {
        return cpuType;
    }

    public void setCpuType(String value) {
        cpuType = value;
    }

    public String getCpuSpeed() {
        return cpuSpeed;
    }

    public void setCpuSpeed(String value) {
        cpuSpeed = value;
    }

    public String getTotalRAM() {
        return totalRAM;
    }

    public void setTotalRAM(String value) {
        totalRAM = value;
    }

    public String getAvailableRAM() {
        return availableRAM;
    }

    public void setAvailableRAM(String value) {
        availableRAM = value;
    }

    public String getTotalHDD() {
        return totalHDD;
    }

    public void setTotalHDD(String value) {
        totalHDD = value;
    }

    public String getAvailableHDD() {
        return availableHDD;
    }

    public void setAvailableHDD(String value) {
        availableHDD = value;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String value) {
        carrierName = value;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String value) {
        iccid = value;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String value) {
        imei = value;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String value) {
        osName = value;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String value) {
        osVersion = value;
    }

    public String getServicePack() {
        return servicePack;
    }

    public void setServicePack(String value) {
        servicePack = value;
    }

    public String getBrowserType() {
        return browserType;
    }

    public void setBrowserType(String value) {
        browserType = value;
    }

    public String getBrowserVersion() {
        return browserVersion;
    }

    public void setBrowserVersion(String value) {
        browserVersion = value;
    }

    // Follows the same lazy pattern as getProfileDetails: the first call on a null field installs
    // an empty list, and later calls return that same instance.
    public List<String> getProfileParamData() {
        if (profileParamData == null) {
            profileParamData = new ArrayList<String>();
        }
        return this.profileParamData;
    }

    // One profile's name and ID pair, both optional. The Order list puts name before ID even
    // though the fields are declared the other way round.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = { "profileName", "profileID" })
    public static class ProfileDetails {
        protected String profileID;
        protected String profileName;

        public String getProfileName() {
            return profileName;
        }

        public void setProfileName(String value) {
            profileName = value;
        }

        public String getProfileID() {
            return profileID;
        }

        public void setProfileID(String value) {
            profileID = value;
        }

    }
}
