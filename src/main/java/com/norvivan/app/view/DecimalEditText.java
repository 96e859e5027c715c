package com.norvivan.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import com.dorrinia.ui.CustomEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * This class is a convenience class for any custom, decimal based edit text.
 * The user can type, and the field will appropriately format the input as
 * either dollars or percentages (or any likeness of those) according to what
 * the editText is being used for. The user can also limit the number of digits
 * by either amount, or maximum value. By default, the user is limited to 8
 * digits in the input.
 * The value of the field can be polled either as a long (good for dollar
 * amounts) or as a decimal string (good for dollars and percentages).
 *
 */
public class DecimalEditText extends CustomEditText {

    public final static int DEFAULT_MAX_DIGITS = 8;
    private String prependString, appendString, regex, last;
    private DecimalFormat decFormat;
    private int maxLength;
    private double mMaxValue = Double.MAX_VALUE;

    public DecimalEditText(Context context) {
        super(context);
        setup();
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public DecimalEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    /**
     * Shared by every constructor. The digits-only key listener means prefix, suffix and decimal
     * point are only ever inserted by the watcher.
     */
    private void setup() {
        decFormat = new DecimalFormat("0.00");
        maxLength = DEFAULT_MAX_DIGITS;
        prependString = "";
        appendString = "";
        last = "";
        setRegex();
        setMovementMethod(null);
        addTextChangedListener(watcher);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        setMaxLines(1);
        setHorizontallyScrolling(true);
    }

    private void setRegex() {
        regex = "[";
        if (prependString.length() > 0)
            regex += prependString + ",";
        if (appendString.length() > 0)
            regex += appendString + ",";
        regex += ".]";
    }

    public void setPrepend(String prepend) {
        prependString = prepend;
        setRegex();
        // Reformat the current text at once so the new prefix shows.
        watcher.afterTextChanged(getText());
    }

    public void setAppend(String append) {
        appendString = append;
        setRegex();
        watcher.afterTextChanged(getText());
    }

    public void setMaxLength(int length) {
        maxLength = length;
    }

    public double getMaxValue() {
        return mMaxValue;
    }

    /**
     * Compared against the digit string read as hundredths, so 5000 caps input at 50.00.
     */
    public void setMaxValue(long maxAllowed) {
        this.mMaxValue = maxAllowed;
    }

    private TextWatcher watcher = new TextWatcher() {
        boolean delete = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // A deletion while a suffix is present: backspace at the end removes a suffix
            // character, not a digit. afterTextChanged then drops the last digit itself.
            if (appendString.length() > 0 && after < count) {
                delete = true;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable e) {
            // With neither prefix nor suffix the text is left unformatted. Text equal to the last
            // formatted output needs no work.
            if ((TextUtils.isEmpty(prependString) && TextUtils.isEmpty(appendString)) ||
                    e.toString().equals(last)) {
                delete = false;
                return;
            }
            if (e.length() > 0) {
                // Detached while rewriting so that setText does not re-enter this watcher.
                removeTextChangedListener(this);
                String cleanString = e.toString().replaceAll("[^\\d]", "");
                // find if this exceeds the max allowed
                if (!cleanString.isEmpty() && (delete || Double.valueOf(cleanString) > mMaxValue)) {
                    // get rid of last character
                    cleanString = cleanString.substring(0, cleanString.length() - 1);
                }
                // if we are above the limit, trim off the beginning
                if (cleanString.length() > maxLength) {
                    // Keep the rightmost maxLength digits. With 8, "123456789" becomes "23456789".
                    cleanString = cleanString.substring(cleanString.length() - maxLength,
                            cleanString.length());
                }
                // Digits are hundredths: "12345" formats as 123.45 between prefix and suffix. A
                // zero value clears the field.
                double flPrice = cleanString.isEmpty() ? 0 : Double.parseDouble(cleanString);
                String formatted = prependString + decFormat.format((flPrice / 100)) + appendString;
                if (flPrice == 0)
                    formatted = "";
                last = formatted;
                setText(formatted);
                // position cursor at end
                setSelection(formatted.length());
                // make sure to add listener back
                addTextChangedListener(this);
            }
            delete = false;
        }
    };

    /**
     *
     * @return the value of this field as a long, meaning the last two places of
     * the value represent digits after the decimal point
     */
    public long getNumber() {
        // Every non-digit is stripped, so "$12.34" returns 1234.
        if (length() == 0)
            return 0;
        String cleanString = getText().toString();
        cleanString = cleanString.replaceAll("[^\\d]", "");
        return Long.parseLong(cleanString);
    }

    /**
     *
     * @return the current value of this field, formatted so any non-digits
     * and non-decimals have been removed. The decimal is also properly
     * placed for any dollar value or percentage. There are only two decimal
     * places, so values with more are rounded.
     */
    public String getDecimalValue() {
        if (length() == 0)
            return "";
        String cleanString = getText().toString();
        // remove anything that isn't a digit or
        // a decimal point
        cleanString = cleanString.replaceAll(
                "[^\\d.]", "");
        // Example: "12.34%" becomes "12.34". Values with more places are rounded half-even to two.
        BigDecimal bigD = new BigDecimal(cleanString);
        // two places after decimal
        bigD = bigD.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigD.toString();
    }

    public DecimalFormat getDecFormat() {
        return decFormat;
    }

    public void setDecFormat(DecimalFormat dec) {
        decFormat = dec;
    }

    public void setTextOverride(String text) {
        // The watcher is removed so the given text is shown as-is, without reformatting.
        removeTextChangedListener(null);
        removeTextChangedListener(watcher);
        setText(text);
        addTextChangedListener(watcher);
    }
}
