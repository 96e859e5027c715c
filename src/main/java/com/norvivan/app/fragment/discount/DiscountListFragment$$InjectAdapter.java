/*
 * Supplies Dagger with a binding that builds DiscountListFragment instances and fills their three
 * database-service fields. attach asks the Linker for a binding for each service and for the
 * ToolbarSetUpFragment members. getDependencies reports those four bindings to the graph.
 * injectMembers later reads from them, so attach must run before get or injectMembers.
 */
package com.norvivan.app.fragment.discount;

import com.norvivan.app.fragment.ToolbarSetUpFragment;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.DiscountReasonDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing member injections of class com.norvivan.app.fragment.discount.DiscountListFragment.
 */
public final class DiscountListFragment$$InjectAdapter extends Binding<DiscountListFragment>
        implements Provider<DiscountListFragment>, MembersInjector<DiscountListFragment> {
    private Binding<DiscountDBService> discountDBService;
    private Binding<DiscountReasonDBService> discountReasonDBService;
    private Binding<SecurityDBService> securityDBService;
    /**
     * Binding for the superclass's members; it is used only to inject inherited fields and never
     * to create an instance.
     */
    private Binding<ToolbarSetUpFragment> supertype;

    public DiscountListFragment$$InjectAdapter() {
        // Registers both the provider key and the members key for this class; the false flag marks
        // the binding as not a singleton.
        super("com.norvivan.app.fragment.discount.DiscountListFragment", "members/com.norvivan.app.fragment.discount.DiscountListFragment", false, DiscountListFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        discountDBService = (Binding<DiscountDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.DiscountDBService", DiscountListFragment.class, getClass().getClassLoader());
        discountReasonDBService = (Binding<DiscountReasonDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.DiscountReasonDBService", DiscountListFragment.class, getClass().getClassLoader());
        securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", DiscountListFragment.class, getClass().getClassLoader());
        // Requested by its members key, unlike the three services, because only field injection
        // into the superclass is wanted, not a new ToolbarSetUpFragment.
        supertype = (Binding<ToolbarSetUpFragment>) linker.requestBinding("members/com.norvivan.app.fragment.ToolbarSetUpFragment", DiscountListFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies of member injections at run
     * time.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four bindings go into the members set because injectMembers consumes each of them;
        // nothing is added to getBindings.
        injectMembersBindings.add(discountDBService);
        injectMembersBindings.add(discountReasonDBService);
        injectMembersBindings.add(securityDBService);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully injected instance of T.
     */
    @Override
    public DiscountListFragment get() {
        // Uses the no-argument constructor, so the injected fields stay null until the
        // injectMembers call below.
        DiscountListFragment result = new DiscountListFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * <em>not including</em> any inherited fields from superclasses.
     */
    @Override
    public void injectMembers(DiscountListFragment object) {
        object.discountDBService = discountDBService.get();
        object.discountReasonDBService = discountReasonDBService.get();
        object.securityDBService = securityDBService.get();
        // Superclass fields are injected after this class's own three, by delegating to the
        // supertype binding.
        supertype.injectMembers(object);
    }
}
