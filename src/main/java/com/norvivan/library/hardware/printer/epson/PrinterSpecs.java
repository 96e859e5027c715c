package com.norvivan.library.hardware.printer.epson;

import android.support.annotation.NonNull;

/**
 * Class that holds the specifications  for Epson printers
 */
final class PrinterSpecs {

    /**
     * All sizes are in pixels. Any field a model does not set stays 0, as Font C does on most
     * models and the bitmap divider does on all but TM-U220. Text size support stays false unless
     * set.
     */
    private int mPageWidth;
    private int mWidthFontA;
    private int mHeightFontA;
    private int mWidthFontB;
    private int mHeightFontB;
    private int mWidthFontC;
    private int mHeightFontC;
    private boolean mTextSizeSupported;
    /**
     * Only TM-U220 sets this (to 2). Every other model leaves it at 0.
     */
    private int mBitmapWidthDivider;

    /**
     * Method for obtaining the page width of the printer (in pixels)
     *
     * @return the page width
     */
    public int getPageWidth() {
        return mPageWidth;
    }

    public PrinterSpecs setPageWidth(int pageWidth) {
        mPageWidth = pageWidth;
        return this;
    }

    /**
     * Method for obtaining the width of the character (in pixels) for Font A
     *
     * @return the width of the character
     */
    public int getWidthFontA() {
        return mWidthFontA;
    }

    public PrinterSpecs setWidthFontA(int widthFontA) {
        mWidthFontA = widthFontA;
        return this;
    }

    /**
     * Method for obtaining the height of the character (in pixels) for Font A
     *
     * @return the height of the character
     */
    public int getHeightFontA() {
        return mHeightFontA;
    }

    public PrinterSpecs setHeightFontA(int heightFontA) {
        mHeightFontA = heightFontA;
        return this;
    }

    /**
     * Method for obtaining the width of the character (in pixels) for Font B
     *
     * @return the width of the character
     */
    public int getWidthFontB() {
        return mWidthFontB;
    }

    public PrinterSpecs setWidthFontB(int widthFontB) {
        mWidthFontB = widthFontB;
        return this;
    }

    /**
     * Method for obtaining the height of the character (in pixels) for Font B
     *
     * @return the height of the character
     */
    public int getHeightFontB() {
        return mHeightFontB;
    }

    public PrinterSpecs setHeightFontB(int heightFontB) {
        mHeightFontB = heightFontB;
        return this;
    }

    /**
     * Method for obtaining the width of the character (in pixels) for Font C
     *
     * @return the width of the character
     */
    public int getWidthFontC() {
        return mWidthFontC;
    }

    public PrinterSpecs setWidthFontC(int widthFontC) {
        mWidthFontC = widthFontC;
        return this;
    }

    /**
     * Method for obtaining the height of the character (in pixels) for Font C
     *
     * @return  the height of the character
     */
    public int getHeightFontC() {
        return mHeightFontC;
    }

    public PrinterSpecs setHeightFontC(int heightFontC) {
        mHeightFontC = heightFontC;
        return this;
    }

    /**
     * Method for obtaining whether textSize with addText() method  is supported
     *
     * @return true if supported, false otherwise
     */
    public boolean isTextSizeSupported() {
        return mTextSizeSupported;
    }

    public PrinterSpecs setTextSizeSupported(boolean textSizeSupported) {
        mTextSizeSupported = textSizeSupported;
        return this;
    }

    /**
     * Method for obtaining the divider the bitmap width is to be divided by
     *
     * @return  the bitmap width divider
     */
    public int getBitmapWidthDivider() {
        return mBitmapWidthDivider;
    }

    public PrinterSpecs setBitmapWidthDivider(int bitmapWidthDivider) {
        mBitmapWidthDivider = bitmapWidthDivider;
        return this;
    }

