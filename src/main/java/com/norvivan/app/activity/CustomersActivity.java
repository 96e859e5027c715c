/*
 * Hosts the customer list in the content area and routes each customer action from the list and
 * details screens to a retained, headless fragment that survives configuration changes. That
 * fragment is looked up by tag first, so a recreated activity reuses the one that already holds
 * the work in progress. It is created only when none exists. A details request opens a single
 * details dialog, either blank for a new customer or for a given ID.
 */
package com.norvivan.app.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.fragment.customers.CustomerDetailsDialogFragment;
import com.norvivan.app.fragment.customers.CustomerListFragment;
import com.norvivan.app.fragment.retained.RetainedCustomersFragment;
import com.norvivan.app.listener.CustomerListener;
import com.norvivan.library.legacy.data.domain.customer.Customer;

/**
 * Customers: the list, the details dialog, and the work done by
 * {@link RetainedCustomersFragment}. The list reloads by itself when customers are saved.
 */
public class CustomersActivity extends BaseDrawerActivity implements CustomerListener {

    private RetainedCustomersFragment mRetainedCustomersFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After rotation the framework keeps the headless fragment, so this lookup finds it and
        // its running work is not started again.
        mRetainedCustomersFragment = (RetainedCustomersFragment) getFragmentManager().findFragmentByTag(RetainedCustomersFragment.TAG);
        if (mRetainedCustomersFragment == null) {
            mRetainedCustomersFragment = new RetainedCustomersFragment();
            getFragmentManager().beginTransaction().add(mRetainedCustomersFragment, RetainedCustomersFragment.TAG).commit();
            // Runs the add at once, so the headless fragment is in the manager before the list
            // fragment below is committed.
            getFragmentManager().executePendingTransactions();
        }
        // Only an empty container gets a new list; on recreation the restored list is kept rather
        // than replaced.
        if (getFragmentManager().findFragmentById(R.id.content) == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.content, new CustomerListFragment(), CustomerListFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onShowCustomerDetails(@Nullable String customerId) {
        // The tag check stops a second details dialog from opening when the request repeats, for
        // example on a double tap.
        if (getFragmentManager().findFragmentByTag(CustomerDetailsDialogFragment.TAG) == null) {
            // A null or empty ID opens a blank form for a new customer; any other value opens that
            // customer.
            CustomerDetailsDialogFragment dialog = TextUtils.isEmpty(customerId)
                    ? CustomerDetailsDialogFragment.newInstance()
                    : CustomerDetailsDialogFragment.newInstance(customerId);
            dialog.show(getFragmentManager(), CustomerDetailsDialogFragment.TAG);
        }
    }

    @Override
    public void onAddCustomer(@NonNull Customer customer) {
        mRetainedCustomersFragment.addCustomer(customer);
    }

    @Override
    public void onModifyCustomer(@NonNull Customer customer) {
        mRetainedCustomersFragment.modifyCustomer(customer);
    }

    @Override
    public void onCustomerStatusChanged(@NonNull String customerId, @NonNull boolean status) {
        mRetainedCustomersFragment.activateCustomer(customerId, status);
    }

    @Override
    public void onDeleteCustomer(@NonNull String customerId) {
        mRetainedCustomersFragment.deleteCustomer(customerId);
    }

    @Override
    public void onSearchCustomerByEmail(@NonNull String email) {
        mRetainedCustomersFragment.searchCustomer(email);
    }

    @Override
    public void onEmailNewCustomer(@NonNull Customer customer) {
        // The customer passed in is not used: the blank details form opens, as it does for a null
        // ID.
        onShowCustomerDetails(null);
    }

    @Override
    public void onCustomerSelected(@NonNull String customerId) {
        onShowCustomerDetails(customerId);
    }

    @Override
    public void onCustomerAddedOrModified() {
    }

    @Override
    public void onDeselectCustomer() {
    }

    @Override
    public void onSelectCustomer() {
    }
}
