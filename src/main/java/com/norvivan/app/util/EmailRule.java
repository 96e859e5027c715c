/*
 * Validation rule for text fields that passes only when the text fully matches Android's built-in
 * email address pattern.
 */
package com.norvivan.app.util;

import android.util.Patterns;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.Rule;

public class EmailRule extends Rule<TextView> {

    public EmailRule(String failureMessage) {
        super(failureMessage);
    }

    @Override
    public boolean isValid(TextView textView) {
        String email = null;
        if (textView != null) {
            email = textView.getText().toString();
        }

        // A null TextView fails. The whole text must match the pattern, so leading or trailing
        // spaces make it fail.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