    /**
     * Method used for obtaining the specs of the Epson printers from the device name.
     *
     * @param name the devices qualified name
     * @return the specs of the default format, otherwise the specifications of a supported Epson printer
     */
    public static PrinterSpecs fromName(@NonNull String name) {
        // Upper-cased so that the prefixes, all written in capitals, match names given in any
        // case.
        final String tempName = name.toUpperCase();
        // A new object on every call, so changing the returned specs never affects another caller.
        final PrinterSpecs printerSpecs = new PrinterSpecs();

        // Branches are tested in order and the first prefix match wins. A longer model name that
        // starts with an earlier prefix takes that earlier branch.
        if (tempName.startsWith(SupportedPrinterDevice.TM_T88.builderModelName)
                || tempName.startsWith("UB-B03")
                || tempName.startsWith(SupportedPrinterDevice.TM_M30.builderModelName)) {
            // For example, 550 pixels divided by Font A's width of 12 gives 45 whole characters
            // per line, and Font B's width of 9 gives 61.
            printerSpecs.setPageWidth(550)
                    .setWidthFontA(12)
                    .setHeightFontA(24)
                    .setWidthFontB(9)
                    .setHeightFontB(17)
                    .setTextSizeSupported(true);
        } else if (tempName.startsWith(SupportedPrinterDevice.TM_T70.builderModelName)) {
            printerSpecs.setPageWidth(512)
                    .setWidthFontA(12)
                    .setHeightFontA(24)
                    .setWidthFontB(9)
                    .setHeightFontB(17)
                    .setTextSizeSupported(true);
        } else if (tempName.startsWith("TM-T70II")) {
            printerSpecs.setPageWidth(512)
                    .setWidthFontA(12)
                    .setHeightFontA(24)
                    .setWidthFontB(9)
                    .setHeightFontB(17)
                    .setTextSizeSupported(true);
        } else if (tempName.startsWith("TM-T90II")) {
            printerSpecs.setPageWidth(512)
                    .setWidthFontA(12)
                    .setHeightFontA(24)
                    .setWidthFontB(9)
                    .setHeightFontB(17)
                    .setWidthFontC(8)
                    .setHeightFontC(16)
                    .setTextSizeSupported(true);
        } else if (tempName.startsWith(SupportedPrinterDevice.TM_P60II.builderModelName)) {
            // Checked before TM-P60, whose prefix it shares
            printerSpecs.setPageWidth(432)
                    .setWidthFontA(12)
                    .setHeightFontA(24)
                    .setWidthFontB(10)
                    .setHeightFontB(24)
                    .setWidthFontC(8)
                    .setHeightFontC(16)
                    .setTextSizeSupported(true);
        } else if (tempName.startsWith(SupportedPrinterDevice.TM_P60.builderModelName)) {
            // Only names that did not already match the TM-P60II prefix above get here.
            printerSpecs.setPageWidth(420)
                    .setWidthFontA(12)
                    .setHeightFontA(24)
                    .setWidthFontB(10)
                    .setHeightFontB(24)
                    .setWidthFontC(8)
                    .setHeightFontC(16)
                    .setTextSizeSupported(true);
        } else if (tempName.startsWith(SupportedPrinterDevice.TM_P80.builderModelName)) {
            printerSpecs.setPageWidth(576)
                    .setWidthFontA(12)
                    .setHeightFontA(24)
                    .setWidthFontB(9)
                    .setHeightFontB(17)
                    .setTextSizeSupported(true);
        } else if (tempName.startsWith(SupportedPrinterDevice.TM_U220.builderModelName)) {
            // The only model with text size off and a bitmap divider. A 400-pixel-wide bitmap
            // becomes 200 pixels after dividing by 2.
            printerSpecs.setPageWidth(400)
                    .setWidthFontA(12)
                    .setHeightFontA(13)
                    .setWidthFontB(10)
                    .setHeightFontB(13)
                    .setTextSizeSupported(false)
                    .setBitmapWidthDivider(2);
        } else if (tempName.startsWith(SupportedPrinterDevice.TM_T20.builderModelName)) {
            printerSpecs.setPageWidth(576)
                    .setWidthFontA(12)
                    .setHeightFontA(24)
                    .setWidthFontB(9)
                    .setHeightFontB(17)
                    .setTextSizeSupported(true);
        } else if (tempName.startsWith("TM-T20II")) {
            printerSpecs.setPageWidth(576)
                    .setWidthFontA(12)
                    .setHeightFontA(24)
                    .setWidthFontB(9)
                    .setHeightFontB(17)
                    .setTextSizeSupported(true);
        } else if (tempName.startsWith("TM-T81II")) {
            printerSpecs.setPageWidth(576)
                    .setWidthFontA(12)
                    .setHeightFontA(24)
                    .setWidthFontB(9)
                    .setHeightFontB(17)
                    .setTextSizeSupported(true);
        } else if (tempName.startsWith(SupportedPrinterDevice.TM_T82.builderModelName)) {
            printerSpecs.setPageWidth(576)
                    .setWidthFontA(12)
                    .setHeightFontA(24)
                    .setWidthFontB(9)
                    .setHeightFontB(17)
                    .setTextSizeSupported(true);
        } else if (tempName.startsWith("TM-T82II")) {
            printerSpecs.setPageWidth(576)
                    .setWidthFontA(12)
                    .setHeightFontA(24)
                    .setWidthFontB(9)
                    .setHeightFontB(17)
                    .setTextSizeSupported(true);
        }
        // Default (unset) specs for all others
        return printerSpecs;
    }
}
