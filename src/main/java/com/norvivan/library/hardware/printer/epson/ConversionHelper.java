package com.norvivan.library.hardware.printer.epson;

import android.support.annotation.Nullable;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.norvivan.library.hardware.enums.SupportedHardware;

/**
 * Conversions between the Epson SDK's codes and names and the library's types.
 */
final class ConversionHelper {

    private ConversionHelper() {
    }

    /** A readable text for an Epos2Exception error status. */
    static String getErrorStatusFromCode(int errorStatus) {
        switch (errorStatus) {
            case Epos2Exception.ERR_PARAM:
                return "ERR_PARAM";
            case Epos2Exception.ERR_CONNECT:
                return "ERR_CONNECT";
            case Epos2Exception.ERR_TIMEOUT:
                return "ERR_TIMEOUT";
            case Epos2Exception.ERR_DISCONNECT:
                return "ERR_DISCONNECT";
            case Epos2Exception.ERR_ILLEGAL:
                return "ERR_ILLEGAL";
            case Epos2Exception.ERR_NOT_FOUND:
                return "ERR_NOT_FOUND";
            case Epos2Exception.ERR_FAILURE:
                return "ERR_FAILURE";
            default:
                return "Unknown error status: " + errorStatus;
        }
    }

    /**
     * The supported printer whose model name starts the given name (ignoring case), the longest
     * such model winning so "TM-P60II..." is not taken for a TM-P60; null for other names.
     */
    @Nullable
    static SupportedHardware getCorrespondingHardwareFromName(@Nullable String name) {
        SupportedPrinterDevice device = getDeviceFromName(name);
        return device != null ? device.supportedHardware : null;
    }

    /** The SDK's printer series for a model name; TM-T88 for names no supported model starts. */
    static int getCorrespondingPrinterSeriesFromName(@Nullable String name) {
        SupportedPrinterDevice device = getDeviceFromName(name);
        if (device == null) {
            return Printer.TM_T88;
        }
        switch (device) {
            case TM_T70:
                return Printer.TM_T70;
            case TM_T90:
                return Printer.TM_T90;
            case TM_P60:
                return Printer.TM_P60;
            case TM_P60II:
                return Printer.TM_P60II;
            case TM_P80:
                return Printer.TM_P80;
            case TM_U220:
                return Printer.TM_U220;
            case TM_T20:
                return Printer.TM_T20;
            case TM_T81:
                return Printer.TM_T81;
            case TM_T82:
                return Printer.TM_T82;
            case TM_M30:
                return Printer.TM_M30;
            case TM_T88:
            default:
                return Printer.TM_T88;
        }
    }

    @Nullable
    private static SupportedPrinterDevice getDeviceFromName(@Nullable String name) {
        if (name == null) {
            return null;
        }
        String upperName = name.toUpperCase();
        SupportedPrinterDevice found = null;
        for (SupportedPrinterDevice device : SupportedPrinterDevice.values()) {
            if (upperName.startsWith(device.builderModelName)
                    && (found == null || device.builderModelName.length() > found.builderModelName.length())) {
                found = device;
            }
        }
        return found;
    }
}
