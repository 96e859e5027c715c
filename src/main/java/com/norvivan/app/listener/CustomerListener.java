/*
 * Callback contract for customer actions, passing either string customer ids or whole Customer
 * objects. Only onShowCustomerDetails accepts a null id; every other parameter is annotated
 * NonNull. Three methods (deselect, added-or-modified, select) take no arguments.
 */
package com.norvivan.app.listener;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.legacy.data.domain.customer.Customer;

public interface CustomerListener {
    //region Customer handlers
    void onCustomerSelected(@NonNull String customerId);

    void onDeselectCustomer();

    void onAddCustomer(@NonNull Customer customer);

    void onModifyCustomer(@NonNull Customer customer);

    void onDeleteCustomer(@NonNull String customerId);

    void onEmailNewCustomer(@NonNull Customer customer);

    void onSearchCustomerByEmail(@NonNull String email);

    void onCustomerStatusChanged(@NonNull String customerId, @NonNull boolean status);
    //endregion

    void onShowCustomerDetails(@Nullable String customerId);

    void onCustomerAddedOrModified();

    void onSelectCustomer();
}
