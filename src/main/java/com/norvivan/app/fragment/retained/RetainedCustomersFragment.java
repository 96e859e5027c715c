package com.norvivan.app.fragment.retained;

import android.widget.Toast;

import com.dorrinia.log.Log;
import com.norvivan.app.R;
import com.norvivan.app.listener.CustomerListener;
import com.norvivan.library.legacy.data.api.response.customer.SearchCustomerResponse;
import com.norvivan.library.legacy.data.api.service.CustomerApiService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.service.CustomerService;

import java.util.List;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Retained fragment that adds, modifies, (de)activates, deletes and searches customers through
 * {@link CustomerService} off the main thread, and reports to the screen's {@link CustomerListener}.
 */
public class RetainedCustomersFragment extends BaseRetainedFragment {

    public static final String TAG = RetainedCustomersFragment.class.getName();

    @Inject
    CustomerService customerService;

    @Inject
    CustomerApiService customerApiService;

    /**
     * Runs the calls of run() one after another, in the order sent: the status change sent with an
     * edit reads the customer's row only once the edit saved it, so it saves the edit, not the old row.
     */
    private static final Scheduler IN_TURN = Schedulers.from(Executors.newSingleThreadExecutor());

    /** Calls of run() not yet answered: one progress dialog stays up from the first to the last. */
    private int mRunning;

    public RetainedCustomersFragment() {
        setRetainInstance(true);
    }

    public void addCustomer(Customer customer) {
        run(customerService.addCustomer(customer), R.string.customer_added);
    }

    public void modifyCustomer(Customer customer) {
        run(customerService.modifyCustomer(customer), R.string.customer_updated);
    }

    public void activateCustomer(String customerCode, boolean active) {
        run(customerService.activateCustomer(customerCode, active), 0);
    }

    public void deleteCustomer(String customerCode) {
        run(customerService.deleteCustomer(customerCode), 0);
    }

    /**
     * Looks the email up on the server: a known customer is selected, an unknown one is handed on
     * as a new customer carrying that email.
     */
    public void searchCustomer(final String email) {
        showProgressDialog();
        customerApiService.searchCustomer("email", email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchCustomerResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(e);
                        dismissProgressDialog();
                        showErrorDialog(e);
                    }

                    @Override
                    public void onNext(SearchCustomerResponse response) {
                        dismissProgressDialog();
                        CustomerListener listener = listener();
                        if (listener == null) {
                            return;
                        }
                        List<Customer> customers = response.getCustomers();
                        if (customers != null && !customers.isEmpty() && customers.get(0).getCustomerCode() != null) {
                            listener.onCustomerSelected(customers.get(0).getCustomerCode());
                        } else {
                            Customer customer = new Customer();
                            customer.setEmail(email);
                            listener.onEmailNewCustomer(customer);
                        }
                    }
                });
    }

    private void run(Observable<?> work, final int doneMessage) {
        if (mRunning++ == 0) {
            showProgressDialog();
        }
        work.subscribeOn(IN_TURN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        if (--mRunning == 0) {
                            dismissProgressDialog();
                        }
                        if (doneMessage != 0 && getActivity() != null) {
                            Toast.makeText(getActivity(), getString(doneMessage), Toast.LENGTH_SHORT).show();
                        }
                        CustomerListener listener = listener();
                        if (listener != null) {
                            listener.onCustomerAddedOrModified();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(e);
                        if (--mRunning == 0) {
                            dismissProgressDialog();
                        }
                        showErrorDialog(e);
                    }

                    @Override
                    public void onNext(Object result) {
                    }
                });
    }

    private CustomerListener listener() {
        return getActivity() instanceof CustomerListener ? (CustomerListener) getActivity() : null;
    }
}
