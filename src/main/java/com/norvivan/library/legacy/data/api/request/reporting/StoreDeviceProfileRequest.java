/*
 * Builds the StoreDeviceProfile XML request, which reports a device's settings and its hardware,
 * OS and network details. Unlike the report requests, it extends BaseRequest and declares deviceID
 * and transactionKey itself. It has no constructor, so callers create it empty and fill it through
 * setters. Every field but deviceID is optional, so any value left null is omitted. deviceID is
 * required, so it must be set before the request is serialized.
 */
package com.norvivan.library.legacy.data.api.request.reporting;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "StoreDeviceProfile")
@Order(elements = {"deviceID", "transactionKey",
        "userID",
        "profileName",
        "salesTax",
        "tip",
        "signatureOnAuth",
        "dayNightMode",
        "offlineProcess",
        "defaultCardReader",
        "defaultPrinter",
        "systemName",
        "modelNumber",
        "serialNumber",
        "systemMAC",
        "cpuType",
        "cpuSpeed",
        "totalRAM",
        "availableRAM",
        "totalHDD",
        "availableHDD",
        "carrierName",
        "iccid",
        "imei",
        "osName",
        "osVersion",
        "paramName1",
        "paramValue1",
        "developerID"})
@SuppressLint("NamingConvention")
public class StoreDeviceProfileRequest extends BaseRequest {

    public static final String TAG = "StoreDeviceProfile";

    // Required: Simple XML fails to serialize this request while deviceID is null.
    @Element
    private String deviceID;

    // Optional, unlike deviceID, so the request can still be written without a key.
    @Element(required = false)
    private String transactionKey;

    @Element(required = false)
    private String userID;

    @Element(required = false)
    private String profileName;

    @Element(required = false)
    private String salesTax;

    @Element(required = false)
    private String tip;

    @Element(required = false)
    private String signatureOnAuth;

    @Element(required = false)
    private String dayNightMode;

    @Element(required = false)
    private String offlineProcess;

    @Element(required = false)
    private String defaultCardReader;

    @Element(required = false)
    private String defaultPrinter;

    @Element(required = false)
    private String registerPrinter;

    @Element(required = false)
    private String orderPrinter;

    @Element(required = false)
    private String systemName;

    @Element(required = false)
    private String modelNumber;

    @Element(required = false)
    private String serialNumber;

    // The element name keeps the upper-case MAC and must stay systemMAC to match @Order;
    // setSystemMac writes it.
    @Element(required = false)
    private String systemMAC;

    @Element(required = false)
    private String cpuType;

    @Element(required = false)
    private String cpuSpeed;

    @Element(required = false)
    private String totalRAM;

    @Element(required = false)
    private String availableRAM;

    @Element(required = false)
    private String totalHDD;

    @Element(required = false)
    private String availableHDD;

    @Element(required = false)
    private String carrierName;

    @Element(required = false)
    private String iccid;

    @Element(required = false)
    private String imei;

    @Element(required = false)
    private String osName;

    @Element(required = false)
    private String osVersion;

    // Stored under the generic element paramName1; together with paramValue1 it forms one
    // name/value pair.
    @Element(name = "paramName1", required = false)
    private String appVersion;

    // Written as paramValue1, the value half of the pair whose name half is appVersion.
    @Element(name = "paramValue1", required = false)
    private String appVersionValue;

    // Setters store values as given, with no trimming or checks; an empty string is still written
    // as an element, unlike null.
    public void setUserId(final String userId) {
        this.userID = userId;
    }

    // The only setter whose field is required; skipping it leaves serialization failing.
    public void setDeviceId(final String deviceId) {
        this.deviceID = deviceId;
    }

    // Carries the transactionKey element directly, since no constructor here takes
    // AuthenticationData.
    public void setTransactionKey(final String transactionKey) {
        this.transactionKey = transactionKey;
    }

    public void setProfileName(final String profileName) {
        this.profileName = profileName;
    }

    // Every value, numeric or yes/no ones included, travels as a string, so callers format it
    // before setting.
    public void setSalesTax(final String salesTax) {
        this.salesTax = salesTax;
    }

    public void setTip(final String tip) {
        this.tip = tip;
    }

    public void setSignatureOnAuth(final String signatureOnAuth) {
        this.signatureOnAuth = signatureOnAuth;
    }

    public void setDayNightMode(final String dayNightMode) {
        this.dayNightMode = dayNightMode;
    }

    public void setOfflineProcess(final String offlineProcess) {
        this.offlineProcess = offlineProcess;
    }

    public void setDefaultCardReader(final String defaultCardReader) {
        this.defaultCardReader = defaultCardReader;
    }

    public void setRegisterPrinter(final String registerPrinter) {
        this.registerPrinter = registerPrinter;
    }

    public void setOrderPrinter(final String orderPrinter) {
        this.orderPrinter = orderPrinter;
    }

    public void setSystemName(final String systemName) {
        this.systemName = systemName;
    }

    public void setModelNumber(final String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSystemMac(final String systemMac) {
        this.systemMAC = systemMac;
    }

    public void setCpuType(final String cpuType) {
        this.cpuType = cpuType;
    }

    public void setCpuSpeed(final String cpuSpeed) {
        this.cpuSpeed = cpuSpeed;
    }

    // Writes totalRAM; the RAM and HDD setters below follow the same mapping from camel case to
    // the upper-case element names.
    public void setTotalRam(final String totalRam) {
        this.totalRAM = totalRam;
    }

    public void setAvailableRam(final String availableRam) {
        this.availableRAM = availableRam;
    }

    public void setTotalHdd(final String totalHdd) {
        this.totalHDD = totalHdd;
    }

    public void setAvailableHdd(final String availableHdd) {
        this.availableHDD = availableHdd;
    }

    public void setCarrierName(final String carrierName) {
        this.carrierName = carrierName;
    }

    public void setIccid(final String iccid) {
        this.iccid = iccid;
    }

    public void setImei(final String imei) {
        this.imei = imei;
    }

    public void setOsName(final String osName) {
        this.osName = osName;
    }

    public void setOsVersion(final String osVersion) {
        this.osVersion = osVersion;
    }

    // Fills paramName1, not an element named appVersion.
    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
    }

    // Fills paramValue1, paired with the paramName1 set above.
    public void setAppVersionValue(final String appVersionValue) {
        this.appVersionValue = appVersionValue;
    }

}
