/*
 * Lists customers from the rows given to the base adapter. Each row shows the full name and, as
 * detail, the email or, when that is empty, the phone number. A touch first reports the row's
 * position to the optional expanded listener. Then, if the hosting context implements
 * CustomerListener, it asks that context to show the customer by customer code.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.app.listener.CustomerListener;
import com.norvivan.library.legacy.data.domain.customer.Customer;

import java.util.ArrayList;
import java.util.List;

/**
 * Customers read from the database: name, and email or phone. Touching a row opens the customer
 * through the screen's {@link CustomerListener}.
 */
public class CustomerCursorAdapter extends BaseCursorAdapter<Customer> {

    /**
     * Holds a copy of the strings given at construction. getSelectedCustomers returns this list
     * itself, so a caller that changes it changes the adapter's.
     */
    private final ArrayList<String> mSelectedCustomers = new ArrayList<>();
    private OnListItemExpandedListener mExpandedListener;

    public CustomerCursorAdapter(Context context, List<String> selectedCustomers) {
        super(context, R.layout.catalog_list_item);
        // A null argument means nothing is selected.
        if (selectedCustomers != null) {
            mSelectedCustomers.addAll(selectedCustomers);
        }
    }

    public List<String> getSelectedCustomers() {
        return mSelectedCustomers;
    }

    public void setOnListItemExpandedListener(OnListItemExpandedListener listener) {
        mExpandedListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Customer customer = getItem(position);
        // TextUtils.isEmpty treats null and "" alike, so a customer with either kind of missing
        // email shows the phone number instead.
        String contact = TextUtils.isEmpty(customer.getEmail()) ? customer.getPhoneNumber() : customer.getEmail();
        // A null check state hides the row's check box.
        View view = CatalogRows.bind(getContext(), convertView, parent, customer.getFullName(), contact, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExpandedListener != null) {
                    // The expanded listener hears of the touch before the details are requested.
                    mExpandedListener.onListItemExpanded(position);
                }
                // If the adapter's context is not a CustomerListener, a touch only reports the
                // expansion.
                if (getContext() instanceof CustomerListener) {
                    ((CustomerListener) getContext()).onShowCustomerDetails(customer.getCustomerCode());
                }
            }
        });
        return view;
    }
}
