package com.ixdatra.ixdatra2014;

import com.ixdatra.data.authentication.AuthenticatorHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code LoginWebView}'s members. This adapter is created
 * automatically and is necessary to inject members into instances of {@code LoginWebView}.
 * You should not need to use this class directly.
 */
public final class LoginWebView$$InjectAdapter extends Binding<LoginWebView>
        implements Provider<LoginWebView>, MembersInjector<LoginWebView> {
    private Binding<AuthenticatorHelper> authenticatorHelper;
    private Binding<IxdaTraActivity> supertype;

    /**
     * The members key is the one other bindings use to request injection of LoginWebView's fields.
     */
    public LoginWebView$$InjectAdapter() {
        super("com.ixdatra.ixdatra2014.LoginWebView",
                "members/com.ixdatra.ixdatra2014.LoginWebView", false,
                LoginWebView.class);
    }

    @Override
    public void attach(Linker linker) {
        // Resolved by class name through this class's loader.
        authenticatorHelper = (Binding<AuthenticatorHelper>) linker.requestBinding(
                "com.ixdatra.data.authentication.AuthenticatorHelper", LoginWebView.class,
                getClass().getClassLoader());
        supertype = (Binding<IxdaTraActivity>) linker.requestBinding(
                "members/com.ixdatra.ixdatra2014.IxdaTraActivity",
                LoginWebView.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Both bindings are needed only for member injection. getBindings stays empty because the
     * no-argument constructor needs nothing.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(authenticatorHelper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public LoginWebView get() {
        LoginWebView result = new LoginWebView();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(LoginWebView object) {
        // authenticatorHelper is set before the IxdaTraActivity members. onCreate relies on it
        // being set before startConnection.
        object.authenticatorHelper = authenticatorHelper.get();
        supertype.injectMembers(object);
    }
}
