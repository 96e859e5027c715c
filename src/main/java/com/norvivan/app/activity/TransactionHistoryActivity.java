package com.norvivan.app.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.event.TransactionDetailsEvent;
import com.norvivan.app.event.TransactionHistoryEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.settings.HistoryFilterEvent;
import com.norvivan.app.event.transaction.PushTransactionRemoteEvent;
import com.norvivan.app.fragment.retained.RetainedTransactionHistoryFragment;
import com.norvivan.app.fragment.returns.ReturnResultsFragment;
import com.norvivan.app.fragment.settings.ReturnFragment;
import com.norvivan.app.fragment.settings.TransactionDetailsFragment;
import com.norvivan.app.fragment.settings.TransactionHistoryFragment;
import com.norvivan.app.fragment.util.FilterResultsFragment;
import com.norvivan.app.listener.ReturnListener;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import javax.inject.Inject;

/**
 * Handset transaction history: the list, then a transaction's details, its return and the
 * return's result, each stacked over the one before. Sync and pending pushes go to the retained
 * history fragment.
 */
public class TransactionHistoryActivity extends BaseDrawerActivity implements ReturnListener {

    @Inject
    MainThreadBus eventBus;

    private RetainedTransactionHistoryFragment mRetainedTransactionHistoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            mRetainedTransactionHistoryFragment = new RetainedTransactionHistoryFragment();
            getFragmentManager().beginTransaction()
                    .add(mRetainedTransactionHistoryFragment, RetainedTransactionHistoryFragment.TAG)
                    .commit();
        } else {
            mRetainedTransactionHistoryFragment = (RetainedTransactionHistoryFragment) getFragmentManager()
                    .findFragmentByTag(RetainedTransactionHistoryFragment.TAG);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void activityAuthenticated() {
        super.activityAuthenticated();
        if (getFragmentManager().findFragmentByTag(TransactionHistoryFragment.TAG) == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.content, new TransactionHistoryFragment(), TransactionHistoryFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void activityUnauthenticated() {
        super.activityUnauthenticated();
        getFragmentManager().popBackStackImmediate(null, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().beginTransaction().replace(R.id.content, new Fragment()).commitAllowingStateLoss();
    }

    private void stack(Fragment fragment, String tag) {
        getFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Subscribe
    public void syncTransactionList(TransactionHistoryEvent.SyncEvent syncEvent) {
        mRetainedTransactionHistoryFragment.syncTransactions(syncEvent.getDate());
    }

    @Subscribe
    public void showTransactionDetails(TransactionDetailsEvent detailsEvent) {
        stack(TransactionDetailsFragment.newInstance(detailsEvent.transactionID), TransactionDetailsFragment.TAG);
    }

    @Subscribe
    public void submitPendingTransaction(PushTransactionRemoteEvent pushEvent) {
        mRetainedTransactionHistoryFragment.submitPendingTransaction(pushEvent.transactionEvent);
    }

    @Subscribe
    public void showFilter(HistoryFilterEvent.ShowFilter showFilter) {
        stack(FilterResultsFragment.newFilter(showFilter.getFilterEvent()), FilterResultsFragment.TAG);
    }

    @Override
    public void processForceReturn() {
    }

    @Override
    public void refundSelected(TransactionEvent refundEvent) {
        stack(ReturnFragment.newInstance(refundEvent.getTransactionId()), ReturnFragment.TAG);
    }

    @Override
    public void returnResults(ReturnResponse response, TransactionEvent returnEvent) {
        stack(ReturnResultsFragment.newInstance(response, returnEvent, returnEvent.getTransactionId()),
                ReturnResultsFragment.TAG);
    }

    /**
     * Starts the history again, so the list shows the return.
     */
    @Override
    public void returnComplete() {
        Intent intent = new Intent(this, TransactionHistoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
