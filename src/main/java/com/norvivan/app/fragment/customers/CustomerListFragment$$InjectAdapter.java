/*
 * Wires CustomerListFragment into a Dagger 1 object graph. attach looks up one binding for each
 * injected field, plus a members-only binding for the ToolbarSetUpFragment supertype.
 * getDependencies reports all of them as members-injection dependencies. injectMembers copies each
 * binding's current value into the fragment, then has the supertype binding fill the inherited
 * fields. get() builds a new fragment with the no-argument constructor and injects it. attach must
 * run before get or injectMembers, because the binding fields stay null until then.
 */
package com.norvivan.app.fragment.customers;

import com.dorrinia.util.NetworkUtils;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.ToolbarSetUpFragment;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.service.CustomerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * ObjectGraph Injection Adapter
 */

public final class CustomerListFragment$$InjectAdapter extends Binding<CustomerListFragment> implements Provider<CustomerListFragment>, MembersInjector<CustomerListFragment> {
  /**
   * Null until attach runs; each one is the graph's binding for the fragment field of the same
   * name.
   */
  private Binding<MainThreadBus> eventBus;
  private Binding<CustomerService> customerService;
  private Binding<NetworkUtils> networkUtils;
  private Binding<CustomerDBService> customerDBService;
  private Binding<SecurityDBService> securityDBService;
  /**
   * Only injects the fields declared in ToolbarSetUpFragment; this binding never constructs a
   * ToolbarSetUpFragment.
   */
  private Binding<ToolbarSetUpFragment> supertype;

  public CustomerListFragment$$InjectAdapter() {
    // The first key is used when the fragment itself is provided, and the "members/" key is used
    // for field injection only. The false marks the binding as not a singleton, so each get()
    // returns a new fragment.
    super("com.norvivan.app.fragment.customers.CustomerListFragment", "members/com.norvivan.app.fragment.customers.CustomerListFragment", false, CustomerListFragment.class);
  }

  /**
   * used internally to link bindings/providers together
   */
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names. The fragment class is passed as the requester, so a
    // missing binding is reported against it.
    eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", CustomerListFragment.class, getClass().getClassLoader());
    customerService = (Binding<CustomerService>) linker.requestBinding("com.norvivan.library.legacy.data.service.CustomerService", CustomerListFragment.class, getClass().getClassLoader());
    networkUtils = (Binding<NetworkUtils>) linker.requestBinding("com.dorrinia.util.NetworkUtils", CustomerListFragment.class, getClass().getClassLoader());
    customerDBService = (Binding<CustomerDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.CustomerDBService", CustomerListFragment.class, getClass().getClassLoader());
    securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", CustomerListFragment.class, getClass().getClassLoader());
    // The "members/" key asks for a field injector rather than a provider. The false flag lets the
    // supertype have no injected fields of its own.
    supertype = (Binding<ToolbarSetUpFragment>) linker.requestBinding("members/com.norvivan.app.fragment.ToolbarSetUpFragment", CustomerListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings needed to inject the members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes to injectMembersBindings and none to getBindings, because the fragment's
    // constructor takes no injected arguments.
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(customerService);
    injectMembersBindings.add(networkUtils);
    injectMembersBindings.add(customerDBService);
    injectMembersBindings.add(securityDBService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CustomerListFragment get() {
    CustomerListFragment result = new CustomerListFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the fields of the given fragment, then those of its supertype.
   */
  @Override
  public void injectMembers(CustomerListFragment object) {
    // Assigns the fields directly, so they must stay non-private in this package. The fragment's
    // own fields are set before the supertype's.
    object.eventBus = eventBus.get();
    object.customerService = customerService.get();
    object.networkUtils = networkUtils.get();
    object.customerDBService = customerDBService.get();
    object.securityDBService = securityDBService.get();
    supertype.injectMembers(object);
  }
}
