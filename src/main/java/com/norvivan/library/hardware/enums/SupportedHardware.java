package com.norvivan.library.hardware.enums;

import android.support.annotation.Nullable;

import com.norvivan.emvsdk.webservices.enums.SwiperType;

/**
 * Every card reader, printer and scanner the library knows, with the id the factories and the
 * preferences use, the name shown to the merchant, its brand and, for card readers, the swiper
 * type reported to the gateway (null for other hardware).
 */
public enum SupportedHardware {
    ROAM_PAY(1, "TSYS ROAMpay G5X", HardwareBrand.ROAM, SwiperType.ROAMG5XTSYSDecryption),
    INGENICO_RP350X(2, "TSYS Ingenico RP350x", HardwareBrand.INGENICO, SwiperType.IngenicoRP350),
    INGENICO_RP457C(3, "TSYS Ingenico RP457c", HardwareBrand.INGENICO, SwiperType.IngenicoRP450),
    UNI_MAG(4, "ID TECH UniMag", HardwareBrand.IDTECH, SwiperType.IDTechShuttle),
    WOOSIM_SC30_TERMINAL(5, "Woosim SC30", HardwareBrand.WOOSIM, SwiperType.UsaEpayCastles),
    PAX_A920_TERMINAL(6, "PAX A920", HardwareBrand.PAX, SwiperType.IngenicoiCMPTSYS),
    PAX_E600_TERMINAL(7, "PAX E600", HardwareBrand.PAX, SwiperType.IngenicoiCMPTSYS),

    EPSON_TM_T88(20, "Epson TM-T88", HardwareBrand.EPSON, null),
    EPSON_TM_T70(21, "Epson TM-T70", HardwareBrand.EPSON, null),
    EPSON_TM_T90(22, "Epson TM-T90", HardwareBrand.EPSON, null),
    EPSON_TM_P60(23, "Epson TM-P60", HardwareBrand.EPSON, null),
    EPSON_TM_P60II(24, "Epson TM-P60II", HardwareBrand.EPSON, null),
    EPSON_TM_P80(25, "Epson TM-P80", HardwareBrand.EPSON, null),
    EPSON_TM_U220(26, "Epson TM-U220", HardwareBrand.EPSON, null),
    EPSON_TM_T20(27, "Epson TM-T20", HardwareBrand.EPSON, null),
    EPSON_TM_T81(28, "Epson TM-T81", HardwareBrand.EPSON, null),
    EPSON_TM_T82(29, "Epson TM-T82", HardwareBrand.EPSON, null),
    EPSON_TM_M30(30, "Epson TM-m30", HardwareBrand.EPSON, null),
    STAR_TSP100_PRINTER(31, "Star TSP100", HardwareBrand.STAR, null),
    WOOSIM_SC30_PRINTER(32, "Woosim SC30", HardwareBrand.WOOSIM, null),
    ELO_PRINTER(33, "Elo Printer", HardwareBrand.ELO, null),
    PAX_A920_PRINTER(34, "PAX A920 Printer", HardwareBrand.PAX, null),
    PAX_E_SERIES_PRINTER(35, "PAX E Series Printer", HardwareBrand.PAX, null),

    SOCKET_MOBILE_SCANNER(40, "Socket Mobile Scanner", HardwareBrand.SOCKET_MOBILE, null);

    public final int id;
    public final String displayName;
    public final HardwareBrand hardwareBrand;
    @Nullable
    public final SwiperType swiperType;

    SupportedHardware(int id, String displayName, HardwareBrand hardwareBrand, @Nullable SwiperType swiperType) {
        this.id = id;
        this.displayName = displayName;
        this.hardwareBrand = hardwareBrand;
        this.swiperType = swiperType;
    }

    @Nullable
    public static SupportedHardware fromId(@Nullable Integer id) {
        if (id != null) {
            for (SupportedHardware hardware : values()) {
                if (hardware.id == id) {
                    return hardware;
                }
            }
        }
        return null;
    }

    @Nullable
    public static SupportedHardware fromDisplayName(@Nullable String displayName) {
        for (SupportedHardware hardware : values()) {
            if (hardware.displayName.equals(displayName)) {
                return hardware;
            }
        }
        return null;
    }

    /**
     * The first hardware whose model (its display name without the brand word, e.g. "SC30") occurs
     * in the given device name, ignoring case; null when none does or the name is null.
     */
    @Nullable
    public static SupportedHardware fromNamePartialMatch(@Nullable String name) {
        if (name != null) {
            String upperName = name.toUpperCase();
            for (SupportedHardware hardware : values()) {
                String model = hardware.displayName.substring(hardware.displayName.indexOf(' ') + 1);
                if (upperName.contains(model.toUpperCase())) {
                    return hardware;
                }
            }
        }
        return null;
    }
}
