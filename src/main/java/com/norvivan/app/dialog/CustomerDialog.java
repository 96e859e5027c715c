/*
 * Collects a first and last name for a customer known by e-mail address and hands the customer to
 * the host activity. The view shows the address and any names already on the customer. Save checks
 * that a first name is present, writes both trimmed names onto the customer (creating one if none
 * was set) and closes. It closes the same way whether it is shown as a dialog or embedded in a
 * layout.
 */
package com.norvivan.app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.listener.CustomerListener;
import com.norvivan.library.legacy.data.domain.customer.Customer;

/**
 * A customer met through a receipt's e-mail address: shows the address and takes the name, then
 * adds the customer through the host's CustomerListener.
 */
public class CustomerDialog extends BaseDialogFragment {
    public static final String TAG = CustomerDialog.class.getName();

    private Customer mCustomer;
    private EditText mFirstName;
    private EditText mLastName;

    /**
     * Read only in onCreateView, so the customer must be set before the view is built for its
     * address and names to appear.
     */
    public void setCustomer(Customer customer) {
        mCustomer = customer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is embedded rather than shown as a dialog, so the
        // title is set only in the dialog case.
        if (getDialog() != null) {
            getDialog().setTitle(R.string.pay_customer_title);
        }
        View view = inflater.inflate(R.layout.pay_dialog_customer, container, false);
        mFirstName = (EditText) view.findViewById(R.id.pay_customer_first_name);
        mLastName = (EditText) view.findViewById(R.id.pay_customer_last_name);
        if (mCustomer != null) {
            ((TextView) view.findViewById(R.id.pay_customer_email)).setText(mCustomer.getEmail());
            mFirstName.setText(mCustomer.getFirstName());
            mLastName.setText(mCustomer.getLastName());
        }
        view.findViewById(R.id.pay_customer_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        view.findViewById(R.id.pay_customer_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        return view;
    }

    private void save() {
        // A first name of only spaces counts as empty: "  " shows the required error and nothing
        // is saved. The last name may be empty.
        if (TextUtils.isEmpty(mFirstName.getText().toString().trim())) {
            mFirstName.setError(getString(R.string.pay_field_required));
            return;
        }
        if (mCustomer == null) {
            // Without a preset customer a new one is built, which has no e-mail address from this
            // dialog.
            mCustomer = new Customer();
        }
        mCustomer.setFirstName(mFirstName.getText().toString().trim());
        mCustomer.setLastName(mLastName.getText().toString().trim());
        // An activity that does not implement CustomerListener is not told, but the dialog still
        // closes and the names stay only on this fragment's customer.
        if (getActivity() instanceof CustomerListener) {
            ((CustomerListener) getActivity()).onAddCustomer(mCustomer);
        }
        close();
    }

    /**
     * Shown as a dialog or added into the content; either way it goes away.
     */
    private void close() {
        // dismiss covers the dialog case; an embedded fragment has to be removed through a
        // transaction instead.
        if (getShowsDialog()) {
            dismiss();
        } else {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
