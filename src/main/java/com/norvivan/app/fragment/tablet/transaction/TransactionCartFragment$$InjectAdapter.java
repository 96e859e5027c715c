/*
 * Builds TransactionCartFragment instances for Dagger and fills the fragment's injected fields.
 * attach asks the Linker for one binding per injected field, plus the members-only binding of
 * TSYSFragment. getDependencies reports all six bindings as members-injection dependencies. get
 * constructs the fragment and hands it to injectMembers, which assigns each field from its binding
 * and then runs the superclass injector. attach must run before get or injectMembers, because the
 * binding fields stay null until it does.
 */
package com.norvivan.app.fragment.tablet.transaction;

import com.dorrinia.util.NetworkUtils;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TransactionCartFragment$$InjectAdapter extends Binding<TransactionCartFragment>
    implements Provider<TransactionCartFragment>, MembersInjector<TransactionCartFragment> {
  private Binding<MainThreadBus> eventBus;
  private Binding<TSYSPreferences> preferences;
  private Binding<CustomerDBService> customerDBService;
  private Binding<NetworkUtils> networkUtils;
  private Binding<SecurityDBService> securityDBService;
  private Binding<TSYSFragment> supertype;

  public TransactionCartFragment$$InjectAdapter() {
    // The first key serves provider requests and the second serves members-only requests; get
    // builds a new fragment on every call.
    super("com.norvivan.app.fragment.tablet.transaction.TransactionCartFragment", "members/com.norvivan.app.fragment.tablet.transaction.TransactionCartFragment", false, TransactionCartFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", TransactionCartFragment.class, getClass().getClassLoader());
    preferences = (Binding<TSYSPreferences>) linker.requestBinding("com.norvivan.app.util.TSYSPreferences", TransactionCartFragment.class, getClass().getClassLoader());
    customerDBService = (Binding<CustomerDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.CustomerDBService", TransactionCartFragment.class, getClass().getClassLoader());
    networkUtils = (Binding<NetworkUtils>) linker.requestBinding("com.dorrinia.util.NetworkUtils", TransactionCartFragment.class, getClass().getClassLoader());
    securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", TransactionCartFragment.class, getClass().getClassLoader());
    // The members-only key of TSYSFragment resolves the fields declared in the superclass, so
    // injecting this subclass also covers its parent's dependencies.
    supertype = (Binding<TSYSFragment>) linker.requestBinding("members/com.norvivan.app.fragment.util.TSYSFragment", TransactionCartFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain the dependencies for members injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because the
    // fragment is built with a no-argument constructor and receives its dependencies only through
    // fields.
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(customerDBService);
    injectMembersBindings.add(networkUtils);
    injectMembersBindings.add(securityDBService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override public TransactionCartFragment get() {
    TransactionCartFragment result = new TransactionCartFragment();
    // get routes through injectMembers so the field assignment logic lives in one place.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(TransactionCartFragment object) {
    object.eventBus = eventBus.get();
    object.preferences = preferences.get();
    object.customerDBService = customerDBService.get();
    object.networkUtils = networkUtils.get();
    object.securityDBService = securityDBService.get();
    // The fragment's own fields are assigned first, and then the superclass injector fills the
    // fields that TSYSFragment declares.
    supertype.injectMembers(object);
  }

}
