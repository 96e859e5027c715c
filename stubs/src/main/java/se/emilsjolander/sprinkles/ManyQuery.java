package se.emilsjolander.sprinkles;

import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Sprinkles ORM (a fork, not served): a query for many models, read at once
 * (get) or through a loader (getAsync) that runs it again whenever models of the given classes
 * are saved or deleted.
 */
public class ManyQuery<T extends Model> {

    /** Receives each result of getAsync on the main thread; true when it keeps the result. */
    public interface ResultHandler<T extends Model> {
        boolean handleResult(CursorList<T> result);
    }

    private static final AtomicInteger NEXT_LOADER_ID = new AtomicInteger(1000);

    private final Class<T> mModelClass;
    private final String mSql;
    private final String[] mArgs;

    ManyQuery(Class<T> modelClass, String sql, String[] args) {
        mModelClass = modelClass;
        mSql = sql;
        mArgs = args;
    }

    /** The rows over an open cursor; the caller closes the list. */
    public CursorList<T> get() {
        Cursor cursor = Sprinkles.getInstance().getDatabase().rawQuery(mSql, mArgs);
        cursor.getCount();
        return new CursorList<>(cursor, mModelClass);
    }

    /**
     * Starts a loader that hands each result to handler and reloads when rows of the
     * respondsToUpdatedOf classes change. Returns the loader's id (for destroyLoader).
     */
    @SafeVarargs
    public final int getAsync(LoaderManager loaderManager, final ResultHandler<T> handler,
                              final Class<? extends Model>... respondsToUpdatedOf) {
        int id = NEXT_LOADER_ID.incrementAndGet();
        loaderManager.initLoader(id, null, new LoaderManager.LoaderCallbacks<CursorList<T>>() {
            @Override
            public Loader<CursorList<T>> onCreateLoader(int loaderId, Bundle args) {
                return new QueryLoader<>(ManyQuery.this, Arrays.<Class<? extends Model>>asList(respondsToUpdatedOf));
            }

            @Override
            public void onLoadFinished(Loader<CursorList<T>> loader, CursorList<T> result) {
                if (!handler.handleResult(result)) {
                    ((QueryLoader<T>) loader).release(result);
                }
            }

            @Override
            public void onLoaderReset(Loader<CursorList<T>> loader) {
            }
        });
        return id;
    }

    /**
     * Runs the query off the main thread; closes a result once a newer one replaced it. Static,
     * since the framework's LoaderManager refuses loaders that are inner member classes.
     */
    private static class QueryLoader<T extends Model> extends AsyncTaskLoader<CursorList<T>> implements Sprinkles.ChangeListener {

        private final ManyQuery<T> mQuery;
        private final Sprinkles mSprinkles;
        private final List<Class<? extends Model>> mWatched;
        private CursorList<T> mResult;

        QueryLoader(ManyQuery<T> query, List<Class<? extends Model>> watched) {
            super(Sprinkles.getInstance().getContext());
            mQuery = query;
            mSprinkles = Sprinkles.getInstance();
            mWatched = watched;
        }

        @Override
        public CursorList<T> loadInBackground() {
            return mQuery.get();
        }

        @Override
        public void deliverResult(CursorList<T> result) {
            if (isReset()) {
                release(result);
                return;
            }
            CursorList<T> old = mResult;
            mResult = result;
            if (isStarted()) {
                super.deliverResult(result);
            }
            if (old != null && old != result) {
                old.close();
            }
        }

        void release(CursorList<T> result) {
            if (result != null) {
                result.close();
                if (result == mResult) {
                    mResult = null;
                }
            }
        }

        @Override
        protected void onStartLoading() {
            mSprinkles.addListener(this);
            if (mResult != null) {
                deliverResult(mResult);
            }
            if (takeContentChanged() || mResult == null) {
                forceLoad();
            }
        }

        @Override
        protected void onStopLoading() {
            cancelLoad();
        }

        @Override
        public void onCanceled(CursorList<T> result) {
            release(result);
        }

        @Override
        protected void onReset() {
            onStopLoading();
            mSprinkles.removeListener(this);
            release(mResult);
            mResult = null;
        }

        @Override
        public void onChanged(Class<? extends Model> modelClass) {
            for (Class<? extends Model> watched : mWatched) {
                if (watched.isAssignableFrom(modelClass)) {
                    Sprinkles.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            onContentChanged();
                        }
                    });
                    return;
                }
            }
        }
    }
}
