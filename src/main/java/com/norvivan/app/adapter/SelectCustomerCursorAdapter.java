/*
 * Renders each Customer held by the adapter as a cart_list_item row, with the full name in the
 * name slot and the e-mail in the amount slot. The detail slot is not set.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.customer.Customer;

/**
 * Customers read from the database for the register's customer picker: name and e-mail.
 */
public class SelectCustomerCursorAdapter extends BaseCursorAdapter<Customer> {

    public SelectCustomerCursorAdapter(Context context) {
        super(context, R.layout.cart_list_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.cart_list_item, parent, false);
        // The amount view holds the e-mail here. Passing a null e-mail to setText leaves that view
        // blank.
        Customer customer = getItem(position);
        ((TextView) view.findViewById(R.id.cart_item_name)).setText(customer.getFullName());
        ((TextView) view.findViewById(R.id.cart_item_amount)).setText(customer.getEmail());
        return view;
    }
}
