/*
 * Reuses the tablet's transaction history list on a handset, changing only the action bar to a
 * home button titled with the history string.
 */
package com.norvivan.app.fragment.settings;

import com.norvivan.app.R;
import com.norvivan.app.fragment.tablet.history.BaseTransactionHistoryFragment;

/**
 * The handset transaction history list.
 */
public class TransactionHistoryFragment extends BaseTransactionHistoryFragment {

    public static final String TAG = TransactionHistoryFragment.class.getName();

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setHomeActionBarWithTitle(getString(R.string.history_title));
    }
}
