package com.norvivan.app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Base of the list adapters over rows read from the database; the rows are the adapter's items.
 */
public class BaseCursorAdapter<T> extends ArrayAdapter<T> {

    public BaseCursorAdapter(Context context, int resource) {
        super(context, resource);
    }
}
