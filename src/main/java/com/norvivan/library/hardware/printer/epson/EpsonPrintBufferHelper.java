/*
 * Writes receipt content into an ePOS2 Printer's command buffer. PrinterSpecs supplies the page
 * width, the font widths, the bitmap divider and whether text scaling is supported. Each text
 * method sets font, size and style first, then alignment, then adds the text, because ePOS2
 * attributes apply to text added after them. Justified and divider lines are built as fixed-width
 * strings by RasterizerHelper, using a width in characters derived from the same specs. Nothing
 * here sends the buffer to the printer.
 */
package com.norvivan.library.hardware.printer.epson;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.RasterizerHelper;

/**
 * Turns receipt components into ePOS2 commands in a printer's buffer, laid out for that printer's
 * paper and fonts (PrinterSpecs).
 */
class EpsonPrintBufferHelper {
    private final Printer mPrinter;
    private final PrinterSpecs mSpecs;

    EpsonPrintBufferHelper(@NonNull Printer printer, @NonNull PrinterSpecs specs) {
        mPrinter = printer;
        mSpecs = specs;
    }

    /** Plain text in the current settings. */
    void addText(String text) throws Epos2Exception {
        // Uses whatever font, size, style and alignment an earlier call left in the buffer.
        mPrinter.addText(text);
    }

    void addText(@Nullable String text, PrintedComponent.Justification justification,
                 PrintedComponent.TextFont font, PrintedComponent.TextSize size,
                 PrintedComponent.TextStyle style) throws Epos2Exception {
        setTextAttributes(font, size, style);
        mPrinter.addTextAlign(getAlign(justification));
        // A null text is written as an empty string rather than passed to the SDK.
        mPrinter.addText(text == null ? "" : text);
    }

    /** left and right on one line, spaced to the line's width in characters. */
    void addText(@Nullable String left, @Nullable String right, PrintedComponent.TextFont font,
                 PrintedComponent.TextSize size, PrintedComponent.TextStyle style) throws Epos2Exception {
        setTextAttributes(font, size, style);
        // Left alignment, because the spacing is already inside the string.
        mPrinter.addTextAlign(Printer.ALIGN_LEFT);
        // The column count comes from the same font and size just set, so right ends in the last
        // column. For example, at 48 columns "TOTAL" and "$12.50" get 48 - 5 - 6 = 37 spaces
        // between them.
        mPrinter.addText(RasterizerHelper.fullJustify(left, right, getCharactersPerLine(font, size)));
    }

    /** The bitmap, narrowed by the printer's bitmap divider and to the paper. */
    void addBitmap(@Nullable Bitmap bitmap, PrintedComponent.Justification justification) throws Epos2Exception {
        if (bitmap == null) {
            return;
        }
        Bitmap image = bitmap;
        int width = bitmap.getWidth();
        // A divider of 0 or less leaves the width alone. For example, 1152 px with a divider of 2
        // gives 576.
        if (mSpecs.getBitmapWidthDivider() > 0) {
            width = width / mSpecs.getBitmapWidthDivider();
        }
        // A page width of 0 or less means no cap.
        if (mSpecs.getPageWidth() > 0 && width > mSpecs.getPageWidth()) {
            width = mSpecs.getPageWidth();
        }
        // The height keeps the aspect ratio, so 1152x400 scaled to 576 gives 200 px high, never
        // under 1 px. A width that fell to 0 keeps the original bitmap.
        if (width != bitmap.getWidth() && width > 0) {
            int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
            image = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        // The alignment command also positions the image that follows.
        mPrinter.addTextAlign(getAlign(justification));
        mPrinter.addImage(image, 0, 0, image.getWidth(), image.getHeight(), Printer.PARAM_DEFAULT,
                Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT);
    }

    /** lines full-width lines of dashes in the normal font. */
    void addDivider(int lines) throws Epos2Exception {
        setTextAttributes(PrintedComponent.TextFont.Normal, PrintedComponent.TextSize.Normal,
                PrintedComponent.TextStyle.Normal);
        mPrinter.addTextAlign(Printer.ALIGN_LEFT);
        String divider = RasterizerHelper.getDividerAsString(
                getCharactersPerLine(PrintedComponent.TextFont.Normal, PrintedComponent.TextSize.Normal), true);
        // Each divider ends in a newline; a count of 0 or less adds nothing.
        for (int i = 0; i < lines; i++) {
            mPrinter.addText(divider + "\n");
        }
    }

    void addFeedLines(int lines) throws Epos2Exception {
        mPrinter.addFeedLine(lines);
    }

    void addCut() throws Epos2Exception {
        // CUT_FEED feeds the paper to the cutter before cutting.
        mPrinter.addCut(Printer.CUT_FEED);
    }

    private void setTextAttributes(PrintedComponent.TextFont font, PrintedComponent.TextSize size,
                                   PrintedComponent.TextStyle style) throws Epos2Exception {
        // Narrow maps to FONT_B; every other font, including null, maps to FONT_A.
        mPrinter.addTextFont(font == PrintedComponent.TextFont.Narrow ? Printer.FONT_B : Printer.FONT_A);
        // Without size support, Large prints at normal size; getCharactersPerLine follows the same
        // rule, so the column counts match.
        if (mSpecs.isTextSizeSupported()) {
            int scale = size == PrintedComponent.TextSize.Large ? 2 : 1;
            mPrinter.addTextSize(scale, scale);
        }
        // Only emphasis (bold) changes; underline and colour stay at the SDK defaults.
        mPrinter.addTextStyle(Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT,
                style == PrintedComponent.TextStyle.Bold ? Printer.TRUE : Printer.FALSE, Printer.PARAM_DEFAULT);
    }

    private int getCharactersPerLine(PrintedComponent.TextFont font, PrintedComponent.TextSize size) {
        // Narrow uses the font B width only when the specs give a positive one; otherwise font A's
        // width is used.
        int charWidth = font == PrintedComponent.TextFont.Narrow && mSpecs.getWidthFontB() > 0
                ? mSpecs.getWidthFontB() : mSpecs.getWidthFontA();
        if (mSpecs.isTextSizeSupported() && size == PrintedComponent.TextSize.Large) {
            charWidth *= 2;
        }
        // For example, 576 / 12 gives 48 columns, and Large text with size support gives 576 / 24
        // = 24. With no known character width the line falls back to 42 columns.
        return charWidth > 0 ? mSpecs.getPageWidth() / charWidth : 42;
    }

    /**
     * Left is also the answer for null and for any other justification.
     */
    private static int getAlign(PrintedComponent.Justification justification) {
        if (justification == PrintedComponent.Justification.Center) {
            return Printer.ALIGN_CENTER;
        } else if (justification == PrintedComponent.Justification.Right) {
            return Printer.ALIGN_RIGHT;
        }
        return Printer.ALIGN_LEFT;
    }
}
