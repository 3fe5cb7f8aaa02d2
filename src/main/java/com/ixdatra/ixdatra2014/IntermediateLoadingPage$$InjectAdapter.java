package com.ixdatra.ixdatra2014;

import com.ixdatra.data.api.DataManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code IntermediateLoadingPage}'s members. This adapter is created
 * automatically and is necessary to inject members into instances of {@code IntermediateLoadingPage}.
 * You should not need to use this class directly.
 */
public final class IntermediateLoadingPage$$InjectAdapter extends Binding<IntermediateLoadingPage>
        implements Provider<IntermediateLoadingPage>, MembersInjector<IntermediateLoadingPage> {
    private Binding<DataManager> dataManager;
    private Binding<IxdaTraActivity> supertype;

    public IntermediateLoadingPage$$InjectAdapter() {
        super("com.ixdatra.ixdatra2014.IntermediateLoadingPage",
                "members/com.ixdatra.ixdatra2014.IntermediateLoadingPage", false,
                IntermediateLoadingPage.class);
    }

    /**
     * The "members/" key asks for the parent activity's member injector rather than a provider of
     * a IxdaTraActivity instance.
     */
    @Override
    public void attach(Linker linker) {
        dataManager = (Binding<DataManager>) linker.requestBinding(
                "com.ixdatra.data.api.DataManager", IntermediateLoadingPage.class,
                getClass().getClassLoader());
        supertype = (Binding<IxdaTraActivity>) linker.requestBinding(
                "members/com.ixdatra.ixdatra2014.IxdaTraActivity",
                IntermediateLoadingPage.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Both bindings are needed only for member injection. getBindings stays empty because the
     * no-argument constructor needs nothing.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(dataManager);
        injectMembersBindings.add(supertype);
    }

    /**
     * Builds with the no-argument constructor, then fills its members.
     */
    @Override
    public IntermediateLoadingPage get() {
        IntermediateLoadingPage result = new IntermediateLoadingPage();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(IntermediateLoadingPage object) {
        object.dataManager = dataManager.get();
        supertype.injectMembers(object);
    }
}
