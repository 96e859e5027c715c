/*
 * Lets Dagger build a PaymentActivityWithVirtualTerminal or fill in one that already exists, using
 * four field dependencies and the injections of its BaseDrawerActivity superclass. The graph calls
 * attach first, which looks up one binding per injected field plus a members-only binding for the
 * superclass. getDependencies then reports those five bindings so the linker can resolve them. get
 * and injectMembers read each binding's current value into the activity's fields. injectMembers
 * fails if attach has not run, because the binding fields are still null until then.
 */
package com.norvivan.app.activity;

import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} that injects the dependencies of {@link
 * PaymentActivityWithVirtualTerminal}.
 */
public final class PaymentActivityWithVirtualTerminal$$InjectAdapter extends Binding<PaymentActivityWithVirtualTerminal>
        implements Provider<PaymentActivityWithVirtualTerminal>, MembersInjector<PaymentActivityWithVirtualTerminal> {

    /**
     * Binding for field mEventBus
     */
    private Binding<MainThreadBus> mEventBus;

    /**
     * Binding for field preferences
     */
    private Binding<TSYSPreferences> preferences;

    /**
     * Binding for field securityDBService
     */
    private Binding<SecurityDBService> securityDBService;

    /**
     * Binding for field transactionDBService
     */
    private Binding<TransactionDBService> transactionDBService;

    /**
     * Bindings for supertype BaseDrawerActivity.
     */
    private Binding<BaseDrawerActivity> supertype;

    public PaymentActivityWithVirtualTerminal$$InjectAdapter() {
        // The first key is the provide key and the second, prefixed "members/", is the
        // members-injection key. false marks the binding as not a singleton, so each get call
        // makes a new activity.
        super("com.norvivan.app.activity.PaymentActivityWithVirtualTerminal", "members/com.norvivan.app.activity.PaymentActivityWithVirtualTerminal", false, PaymentActivityWithVirtualTerminal.class);
    }

    /**
     * Used by the graph to satisfy this binding's dependencies.
     */
    @Override
    public void attach(Linker linker) {
        // Each key is the fully qualified type name of the matching @Inject field. The activity
        // class is passed as the requester so that linker errors name it.
        mEventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", PaymentActivityWithVirtualTerminal.class, getClass().getClassLoader());
        preferences = (Binding<TSYSPreferences>) linker.requestBinding("com.norvivan.app.util.TSYSPreferences", PaymentActivityWithVirtualTerminal.class, getClass().getClassLoader());
        securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", PaymentActivityWithVirtualTerminal.class, getClass().getClassLoader());
        transactionDBService = (Binding<TransactionDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.TransactionDBService", PaymentActivityWithVirtualTerminal.class, getClass().getClassLoader());
        // Uses the "members/" key, so only BaseDrawerActivity's field injection is linked, not a
        // way to construct it.
        supertype = (Binding<BaseDrawerActivity>) linker.requestBinding("members/com.norvivan.app.activity.common.BaseDrawerActivity", PaymentActivityWithVirtualTerminal.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five bindings are listed as members-injection dependencies and none as get
        // dependencies, because the activity is built with its no-argument constructor.
        injectMembersBindings.add(mEventBus);
        injectMembersBindings.add(preferences);
        injectMembersBindings.add(securityDBService);
        injectMembersBindings.add(transactionDBService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public PaymentActivityWithVirtualTerminal get() {
        PaymentActivityWithVirtualTerminal result = new PaymentActivityWithVirtualTerminal();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(PaymentActivityWithVirtualTerminal object) {
        // The subclass fields are set first, and then the supertype binding fills
        // BaseDrawerActivity's own @Inject fields on the same object.
        object.mEventBus = mEventBus.get();
        object.preferences = preferences.get();
        object.securityDBService = securityDBService.get();
        object.transactionDBService = transactionDBService.get();
        supertype.injectMembers(object);
    }
}
