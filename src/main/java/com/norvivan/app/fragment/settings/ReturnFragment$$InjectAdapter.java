/*
 * Supplies and fills ReturnFragment instances for the Dagger 1 object graph. The constructor
 * registers the binding under the fragment's provide key and members key. attach must run first so
 * the linker resolves the two service bindings and the members binding of the TSYSFragment
 * superclass. getDependencies reports those three for members injection, and get or injectMembers
 * then copy the services into the fragment's fields and let the superclass binding inject its own
 * members.
 */
package com.norvivan.app.fragment.settings;

import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing classes that are instantiated.
 */
public final class ReturnFragment$$InjectAdapter extends Binding<ReturnFragment> implements Provider<ReturnFragment>, MembersInjector<ReturnFragment> {
  private Binding<TransactionApiService> transactionApiService;
  private Binding<TransactionDBService> transactionDBService;
  private Binding<TSYSFragment> supertype;

  public ReturnFragment$$InjectAdapter() {
    // Not a singleton, so each get call builds a new fragment.
    super("com.norvivan.app.fragment.settings.ReturnFragment", "members/com.norvivan.app.fragment.settings.ReturnFragment", false, ReturnFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    transactionApiService = (Binding<TransactionApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.TransactionApiService", ReturnFragment.class, getClass().getClassLoader());
    transactionDBService = (Binding<TransactionDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.TransactionDBService", ReturnFragment.class, getClass().getClassLoader());
    // A members-only key: it fills the superclass's injected fields rather than constructing a
    // TSYSFragment.
    supertype = (Binding<TSYSFragment>)linker.requestBinding("members/com.norvivan.app.fragment.util.TSYSFragment", ReturnFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for this class.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go to the members set and none to getBindings, since the fragment is built with
    // its no-argument constructor.
    injectMembersBindings.add(transactionApiService);
    injectMembersBindings.add(transactionDBService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-constructed instance of {@code ReturnFragment}.
   */
  @Override
  public ReturnFragment get() {
    ReturnFragment result = new ReturnFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(ReturnFragment object) {
    object.transactionApiService = transactionApiService.get();
    object.transactionDBService = transactionDBService.get();
    // Superclass members are injected after the fragment's own two fields.
    supertype.injectMembers(object);
  }

}
