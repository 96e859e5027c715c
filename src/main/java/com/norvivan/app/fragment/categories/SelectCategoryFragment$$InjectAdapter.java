package com.norvivan.app.fragment.categories;

import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.ProductCategoryDBService;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.VariationDBService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.norvivan.app.fragment.categories.SelectCategoryFragment}'s members.
 *
 */
public final class SelectCategoryFragment$$InjectAdapter extends Binding<SelectCategoryFragment> implements Provider<SelectCategoryFragment>, MembersInjector<SelectCategoryFragment> {
  /**
   * Bindings for the five injected fields of SelectCategoryFragment plus one for TSYSFragment's
   * members.
   */
  private Binding<ProductCategoryDBService> productCategoryDBService;
  private Binding<MainThreadBus> eventBus;
  private Binding<ProductDBService> productDBService;
  private Binding<SecurityDBService> securityDBService;
  private Binding<VariationDBService> variationDBService;
  private Binding<TSYSFragment> supertype;

  public SelectCategoryFragment$$InjectAdapter() {
    // The false means not a singleton, so each get() builds a new fragment.
    super("com.norvivan.app.fragment.categories.SelectCategoryFragment", "members/com.norvivan.app.fragment.categories.SelectCategoryFragment", false, SelectCategoryFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified class name and must match the field's type exactly, or linking
    // fails.
    productCategoryDBService = (Binding<ProductCategoryDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.ProductCategoryDBService", SelectCategoryFragment.class, getClass().getClassLoader());
    eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", SelectCategoryFragment.class, getClass().getClassLoader());
    productDBService = (Binding<ProductDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.ProductDBService", SelectCategoryFragment.class, getClass().getClassLoader());
    securityDBService = (Binding<SecurityDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", SelectCategoryFragment.class, getClass().getClassLoader());
    variationDBService = (Binding<VariationDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.VariationDBService", SelectCategoryFragment.class, getClass().getClassLoader());
    // Requested with the members key so TSYSFragment's own injected fields are filled too.
    supertype = (Binding<TSYSFragment>) linker.requestBinding("members/com.norvivan.app.fragment.util.TSYSFragment", SelectCategoryFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for injected members. This
   * includes injected constructor parameters (for use by {@link #get}),
   * as well as any members that need to be injected via {@link
   * #injectMembers}.
   *
   * @param getBindings    a non-null set to which get dependencies are added to be linked.
   * @param injectMembersBindings a non-null set to which injectMembers dependencies are added to be linked.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes to the members set, because there are no constructor parameters to
    // inject.
    injectMembersBindings.add(productCategoryDBService);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(productDBService);
    injectMembersBindings.add(securityDBService);
    injectMembersBindings.add(variationDBService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SelectCategoryFragment get() {
    // The fragment needs a no-argument constructor for this.
    SelectCategoryFragment result = new SelectCategoryFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SelectCategoryFragment object) {
    object.productCategoryDBService = productCategoryDBService.get();
    object.eventBus = eventBus.get();
    object.productDBService = productDBService.get();
    object.securityDBService = securityDBService.get();
    object.variationDBService = variationDBService.get();
    // The fragment's own fields are set first, then the superclass's.
    supertype.injectMembers(object);
  }

}
