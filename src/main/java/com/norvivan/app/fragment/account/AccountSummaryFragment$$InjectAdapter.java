/*
 * Wires AccountSummaryFragment into Dagger's runtime graph. attach looks up a binding for each of
 * the five injected fields plus the members binding of TSYSFragment, getDependencies reports all
 * six as members-injection dependencies, and get or injectMembers then fill the fields. attach
 * must run before get or injectMembers, because the binding fields stay null until it does.
 */
package com.norvivan.app.fragment.account;

import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * {@code javax.inject.Provider}-based implementation of the members injected
 * by an {@link javax.inject.Inject @Inject} annotation in a class' ancestor class
 * and a supertype {@link dagger.MembersInjector}.
 *
 * <p>You should never need to use this type directly, its API is not stable,
 * and it's inclusion in public APIs may cause build breakages.
 */
public final class AccountSummaryFragment$$InjectAdapter extends Binding<AccountSummaryFragment> implements Provider<AccountSummaryFragment>, MembersInjector<AccountSummaryFragment> {
  private Binding<MainThreadBus> eventBus;
  private Binding<ReportingApiService> reportingApiService;
  private Binding<TSYSPreferences> prefs;
  private Binding<MerchantDBService> merchantDBService;
  private Binding<SecurityDBService> securityDBService;
  private Binding<TSYSFragment> supertype;

  /**
   * The provider key is the class name and the members key is the same name prefixed with
   * "members/"; false means the binding is not a singleton, so each get builds a new fragment.
   */
  public AccountSummaryFragment$$InjectAdapter() {
    super("com.norvivan.app.fragment.account.AccountSummaryFragment", "members/com.norvivan.app.fragment.account.AccountSummaryFragment", false, AccountSummaryFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each dependency is requested by its fully qualified class name, naming
    // AccountSummaryFragment as the class that needs it and loading through this adapter's class
    // loader.
    eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", AccountSummaryFragment.class, getClass().getClassLoader());
    reportingApiService = (Binding<ReportingApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.ReportingApiService", AccountSummaryFragment.class, getClass().getClassLoader());
    prefs = (Binding<TSYSPreferences>) linker.requestBinding("com.norvivan.app.util.TSYSPreferences", AccountSummaryFragment.class, getClass().getClassLoader());
    merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", AccountSummaryFragment.class, getClass().getClassLoader());
    securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", AccountSummaryFragment.class, getClass().getClassLoader());
    // The "members/" key asks for TSYSFragment's field injection rather than a provider of
    // TSYSFragment instances.
    supertype = (Binding<TSYSFragment>) linker.requestBinding("members/com.norvivan.app.fragment.util.TSYSFragment", AccountSummaryFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, since the fragment
    // is built with a no-argument constructor and needs them only for field injection.
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(reportingApiService);
    injectMembersBindings.add(prefs);
    injectMembersBindings.add(merchantDBService);
    injectMembersBindings.add(securityDBService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AccountSummaryFragment get() {
    // No constructor arguments; all dependencies arrive through injectMembers afterwards.
    AccountSummaryFragment result = new AccountSummaryFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AccountSummaryFragment object) {
    // Each get resolves the dependency through its linked binding; this class's own fields are
    // filled before the superclass's.
    object.eventBus = eventBus.get();
    object.reportingApiService = reportingApiService.get();
    object.prefs = prefs.get();
    object.merchantDBService = merchantDBService.get();
    object.securityDBService = securityDBService.get();
    // Delegates the inherited TSYSFragment fields to that class's own members binding.
    supertype.injectMembers(object);
  }

}
