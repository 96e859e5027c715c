package se.emilsjolander.sprinkles;

import android.database.Cursor;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Stand-in for the Sprinkles ORM (a fork, not served): the rows of a query, read as models from
 * the open cursor as they are asked for. close() closes the cursor.
 */
public class CursorList<T extends Model> implements Iterable<T>, Closeable {

    private final Cursor mCursor;
    private final ModelInfo mInfo;

    CursorList(Cursor cursor, Class<T> modelClass) {
        mCursor = cursor;
        mInfo = ModelInfo.of(modelClass);
    }

    public int size() {
        return mCursor.getCount();
    }

    public T get(int position) {
        if (!mCursor.moveToPosition(position)) {
            throw new IndexOutOfBoundsException("position " + position + " of " + size());
        }
        return mInfo.unpack(mCursor);
    }

    /** All rows as a new list. */
    public List<T> asList() {
        List<T> list = new ArrayList<>(size());
        for (T model : this) {
            list.add(model);
        }
        return list;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private int mPosition;

            @Override
            public boolean hasNext() {
                return mPosition < size();
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(mPosition++);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public void close() {
        mCursor.close();
    }
}
