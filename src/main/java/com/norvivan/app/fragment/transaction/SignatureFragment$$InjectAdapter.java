/*
 * Dagger binding for SignatureFragment. attach resolves a TSYSPreferences binding and the members
 * binding of the TSYSFragment parent class. getDependencies reports both as member-injection
 * dependencies. get builds the fragment with its no-argument constructor and fills it through
 * injectMembers. attach has to run before get or injectMembers, because both read the bindings it
 * stores.
 */
package com.norvivan.app.fragment.transaction;

import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.TSYSPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SignatureFragment$$InjectAdapter extends Binding<SignatureFragment>
        implements Provider<SignatureFragment>, MembersInjector<SignatureFragment> {
    private Binding<TSYSPreferences> prefs;
    private Binding<TSYSFragment> supertype;

    public SignatureFragment$$InjectAdapter() {
        // The arguments are the provide key, the members key, false for a non-singleton binding
        // (so each get call returns a new fragment) and the class that requires it.
        super("com.norvivan.app.fragment.transaction.SignatureFragment", "members/com.norvivan.app.fragment.transaction.SignatureFragment", false, SignatureFragment.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        prefs = (Binding<TSYSPreferences>) linker.requestBinding("com.norvivan.app.util.TSYSPreferences", SignatureFragment.class, getClass().getClassLoader());
        // The members/ key asks only for field injection of the parent class, not for a way to
        // construct it.
        supertype = (Binding<TSYSFragment>) linker.requestBinding("members/com.norvivan.app.fragment.util.TSYSFragment", SignatureFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(prefs);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SignatureFragment get() {
        SignatureFragment result = new SignatureFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SignatureFragment object) {
        object.prefs = prefs.get();
        // This fragment's own field is set first, then the parent class's fields are injected into
        // the same object.
        supertype.injectMembers(object);
    }

}
