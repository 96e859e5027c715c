/*
 * Dagger adapter that builds and field-injects RetainedLoginFragment instances. attach() resolves
 * one binding for each injected field, plus the members binding of BaseRetainedFragment.
 * getDependencies() reports those bindings to the graph. get() and injectMembers() then use them
 * to fill a fragment, so the linker must call attach() before get() or injectMembers() runs.
 */
package com.norvivan.app.fragment.retained;

import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.api.service.SecurityApiService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * The generated adapter for {@link RetainedLoginFragment}, instances of which
 * are constructed by Dagger.
 */
public final class RetainedLoginFragment$$InjectAdapter extends Binding<RetainedLoginFragment> implements Provider<RetainedLoginFragment>, MembersInjector<RetainedLoginFragment> {
  /**
   * Each field is resolved by attach() and read in injectMembers(); it is null until attach()
   * runs.
   */
  private Binding<MerchantDBService> merchantDBService;
  private Binding<SecurityDBService> securityDBService;
  private Binding<SecurityApiService> securityApiService;
  private Binding<TSYSPreferences> preferences;
  private Binding<MainThreadBus> eventBus;
  /**
   * Members-only binding for the superclass, so fields declared on BaseRetainedFragment are
   * injected after this class's own fields.
   */
  private Binding<BaseRetainedFragment> supertype;

  public RetainedLoginFragment$$InjectAdapter() {
    // The key pair is the provide key and the members key; false marks the binding as not a
    // singleton, so each get() returns a new fragment.
    super("com.norvivan.app.fragment.retained.RetainedLoginFragment", "members/com.norvivan.app.fragment.retained.RetainedLoginFragment", false, RetainedLoginFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", RetainedLoginFragment.class, getClass().getClassLoader());
    securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", RetainedLoginFragment.class, getClass().getClassLoader());
    securityApiService = (Binding<SecurityApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.SecurityApiService", RetainedLoginFragment.class, getClass().getClassLoader());
    preferences = (Binding<TSYSPreferences>) linker.requestBinding("com.norvivan.app.util.TSYSPreferences", RetainedLoginFragment.class, getClass().getClassLoader());
    eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", RetainedLoginFragment.class, getClass().getClassLoader());
    // The trailing false/true request a members-injection binding for the supertype that may have
    // no injectable fields and is treated as library code.
    supertype = (Binding<BaseRetainedFragment>) linker.requestBinding("members/com.norvivan.app.fragment.retained.BaseRetainedFragment", RetainedLoginFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings and none into getBindings, because the
    // fragment is created through its no-argument constructor and all dependencies arrive through
    // fields.
    injectMembersBindings.add(merchantDBService);
    injectMembersBindings.add(securityDBService);
    injectMembersBindings.add(securityApiService);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RetainedLoginFragment get() {
    // Uses the public empty constructor, the same one the framework uses when it re-creates the
    // fragment.
    RetainedLoginFragment result = new RetainedLoginFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RetainedLoginFragment object) {
    // Assigns the package-private fields directly, which works because this adapter is in the same
    // package as the fragment.
    object.merchantDBService = merchantDBService.get();
    object.securityDBService = securityDBService.get();
    object.securityApiService = securityApiService.get();
    object.preferences = preferences.get();
    object.eventBus = eventBus.get();
    // Superclass members are injected last, after the subclass fields.
    supertype.injectMembers(object);
  }

}
