/*
 * Validation rule that passes only when the text view exists and its text has at least one
 * non-blank character, so "  " fails.
 */
package com.norvivan.app.util;

import android.widget.TextView;

import com.mobsandgeeks.saripaar.Rule;

/**
 * Refuses an empty or blank product name.
 */
public class ProductNameRule extends Rule<TextView> {

    public ProductNameRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(TextView textView) {
        return textView != null && textView.getText().toString().trim().length() > 0;
    }
}
