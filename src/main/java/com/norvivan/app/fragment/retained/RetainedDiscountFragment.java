/*
 * There are two paths. sync() pulls discounts or reasons only while the network is up and reports
 * a failure with a short toast. save() shows a progress dialog, runs the add or update on the io
 * scheduler, and on completion tells the current activity, if it implements DiscountListener,
 * whether a discount or a reason was saved. Results arrive on the main thread, and work started
 * under one activity reports to whichever is attached when it ends.
 */
package com.norvivan.app.fragment.retained;

import android.widget.Toast;

import com.dorrinia.log.Log;
import com.dorrinia.util.NetworkUtils;
import com.norvivan.app.R;
import com.norvivan.app.listener.DiscountListener;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.discount.DiscountReason;
import com.norvivan.library.legacy.data.service.DiscountService;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Retained fragment that syncs, adds and updates discounts and discount reasons through
 * {@link DiscountService} off the main thread, and reports to the screen's {@link DiscountListener}.
 */
public class RetainedDiscountFragment extends BaseRetainedFragment {

    public static final String TAG = RetainedDiscountFragment.class.getName();

    @Inject
    DiscountService discountService;

    @Inject
    NetworkUtils networkUtils;

    /**
     * BaseRetainedFragment.onCreate sets retaining too; setting it here applies from construction.
     */
    public RetainedDiscountFragment() {
        setRetainInstance(true);
    }

    public void syncDiscounts() {
        sync(discountService.sync());
    }

    public void syncReasons() {
        sync(discountService.syncReasons());
    }

    public void addDiscount(Discount discount) {
        // false selects onDiscountSaved in save(); only addDiscountReason passes true.
        save(discountService.addDiscount(discount), false);
    }

    public void updateDiscount(Discount discount) {
        save(discountService.updateDiscount(discount), false);
    }

    public void addDiscountReason(DiscountReason reason) {
        save(discountService.addDiscountReason(reason), true);
    }

    /**
     * Offline the sync is skipped; the list shows what the database holds.
     */
    private void sync(Observable<?> work) {
        // Nothing subscribes to work in this case, and no toast or dialog is shown.
        if (!networkUtils.isConnectedOrConnecting()) {
            return;
        }
        // Sync shows no progress dialog. Completion is silent, and only an error shows a toast.
        work.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(e);
                        // getString and the toast need an activity; with none attached, the error
                        // is only logged.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), getString(R.string.discounts_updating_unable), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                    }
                });
    }

    /**
     * reason chooses which DiscountListener callback runs on completion.
     */
    private void save(Observable<?> work, final boolean reason) {
        showProgressDialog();
        work.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        // instanceof is false for null, so with no activity attached the listener
                        // call is skipped; the dismiss call above then does nothing either.
                        if (getActivity() instanceof DiscountListener) {
                            DiscountListener listener = (DiscountListener) getActivity();
                            if (reason) {
                                listener.onDiscountReasonSaved();
                            } else {
                                listener.onDiscountSaved();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(e);
                        // On error only the dialog is shown, and no listener callback runs.
                        dismissProgressDialog();
                        showErrorDialog(e);
                    }

                    @Override
                    public void onNext(Object result) {
                    }
                });
    }
}
