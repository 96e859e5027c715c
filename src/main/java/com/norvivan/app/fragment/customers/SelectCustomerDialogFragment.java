/*
 * Lets the user pick a customer from a dialog list that filters as they type. onCreateView reads
 * every customer from the database once, keeps only the active ones in mCustomers, and fills the
 * adapter from them. The search watcher then rebuilds the adapter from that in-memory list on each
 * edit instead of querying again. A tap reports the customer code to the hosting activity if it
 * implements CustomerListener, then closes the dialog.
 */
package com.norvivan.app.fragment.customers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.SelectCustomerCursorAdapter;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.listener.CustomerListener;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * Picks the customer of a payment among the active customers, searched by name or e-mail; the
 * choice goes to the screen's CustomerListener.
 */
public class SelectCustomerDialogFragment extends BaseDialogFragment {

    public static final String TAG = SelectCustomerDialogFragment.class.getName();

    @Inject
    CustomerDBService customerDBService;

    /**
     * The full set of active customers that every search filters from. The adapter only ever holds
     * a subset of it.
     */
    private final List<Customer> mCustomers = new ArrayList<>();
    private SelectCustomerCursorAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cart_select_customer, container, false);
        // Cleared because onCreateView can run again on the same instance, which would otherwise
        // add each customer twice.
        mCustomers.clear();
        CursorList<Customer> cursor = customerDBService.getAll().get();
        if (cursor != null) {
            for (Customer customer : cursor.asList()) {
                if (customer.isActive()) {
                    mCustomers.add(customer);
                }
            }
            // Closed once its rows have been read through asList. Only the mCustomers list is used
            // after this point.
            cursor.close();
        }
        mAdapter = new SelectCustomerCursorAdapter(getActivity());
        mAdapter.addAll(mCustomers);

        ListView list = (ListView) view.findViewById(R.id.cart_customer_list);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Customer customer = mAdapter.getItem(position);
                // A host that does not implement CustomerListener receives nothing, but the dialog
                // still closes.
                if (getActivity() instanceof CustomerListener) {
                    ((CustomerListener) getActivity()).onCustomerSelected(customer.getCustomerCode());
                }
                dismiss();
            }
        });
        ((EditText) view.findViewById(R.id.cart_customer_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lowercased with the default locale, the same one contains applies to the values,
                // so matching ignores case. An empty term matches every customer whose name or
                // e-mail is non-null.
                String term = s.toString().toLowerCase(Locale.getDefault());
                mAdapter.clear();
                for (Customer customer : mCustomers) {
                    if (contains(customer.getFullName(), term) || contains(customer.getEmail(), term)) {
                        mAdapter.add(customer);
                    }
                }
            }
        });
        return view;
    }

    /**
     * A null name or e-mail never matches, so such a customer stays listed only while its other
     * field matches.
     */
    private static boolean contains(String value, String term) {
        return value != null && value.toLowerCase(Locale.getDefault()).contains(term);
    }
}
