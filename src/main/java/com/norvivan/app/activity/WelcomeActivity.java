/*
 * Shows a greeting and two buttons that both open ActivateActivity; the second one also sets
 * EXTRA_EXISTING_MERCHANT to true.
 */
package com.norvivan.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.activity.common.TSYSActivity;
import com.norvivan.app.constants.AppFlavors;

/**
 * The first screen of a device that is not activated: activate a new merchant, or activate this
 * device for a merchant that is already active.
 */
public class WelcomeActivity extends TSYSActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ((TextView) findViewById(R.id.welcome_text)).setText(AppFlavors.isVital("tsys") ? R.string.welcome_vital : R.string.welcome);
        findViewById(R.id.welcome_activate_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(WelcomeActivity.this, ActivateActivity.class));
            }
        });
        // Same screen as the first button; the extra has it activate this device for a merchant
        // that is already active instead of a new one.
        findViewById(R.id.welcome_existing_merchant_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(WelcomeActivity.this, ActivateActivity.class)
                        .putExtra(ActivateActivity.EXTRA_EXISTING_MERCHANT, true));
            }
        });
    }
}
