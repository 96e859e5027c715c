/*
 * Wires Dagger 1 dependencies into CustomerDetailsDialogFragment. The graph's Linker first calls
 * attach, which looks up one binding per injected service and a members-only binding for
 * BaseDialogFragment. getDependencies then reports those bindings so the graph can check and
 * prepare them. After that, get builds a fragment with its no-argument constructor and passes it
 * to injectMembers. injectMembers fills this class's four service fields and then lets the
 * supertype binding fill the fields declared in BaseDialogFragment.
 */
package com.norvivan.app.fragment.customers;

import com.dorrinia.util.NetworkUtils;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.library.legacy.data.api.service.CustomerApiService;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<T>} implementation which also
 * {@link dagger.MembersInjector<T> injects} the fields of instances of type {@code T}. The binding
 * delegates {@link Binding#get()} to {@code T}'s no-arguments constructor and {@link
 * Binding#injectMembers(Object)} to the field and method injections.
 */
public final class CustomerDetailsDialogFragment$$InjectAdapter extends Binding<CustomerDetailsDialogFragment> implements Provider<CustomerDetailsDialogFragment>, MembersInjector<CustomerDetailsDialogFragment> {
  /**
   * Each field holds the binding that attach resolved by key. It stays null until attach runs, so
   * get and injectMembers must not be called before linking.
   */
  private Binding<CustomerDBService> customerDBService;
  private Binding<SecurityDBService> securityDBService;
  private Binding<NetworkUtils> networkUtils;
  private Binding<CustomerApiService> customerApiService;
  /**
   * Members-only binding for the superclass, used only to inject BaseDialogFragment's own fields
   * into the same instance.
   */
  private Binding<BaseDialogFragment> supertype;

  public CustomerDetailsDialogFragment$$InjectAdapter() {
    // The first key serves requests for the fragment itself and the "members/" key serves
    // field-only injection. NOT_SINGLETON makes every get call build a new fragment.
    super("com.norvivan.app.fragment.customers.CustomerDetailsDialogFragment", "members/com.norvivan.app.fragment.customers.CustomerDetailsDialogFragment", NOT_SINGLETON, CustomerDetailsDialogFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each lookup names the service by its fully qualified key and passes this class as the
    // requester, so an unresolved key can be reported against the fragment.
    customerDBService = (Binding<CustomerDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.CustomerDBService", CustomerDetailsDialogFragment.class, getClass().getClassLoader());
    securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", CustomerDetailsDialogFragment.class, getClass().getClassLoader());
    networkUtils = (Binding<NetworkUtils>) linker.requestBinding("com.dorrinia.util.NetworkUtils", CustomerDetailsDialogFragment.class, getClass().getClassLoader());
    customerApiService = (Binding<CustomerApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.CustomerApiService", CustomerDetailsDialogFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.norvivan.app.fragment.util.BaseDialogFragment", CustomerDetailsDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for the same operation
   * across multiple bindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set and none into getBindings, because the
    // constructor takes no arguments and all dependencies arrive through fields.
    injectMembersBindings.add(customerDBService);
    injectMembersBindings.add(securityDBService);
    injectMembersBindings.add(networkUtils);
    injectMembersBindings.add(customerApiService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CustomerDetailsDialogFragment get() {
    // The fragment is built with its plain constructor, and its fields are filled before it is
    // returned.
    CustomerDetailsDialogFragment result = new CustomerDetailsDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CustomerDetailsDialogFragment object) {
    // Each get call asks the service binding for a value, and the supertype injection runs last.
    object.customerDBService = customerDBService.get();
    object.securityDBService = securityDBService.get();
    object.networkUtils = networkUtils.get();
    object.customerApiService = customerApiService.get();
    supertype.injectMembers(object);
  }

}
