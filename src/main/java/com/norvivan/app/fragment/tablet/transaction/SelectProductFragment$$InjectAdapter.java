/*
 * Builds and injects SelectProductFragment for a Dagger 1 object graph. attach looks up bindings
 * for the main-thread bus, the product and security database services, and the members injector of
 * TSYSFragment. getDependencies reports those four bindings to the graph. get makes a fragment
 * with its no-argument constructor and hands it to injectMembers, which fills the three fields and
 * then lets the superclass binding inject its own members. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package com.norvivan.app.fragment.tablet.transaction;

import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A tool to inject Dagger-annotated members.
 */
public final class SelectProductFragment$$InjectAdapter extends Binding<SelectProductFragment> implements Provider<SelectProductFragment>, MembersInjector<SelectProductFragment> {
  private Binding<MainThreadBus> eventBus;
  private Binding<ProductDBService> productDBService;
  private Binding<SecurityDBService> securityDBService;
  private Binding<TSYSFragment> supertype;

  public SelectProductFragment$$InjectAdapter() {
    // The first key is the provider key, the second the members-injection key, and false marks the
    // binding as not a singleton.
    super("com.norvivan.app.fragment.tablet.transaction.SelectProductFragment", "members/com.norvivan.app.fragment.tablet.transaction.SelectProductFragment", false, SelectProductFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    eventBus = (Binding<MainThreadBus>)linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", SelectProductFragment.class, getClass().getClassLoader());
    productDBService = (Binding<ProductDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.ProductDBService", SelectProductFragment.class, getClass().getClassLoader());
    securityDBService = (Binding<SecurityDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", SelectProductFragment.class, getClass().getClassLoader());
    // Only the superclass members injector is requested, not a provider, so TSYSFragment's
    // injected fields get filled on the same object; the false flag lets that superclass have no
    // injectable members.
    supertype = (Binding<TSYSFragment>)linker.requestBinding("members/com.norvivan.app.fragment.util.TSYSFragment", SelectProductFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go in the members set and none in the get set, since the fragment's
    // constructor takes no injected arguments.
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(productDBService);
    injectMembersBindings.add(securityDBService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SelectProductFragment get() {
    SelectProductFragment result = new SelectProductFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SelectProductFragment object) {
    object.eventBus = eventBus.get();
    object.productDBService = productDBService.get();
    object.securityDBService = securityDBService.get();
    // Superclass injection runs after this class's own fields are set.
    supertype.injectMembers(object);
  }

}
