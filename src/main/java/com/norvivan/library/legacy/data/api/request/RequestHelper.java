/*
 * Assembles a StoreDeviceProfileRequest that describes the current Android device.
 * buildStoreDeviceProfile reads the telephony, Wi-Fi and activity services from the Context,
 * copies user settings and hardware details from the DeviceProfile, and adds fixed values such as
 * system name Android, day/night mode AUTO and offline processing N. The OS name and OS version
 * are derived strings, and each is cut to at most 20 characters with its spaces removed.
 */
package com.norvivan.library.legacy.data.api.request;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.DeviceProfile;
import com.norvivan.library.legacy.data.api.request.reporting.StoreDeviceProfileRequest;

import java.lang.reflect.Field;

@SuppressWarnings("PMD")
public final class RequestHelper {
	private RequestHelper() {
	}

    public static StoreDeviceProfileRequest buildStoreDeviceProfile(@NonNull final Context context,
                                                                    @NonNull final String appFlavor, @NonNull final DeviceProfile deviceProfile) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);


        StoreDeviceProfileRequest storeDeviceProfileRequest = new StoreDeviceProfileRequest();

        storeDeviceProfileRequest.setUserId(deviceProfile.getUserId());
        storeDeviceProfileRequest.setProfileName(Build.MANUFACTURER + " " + Build.MODEL);
        // Each boolean toggle is sent as the string Y or N, not as true or false.
        storeDeviceProfileRequest.setSalesTax(
                deviceProfile.isTaxToggleOn() ? "Y" : "N");
        storeDeviceProfileRequest.setTip(
                deviceProfile.isTipToggleOn() ? "Y" : "N");
        storeDeviceProfileRequest.setSignatureOnAuth(
                deviceProfile.isSignatureToggleOn() ? "Y" : "N");

        storeDeviceProfileRequest.setCpuType(deviceProfile.getCpuType());
        storeDeviceProfileRequest.setDayNightMode("AUTO");
        storeDeviceProfileRequest.setOfflineProcess("N");
        storeDeviceProfileRequest.setDefaultCardReader(deviceProfile.getDefaultCardReader());
        storeDeviceProfileRequest.setSystemName("Android");
        storeDeviceProfileRequest.setModelNumber(deviceProfile.getModelNumber());
        storeDeviceProfileRequest.setSerialNumber(Build.SERIAL);
        storeDeviceProfileRequest.setSystemMac(wifiManager.getConnectionInfo().getMacAddress());

        // The carrier name is set only when the operator name is non-null and non-empty; otherwise
        // this method leaves that field untouched.
        if (!TextUtils.isEmpty(telephonyManager.getNetworkOperatorName())) {
            storeDeviceProfileRequest.setCarrierName(telephonyManager.getNetworkOperatorName());
        }

        storeDeviceProfileRequest.setIccid(telephonyManager.getSimSerialNumber());
        storeDeviceProfileRequest.setImei(telephonyManager.getDeviceId());
        // Takes the name of the Build.VERSION_CODES public field whose value equals SDK_INT.
        Field[] fields = Build.VERSION_CODES.class.getFields();
        // Stays empty when no int field of Build.VERSION_CODES equals SDK_INT; the loop stops at
        // the first match in getFields order.
        String lastField = "";
        for (Field field : fields) {
            try {
                if (field.getType() == int.class && field.getInt(null) == Build.VERSION.SDK_INT) {
                    lastField = field.getName();
                    break;
                }
            } catch (IllegalAccessException e) {
                // Field not readable; try the next one.
            }
        }
        // An empty or one-letter name gets a prefix: no match gives Android_, and a field named M
        // gives Android_M.
        if (lastField.length() < 2) {
            lastField = "Android_" + lastField;
        }


        // Truncation happens before spaces are stripped, so a 20-character name that contains
        // spaces ends up shorter than 20.
        if (lastField.length() > 20) {
            lastField = lastField.substring(0, 20);
        }

        lastField = lastField.replaceAll(" ","");
        storeDeviceProfileRequest.setOsName(lastField);

        String osVersion = "";
        // osVersion is the release string, an underscore and the flavor's first letter in upper
        // case. Release 9 with flavor retail gives 9_R, and an empty flavor gives 9_. The same
        // 20-character cut and space removal follow.
        if(appFlavor.length() >= 1){
            osVersion = appFlavor.substring(0,1).toUpperCase();
        }
        osVersion = Build.VERSION.RELEASE+"_"+osVersion;
        if (osVersion.length() > 20) {
            osVersion = osVersion.substring(0, 20);
        }
        osVersion = osVersion.replaceAll(" ","");
        storeDeviceProfileRequest.setOsVersion(osVersion);
        storeDeviceProfileRequest.setAppVersion("App Version");
        storeDeviceProfileRequest.setAppVersionValue(deviceProfile.getAppVersion());

        return storeDeviceProfileRequest;
    }
}
