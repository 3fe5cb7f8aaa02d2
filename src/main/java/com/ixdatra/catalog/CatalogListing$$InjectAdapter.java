/*
 * Creates CatalogListing instances for Dagger and fills their injected fields. attach resolves a
 * binding for DataManager and the members binding of the parent IxdaTraActivity, and
 * getDependencies reports both as field-injection dependencies. injectMembers sets dataManager
 * first and then lets the parent binding fill the inherited fields. attach must have run before
 * get or injectMembers, because both read the bindings it stores.
 */
package com.ixdatra.catalog;

import com.ixdatra.data.api.DataManager;
import com.ixdatra.ixdatra2014.IxdaTraActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CatalogListing$$InjectAdapter extends Binding<CatalogListing>
    implements Provider<CatalogListing>, MembersInjector<CatalogListing> {
  private Binding<DataManager> dataManager;
  private Binding<IxdaTraActivity> supertype;

  public CatalogListing$$InjectAdapter() {
    super("com.ixdatra.catalog.CatalogListing", "members/com.ixdatra.catalog.CatalogListing", false, CatalogListing.class);
  }

  @Override
  public void attach(Linker linker) {
    dataManager = (Binding<DataManager>) linker.requestBinding("com.ixdatra.data.api.DataManager", CatalogListing.class, getClass().getClassLoader());
    supertype = (Binding<IxdaTraActivity>) linker.requestBinding("members/com.ixdatra.ixdatra2014.IxdaTraActivity", CatalogListing.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CatalogListing get() {
    // Builds the activity with its no-argument constructor and then applies the same field
    // injection that injectMembers performs on an existing instance.
    CatalogListing result = new CatalogListing();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CatalogListing object) {
    object.dataManager = dataManager.get();
    supertype.injectMembers(object);
  }
}
