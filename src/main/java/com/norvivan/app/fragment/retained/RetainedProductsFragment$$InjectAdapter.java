/*
 * Lets Dagger's runtime graph construct and field-inject RetainedProductsFragment. attach asks the
 * Linker for one binding per injected field, plus a members binding for BaseRetainedFragment.
 * getDependencies reports those same nine bindings for graph checks. get builds the fragment with
 * its no-argument constructor and passes it to injectMembers, which copies each binding's value
 * into the matching package-visible field and then lets the base class inject its own fields.
 * attach has to run before get or injectMembers, because every Binding field stays null until
 * then.
 */
package com.norvivan.app.fragment.retained;

import com.dorrinia.util.NetworkUtils;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.library.legacy.data.api.service.DiscountApiService;
import com.norvivan.library.legacy.data.api.service.ProductApiService;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.ProductCategoryDBService;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.service.ProductService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<RetainedProductsFragment>} implementation which satisfies
 * Dagger's infrastructure requirements for {@code RetainedProductsFragment}.
 */
public final class RetainedProductsFragment$$InjectAdapter extends Binding<RetainedProductsFragment>
    implements Provider<RetainedProductsFragment>, MembersInjector<RetainedProductsFragment> {
  /**
   * Each Binding field holds the Linker's resolution for one injected field of the fragment,
   * looked up in attach by the fully qualified type name.
   */
  private Binding<DiscountApiService> discountApiService;
  private Binding<ProductService> productService;
  private Binding<ProductDBService> productDBService;
  private Binding<ProductApiService> productApiService;
  private Binding<DiscountDBService> discountDBService;
  private Binding<ProductCategoryDBService> productCategoryDBService;
  private Binding<NetworkUtils> networkUtils;
  private Binding<MainThreadBus> eventBus;
  /**
   * Members-only binding for the superclass, used to inject the fields declared on
   * BaseRetainedFragment rather than to provide an instance.
   */
  private Binding<BaseRetainedFragment> supertype;

  public RetainedProductsFragment$$InjectAdapter() {
    // The first key lets the graph provide a RetainedProductsFragment, and the "members/" key lets
    // it inject an existing one. False marks the binding as not a singleton, so each get call
    // builds a new fragment.
    super("com.norvivan.app.fragment.retained.RetainedProductsFragment", "members/com.norvivan.app.fragment.retained.RetainedProductsFragment", false, RetainedProductsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    discountApiService = (Binding<DiscountApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.DiscountApiService", RetainedProductsFragment.class, getClass().getClassLoader());
    productService = (Binding<ProductService>) linker.requestBinding("com.norvivan.library.legacy.data.service.ProductService", RetainedProductsFragment.class, getClass().getClassLoader());
    productDBService = (Binding<ProductDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.ProductDBService", RetainedProductsFragment.class, getClass().getClassLoader());
    productApiService = (Binding<ProductApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.ProductApiService", RetainedProductsFragment.class, getClass().getClassLoader());
    discountDBService = (Binding<DiscountDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.DiscountDBService", RetainedProductsFragment.class, getClass().getClassLoader());
    productCategoryDBService = (Binding<ProductCategoryDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.ProductCategoryDBService", RetainedProductsFragment.class, getClass().getClassLoader());
    networkUtils = (Binding<NetworkUtils>) linker.requestBinding("com.dorrinia.util.NetworkUtils", RetainedProductsFragment.class, getClass().getClassLoader());
    eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", RetainedProductsFragment.class, getClass().getClassLoader());
    // The "members/" key requests the base class's field injector instead of a provider for it.
    supertype = (Binding<BaseRetainedFragment>) linker.requestBinding("members/com.norvivan.app.fragment.retained.BaseRetainedFragment", RetainedProductsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members-injection set and none into getBindings, because the
    // fragment is built with a no-argument constructor and needs nothing at construction.
    injectMembersBindings.add(discountApiService);
    injectMembersBindings.add(productService);
    injectMembersBindings.add(productDBService);
    injectMembersBindings.add(productApiService);
    injectMembersBindings.add(discountDBService);
    injectMembersBindings.add(productCategoryDBService);
    injectMembersBindings.add(networkUtils);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance on every call, fully injected before it is returned.
   */
  @Override public RetainedProductsFragment get() {
    RetainedProductsFragment result = new RetainedProductsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of {@code RetainedProductsFragment}.
   */
  @Override public void injectMembers(RetainedProductsFragment object) {
    // Each field receives the result of get on its binding; the binding's scope decides whether
    // that instance is shared.
    object.discountApiService = discountApiService.get();
    object.productService = productService.get();
    object.productDBService = productDBService.get();
    object.productApiService = productApiService.get();
    object.discountDBService = discountDBService.get();
    object.productCategoryDBService = productCategoryDBService.get();
    object.networkUtils = networkUtils.get();
    object.eventBus = eventBus.get();
    // Base-class fields are injected last, after this class's own fields.
    supertype.injectMembers(object);
  }

}
