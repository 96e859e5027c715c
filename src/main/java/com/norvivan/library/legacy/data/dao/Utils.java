package com.norvivan.library.legacy.data.dao;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import rx.Subscriber;

/**
 * Helper methods to handle a few repeating concerns for all persistence service classes
 */
public class Utils {
    private static final String TAG = Utils.class.getName();


    private Utils() {
        // no-op
    }

    /**
     * A null subscriber is only logged, so callers never get a NullPointerException and the error
     * goes unreported.
     */
    public static void onError(@Nullable Subscriber subscriber, @NonNull Throwable throwable) {
        if (subscriber == null) {
            Log.e(TAG, "Subscriber param is null");
        } else {
            subscriber.onError(throwable);
        }
    }
}
