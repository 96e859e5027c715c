/*
 * Supplies and fills TransactionDetailsDialogFragment instances for Dagger's runtime graph. The
 * linker first calls attach, which looks up one binding per injected field of the fragment plus
 * the members binding of BaseDialogFragment. getDependencies then reports those same bindings so
 * the graph can be checked and linked. After that, get builds a fragment with its no-argument
 * constructor and passes it to injectMembers, which sets the fragment's own six fields and then
 * lets the superclass binding fill the inherited ones. attach must run before get or
 * injectMembers, because the binding fields stay null until it does.
 */
package com.norvivan.app.fragment.settings;

import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Serves both as the provider of new fragments and as the members injector for fragments that
 * already exist; each private Binding field holds the dependency for the fragment field of the
 * same name.
 */
public final class TransactionDetailsDialogFragment$$InjectAdapter extends Binding<TransactionDetailsDialogFragment> implements Provider<TransactionDetailsDialogFragment>, MembersInjector<TransactionDetailsDialogFragment> {
    private Binding<CustomerDBService> customerDBService;
    private Binding<MainThreadBus> eventBus;
    private Binding<TransactionDBService> transactionDBService;
    private Binding<TransactionApiService> transactionApiService;
    private Binding<DiscountDBService> discountDBService;
    private Binding<TSYSPreferences> preferences;
    private Binding<BaseDialogFragment> supertype;

    public TransactionDetailsDialogFragment$$InjectAdapter() {
        // The first key lets the graph ask for a new fragment, while the second, with the members/
        // prefix, only asks for field injection into an existing one; false means no single
        // instance is kept, which matches get building a new fragment on each call.
        super("com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment", "members/com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment", false, com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each lookup names this fragment class as the one requiring the key, so a key that can't
        // be resolved is reported against it, and each uses this adapter's class loader to find
        // the dependency's adapter.
        customerDBService = (Binding<CustomerDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.CustomerDBService", com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment.class, getClass().getClassLoader());
        eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment.class, getClass().getClassLoader());
        transactionDBService = (Binding<TransactionDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.TransactionDBService", com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment.class, getClass().getClassLoader());
        transactionApiService = (Binding<TransactionApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.TransactionApiService", com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment.class, getClass().getClassLoader());
        discountDBService = (Binding<DiscountDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.DiscountDBService", com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment.class, getClass().getClassLoader());
        preferences = (Binding<TSYSPreferences>) linker.requestBinding("com.norvivan.app.util.TSYSPreferences", com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment.class, getClass().getClassLoader());
        // The superclass is requested by its members key only, since just its inherited fields are
        // injected and no separate BaseDialogFragment is ever built.
        supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.norvivan.app.fragment.util.BaseDialogFragment", com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to get dependencies of or to inject dependencies into
     * {@code Provider<Foo>} bindings and members injections respectively.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All seven go to the members set and none to the get set, because get calls a no-argument
        // constructor and needs nothing before injection.
        injectMembersBindings.add(customerDBService);
        injectMembersBindings.add(eventBus);
        injectMembersBindings.add(transactionDBService);
        injectMembersBindings.add(transactionApiService);
        injectMembersBindings.add(discountDBService);
        injectMembersBindings.add(preferences);
        injectMembersBindings.add(supertype);
    }

    /**
     * Used internally to provide instances of our {@link com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment} class
     * via the following steps:
     * <ol>
     * <li>Instantiate our instance using the default constructor and,
     * <li>Inject its {@code @Inject} marked members.
     * <li>Inject its fields and methods marked {@code @Inject} of all its super classes.
     * </li></ol>
     */
    @Override
    public com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment get() {
        com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment result = new com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment();
        // Injection happens after construction, so the fragment's @Inject fields are still null
        // inside its constructor.
        injectMembers(result);
        return result;
    }

    /**
     * Used internally to inject the {@link com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment} marked members
     * and the {@code @Inject} marked members of all its super classes.
     */
    @Override
    public void injectMembers(com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment object) {
        // The six assignments write the fragment's fields directly, so those fields must stay
        // visible to this package and can't be made private.
        object.customerDBService = customerDBService.get();
        object.eventBus = eventBus.get();
        object.transactionDBService = transactionDBService.get();
        object.transactionApiService = transactionApiService.get();
        object.discountDBService = discountDBService.get();
        object.preferences = preferences.get();
        // Inherited @Inject fields are filled last, through the members binding requested in
        // attach.
        supertype.injectMembers(object);
    }

}
