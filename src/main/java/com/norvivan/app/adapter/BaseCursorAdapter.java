package com.norvivan.app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.Model;

/**
 * Base of the list adapters over rows read from the database; the rows are the adapter's items.
 */
public class BaseCursorAdapter<T> extends ArrayAdapter<T> {

    public BaseCursorAdapter(Context context, int resource) {
        super(context, resource);
    }

    /**
     * Replaces the items with the rows of a query result; the result stays open, since the
     * loader that delivered it owns it.
     */
    @SuppressWarnings("unchecked")
    public void swapItems(CursorList<? extends Model> rows) {
        clear();
        if (rows != null) {
            for (Model row : rows) {
                add((T) row);
            }
        }
        notifyDataSetChanged();
    }
}
