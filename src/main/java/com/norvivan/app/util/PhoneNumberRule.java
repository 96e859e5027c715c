package com.norvivan.app.util;

import android.text.TextUtils;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.Rule;

/**
 * Accepts an empty field or a US phone number of ten digits once the formatting ("(555) 123-4567")
 * is stripped; anything else, such as too few digits or letters, fails.
 */
public class PhoneNumberRule extends Rule<TextView> {

    public static final int PHONE_DIGITS = 10;

    public PhoneNumberRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(TextView textView) {
        String text = textView == null ? null : textView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        if (!text.matches("[\\d\\s().+-]+")) {
            return false;
        }
        return text.replaceAll("\\D", "").length() == PHONE_DIGITS;
    }
}
