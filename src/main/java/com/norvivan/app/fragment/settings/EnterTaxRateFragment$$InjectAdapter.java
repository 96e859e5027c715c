/*
 * Supplies EnterTaxRateFragment to the Dagger object graph. attach resolves bindings for
 * TSYSPreferences and for TSYSFragment's members, and getDependencies reports both for member
 * injection. get builds a fragment and fills it through injectMembers. attach must run first,
 * because get and injectMembers read the bindings it stores.
 */
package com.norvivan.app.fragment.settings;

import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.TSYSPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EnterTaxRateFragment$$InjectAdapter extends Binding<EnterTaxRateFragment>
      implements Provider<EnterTaxRateFragment>,
      MembersInjector<EnterTaxRateFragment>
{
   private Binding<TSYSPreferences> prefs;
   private Binding<TSYSFragment> supertype;

   public EnterTaxRateFragment$$InjectAdapter()
   {
      // Registers under a provide key and a members key; false means not a singleton, so every get
      // returns a new fragment.
      super("com.norvivan.app.fragment.settings.EnterTaxRateFragment",
            "members/com.norvivan.app.fragment.settings.EnterTaxRateFragment", false,
            EnterTaxRateFragment.class);
   }

   @Override
   public void attach(Linker linker)
   {
      prefs = (Binding<TSYSPreferences>) linker.requestBinding(
            "com.norvivan.app.util.TSYSPreferences", EnterTaxRateFragment.class,
            getClass().getClassLoader());
      // Requested by its members key, so only TSYSFragment's injected fields are resolved.
      supertype = (Binding<TSYSFragment>) linker.requestBinding(
            "members/com.norvivan.app.fragment.util.TSYSFragment", EnterTaxRateFragment.class,
            getClass().getClassLoader(), false, true);
   }

   @Override
   public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
   {
      // Only the member-injection set is filled, as construction takes no arguments.
      injectMembersBindings.add(prefs);
      injectMembersBindings.add(supertype);
   }

   @Override
   public EnterTaxRateFragment get()
   {
      EnterTaxRateFragment result = new EnterTaxRateFragment();
      injectMembers(result);
      return result;
   }

   @Override
   public void injectMembers(EnterTaxRateFragment object)
   {
      // prefs is set before TSYSFragment's own fields are injected.
      object.prefs = prefs.get();
      supertype.injectMembers(object);
   }
}
