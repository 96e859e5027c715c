package com.norvivan.app.util;

import android.widget.TextView;

import com.mobsandgeeks.saripaar.Rule;

/**
 * Refuses a name that is empty or only blanks, so "  " fails where a plain required rule passes.
 */
public class NameFieldRule extends Rule<TextView> {

    public NameFieldRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(TextView textView) {
        return textView != null && textView.getText().toString().trim().length() > 0;
    }
}
