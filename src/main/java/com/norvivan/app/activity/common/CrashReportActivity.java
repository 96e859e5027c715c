/*
 * Shows the error text passed in the starting intent and offers one button that relaunches the app
 * from the splash screen.
 */
package com.norvivan.app.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.activity.SplashActivity;

/**
 * Tells the user the app stopped after an error (the text in {@link #EXTRA_REPORT}, if any) and
 * offers to start it again.
 */
public class CrashReportActivity extends TSYSActivity {

    public static final String EXTRA_REPORT = "crash_report";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shell_crash_report);
        String report = getIntent().getStringExtra(EXTRA_REPORT);
        // Without the extra, the layout's own text stays in place.
        if (report != null) {
            ((TextView) findViewById(R.id.shell_crash_report)).setText(report);
        }
        findViewById(R.id.shell_crash_restart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CrashReportActivity.this, SplashActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity of the old task, so the restart
                // begins with the splash screen alone and not on top of leftover screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
