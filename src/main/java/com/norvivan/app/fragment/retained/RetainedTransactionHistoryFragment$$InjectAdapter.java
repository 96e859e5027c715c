/*
 * Provides and injects RetainedTransactionHistoryFragment through Dagger's runtime binding API.
 * attach asks the Linker for one binding per injected field, plus the members binding of
 * BaseRetainedFragment, and stores each in a field. getDependencies reports those bindings so the
 * graph can link them. get builds a fragment with the no-argument constructor and hands it to
 * injectMembers, which fills seven fields and then lets the supertype binding inject the inherited
 * ones. attach must run before get or injectMembers, because the binding fields are null until
 * then.
 */
package com.norvivan.app.fragment.retained;

import com.dorrinia.util.NetworkUtils;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.service.TransactionSyncService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RetainedTransactionHistoryFragment$$InjectAdapter extends Binding<RetainedTransactionHistoryFragment> implements Provider<RetainedTransactionHistoryFragment>, MembersInjector<RetainedTransactionHistoryFragment> {
  /**
   * Each field holds the binding that supplies the fragment field of the same name. All of them
   * stay null until attach fills them.
   */
  private Binding<TransactionSyncService> transactionSyncService;
  private Binding<TransactionApiService> transactionApiService;
  private Binding<TransactionDBService> transactionDBService;
  private Binding<ReportingApiService> reportingApiService;
  private Binding<MerchantDBService> merchantDBService;
  private Binding<MainThreadBus> eventBus;
  private Binding<NetworkUtils> networkUtils;
  private Binding<BaseRetainedFragment> supertype;

  public RetainedTransactionHistoryFragment$$InjectAdapter() {
    // The first argument is the key for providing a whole fragment, and the "members/" key is for
    // injecting an existing one. The false means instances are not shared as a singleton, and the
    // class is passed as the object that requires the binding.
    super("com.norvivan.app.fragment.retained.RetainedTransactionHistoryFragment", "members/com.norvivan.app.fragment.retained.RetainedTransactionHistoryFragment", false, RetainedTransactionHistoryFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each binding is looked up by the fully qualified type name as its key, with this fragment
    // named as the requester. The adapter's own class loader is used for the lookup.
    transactionSyncService = (Binding<TransactionSyncService>) linker.requestBinding("com.norvivan.library.legacy.data.service.TransactionSyncService", RetainedTransactionHistoryFragment.class, getClass().getClassLoader());
    transactionApiService = (Binding<TransactionApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.TransactionApiService", RetainedTransactionHistoryFragment.class, getClass().getClassLoader());
    transactionDBService = (Binding<TransactionDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.TransactionDBService", RetainedTransactionHistoryFragment.class, getClass().getClassLoader());
    reportingApiService = (Binding<ReportingApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.ReportingApiService", RetainedTransactionHistoryFragment.class, getClass().getClassLoader());
    merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", RetainedTransactionHistoryFragment.class, getClass().getClassLoader());
    eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", RetainedTransactionHistoryFragment.class, getClass().getClassLoader());
    networkUtils = (Binding<NetworkUtils>) linker.requestBinding("com.dorrinia.util.NetworkUtils", RetainedTransactionHistoryFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the binding that only injects BaseRetainedFragment's fields, and
    // does not construct a fragment.
    supertype = (Binding<BaseRetainedFragment>) linker.requestBinding("members/com.norvivan.app.fragment.retained.BaseRetainedFragment", RetainedTransactionHistoryFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(transactionSyncService);
    injectMembersBindings.add(transactionApiService);
    injectMembersBindings.add(transactionDBService);
    injectMembersBindings.add(reportingApiService);
    injectMembersBindings.add(merchantDBService);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(networkUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RetainedTransactionHistoryFragment get() {
    // Construction uses the plain constructor, so the fragment is retained before any field has
    // been set.
    RetainedTransactionHistoryFragment result = new RetainedTransactionHistoryFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RetainedTransactionHistoryFragment object) {
    object.transactionSyncService = transactionSyncService.get();
    object.transactionApiService = transactionApiService.get();
    object.transactionDBService = transactionDBService.get();
    object.reportingApiService = reportingApiService.get();
    object.merchantDBService = merchantDBService.get();
    object.eventBus = eventBus.get();
    object.networkUtils = networkUtils.get();
    // The supertype binding runs after this class's own fields are set, so the fields declared in
    // BaseRetainedFragment are filled last.
    supertype.injectMembers(object);
  }

}
