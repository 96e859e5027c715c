/*
 * Supplies SaveOrderDialogFragment instances to the Dagger 1 object graph and fills their injected
 * fields. The linker first calls attach, which looks up one binding per injected field and a
 * members-only binding for BaseDialogFragment. getDependencies then reports these so the graph can
 * link them. get and injectMembers may run only after linking, because both read the bindings that
 * attach stored.
 */
package com.norvivan.app.fragment.order;

import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SaveOrderDialogFragment$$InjectAdapter extends Binding<SaveOrderDialogFragment> implements Provider<SaveOrderDialogFragment>, MembersInjector<SaveOrderDialogFragment> {
  private Binding<SecurityDBService> securityDBService;
  private Binding<CustomerDBService> customerDBService;
  private Binding<MainThreadBus> eventBus;
  private Binding<TSYSPreferences> mPreferences;
  private Binding<BaseDialogFragment> supertype;

  public SaveOrderDialogFragment$$InjectAdapter() {
    // The first key is the provide key and the second is the members key. false marks the binding
    // as non-singleton, so each get call builds a new fragment.
    super("com.norvivan.app.fragment.order.SaveOrderDialogFragment", "members/com.norvivan.app.fragment.order.SaveOrderDialogFragment", false, SaveOrderDialogFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", SaveOrderDialogFragment.class, getClass().getClassLoader());
    customerDBService = (Binding<CustomerDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.CustomerDBService", SaveOrderDialogFragment.class, getClass().getClassLoader());
    eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", SaveOrderDialogFragment.class, getClass().getClassLoader());
    mPreferences = (Binding<TSYSPreferences>) linker.requestBinding("com.norvivan.app.util.TSYSPreferences", SaveOrderDialogFragment.class, getClass().getClassLoader());
    // This is a members-only key with the two extra flags, so only the superclass's field
    // injection is requested, not a way to construct a BaseDialogFragment.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.norvivan.app.fragment.util.BaseDialogFragment", SaveOrderDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into the members set and none into the get set, because get uses the no-argument
    // constructor and so has no constructor dependencies.
    injectMembersBindings.add(securityDBService);
    injectMembersBindings.add(customerDBService);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(mPreferences);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SaveOrderDialogFragment get() {
    SaveOrderDialogFragment result = new SaveOrderDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SaveOrderDialogFragment object) {
    object.securityDBService = securityDBService.get();
    object.customerDBService = customerDBService.get();
    object.eventBus = eventBus.get();
    object.mPreferences = mPreferences.get();
    // The subclass fields are set first, then the superclass binding fills the fields declared on
    // BaseDialogFragment on the same object.
    supertype.injectMembers(object);
  }
}
