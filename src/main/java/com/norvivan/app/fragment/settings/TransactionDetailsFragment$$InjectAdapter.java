/*
 * Builds and fills TransactionDetailsFragment instances inside a Dagger 1 object graph. attach
 * asks the Linker for a binding for each of the five services the fragment holds, plus a members
 * binding for TSYSFragment. getDependencies reports all six to the graph. get constructs a
 * fragment and hands it to injectMembers, which assigns each service field from its binding and
 * then lets the supertype binding fill the inherited fields. attach must run before get or
 * injectMembers, because every binding field is null until then.
 */
package com.norvivan.app.fragment.settings;

import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger internal class responsible for
 * statically injecting members into {@link TransactionDetailsFragment} classes.
 */
public final class TransactionDetailsFragment$$InjectAdapter
        extends Binding<TransactionDetailsFragment>
        implements Provider<TransactionDetailsFragment>, MembersInjector<TransactionDetailsFragment> {

    /**
     * Each binding is keyed by the fully qualified class name of the service and stays null until
     * attach runs.
     */
    private Binding<TransactionDBService> transactionDBService;
    private Binding<TransactionApiService> transactionApiService;
    private Binding<CustomerDBService> customerDBService;
    private Binding<MainThreadBus> eventBus;
    private Binding<SecurityDBService> securityDBService;
    /**
     * The "members/" key resolves to a binding that injects TSYSFragment's fields into an existing
     * object rather than constructing one.
     */
    private Binding<TSYSFragment> supertype;

    public TransactionDetailsFragment$$InjectAdapter() {
        // Arguments are the provide key, the members key, a singleton flag and the class that
        // requires the binding; false means each get call builds a new fragment.
        super(
                "com.norvivan.app.fragment.settings.TransactionDetailsFragment",
                "members/com.norvivan.app.fragment.settings.TransactionDetailsFragment",
                false,
                TransactionDetailsFragment.class
        );
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Passing the fragment class as the requester lets linking errors name who needed the
        // binding, and the adapter's own class loader is used to find the dependency's binding.
        transactionDBService = (Binding<TransactionDBService>) linker
                .requestBinding(
                        "com.norvivan.library.legacy.data.dao.TransactionDBService",
                        TransactionDetailsFragment.class,
                        getClass().getClassLoader()
                );
        transactionApiService = (Binding<TransactionApiService>) linker
                .requestBinding(
                        "com.norvivan.library.legacy.data.api.service.TransactionApiService",
                        TransactionDetailsFragment.class,
                        getClass().getClassLoader()
                );
        customerDBService = (Binding<CustomerDBService>) linker
                .requestBinding(
                        "com.norvivan.library.legacy.data.dao.CustomerDBService",
                        TransactionDetailsFragment.class,
                        getClass().getClassLoader()
                );
        eventBus = (Binding<MainThreadBus>) linker
                .requestBinding(
                        "com.norvivan.app.event.bus.MainThreadBus",
                        TransactionDetailsFragment.class,
                        getClass().getClassLoader()
                );
        securityDBService = (Binding<SecurityDBService>) linker
                .requestBinding(
                        "com.norvivan.library.legacy.data.dao.SecurityDBService",
                        TransactionDetailsFragment.class,
                        getClass().getClassLoader()
                );
        supertype = (Binding<TSYSFragment>) linker
                .requestBinding(
                        "members/com.norvivan.app.fragment.util.TSYSFragment",
                        TransactionDetailsFragment.class,
                        getClass().getClassLoader(),
                        false, true
                );
    }

    /**
     * Every dependency goes into the members-injection set and none into the get set, because get
     * uses only the no-argument constructor and injects afterwards.
     */
    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings
    ) {
        injectMembersBindings.add(transactionDBService);
        injectMembersBindings.add(transactionApiService);
        injectMembersBindings.add(customerDBService);
        injectMembersBindings.add(eventBus);
        injectMembersBindings.add(securityDBService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public TransactionDetailsFragment get() {
        TransactionDetailsFragment result = new TransactionDetailsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TransactionDetailsFragment object) {
        // Each get call follows the scope of the dependency's own binding, so a non-singleton
        // service yields a fresh instance per fragment.
        object.transactionDBService = transactionDBService.get();
        object.transactionApiService = transactionApiService.get();
        object.customerDBService = customerDBService.get();
        object.eventBus = eventBus.get();
        object.securityDBService = securityDBService.get();
        // Inherited fields are filled last, after the fragment's own fields.
        supertype.injectMembers(object);
    }

}
