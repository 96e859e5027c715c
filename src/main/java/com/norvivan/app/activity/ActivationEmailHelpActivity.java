/*
 * Shows a fixed help layout and closes itself from its close button; it reads no data and sets no
 * result, so finishing simply returns to whatever screen started it.
 */
package com.norvivan.app.activity;

import android.os.Bundle;
import android.view.View;

import com.norvivan.app.R;
import com.norvivan.app.activity.common.TSYSActivity;

/**
 * Explains where the activation details (merchant ID, terminal number, user ID) come from.
 */
public class ActivationEmailHelpActivity extends TSYSActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_email_help);
        findViewById(R.id.activation_help_close_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }
}
