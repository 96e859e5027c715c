/*
 * Gives the shared transaction history list its tablet action bar: the base setup runs first, then
 * setHomeActionBarWithTitle applies the history title.
 */
package com.norvivan.app.fragment.tablet.history;

import com.norvivan.app.R;

/**
 * The tablet transaction history list.
 */
public class TransactionHistoryTabletFragment extends BaseTransactionHistoryFragment {

    public static final String TAG = TransactionHistoryTabletFragment.class.getName();

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setHomeActionBarWithTitle(getString(R.string.history_title));
    }
}
