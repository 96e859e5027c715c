package com.norvivan.library.hardware.printer;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.norvivan.library.utils.EqualityComparisonHelper;

import java.util.Arrays;

/**
 * The type PrintedComponent.
 */
@SuppressWarnings("unused")
public class PrintedComponent {
    /**
     * The type.
     */
    private Type mType;
    /**
     * The justification.
     */
    private Justification mJustification;
    /**
     * The text font.
     */
    private TextFont mTextFont;
    /**
     * The text size.
     */
    private TextSize mTextSize;
    /**
     * The text style.
     */
    private TextStyle mTextStyle;

    /**
     * The text.
     */
    private String mText;
    /**
     * The full split text left.
     */
    private String mFullSplitTextLeft;
    /**
     * The full split text right.
     */
    private String mFullSplitTextRight;
    /**
     * The bitmap.
     */
    private Bitmap mBitmap;
    /**
     * The divider height.
     */
    private int mDividerHeight;
    /**
     * The dashed divider.
     */
    private boolean mDashedDivider;
    /**
     * The feed lines.
     */
    private int mFeedLines;

    /**
     * The barcode type.
     */
    private BarcodeType mBarcodeType;
    /**
     * The barcode content.
     */
    private String mBarcodeContent;

    /**
     * Instantiates a new Printed component.
     */
    public PrintedComponent() {
        // Defaults describe a centered normal text line. Text, split texts, bitmap and both
        // barcode fields stay null.
        mType = Type.Text;
        mJustification = Justification.Center;
        mTextFont = TextFont.Normal;
        mTextSize = TextSize.Normal;
        mTextStyle = TextStyle.Normal;
        mDashedDivider = false;
        // Divider height and feed lines start at 1, so a Divider or LineFeed built with only a
        // type still carries a value of 1.
        mDividerHeight = 1;
        mFeedLines = 1;
    }

