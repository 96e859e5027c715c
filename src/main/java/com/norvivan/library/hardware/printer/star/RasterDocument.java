package com.norvivan.library.hardware.printer.star;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * The Star raster-mode commands that open and close a raster document: print speed, margins,
 * page length and what the printer does at the end of a page and of the document. Numbers are
 * sent as ASCII digits ended by NUL, as the raster commands take them.
 */
class RasterDocument {

    enum RasSpeed {
        Full(0), Medium(1), Low(2);

        final int value;

        RasSpeed(int value) {
            this.value = value;
        }
    }

    enum RasPageEndMode {
        Default(0), None(1), FeedToCutter(2), FullCut(8), FeedAndFullCut(9), PartialCut(12), FeedAndPartialCut(13);

        final int value;

        RasPageEndMode(int value) {
            this.value = value;
        }
    }

    enum RasTopMargin {
        Default(0), Small(1), Standard(2);

        final int value;

        RasTopMargin(int value) {
            this.value = value;
        }
    }

    private static final byte ESC = 0x1b;
    private static final Charset ASCII = Charset.forName("US-ASCII");

    private final RasSpeed mSpeed;
    private final RasPageEndMode mPageEndMode;
    private final RasPageEndMode mDocumentEndMode;
    private final RasTopMargin mTopMargin;
    private final int mPageLength;
    private final int mLeftMargin;
    private final int mRightMargin;

    /**
     * @param pageLength  page length in lines, 0 for continuous paper
     * @param leftMargin  left margin, in the printer's margin units
     * @param rightMargin right margin, in the printer's margin units
     */
    RasterDocument(RasSpeed speed, RasPageEndMode pageEndMode, RasPageEndMode documentEndMode,
                   RasTopMargin topMargin, int pageLength, int leftMargin, int rightMargin) {
        mSpeed = speed;
        mPageEndMode = pageEndMode;
        mDocumentEndMode = documentEndMode;
        mTopMargin = topMargin;
        mPageLength = pageLength;
        mLeftMargin = leftMargin;
        mRightMargin = rightMargin;
    }

    /** Enters raster mode and sets the document's options. */
    byte[] beginDocumentCommandData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "A", null);
        write(out, "Q", mSpeed.value);
        write(out, "T", mTopMargin.value);
        write(out, "P", mPageLength);
        write(out, "ml", mLeftMargin);
        write(out, "mr", mRightMargin);
        write(out, "F", mPageEndMode.value);
        write(out, "E", mDocumentEndMode.value);
        return out.toByteArray();
    }

    /** Ends the document (its end mode applies, e.g. feed and cut) and leaves raster mode. */
    byte[] endDocumentCommandData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ESC);
        out.write(0x0c);
        out.write(0x04);
        write(out, "B", null);
        return out.toByteArray();
    }

    /** ESC * r, the command letters, then the number in ASCII and NUL when there is one. */
    private static void write(ByteArrayOutputStream out, String command, Integer number) {
        byte[] head = ("\u001b*r" + command).getBytes(ASCII);
        out.write(head, 0, head.length);
        if (number != null) {
            byte[] digits = String.valueOf(number).getBytes(ASCII);
            out.write(digits, 0, digits.length);
            out.write(0);
        }
    }
}
