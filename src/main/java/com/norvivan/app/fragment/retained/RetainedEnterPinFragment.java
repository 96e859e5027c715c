/*
 * unlock() builds a chain that gets the user's key from preferences for the PIN and then loads the
 * database with it on the io scheduler. The chain is cached, so the work runs once. The fragment
 * subscribes on each resume and unsubscribes on pause, so a result that finishes while paused is
 * delivered on the next resume. mUnlockObservable is cleared once a result is delivered, which
 * keeps a later resume from posting it again.
 */
package com.norvivan.app.fragment.retained;

import com.dorrinia.log.Log;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.InvalidPinEvent;
import com.norvivan.app.event.ValidPinEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.util.TSYSPreferences;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * A headless retained fragment that unlocks the database with a user's PIN: the PIN decrypts the
 * user's copy of the database key, which opens the database. Posts {@link ValidPinEvent}, or
 * {@link InvalidPinEvent} after counting the failed attempt.
 */
public class RetainedEnterPinFragment extends BaseRetainedFragment {

    public static final String TAG = RetainedEnterPinFragment.class.getName();

    @Inject TSYSPreferences preferences;
    @Inject MainThreadBus eventBus;

    private Observable<Boolean> mUnlockObservable;
    /**
     * Starts empty so that onPause can unsubscribe before any unlock has begun.
     */
    private Subscription mSubscription = Subscriptions.empty();

    public RetainedEnterPinFragment() {
        setRetainInstance(true);
    }

    @Override public void onPause() {
        mSubscription.unsubscribe();
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        subscribeUnlock();
    }

    public void unlock(String username, String pin) {
        // cache() makes the key lookup and database load run once, however often subscribeUnlock
        // subscribes; later subscribers get the stored outcome.
        mUnlockObservable = preferences.getKeyForUser(username, pin)
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override public Observable<Boolean> call(String key) {
                        return TSYSApp.getInstance().loadDatabase(key);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        // Subscribes at once; a later onResume subscribes again and picks up the cached result.
        subscribeUnlock();
    }

    private void subscribeUnlock() {
        // Nothing is pending, as before the first unlock() or after a result was delivered.
        if (mUnlockObservable == null) return;
        mSubscription = mUnlockObservable.subscribe(new Subscriber<Boolean>() {
            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable e) {
                Log.e(e);
                // Cleared so that a later resume does not replay this failure and count it again.
                mUnlockObservable = null;
                // Any error in the chain, whether in the key lookup or the database load, counts
                // as a failed PIN attempt.
                preferences.incrementPinAttempts();
                InvalidPinEvent event = new InvalidPinEvent();
                event.exception = e;
                eventBus.post(event);
            }

            @Override public void onNext(Boolean loaded) {
                mUnlockObservable = null;
                ValidPinEvent event = new ValidPinEvent();
                // A null result counts as not loaded; the event is still a valid-PIN event.
                event.databaseLoaded = Boolean.TRUE.equals(loaded);
                eventBus.post(event);
            }
        });
    }
}
