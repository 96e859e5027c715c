/*
 * Builds and injects a ProductDetailsDialogFragment through Dagger's runtime linker. attach asks
 * the linker for a binding for each injected dependency, plus a members binding for
 * BaseDialogFragment. getDependencies reports those bindings so the graph can check them.
 * injectMembers copies each binding's value into the fragment's package-private fields, then
 * passes the object to the base-class binding. attach must run before get or injectMembers,
 * because every binding field is null until it does.
 */
package com.norvivan.app.fragment.product;

import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.ProductCategoryDBService;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.TaxCategoryDBService;
import com.norvivan.library.legacy.data.dao.VariationDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ProductDetailsDialogFragment>} implementation which satisfies
 * Dagger's infrastructure requirements.
 */
public final class ProductDetailsDialogFragment$$InjectAdapter extends Binding<ProductDetailsDialogFragment> implements Provider<ProductDetailsDialogFragment>, MembersInjector<ProductDetailsDialogFragment> {
  private Binding<ProductDBService> productDBService;
  private Binding<ProductCategoryDBService> productCategoryDBService;
  private Binding<TaxCategoryDBService> taxCategoryDBService;
  private Binding<VariationDBService> variationDBService;
  private Binding<DiscountDBService> discountDBService;
  private Binding<MainThreadBus> eventBus;
  private Binding<SecurityDBService> securityDBService;
  /**
   * Members-only binding for the base class, so fields that BaseDialogFragment itself injects are
   * filled as well.
   */
  private Binding<BaseDialogFragment> supertype;

  public ProductDetailsDialogFragment$$InjectAdapter() {
    // The plain key lets the graph provide a whole fragment, and the members/ key lets it inject
    // an instance that already exists; false marks the binding as not a singleton, so each get
    // returns a new fragment.
    super("com.norvivan.app.fragment.product.ProductDetailsDialogFragment", "members/com.norvivan.app.fragment.product.ProductDetailsDialogFragment", false, ProductDetailsDialogFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request passes the fragment class as the object that needs the binding, and this
    // adapter's class loader to load the dependency.
    productDBService = (Binding<ProductDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.ProductDBService", ProductDetailsDialogFragment.class, getClass().getClassLoader());
    productCategoryDBService = (Binding<ProductCategoryDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.ProductCategoryDBService", ProductDetailsDialogFragment.class, getClass().getClassLoader());
    taxCategoryDBService = (Binding<TaxCategoryDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.TaxCategoryDBService", ProductDetailsDialogFragment.class, getClass().getClassLoader());
    variationDBService = (Binding<VariationDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.VariationDBService", ProductDetailsDialogFragment.class, getClass().getClassLoader());
    discountDBService = (Binding<DiscountDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.DiscountDBService", ProductDetailsDialogFragment.class, getClass().getClassLoader());
    eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", ProductDetailsDialogFragment.class, getClass().getClassLoader());
    securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", ProductDetailsDialogFragment.class, getClass().getClassLoader());
    // The two extra flags let the base class be linked as a members binding even if it declares no
    // injected fields of its own.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.norvivan.app.fragment.util.BaseDialogFragment", ProductDetailsDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings and none into getBindings, because the
    // fragment is built with its no-argument constructor and all dependencies arrive through
    // fields.
    injectMembersBindings.add(productDBService);
    injectMembersBindings.add(productCategoryDBService);
    injectMembersBindings.add(taxCategoryDBService);
    injectMembersBindings.add(variationDBService);
    injectMembersBindings.add(discountDBService);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(securityDBService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProductDetailsDialogFragment get() {
    // A fresh fragment on every call, filled by the same path used for instances the framework
    // creates.
    ProductDetailsDialogFragment result = new ProductDetailsDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProductDetailsDialogFragment object) {
    // Own fields are filled first and the base class last; each get() resolves through the binding
    // obtained in attach.
    object.productDBService = productDBService.get();
    object.productCategoryDBService = productCategoryDBService.get();
    object.taxCategoryDBService = taxCategoryDBService.get();
    object.variationDBService = variationDBService.get();
    object.discountDBService = discountDBService.get();
    object.eventBus = eventBus.get();
    object.securityDBService = securityDBService.get();
    supertype.injectMembers(object);
  }

}
