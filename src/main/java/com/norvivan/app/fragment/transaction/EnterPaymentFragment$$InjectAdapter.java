package com.norvivan.app.fragment.transaction;

import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing member injection of inherited dependencies.
 *
 * @generated
 */
public final class EnterPaymentFragment$$InjectAdapter extends Binding<EnterPaymentFragment> implements Provider<EnterPaymentFragment>, MembersInjector<EnterPaymentFragment> {
  private Binding<MainThreadBus> eventBus;
  private Binding<MerchantDBService> merchantDBService;
  private Binding<CustomerDBService> customerDBService;
  private Binding<TSYSFragment> supertype;

  public EnterPaymentFragment$$InjectAdapter() {
    super("com.norvivan.app.fragment.transaction.EnterPaymentFragment", "members/com.norvivan.app.fragment.transaction.EnterPaymentFragment", false, EnterPaymentFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", EnterPaymentFragment.class, getClass().getClassLoader());
    merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", EnterPaymentFragment.class, getClass().getClassLoader());
    customerDBService = (Binding<CustomerDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.CustomerDBService", EnterPaymentFragment.class, getClass().getClassLoader());
    supertype = (Binding<TSYSFragment>) linker.requestBinding("members/com.norvivan.app.fragment.util.TSYSFragment", EnterPaymentFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies of the members or supertypes that
   * requested injection.  If a member needs to be injected, it must be
   * added to {@code injectMembersBindings} if its supertype also needs
   * injection, then super.getDependencies must be called.
   * If only non-Provider dependencies are injected, the MembersInjector
   * must be added to {@code injectMembersBindings} to ensure that all
   * dependencies are requested.  If Provider dependencies are injected,
   * they are requested if and only if the user requests the Provider,
   * so it is not necessary to add them to {code getBindings}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(merchantDBService);
    injectMembersBindings.add(customerDBService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this Binding's type.  This calls
   * the class's no-arg constructor and injects its members, but it does
   * not call attach() or ready() and does not inject fields with custom
   * bindings.
   */
  @Override
  public EnterPaymentFragment get() {
    EnterPaymentFragment result = new EnterPaymentFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code object} and
   * its superclasses.  Dependencies are specified for a class's supertype
   * using {code members} within that class's {code
   * MembersInjector.injectMembers} method.
   */
  @Override
  public void injectMembers(EnterPaymentFragment object) {
    object.eventBus = eventBus.get();
    object.merchantDBService = merchantDBService.get();
    object.customerDBService = customerDBService.get();
    supertype.injectMembers(object);
  }

}
