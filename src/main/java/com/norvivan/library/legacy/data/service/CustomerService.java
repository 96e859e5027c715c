/*
 * Keeps the local customer table in step with the remote customer API. Each public method first
 * calls CustomerApiService and writes to the database only inside a flatMap, so nothing is stored
 * locally until the server's observable emits. sync replaces the local set with the server's
 * non-deleted customers. addCustomer, modifyCustomer, activateCustomer and deleteCustomer each
 * change a single customer row after their API call returns.
 */
package com.norvivan.library.legacy.data.service;

import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.api.response.customer.EnrollCustomerResponse;
import com.norvivan.library.legacy.data.api.response.customer.GetCustomerListResponse;
import com.norvivan.library.legacy.data.api.service.CustomerApiService;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.logging.CoreLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ModelList;
import se.emilsjolander.sprinkles.Query;

@SuppressWarnings({"unchecked", "ResultOfMethodCallIgnored"})
public class CustomerService {

    // Logger created through CoreLogger under the "Network_TSYS" tag; the methods below log their
    // inputs at CONFIG level and lookups that find no row at SEVERE.
    private static final Logger LOGGER = CoreLogger.getInstance().init(CustomerService.class, "Network_TSYS");

    // Remote side; each public method begins with one call on it.
    private CustomerApiService mCustomerApiService;

    // Local side; written only after the matching API call has emitted.
    private CustomerDBService mCustomerDBService;

    public CustomerService(CustomerApiService customerApiService, CustomerDBService customerDBService) {
        mCustomerApiService = customerApiService;
        mCustomerDBService = customerDBService;
    }

    // Emits whatever the save of the rebuilt list emits. When the request failed, that list is
    // empty and no local rows are deleted.
    public Observable<ModelList<Customer>> sync() {
        return mCustomerApiService.getCustomers()
                .flatMap(new Func1<GetCustomerListResponse, Observable<? extends ModelList<Customer>>>() {
                    @Override
                    public Observable<? extends ModelList<Customer>> call(GetCustomerListResponse response) {

                        /*
                            If NOT Failed Add All non-deleted Customers to a Local List
                            Get All Customers in DB and Delete Any that are not in that list
                                - This deletes any customers that don't appear in the previous list
                            After Customers are removed from the DB, save the new list locally
                         */
                        ModelList<Customer> customerListResponse = new ModelList<>();
                        // A failed response skips both the rebuild and the pruning, so existing
                        // local rows stay as they were.
                        if (!response.requestFailed()) {

                            for (GetCustomerListResponse.CustomerRow row : response.getReportData().getCustomers()) {
                                Customer customer = Customer.fromCustomerRow(row);
                                // Rows the server marks "DELETED" are left out of the list. The
                                // pruning below then removes any local copy of such a customer.
                                if (!"DELETED".equals(customer.getStatus())) {
                                    customerListResponse.add(customer);
                                }
                            }

                            // Loads every local customer through a Sprinkles query; the cursor is
                            // read through asList and closed only after pruning ends.
                            CursorList<Customer> cursorList = Query.all(Customer.class).get();

                            // Delete OLD Customers
                            for (Customer customerLocal : cursorList.asList()) {
                                // Membership is decided by Customer.equals through contains, a
                                // linear scan for each local row, so the cost grows with local
                                // count times server count.
                                if (!customerListResponse.contains(customerLocal)) {
                                    customerLocal.delete();
                                }
                            }
                            cursorList.close();
                        }

                        // Saving runs whatever the outcome: three active server rows give a
                        // three-element list, a failed request gives an empty one.
                        return mCustomerDBService.save(customerListResponse);
                    }
                });
    }

    public Observable<Customer> addCustomer(final Customer customer) {
        LOGGER.config("Customer: " + customer);

        return mCustomerApiService.addCustomer(customer)
                .flatMap(new Func1<EnrollCustomerResponse, Observable<? extends Customer>>() {
                    @Override
                    public Observable<? extends Customer> call(EnrollCustomerResponse enrollCustomerResponse) {
                        // The server-issued code overwrites the code on the caller's own Customer
                        // object, which is also the object saved and emitted.
                        customer.setCustomerCode(enrollCustomerResponse.getCustomerCode());
                        // New enrolments are stored locally as "ACTIVE", whatever status the
                        // caller had set.
                        customer.setStatus("ACTIVE");

                        return mCustomerDBService.save(customer);
                    }
                });
    }

