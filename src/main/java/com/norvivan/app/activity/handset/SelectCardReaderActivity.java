package com.norvivan.app.activity.handset;

import android.app.Activity;
import android.os.Bundle;

import com.norvivan.app.activity.SettingsActivity;
import com.norvivan.app.nav.NavMenuFragment;
import com.norvivan.app.nav.NavMenuItem;

/**
 * Started by the payment screen when no card reader is saved: shows the reader settings and
 * returns RESULT_OK once a reader and its connection are saved (RESULT_CANCELED on back).
 */
public class SelectCardReaderActivity extends SettingsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(NavMenuFragment.INTENT_SETTINGS_SELECTION, NavMenuItem.Key.READERS.title);
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onReaderSaved() {
        super.onReaderSaved();
        setResult(Activity.RESULT_OK);
        finish();
    }
}
