package com.norvivan.app.util;

import android.text.TextUtils;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.Rule;

/**
 * Accepts US ZIP codes of five or nine digits with no hyphen. For example, "123456789" passes and
 * "12345-6789" fails.
 */
public class ZipCodeRule extends Rule<TextView> {

    //Regex to check for a String made of digits only
    public static final String REGEX_INTEGER = "\\d+";

    /**
     * Create a ZipCodeRule with the given error message
     */
    public ZipCodeRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(TextView textView) {
        //Get the value from the EditText
        String text = null;

        if (textView != null) {
            text = textView.getText().toString();
        }

        // Empty or missing input passes, so this rule alone does not make the field required.
        if (TextUtils.isEmpty(text)) {
            return true;
        }

        if (text.matches(REGEX_INTEGER) && (text.length() == 5 || text.length() == 9)) {
            return true;
        }

        return false;
    }

}
