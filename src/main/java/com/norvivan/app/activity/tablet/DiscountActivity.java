/*
 * Hosts the discount list and handles every DiscountListener call from its fragments and dialogs.
 * Sync, add and update requests go to a headless retained fragment that does the work, and save
 * confirmations close the matching dialog by its tag. The retained fragment is looked up by tag
 * first, so a recreated activity reuses the existing instance. It must be set up in onCreate
 * before any listener call, since each of those calls uses it.
 */
package com.norvivan.app.activity.tablet;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.fragment.discount.DiscountDetailDialogFragment;
import com.norvivan.app.fragment.discount.DiscountListFragment;
import com.norvivan.app.fragment.discount.DiscountReasonDetailsDialogFragment;
import com.norvivan.app.fragment.retained.RetainedDiscountFragment;
import com.norvivan.app.listener.DiscountListener;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.discount.DiscountReason;

/**
 * Discounts and discount reasons: the list, its detail dialogs, and the work done by
 * {@link RetainedDiscountFragment}.
 */
public class DiscountActivity extends BaseDrawerActivity implements DiscountListener {

    private RetainedDiscountFragment mRetainedDiscountFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the retained fragment under its tag, so it
        // is found here rather than added a second time.
        mRetainedDiscountFragment = (RetainedDiscountFragment) getFragmentManager().findFragmentByTag(RetainedDiscountFragment.TAG);
        if (mRetainedDiscountFragment == null) {
            mRetainedDiscountFragment = new RetainedDiscountFragment();
            getFragmentManager().beginTransaction().add(mRetainedDiscountFragment, RetainedDiscountFragment.TAG).commit();
            // executePendingTransactions adds the fragment now instead of after onCreate, so a
            // later findFragmentByTag already finds it.
            getFragmentManager().executePendingTransactions();
        }
        // The list is added only when the container is empty; after recreation the restored list
        // stays.
        if (getFragmentManager().findFragmentById(R.id.content) == null) {
            getFragmentManager().beginTransaction().replace(R.id.content, new DiscountListFragment()).commit();
        }
    }

    @Override
    public void onSyncDiscounts() {
        mRetainedDiscountFragment.syncDiscounts();
    }

    @Override
    public void onSyncReasons() {
        mRetainedDiscountFragment.syncReasons();
    }

    @Override
    public void onAddDiscount(@NonNull Discount discount) {
        mRetainedDiscountFragment.addDiscount(discount);
    }

    @Override
    public void onUpdateDiscount(@NonNull Discount discount) {
        mRetainedDiscountFragment.updateDiscount(discount);
    }

    @Override
    public void onAddDiscountReason(@NonNull DiscountReason reason) {
        mRetainedDiscountFragment.addDiscountReason(reason);
    }

    @Override
    public void onDiscountReasonSaved() {
        // Saving closes the dialog that edited the item. The lookup is by tag, so if the dialog is
        // already gone nothing happens.
        dismissDialogFragment(DiscountReasonDetailsDialogFragment.TAG);
    }

    @Override
    public void onDiscountSaved() {
        dismissDialogFragment(DiscountDetailDialogFragment.TAG);
    }

    private void dismissDialogFragment(String tag) {
        DialogFragment dialog = (DialogFragment) getFragmentManager().findFragmentByTag(tag);
        if (dialog != null) {
            // dismissAllowingStateLoss lets the dialog close even when the save result arrives
            // after the activity's state was saved, where a plain dismiss would throw an
            // IllegalStateException.
            dialog.dismissAllowingStateLoss();
        }
    }
}
