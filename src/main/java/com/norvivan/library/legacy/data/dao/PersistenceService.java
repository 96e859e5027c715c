/*
 * Provides SQL text helpers for the DAO classes, plus generic Observables that save one Sprinkles
 * model or a whole ModelList off the UI thread. Each save does its work when subscribed and then
 * emits either the saved input followed by completion, or a single error. Null input produces an
 * IllegalArgumentException; a save that returns false or throws produces a TSYSException.
 */
package com.norvivan.library.legacy.data.dao;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.exceptions.TSYSException;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.ModelList;

public class PersistenceService<T extends Model> {

    /**
     * Joins the names with commas, so ["id", "name"] gives "id,name"; a null or empty list gives
     * "*".
     */
    public static String getColumnList(List<String> columns) {
        StringBuilder columnList = new StringBuilder();
        if (columns != null && columns.size() > 0) {
            for (String column : columns) {
                columnList.append(column);
                if (columns.indexOf(column) != columns.size() - 1) {
                    columnList.append(",");
                }
            }
        } else {
            columnList.append("*");
        }
        return columnList.toString();
    }

    /**
     * true gives "DESC" and false gives "ASC", ready to follow a column name in ORDER BY.
     */
    public static String getSortType(boolean descending) {
        return descending ? "DESC" : "ASC";
    }

    public Observable<T> save(final T object) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                ThreadUtils.errorOnUIThread();
                if (object == null) {
                    final Exception e = new IllegalArgumentException("Object to Save is null");
                    Log.e(e);
                    subscriber.onError(e);
                    return;
                }
                try {
                    // The model's save() reports success as a boolean; false becomes a
                    // TSYSException with no cause attached.
                    boolean didSave = object.save();
                    if (didSave) {
                        subscriber.onNext(object);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new TSYSException("Data not saved"));
                    }
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Error saving data", e));
                }
            }
        });
    }

    public Observable<ModelList<T>> save(final ModelList<T> modelList) {
        return Observable.create(new Observable.OnSubscribe<ModelList<T>>() {
            @Override
            public void call(Subscriber<? super ModelList<T>> subscriber) {
                ThreadUtils.errorOnUIThread();
                if (modelList == null) {
                    final Exception ex = new IllegalArgumentException("model list to Save is null");
                    Log.e(PersistenceService.class.getSimpleName(), ex);
                    subscriber.onError(ex);
                    return;
                }
                try {
                    // saveAll returns a single boolean for the whole list, so a failure does not
                    // say which element failed. Unlike the single-object save, exceptions here are
                    // emitted without being logged.
                    boolean didSave = modelList.saveAll();
                    if (didSave) {
                        subscriber.onNext(modelList);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new TSYSException("Error saving data"));
                    }
                } catch (Exception e) {
                    subscriber.onError(TSYSException.wrappedException("Error saving data", e));
                }
            }
        });
    }
}
