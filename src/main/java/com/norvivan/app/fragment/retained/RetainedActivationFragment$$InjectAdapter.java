/*
 * Supplies and injects RetainedActivationFragment through the Dagger binding graph. The Linker
 * first calls attach, which looks up one binding for each injected field and one for the members
 * of BaseRetainedFragment. getDependencies then reports those bindings so the graph can link and
 * check them. get builds a fragment with its no-argument constructor and passes it to
 * injectMembers, which fills the five fields and then has the supertype binding inject the base
 * class.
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
 * A Dependency Injection adapter for {@link com.norvivan.app.fragment.retained.RetainedActivationFragment}
 */
public final class RetainedActivationFragment$$InjectAdapter extends Binding<RetainedActivationFragment>
        implements Provider<RetainedActivationFragment>, MembersInjector<RetainedActivationFragment>
{
    private Binding<SecurityApiService> securityApiService;
    private Binding<MerchantDBService> merchantDBService;
    private Binding<SecurityDBService> securityDBService;
    private Binding<TSYSPreferences> preferences;
    private Binding<MainThreadBus> eventBus;
    private Binding<BaseRetainedFragment> supertype;

    public RetainedActivationFragment$$InjectAdapter()
    {
        // Registers both the provide key and the members key for the fragment. The false flag
        // means it is not a singleton, so each get call builds a new fragment.
        super("com.norvivan.app.fragment.retained.RetainedActivationFragment",
                "members/com.norvivan.app.fragment.retained.RetainedActivationFragment",
                false, RetainedActivationFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker)
    {
        // Each key is the fully qualified name of the field's type, so a binding must exist under
        // exactly that name for the request to resolve.
        securityApiService = (Binding<SecurityApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.SecurityApiService",
                RetainedActivationFragment.class, getClass().getClassLoader());
        merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService",
                RetainedActivationFragment.class, getClass().getClassLoader());
        securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService",
                RetainedActivationFragment.class, getClass().getClassLoader());
        preferences = (Binding<TSYSPreferences>) linker.requestBinding("com.norvivan.app.util.TSYSPreferences",
                RetainedActivationFragment.class, getClass().getClassLoader());
        eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus",
                RetainedActivationFragment.class, getClass().getClassLoader());
        // The members/ key asks only for injection of BaseRetainedFragment's own fields, not for a
        // provider of it, so the base class is injected without being built here.
        supertype = (Binding<BaseRetainedFragment>) linker.requestBinding("members/com.norvivan.app.fragment.retained.BaseRetainedFragment",
                RetainedActivationFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // All six bindings go into the members-injection set and none into getBindings, because
        // the fragment is created with a plain constructor that takes no injected arguments.
        injectMembersBindings.add(securityApiService);
        injectMembersBindings.add(merchantDBService);
        injectMembersBindings.add(securityDBService);
        injectMembersBindings.add(preferences);
        injectMembersBindings.add(eventBus);
        injectMembersBindings.add(supertype);
    }

    @Override
    public RetainedActivationFragment get()
    {
        RetainedActivationFragment result = new RetainedActivationFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RetainedActivationFragment object)
    {
        // Each get resolves through a binding stored by attach, so attach must have run first;
        // otherwise these binding fields are still null.
        object.securityApiService = securityApiService.get();
        object.merchantDBService = merchantDBService.get();
        object.securityDBService = securityDBService.get();
        object.preferences = preferences.get();
        object.eventBus = eventBus.get();
        // The base-class fields are injected last, after this class's own fields.
        supertype.injectMembers(object);
    }
}
