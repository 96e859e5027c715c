package com.norvivan.app.fragment.tablet.reporting;

import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding for SalesDashboardFragment: links its injected dependencies, provides new instances
 * and populates the @Inject-annotated fields of existing ones.
 */
@SuppressWarnings({"unchecked","cast"})
public final class SalesDashboardFragment$$InjectAdapter extends Binding<SalesDashboardFragment> implements Provider<SalesDashboardFragment>, MembersInjector<SalesDashboardFragment> {
  // Filled in attach() and read in injectMembers().
  private Binding<ReportingApiService> reportingApiService;
  private Binding<TSYSFragment> supertype;

  public SalesDashboardFragment$$InjectAdapter() {
    // Registered under the type key and the members/ key, and not as a singleton, so each get()
    // builds a new fragment.
    super("com.norvivan.app.fragment.tablet.reporting.SalesDashboardFragment", "members/com.norvivan.app.fragment.tablet.reporting.SalesDashboardFragment", false, SalesDashboardFragment.class);
  }

  /**
   * Used internally link bindings/providers together at run time
   * according to their dependencies.  This method is only
   * called by the injector/component and should not be used in user code.
   */
  @Override
  public void attach(Linker linker) {
    reportingApiService = (Binding<ReportingApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.ReportingApiService", SalesDashboardFragment.class, getClass().getClassLoader());
    // The superclass binding is requested as members-only and may lack injections of its own
    // without failing.
    supertype = (Binding<TSYSFragment>) linker.requestBinding("members/com.norvivan.app.fragment.util.TSYSFragment", SalesDashboardFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   * This method is only called by the injector/component and should not be used in user code.
   *
   * @param getBindings Set of complete Bindings used to fulfill this adapter.
   * @param injectMembersBindings Set of injectMembers only Bindings used to fulfill this adapter.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field dependencies, since there is no injectable constructor. The complete-bindings
    // set is left untouched.
    injectMembersBindings.add(reportingApiService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a provided instance.
   * This method is only called by the injector/component and should not be used in user code.
   */
  @Override
  public SalesDashboardFragment get() {
    // Built with the no-arg constructor, then the fields are filled.
    SalesDashboardFragment result = new SalesDashboardFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance
   * This method is only called by the injector/component and should not be used in user code.
   */
  @Override
  public void injectMembers(SalesDashboardFragment object) {
    // This class's field is set first, then the superclass's injected fields.
    object.reportingApiService = reportingApiService.get();
    supertype.injectMembers(object);
  }
}
