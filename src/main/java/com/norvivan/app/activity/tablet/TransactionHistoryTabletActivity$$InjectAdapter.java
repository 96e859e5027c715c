/*
 * Supplies and fills a TransactionHistoryTabletActivity for the Dagger object graph. The linker
 * calls attach first, which resolves a binding for each of the five injected services and one for
 * the superclass's members injector. getDependencies then reports all six as members-injection
 * dependencies. injectMembers copies each binding's value into the matching activity field and
 * passes the same object to the superclass injector. get builds a new activity with the
 * no-argument constructor and runs that injection on it.
 */
package com.norvivan.app.activity.tablet;

import com.norvivan.app.activity.common.SideDrawerActivity;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that injects the {@code @Inject} fields of
 * {@link TransactionHistoryTabletActivity}.
 */
public final class TransactionHistoryTabletActivity$$InjectAdapter extends Binding<TransactionHistoryTabletActivity> implements Provider<TransactionHistoryTabletActivity>, MembersInjector<TransactionHistoryTabletActivity> {
  /**
   * Each binding field stays null until attach runs, so get and injectMembers must only be called
   * after linking.
   */
  private Binding<MainThreadBus> eventBus;
  private Binding<TSYSPreferences> preferences;
  private Binding<ReportingApiService> reportingApiService;
  private Binding<TransactionApiService> transactionApiService;
  private Binding<TransactionDBService> transactionDbService;
  /**
   * Resolves to the superclass's members injector and never to a provider, so it fills
   * SideDrawerActivity's fields on an existing object rather than creating one.
   */
  private Binding<SideDrawerActivity> supertype;

  public TransactionHistoryTabletActivity$$InjectAdapter() {
    // The plain class name is the provide key and the members/ prefixed name is the members key;
    // false marks the binding as not a singleton, so every get call builds a fresh activity.
    super("com.norvivan.app.activity.tablet.TransactionHistoryTabletActivity", "members/com.norvivan.app.activity.tablet.TransactionHistoryTabletActivity", false, TransactionHistoryTabletActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", TransactionHistoryTabletActivity.class, getClass().getClassLoader());
    preferences = (Binding<TSYSPreferences>) linker.requestBinding("com.norvivan.app.util.TSYSPreferences", TransactionHistoryTabletActivity.class, getClass().getClassLoader());
    reportingApiService = (Binding<ReportingApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.ReportingApiService", TransactionHistoryTabletActivity.class, getClass().getClassLoader());
    transactionApiService = (Binding<TransactionApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.TransactionApiService", TransactionHistoryTabletActivity.class, getClass().getClassLoader());
    transactionDbService = (Binding<TransactionDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.TransactionDBService", TransactionHistoryTabletActivity.class, getClass().getClassLoader());
    // The members/ key asks for the superclass's injector, not a provider, so no
    // SideDrawerActivity instance is ever constructed from this request.
    supertype = (Binding<SideDrawerActivity>) linker.requestBinding("members/com.norvivan.app.activity.common.SideDrawerActivity", TransactionHistoryTabletActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into the members-injection set and none into getBindings, because this adapter
    // only fills fields and takes no constructor arguments.
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(reportingApiService);
    injectMembersBindings.add(transactionApiService);
    injectMembersBindings.add(transactionDbService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully-provisioned instance of {@code com.norvivan.app.activity.tablet.TransactionHistoryTabletActivity}.  Dependencies
   * will be injected into the instance before it is returned.
   */
  @Override
  public TransactionHistoryTabletActivity get() {
    TransactionHistoryTabletActivity result = new TransactionHistoryTabletActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * then those declared by its superclasses.
   */
  @Override
  public void injectMembers(TransactionHistoryTabletActivity object) {
    object.eventBus = eventBus.get();
    object.preferences = preferences.get();
    object.reportingApiService = reportingApiService.get();
    object.transactionApiService = transactionApiService.get();
    object.transactionDbService = transactionDbService.get();
    // The same object is passed up, so the fields declared in SideDrawerActivity end up set on
    // this activity as well.
    supertype.injectMembers(object);
  }
}
