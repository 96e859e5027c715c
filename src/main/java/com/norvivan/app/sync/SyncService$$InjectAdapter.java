/*
 * Wires the dependencies of SyncService through Dagger 1's runtime binding API. The linker first
 * calls attach, which resolves one binding per injected field by its fully qualified type key.
 * getDependencies then reports those bindings so the graph can link them before use. After
 * linking, get builds a SyncService with its no-argument constructor and fills it through
 * injectMembers, which pulls one instance from each binding into the matching package-visible
 * field. attach must run before get or injectMembers, because the binding fields stay null until
 * then.
 */
package com.norvivan.app.sync;

import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.api.service.SecurityApiService;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.service.CustomerService;
import com.norvivan.library.legacy.data.service.DiscountService;
import com.norvivan.library.legacy.data.service.ProductService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<SyncService>} that injects the annotated
 * fields of {@code com.norvivan.app.sync.SyncService}, bound under the key
 * "members/com.norvivan.app.sync.SyncService".
 */
public final class SyncService$$InjectAdapter extends Binding<SyncService>
        implements Provider<SyncService>, MembersInjector<SyncService> {
    /**
     * One binding per injected field of SyncService, each null until attach assigns it; each name
     * matches the target field it fills.
     */
    private Binding<TransactionDBService> transactionDBService;
    private Binding<SecurityDBService> securityDBService;
    private Binding<MerchantDBService> merchantDBService;
    private Binding<CustomerService> customerService;
    private Binding<ProductService> productService;
    private Binding<DiscountService> discountService;
    private Binding<TransactionApiService> transactionApiService;
    private Binding<SecurityApiService> securityApiService;
    private Binding<TSYSPreferences> preferences;
    private Binding<MainThreadBus> eventBus;

    public SyncService$$InjectAdapter() {
        // The first key lets the graph provide SyncService itself and the second serves members
        // injection of an existing instance; false marks the binding as not a singleton, so each
        // get builds a new instance.
        super("com.norvivan.app.sync.SyncService", "members/com.norvivan.app.sync.SyncService", false, SyncService.class);
    }

    /**
     * Requests a binding from the linker for each injected field.
     */
    @Override public void attach(Linker linker) {
        // Keys are fully qualified class names with no qualifier, SyncService.class is passed as
        // the requester, and this class's loader resolves the key. The cast is unchecked because
        // the linker returns an untyped binding.
        transactionDBService = (Binding<TransactionDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.TransactionDBService", SyncService.class, getClass().getClassLoader());
        securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", SyncService.class, getClass().getClassLoader());
        merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", SyncService.class, getClass().getClassLoader());
        customerService = (Binding<CustomerService>) linker.requestBinding("com.norvivan.library.legacy.data.service.CustomerService", SyncService.class, getClass().getClassLoader());
        productService = (Binding<ProductService>) linker.requestBinding("com.norvivan.library.legacy.data.service.ProductService", SyncService.class, getClass().getClassLoader());
        discountService = (Binding<DiscountService>) linker.requestBinding("com.norvivan.library.legacy.data.service.DiscountService", SyncService.class, getClass().getClassLoader());
        transactionApiService = (Binding<TransactionApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.TransactionApiService", SyncService.class, getClass().getClassLoader());
        securityApiService = (Binding<SecurityApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.SecurityApiService", SyncService.class, getClass().getClassLoader());
        preferences = (Binding<TSYSPreferences>) linker.requestBinding("com.norvivan.app.util.TSYSPreferences", SyncService.class, getClass().getClassLoader());
        eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", SyncService.class, getClass().getClassLoader());
    }

    /**
     * Adds the field bindings to the members-injection dependencies.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Only the members set is filled, because SyncService takes no injected constructor
        // parameters; getBindings is left untouched.
        injectMembersBindings.add(transactionDBService);
        injectMembersBindings.add(securityDBService);
        injectMembersBindings.add(merchantDBService);
        injectMembersBindings.add(customerService);
        injectMembersBindings.add(productService);
        injectMembersBindings.add(discountService);
        injectMembersBindings.add(transactionApiService);
        injectMembersBindings.add(securityApiService);
        injectMembersBindings.add(preferences);
        injectMembersBindings.add(eventBus);
    }

    /**
     * Creates a new instance of SyncService with its injectable
     * fields injected.
     */
    @Override public SyncService get() {
        // Construction and injection are separate steps, so the same injectMembers path serves
        // both a fresh instance here and an instance Android creates, as SyncService.onCreate does
        // through the app graph.
        SyncService result = new SyncService();
        injectMembers(result);
        return result;
    }

    /**
     * Injects the {@code @Inject} annotated fields in the given instance.
     * @param object the instance whose members should be injected.
     */
    @Override public void injectMembers(SyncService object) {
        // Each value comes from the linked binding, so that binding's scope decides whether
        // instances are shared. Fields are assigned in declaration order, so a binding that throws
        // leaves the later fields unset.
        object.transactionDBService = transactionDBService.get();
        object.securityDBService = securityDBService.get();
        object.merchantDBService = merchantDBService.get();
        object.customerService = customerService.get();
        object.productService = productService.get();
        object.discountService = discountService.get();
        object.transactionApiService = transactionApiService.get();
        object.securityApiService = securityApiService.get();
        object.preferences = preferences.get();
        object.eventBus = eventBus.get();
    }
}
