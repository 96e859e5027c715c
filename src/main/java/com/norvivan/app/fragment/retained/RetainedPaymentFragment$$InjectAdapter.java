/*
 * Dagger binding that builds RetainedPaymentFragment and fills its injected fields. attach asks
 * the Linker for one binding per injected field, plus a members-only binding for
 * BaseRetainedFragment, and getDependencies reports all of them as member-injection dependencies.
 * get creates the fragment with its no-argument constructor and then calls injectMembers, which
 * assigns each field from its binding and then runs the superclass injection. attach must run
 * before getDependencies, get or injectMembers, because until then every binding field is null.
 */
package com.norvivan.app.fragment.retained;

import com.dorrinia.util.NetworkUtils;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.api.service.GiftCardApiService;
import com.norvivan.library.legacy.data.api.service.SecurityApiService;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.dao.OrderDBService;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.service.OrderService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class representing dagger type bindings for objects of type RetainedPaymentFragment
 */
public final class RetainedPaymentFragment$$InjectAdapter extends Binding<RetainedPaymentFragment> implements Provider<RetainedPaymentFragment>, MembersInjector<RetainedPaymentFragment>
{
  private Binding<TransactionDBService> transactionDBService;
  private Binding<MerchantDBService> merchantDBService;
  private Binding<TSYSPreferences> preferences;
  private Binding<GiftCardApiService> giftCardApiService;
  private Binding<OrderService> orderService;
  private Binding<OrderDBService> orderDBService;
  private Binding<ProductDBService> productDBService;
  private Binding<DiscountDBService> discountDBService;
  private Binding<TransactionApiService> transactionApiService;
  private Binding<SecurityApiService> securityApiService;
  private Binding<NetworkUtils> networkUtils;
  /**
   * Members-only binding for the superclass, so fields that BaseRetainedFragment declares are
   * injected too; it is used only through injectMembers and never builds an object.
   */
  private Binding<BaseRetainedFragment> supertype;

  /**
   * Creates a {@link com.norvivan.app.fragment.retained.RetainedPaymentFragment}
   * type binding
   */
  public RetainedPaymentFragment$$InjectAdapter()
  {
    // The first key names the provider binding and the second the members-injection key. The false
    // argument marks the binding as not a singleton, so each get call returns a new fragment.
    super("com.norvivan.app.fragment.retained.RetainedPaymentFragment",
      "members/com.norvivan.app.fragment.retained.RetainedPaymentFragment",
      false,
      RetainedPaymentFragment.class);
  }

  /**
   * Link methods with dependencies
   *
   * @param linker The linker object used to link
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker)
  {
    // Each key is the dependency's fully qualified type name, requested on behalf of
    // RetainedPaymentFragment and resolved through this adapter's class loader.
    transactionDBService = (Binding<TransactionDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.TransactionDBService", RetainedPaymentFragment.class, getClass().getClassLoader());
    merchantDBService = (Binding<MerchantDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", RetainedPaymentFragment.class, getClass().getClassLoader());
    preferences = (Binding<TSYSPreferences>)linker.requestBinding("com.norvivan.app.util.TSYSPreferences", RetainedPaymentFragment.class, getClass().getClassLoader());
    giftCardApiService = (Binding<GiftCardApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.GiftCardApiService", RetainedPaymentFragment.class, getClass().getClassLoader());
    orderService = (Binding<OrderService>)linker.requestBinding("com.norvivan.library.legacy.data.service.OrderService", RetainedPaymentFragment.class, getClass().getClassLoader());
    orderDBService = (Binding<OrderDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.OrderDBService", RetainedPaymentFragment.class, getClass().getClassLoader());
    productDBService = (Binding<ProductDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.ProductDBService", RetainedPaymentFragment.class, getClass().getClassLoader());
    discountDBService = (Binding<DiscountDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.DiscountDBService", RetainedPaymentFragment.class, getClass().getClassLoader());
    transactionApiService = (Binding<TransactionApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.TransactionApiService", RetainedPaymentFragment.class, getClass().getClassLoader());
    securityApiService = (Binding<SecurityApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.SecurityApiService", RetainedPaymentFragment.class, getClass().getClassLoader());
    networkUtils = (Binding<NetworkUtils>)linker.requestBinding("com.dorrinia.util.NetworkUtils", RetainedPaymentFragment.class, getClass().getClassLoader());
    // The members/ prefix requests a members injector rather than a provider. The trailing false
    // and true are the mustHaveInjections and library flags, so linking still succeeds when the
    // superclass declares no injected fields.
    supertype = (Binding<BaseRetainedFragment>)linker.requestBinding("members/com.norvivan.app.fragment.retained.BaseRetainedFragment", RetainedPaymentFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Return the requested dependencies.
   *
   * @param getBindings The get method bindings of the dependencies of this object's constructor
   * @param injectMembersBindings The injectMembers method bindings of the dependencies of this object's constructor
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // Every binding goes into injectMembersBindings and none into getBindings, because the
    // fragment's constructor takes no arguments and all dependencies arrive through fields.
    injectMembersBindings.add(transactionDBService);
    injectMembersBindings.add(merchantDBService);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(giftCardApiService);
    injectMembersBindings.add(orderService);
    injectMembersBindings.add(orderDBService);
    injectMembersBindings.add(productDBService);
    injectMembersBindings.add(discountDBService);
    injectMembersBindings.add(transactionApiService);
    injectMembersBindings.add(securityApiService);
    injectMembersBindings.add(networkUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * Create the Dagger compatable instance for {@link RetainedPaymentFragment}.
   */
  @Override
  public RetainedPaymentFragment get()
  {
    // Construction and injection happen together here; code that already holds a fragment can call
    // injectMembers alone.
    RetainedPaymentFragment result = new RetainedPaymentFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Inject any required dependencies into {@code object}.  This injection will be
   * performed on any objects for which dependencies have been requested.
   *
   * @param object The object to inject dependencies into.
   */
  @Override
  public void injectMembers(RetainedPaymentFragment object)
  {
    // Each value comes from its dependency's own binding, so whether instances are shared depends
    // on how that binding is scoped.
    object.transactionDBService = transactionDBService.get();
    object.merchantDBService = merchantDBService.get();
    object.preferences = preferences.get();
    object.giftCardApiService = giftCardApiService.get();
    object.orderService = orderService.get();
    object.orderDBService = orderDBService.get();
    object.productDBService = productDBService.get();
    object.discountDBService = discountDBService.get();
    object.transactionApiService = transactionApiService.get();
    object.securityApiService = securityApiService.get();
    object.networkUtils = networkUtils.get();
    // The superclass fields are filled last, after this class's own fields.
    supertype.injectMembers(object);
  }
}
