/*
 * Supplies CustomerServiceFragment to the Dagger object graph. attach resolves bindings for
 * MerchantDBService and for TSYSFragment's members, and getDependencies reports both as
 * member-injection dependencies. get and injectMembers then fill a fragment from those bindings.
 * attach must run before get or injectMembers, since both read the bindings it sets.
 */
package com.norvivan.app.fragment.settings;

import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.MerchantDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CustomerServiceFragment$$InjectAdapter extends Binding<CustomerServiceFragment>
      implements Provider<CustomerServiceFragment>,
      MembersInjector<CustomerServiceFragment>
{
   private Binding<MerchantDBService> merchantDBService;
   private Binding<TSYSFragment> supertype;

   public CustomerServiceFragment$$InjectAdapter()
   {
      // Registers under a provide key and a members key for the fragment; false marks it as not a
      // singleton, so each get call builds a new fragment.
      super("com.norvivan.app.fragment.settings.CustomerServiceFragment",
            "members/com.norvivan.app.fragment.settings.CustomerServiceFragment", false,
            CustomerServiceFragment.class);
   }

   @Override
   public void attach(Linker linker)
   {
      merchantDBService = (Binding<MerchantDBService>) linker.requestBinding(
            "com.norvivan.library.legacy.data.dao.MerchantDBService", CustomerServiceFragment.class,
            getClass().getClassLoader());
      // Requested by its members key, so only TSYSFragment's injected fields are resolved, not a
      // way to construct it.
      supertype = (Binding<TSYSFragment>) linker.requestBinding(
            "members/com.norvivan.app.fragment.util.TSYSFragment", CustomerServiceFragment.class,
            getClass().getClassLoader(), false, true);
   }

   @Override
   public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
   {
      // Both go in the member-injection set and none in getBindings, because the fragment is built
      // with no constructor arguments.
      injectMembersBindings.add(merchantDBService);
      injectMembersBindings.add(supertype);
   }

   @Override
   public CustomerServiceFragment get()
   {
      CustomerServiceFragment result = new CustomerServiceFragment();
      injectMembers(result);
      return result;
   }

   @Override
   public void injectMembers(CustomerServiceFragment object)
   {
      object.merchantDBService = merchantDBService.get();
      // The fragment's own field is set first, then the superclass fields are filled.
      supertype.injectMembers(object);
   }
}
