/*
 * Turns Star printer data into values the rest of the library uses: a printer name into a
 * SupportedHardware entry, and a StarPrinterStatus snapshot into one readable message. Both
 * methods are static and keep no state, so they can be called from any thread.
 * StarPrinterController calls the status method when it logs why a printer refused or failed a
 * job.
 */
package com.norvivan.library.hardware.printer.star;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.starmicronics.stario.StarPrinterStatus;
import com.norvivan.library.hardware.enums.SupportedHardware;

/**
 * Package-private and has no fields, so it is used only through its static methods from within
 * this package.
 */
class ConversionHelper {

    /**
     * The name is uppercased with the default locale before the prefix checks, so the prefixes are
     * tested against an uppercase form of the input. A match returns STAR_TSP100_PRINTER; anything
     * else returns null, which callers must handle. A null name throws NullPointerException at
     * toUpperCase despite the annotation.
     */
    @Nullable
    static SupportedHardware getCorrespondingHardwareFromName(final @NonNull String name){
        final String uppercaseName = name.toUpperCase();
        if (uppercaseName.startsWith("") || uppercaseName.startsWith("")) {
            return SupportedHardware.STAR_TSP100_PRINTER;
        }
        return null;
    }

    /**
     * Reports only one condition even when the printer sets several flags, so the order of the
     * chain is a priority order. For example, a status with both coverOpen and offline set yields
     * "Cover is open", because coverOpen is tested first. When no flag is set the result is
     * "Unknown Error", so the method never returns null. A null status throws NullPointerException
     * on the first field read.
     */
    @NonNull
    static String getStarPrinterStatus(final StarPrinterStatus starPrinterStatus){
        // To add a flag or change its priority, insert it at the matching depth of this chain;
        // every flag below it is then reported only when all flags above it are false.
        return starPrinterStatus.coverOpen ? "Cover is open" :
                starPrinterStatus.offline ? "Printer is offline" :
                        starPrinterStatus.compulsionSwitch ? "Cash Drawer is Open" :
                                starPrinterStatus.overTemp ? "Printer is stopped by head temperature" :
                                        starPrinterStatus.unrecoverableError ? "Unrecoverable error " :
                                                starPrinterStatus.cutterError ? "Cutter Error" :
                                                        starPrinterStatus.mechError ? "Mechanical Error" :
                                                                starPrinterStatus.headThermistorError ? "Head thermistor detects an abnormal value" :
                                                                        starPrinterStatus.receiveBufferOverflow ? "Received buffer is full" :
                                                                                starPrinterStatus.pageModeCmdError ? "Page mode command error" :
                                                                                        starPrinterStatus.blackMarkError ? "Black mark error occurs" :
                                                                                                starPrinterStatus.presenterPaperJamError ? "Presenter paper jam error" :
                                                                                                        starPrinterStatus.headUpError ? "Head up error" :
                                                                                                                starPrinterStatus.voltageError ? "Printer detects an abnormal power supply voltage" :
                                                                                                                        starPrinterStatus.receiptBlackMarkDetection ? "Receipt black mark detection" :
                                                                                                                                starPrinterStatus.receiptPaperEmpty ? "Paper end" :
                                                                                                                                        starPrinterStatus.receiptPaperNearEmptyInner ? "Paper near-end" :
                                                                                                                                                starPrinterStatus.receiptPaperNearEmptyOuter ? "Receipt paper near empty outer" :
                                                                                                                                                        starPrinterStatus.presenterPaperPresent ? "Presenter paper present" :
                                                                                                                                                                starPrinterStatus.peelerPaperPresent ? "Peeler paper present" :
                                                                                                                                                                        starPrinterStatus.stackerFull ? "Stacker full" :
                                                                                                                                                                                starPrinterStatus.slipTOF ? "" :
                                                                                                                                                                                        starPrinterStatus.slipCOF ? "" :
                                                                                                                                                                                                starPrinterStatus.slipBOF ? "" :
                                                                                                                                                                                                        starPrinterStatus.validationPaperPresent ? "Validation paper present" :
                                                                                                                                                                                                                starPrinterStatus.slipPaperPresent ? "Slip paper present" :
                                                                                                                                                                                                                        starPrinterStatus.etbAvailable ? "Etb available to use" : "Unknown Error";
    }

}