    // Builds one deleteCustomer chain per code and merges them. The result emits one true per
    // removed customer, in completion order rather than list order, and the first error ends the
    // merged stream. An empty list gives a stream that completes without emitting.
    public Observable<Boolean> deleteCustomers(List<String> customerCodes) {
        List<Observable<Boolean>> observableList = new ArrayList<>();
        for (String code : customerCodes) {
            Observable<Boolean> o = deleteCustomer(code);
            observableList.add(o);
        }

        return Observable.merge(observableList);
    }

    public Observable<Boolean> deleteCustomer(final String customerCode) {
        LOGGER.config("CustomerCode: " + customerCode);

        return mCustomerApiService.deleteCustomer(customerCode)
                .flatMap(new Func1<EnrollCustomerResponse, Observable<? extends Boolean>>() {
                    @Override
                    public Observable<? extends Boolean> call(final EnrollCustomerResponse enrollCustomerResponse) {
                        return Observable.create(new Observable.OnSubscribe<Boolean>() {
                            @Override
                            public void call(final Subscriber<? super Boolean> subscriber) {
                                try {
                                    // The row is looked up by the code echoed back in the API
                                    // response, not by the customerCode argument.
                                    final Customer customer = mCustomerDBService.findCustomerByCode(enrollCustomerResponse.getCustomerCode()).get();
                                    // Only true or an error is ever signalled; a missing row
                                    // becomes a TSYSException naming the requested code.
                                    if (customer != null) {
                                        customer.delete();
                                        subscriber.onNext(true);
                                        subscriber.onCompleted();
                                    } else {
                                        String message = "Delete Query for Customer Code " + customerCode + " Failed";
                                        LOGGER.severe(message);
                                        subscriber.onError(new TSYSException(message));
                                    }
                                } catch (Exception e) {
                                    // A failure in either the lookup or the delete is logged and
                                    // passed to the subscriber as its error.
                                    LOGGER.log(Level.SEVERE, "Error Deleting Customer", e);
                                    subscriber.onError(e);
                                }
                            }
                        });
                    }
                });
    }

    public Observable<Customer> modifyCustomer(final Customer customer) {
        LOGGER.config("Customer: " + customer);

        return mCustomerApiService.modifyCustomer(customer)
                .flatMap(new Func1<EnrollCustomerResponse, Observable<? extends Customer>>() {
                    @Override
                    public Observable<? extends Customer> call(EnrollCustomerResponse enrollCustomerResponse) {
                        // The caller's customer is saved exactly as passed; nothing from the
                        // response is copied onto it.
                        return mCustomerDBService.save(customer);
                    }

                });
    }

    // Sets the local row found by the response's code to "ACTIVE" when activate is true and to
    // "INACTIVE" when it is false, then saves it.
    public Observable<Customer> activateCustomer(final String customerCode, final boolean activate) {
        LOGGER.config("CustomerCode: " + customerCode + "; Activate? " + activate);

        return mCustomerApiService.activateCustomer(customerCode, activate)
                .flatMap(new Func1<EnrollCustomerResponse, Observable<? extends Customer>>() {
                    @Override
                    public Observable<? extends Customer> call(EnrollCustomerResponse enrollCustomerResponse) {
                        ThreadUtils.errorOnUIThread();

                        Customer customer = mCustomerDBService.findCustomerByCode(enrollCustomerResponse.getCustomerCode()).get();
                        // A lookup miss is logged at SEVERE, and the chain goes on to the save
                        // call below.
                        if (customer == null) {
                            String message = "Activate Query for Customer Code " + customerCode + " Failed";
                            LOGGER.severe(message);
                        }

                        if (customer != null) {
                            if (activate) {
                                customer.setStatus("ACTIVE");
                            } else {
                                customer.setStatus("INACTIVE");
                            }
                        }

                        return mCustomerDBService.save(customer);
                    }

                });
    }

}
