/*
 * Lets Dagger 1 build and member-inject HelpScreenFragment. attach asks the linker for two
 * bindings. getDependencies reports them. get and injectMembers fill the merchantDBService field
 * and then pass the object to the TSYSFragment members binding. attach must run before get or
 * injectMembers, because both read the bindings it sets.
 */
package com.norvivan.app.fragment.settings;

import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.MerchantDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HelpScreenFragment$$InjectAdapter extends Binding<HelpScreenFragment> implements Provider<HelpScreenFragment>, MembersInjector<HelpScreenFragment> {
  private Binding<MerchantDBService> merchantDBService;
  private Binding<TSYSFragment> supertype;

  public HelpScreenFragment$$InjectAdapter() {
    // The first key is the one used when a HelpScreenFragment instance is requested, and the
    // members key is the one used for field injection only. false marks the binding as not a
    // singleton.
    super("com.norvivan.app.fragment.settings.HelpScreenFragment", "members/com.norvivan.app.fragment.settings.HelpScreenFragment", false, HelpScreenFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", HelpScreenFragment.class, getClass().getClassLoader());
    // The members/ prefix asks for TSYSFragment's field injector rather than a provider of it, so
    // inherited injected fields are filled as well.
    supertype = (Binding<TSYSFragment>) linker.requestBinding("members/com.norvivan.app.fragment.util.TSYSFragment", HelpScreenFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go in the members set and none in the get set. The fragment is built with its
    // no-argument constructor and needs nothing at construction.
    injectMembersBindings.add(merchantDBService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public HelpScreenFragment get() {
    HelpScreenFragment result = new HelpScreenFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HelpScreenFragment object) {
    object.merchantDBService = merchantDBService.get();
    // The subclass's own field is set first, then the superclass's fields through the supertype
    // binding.
    supertype.injectMembers(object);
  }
}
