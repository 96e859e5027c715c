/*
 * Dagger binding that both builds and fills a NavMenuFragment. attach looks up one binding for
 * each of the fragment's four injected fields, plus the members binding of TSYSFragment.
 * getDependencies reports all five as member-injection dependencies, and get constructs the
 * fragment and hands it to injectMembers. The linker must call attach before get or injectMembers,
 * because the Binding fields stay null until then. injectMembers assigns the fragment's fields
 * directly, which requires those fields to be non-private in the same package.
 */
package com.norvivan.app.nav;

import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NavMenuFragment$$InjectAdapter extends Binding<NavMenuFragment> implements Provider<NavMenuFragment>, MembersInjector<NavMenuFragment> {
  private Binding<MainThreadBus> bus;
  private Binding<SecurityDBService> securityDBService;
  private Binding<TransactionDBService> transactionDBService;
  private Binding<TSYSPreferences> preferences;
  /**
   * Members binding of TSYSFragment, used here only through injectMembers to fill inherited
   * fields; get is never called on it.
   */
  private Binding<TSYSFragment> supertype;

  public NavMenuFragment$$InjectAdapter() {
    // The third argument marks the binding as not a singleton, so every get builds a new fragment.
    super("com.norvivan.app.nav.NavMenuFragment", "members/com.norvivan.app.nav.NavMenuFragment", false, NavMenuFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", NavMenuFragment.class, getClass().getClassLoader());
    securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", NavMenuFragment.class, getClass().getClassLoader());
    transactionDBService = (Binding<TransactionDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.TransactionDBService", NavMenuFragment.class, getClass().getClassLoader());
    preferences = (Binding<TSYSPreferences>) linker.requestBinding("com.norvivan.app.util.TSYSPreferences", NavMenuFragment.class, getClass().getClassLoader());
    // The members/ key asks for field injection of the parent class rather than for a provider of
    // it, and the trailing flags are passed to the linker with that request.
    supertype = (Binding<TSYSFragment>) linker.requestBinding("members/com.norvivan.app.fragment.util.TSYSFragment", NavMenuFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the member-injection set and none into the get set, because the
    // fragment itself is built with its no-argument constructor.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(securityDBService);
    injectMembersBindings.add(transactionDBService);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NavMenuFragment get() {
    NavMenuFragment result = new NavMenuFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NavMenuFragment object) {
    object.bus = bus.get();
    object.securityDBService = securityDBService.get();
    object.transactionDBService = transactionDBService.get();
    object.preferences = preferences.get();
    // The fragment's own four fields are set first, then the inherited fields.
    supertype.injectMembers(object);
  }
}