    /**
     * Instantiates a new Printed component.
     *
     * @param type the type
     */
    public PrintedComponent(@NonNull Type type) {
        // Every default is applied first and only the type is replaced, so justification stays
        // Center.
        this();
        mType = type;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public Type getType() {
        return mType;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(Type type) {
        // Fields belonging to other types are not reset. A component switched from Text to Divider
        // keeps its text, and equals still compares it.
        mType = type;
    }

    /**
     * Gets justification.
     *
     * @return the justification
     */
    public Justification getJustification() {
        return mJustification;
    }

    /**
     * Sets justification.
     *
     * @param justification the justification
     */
    public void setJustification(Justification justification) {
        mJustification = justification;
    }

    /**
     * Gets text font.
     *
     * @return the text font
     */
    public TextFont getTextFont() {
        return mTextFont;
    }

    /**
     * Sets text font.
     *
     * @param textFont the text font
     */
    public void setTextFont(TextFont textFont) {
        mTextFont = textFont;
    }

    /**
     * Gets text size.
     *
     * @return the text size
     */
    public TextSize getTextSize() {
        return mTextSize;
    }

    /**
     * Sets text size.
     *
     * @param textSize the text size
     */
    public void setTextSize(TextSize textSize) {
        mTextSize = textSize;
    }

    /**
     * Gets text style.
     *
     * @return the text style
     */
    public TextStyle getTextStyle() {
        return mTextStyle;
    }

    /**
     * Sets text style.
     *
     * @param textStyle the text style
     */
    public void setTextStyle(TextStyle textStyle) {
        mTextStyle = textStyle;
    }

    /**
     * Gets text.
     *
     * @return the text
     */
    public String getText() {
        return mText;
    }

    /**
     * Sets text.
     *
     * @param text the text
     */
    public void setText(String text) {
        mText = text;
    }

    /**
     * Gets full split text left.
     *
     * @return the full split text left
     */
    public String getFullSplitTextLeft() {
        return mFullSplitTextLeft;
    }

    /**
     * Sets full split text left.
     *
     * @param fullSplitTextLeft the full split text left
     */
    public void setFullSplitTextLeft(String fullSplitTextLeft) {
        mFullSplitTextLeft = fullSplitTextLeft;
    }

    /**
     * Gets full split text right.
     *
     * @return the full split text right
     */
    public String getFullSplitTextRight() {
        return mFullSplitTextRight;
    }

    /**
     * Sets full split text right.
     *
     * @param fullSplitTextRight the full split text right
     */
    public void setFullSplitTextRight(String fullSplitTextRight) {
        mFullSplitTextRight = fullSplitTextRight;
    }

    /**
     * Gets bitmap.
     *
     * @return the bitmap
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Sets bitmap.
     *
     * @param bitmap the bitmap
     */
    public void setBitmap(Bitmap bitmap) {
        // Stored by reference. equals compares bitmaps by identity, so two components holding
        // separate but identical bitmaps are not equal.
        mBitmap = bitmap;
    }

    /**
     * Gets divider height.
     *
     * @return the divider height
     */
    public int getDividerHeight() {
        return mDividerHeight;
    }

    /**
     * Sets divider height.
     *
     * @param dividerHeight the divider height
     */
    public void setDividerHeight(int dividerHeight) {
        // No range check: zero and negative heights are stored as given.
        this.mDividerHeight = dividerHeight;
    }

    /**
     * Is dashed divider boolean.
     *
     * @return the boolean
     */
    public boolean isDashedDivider() {
        return mDashedDivider;
    }

    /**
     * Sets dashed divider.
     *
     * @param dashedDivider the dashed divider
     */
    public void setDashedDivider(boolean dashedDivider) {
        this.mDashedDivider = dashedDivider;
    }

    /**
     * Gets feed lines.
     *
     * @return the feed lines
     */
    public int getFeedLines() {
        return mFeedLines;
    }

    /**
     * Sets feed lines.
     *
     * @param feedLines the feed lines
     */
    public void setFeedLines(int feedLines) {
        // No range check: zero and negative counts are stored as given.
        this.mFeedLines = feedLines;
    }

    /**
     * Equality covers every field. Enums and the bitmap are compared with ==, strings and
     * primitives through EqualityComparisonHelper.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        // Null or any other class gives false.
        if (obj != null && obj instanceof PrintedComponent) {
            PrintedComponent printedComponent = (PrintedComponent) obj;

            // All fourteen fields must match. A field added to the class must also be added here,
            // or components differing only in it will compare equal.
            if (this.getType() == printedComponent.getType() &&
                    this.getJustification() == printedComponent.getJustification() &&
                    this.getTextFont() == printedComponent.getTextFont() &&
                    this.getTextSize() == printedComponent.getTextSize() &&
                    this.getTextStyle() == printedComponent.getTextStyle() &&
                    EqualityComparisonHelper.isEqual(this.getText(), printedComponent.getText()) &&
                    EqualityComparisonHelper.isEqual(this.getFullSplitTextLeft(), printedComponent.getFullSplitTextLeft()) &&
                    EqualityComparisonHelper.isEqual(this.getFullSplitTextRight(), printedComponent.getFullSplitTextRight()) &&
                    this.getBitmap() == printedComponent.getBitmap() &&
                    EqualityComparisonHelper.isEqual(this.getDividerHeight(), printedComponent.getDividerHeight()) &&
                    EqualityComparisonHelper.isEqual(this.getFeedLines(), printedComponent.getFeedLines()) &&
                    EqualityComparisonHelper.isEqual(this.isDashedDivider(), printedComponent.isDashedDivider()) &&
                    this.getBarcodeType() == printedComponent.getBarcodeType() &&
                    EqualityComparisonHelper.isEqual(this.getBarcodeContent(), printedComponent.getBarcodeContent())) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Hash code over the same fields as equals. The bitmap uses its identity hash to match ==, and
     * the strings are case-folded, as equals compares them ignoring case.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                getType(), getJustification(), getTextFont(), getTextSize(), getTextStyle(),
                foldCase(getText()), foldCase(getFullSplitTextLeft()), foldCase(getFullSplitTextRight()),
                System.identityHashCode(getBitmap()), getDividerHeight(), getFeedLines(),
                isDashedDivider(), getBarcodeType(), foldCase(getBarcodeContent())});
    }

    /**
     * Each character upper-cased, then lower-cased, as compareToIgnoreCase compares them.
     */
    private static String foldCase(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder folded = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i += Character.charCount(value.codePointAt(i))) {
            folded.appendCodePoint(Character.toLowerCase(Character.toUpperCase(value.codePointAt(i))));
        }
        return folded.toString();
    }

    /**
     * Gets barcode type.
     *
     * @return the barcode type
     */
    public BarcodeType getBarcodeType() {
        return mBarcodeType;
    }

    /**
     * Sets barcode type.
     *
     * @param barcodeType the barcode type
     */
    public void setBarcodeType(BarcodeType barcodeType) {
        this.mBarcodeType = barcodeType;
    }

    /**
     * Gets barcode content.
     *
     * @return the barcode content
     */
    public String getBarcodeContent() {
        return mBarcodeContent;
    }

    /**
     * Sets barcode content.
     *
     * @param barcodeContent the barcode content
     */
    public void setBarcodeContent(String barcodeContent) {
        // Not checked against the barcode type; any string, including null, is stored.
        this.mBarcodeContent = barcodeContent;
    }

    /**
     * The enum Type.
     */
    public enum Type {
        /**
         * Text type.
         */
        Text,
        /**
         * Bitmap type.
         */
        Bitmap,
        /**
         * Divider type.
         */
        Divider,
        /**
         * Line feed type.
         */
        LineFeed,
        /**
         * Cut type.
         */
        Cut,
        /**
         * Barcode type.
         */
        Barcode,
        /**
         * Barcode Full Width type.
         */
        BarcodeFullWidth,
        /**
         * Underscore Divider type.
         */
        UnderscoreDivider
    }

    /**
     * The enum Justification.
     */
    public enum Justification {
        /**
         * Left justification.
         */
        Left,
        /**
         * Center justification.
         */
        Center,
        /**
         * Right justification.
         */
        Right,
        /**
         * Full split justification.
         */
        FullSplit
    }

    /**
     * The enum Text font.
     */
    public enum TextFont {
        /**
         * Normal text font.
         */
        Normal,
        /**
         * Narrow text font.
         */
        Narrow,
        /**
         * Narrower text font.
         */
        Narrower
    }

    /**
     * The enum Text size.
     */
    public enum TextSize {
        /**
         * Normal text size.
         */
        Normal,
        /**
         * Large text size.
         */
        Large,
        /**
         * Wide text size.
         */
        Wide
    }

    /**
     * The enum Text style.
     */
    public enum TextStyle {
        /**
         * Normal text style.
         */
        Normal,
        /**
         * Bold text style.
         */
        Bold,
        /**
         * Italic text style.
         */
        Italic,
        /**
         * Underline text style.
         */
        Underline
    }

    /**
     * The enum BarcodeType.
     */
    public enum BarcodeType {
        /**
         * Universal Product Code A type.
         */
        UpcA,
        /**
         * Universal Product Code E type.
         */
        UpcE,
        /**
         * European Article Number 13 type.
         */
        Ean13,
        /**
         * Japanese Article Number 13 type.
         */
        Jan13,
        /**
         * European Article Number 8 type.
         */
        Ean8,
        /**
         * Japanese Article Number 8.
         */
        Jan8,
        /**
         * 39 type.
         */
        Code39,
        /**
         * Interleaved Two of Five type.
         */
        Itf,
        /**
         * Codabar type.
         */
        Codabar,
        /**
         * 93 type.
         */
        Code93,
        /** 
         * 128 type.
         */
        Code128,
        /**
         * Global Standard 1 128 type.
         */
        Gs1_128,
        /**
         * Global Standard 1 DataBar Omni-Directional type.
         */
        Gs1_DataBar_Omnidirectional,
        /**
         * Global Standard 1 DataBar Truncated type.
         */
        Gs1_DataBar_Truncated,
        /** 
         * Global Standard 1 Databar Limited type.
         */
        Gs1_DataBar_Limited,
        /** 
         * Global Standard 1 DataBar Expanded type.
         */
        Gs1_DataBar_Expanded
    }
}
