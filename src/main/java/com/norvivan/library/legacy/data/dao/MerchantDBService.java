/*
 * Reads and writes the single stored Merchant row through Sprinkles, wrapped in RxJava Observables
 * that do their work only when subscribed and refuse to run on the UI thread. get() emits the one
 * merchant, or null when the table is empty, and emits an error when more than one row exists.
 * save() writes the merchant and then counts every row, reporting a second merchant as an error.
 * Both methods depend on the table holding at most one merchant.
 */
package com.norvivan.library.legacy.data.dao;

import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;

import rx.Observable;
import rx.Subscriber;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ModelList;
import se.emilsjolander.sprinkles.Query;

public class MerchantDBService {
    public Observable<Merchant> get() {
        return Observable.create(new Observable.OnSubscribe<Merchant>() {
            @Override
            public void call(Subscriber<? super Merchant> subscriber) {
                ThreadUtils.errorOnUIThread();
                // Every merchant row is loaded, and the cursor is closed below only after the
                // model list has been built from it.
                final CursorList<Merchant> merchants = Query.all(Merchant.class).get();
                final ModelList<Merchant> merchantsModelList = ModelList.from(merchants);
                if (merchantsModelList.size() > 1) {
                    subscriber.onError(new RuntimeException("Too many merchants in the DB"));
                } else if (merchantsModelList.size() == 1){
                    subscriber.onNext(merchantsModelList.get(0));
                } else {
                    // An empty table is not an error: subscribers receive a single null item
                    // followed by completion.
                    subscriber.onNext(null);
                }
                if (merchants != null) {
                    merchants.close();
                }
                subscriber.onCompleted();
            }
        });
    }

    public Observable<Merchant> save(final Merchant merchant) {
        return Observable.create(new Observable.OnSubscribe<Merchant>() {
            @Override
            public void call(Subscriber<? super Merchant> subscriber) {
                ThreadUtils.errorOnUIThread();
                // The save happens before the count check, so when a second merchant is written
                // the row is already stored and only the error is emitted.
                final boolean didSave = merchant.save();
                if (didSave) {
                    final CursorList<Merchant> merchants = Query.all(Merchant.class).get();
                    final ModelList<Merchant> merchantsModelList = ModelList.from(merchants);
                    // The cursor is closed before the size is read, which works because the count
                    // comes from the model list built from it.
                    if (merchants != null) {
                        merchants.close();
                    }
                    if (merchantsModelList.size() > 1) {
                        subscriber.onError(new RuntimeException("Too many merchants saved to the DB - Use the get() method to update any existing merchant"));
                    } else {
                        subscriber.onNext(merchant);
                        subscriber.onCompleted();
                    }
                } else {
                    subscriber.onError(new RuntimeException("Merchant not saved"));
                }
            }
        });
    }

}
