/*
 * Rewrites the field's text after every edit into the phone layout. It keeps at most ten digits
 * and moves the cursor to the end.
 */
package com.norvivan.app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats the digits typed into a phone field as "(555) 123-4567"; digits past ten are dropped.
 */
public class PhoneNumberInputTextWatcher implements TextWatcher {

    private final EditText mEditText;
    /**
     * Set while this watcher replaces the text itself, so the edit it makes does not trigger a
     * second pass.
     */
    private boolean mFormatting;

    public PhoneNumberInputTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mFormatting) {
            return;
        }
        // Keeps only the digits and cuts them to ten: typing "555123456789" keeps "5551234567",
        // which becomes "(555) 123-4567".
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.length() > PhoneNumberRule.PHONE_DIGITS) {
            digits = digits.substring(0, PhoneNumberRule.PHONE_DIGITS);
        }
        String formatted = format(digits);
        // The text is replaced only when it differs, so text that is already formatted is left
        // alone and the cursor stays where it is.
        if (!formatted.equals(s.toString())) {
            mFormatting = true;
            // This replace calls afterTextChanged again; the flag makes that nested call return at
            // once.
            s.replace(0, s.length(), formatted);
            mEditText.setSelection(s.length());
            mFormatting = false;
        }
    }

    /**
     * Groups the digits as they are typed: "555" stays "555", "5551" becomes "(555) 1" and
     * "5551234" becomes "(555) 123-4".
     */
    static String format(String digits) {
        if (digits.length() <= 3) {
            return digits;
        }
        StringBuilder builder = new StringBuilder("(").append(digits, 0, 3).append(") ");
        if (digits.length() <= 6) {
            return builder.append(digits.substring(3)).toString();
        }
        return builder.append(digits, 3, 6).append('-').append(digits.substring(6)).toString();
    }
}
