/*
 * Registers the provider methods of TSYSDataModule with a Dagger 1 object graph through plain
 * classes instead of reflection. getBindings adds one ProvidesBinding per provider method, keyed
 * by a fully qualified type name. The linker then drives each binding in turn. attach resolves the
 * bindings the provider needs, getDependencies reports them so the graph can validate them, and
 * get calls the matching module method with the values those bindings supply. Every adapter is
 * built as a singleton and library binding, and all of them share the one module instance handed
 * to getBindings.
 */
package com.norvivan.app.module;

import android.app.Application;

import com.dorrinia.util.NetworkUtils;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.api.service.CustomerApiService;
import com.norvivan.library.legacy.data.api.service.DiscountApiService;
import com.norvivan.library.legacy.data.api.service.OrderApiService;
import com.norvivan.library.legacy.data.api.service.ProductApiService;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.DiscountReasonDBService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.dao.ModifierDBService;
import com.norvivan.library.legacy.data.dao.OrderDBService;
import com.norvivan.library.legacy.data.dao.ProductCategoryDBService;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.TaxCategoryDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.dao.VariationDBService;
import com.norvivan.library.legacy.data.service.CustomerService;
import com.norvivan.library.legacy.data.service.DiscountService;
import com.norvivan.library.legacy.data.service.OrderService;
import com.norvivan.library.legacy.data.service.ProductService;
import com.norvivan.library.legacy.data.service.TransactionSyncService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link TSYSDataModule}.
 */
public final class TSYSDataModule$$ModuleAdapter extends ModuleAdapter<TSYSDataModule> {
  /**
   * Members-injection keys are the class name prefixed with "members/", one for each class in the
   * module's injects list and in the same order. They tell the graph which types this module
   * declares it can inject, so the two lists have to change together.
   */
  private static final String[] INJECTS = { "members/com.norvivan.app.activity.common.TSYSActivity", "members/com.norvivan.app.fragment.transaction.EnterPaymentFragment", "members/com.norvivan.app.fragment.transaction.ProcessPaymentFragment", "members/com.norvivan.app.fragment.settings.HelpScreenFragment", "members/com.norvivan.app.fragment.transaction.ManualCardEntryFragment", "members/com.norvivan.app.fragment.activation.SecurityQuestionFragment", "members/com.norvivan.app.fragment.activation.UpdatePasswordFragment", "members/com.norvivan.app.fragment.login.ForgotPasswordEmailFragment", "members/com.norvivan.app.fragment.activation.MerchantInfoFragment", "members/com.norvivan.app.fragment.product.SelectTaxCategoriesFragment", "members/com.norvivan.app.fragment.util.MultiPaneFragment", "members/com.norvivan.app.fragment.activation.SecurityQuestionsFragment", "members/com.norvivan.app.fragment.activation.UserInfoDialogFragment", "members/com.norvivan.app.fragment.activation.PasswordDialogFragment", "members/com.norvivan.app.fragment.activation.UpdatePasswordFragment", "members/com.norvivan.app.fragment.settings.SettingsFragment", "members/com.norvivan.app.fragment.account.AccountSummaryFragment", "members/com.norvivan.app.activity.common.BaseDrawerActivity", "members/com.norvivan.app.fragment.transaction.ReturnCardFragment", "members/com.norvivan.app.fragment.login.MasterPinFragment", "members/com.norvivan.app.fragment.util.SplashFragment", "members/com.norvivan.app.activity.LoginActivity", "members/com.norvivan.app.fragment.tablet.reporting.SalesDashboardFragment", "members/com.norvivan.app.activity.ActivateActivity", "members/com.norvivan.app.fragment.settings.TaxCategoriesFragment", "members/com.norvivan.app.fragment.login.LoginFragment", "members/com.norvivan.app.dialog.EnterEmailDialog", "members/com.norvivan.app.fragment.transaction.EnterPaymentFragment", "members/com.norvivan.app.adapter.TaxCategoryCursorAdapter", "members/com.norvivan.app.fragment.settings.PrivacyPolicyFragment" };
  /**
   * An empty array means the module requests no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * No modules are included. Keys this module asks for but does not contribute, such as
   * Application and the api services, must therefore be bound by another module in the same graph.
   */
  private static final Class<?>[] INCLUDES = { };

  public TSYSDataModule$$ModuleAdapter() {
    // The arguments follow ModuleAdapter's order: injectable types, static injections, overrides
    // false, includes, complete false and library true. These mirror the @Module annotation.
    // complete false is what lets the requests for Application and the api services stay
    // unresolved at module level.
    super(TSYSDataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public TSYSDataModule newModule() {
    // The graph calls this when it is built from the module class rather than from an instance, so
    // TSYSDataModule needs a no-argument constructor.
    return new TSYSDataModule();
  }

  /**
   * Contributes a binding for every provider method, and each adapter keeps the same module
   * reference. The order of these calls does not set construction order, because the linker builds
   * dependencies on demand inside get.
   */
  @Override
  public void getBindings(BindingsGroup map, TSYSDataModule module) {
    // Each key string must equal the key that injection points and other adapters request. For
    // example, ProductServiceProvidesAdapter asks for
    // "com.norvivan.library.legacy.data.dao.DiscountDBService" and is linked to the
    // DiscountDBService binding contributed below.
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.service.TransactionSyncService", new TransactionSyncServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.service.ProductService", new ProductServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.dao.TransactionDBService", new TransactionDBServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.dao.SecurityDBService", new SecurityDBServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", new MerchantDBServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.dao.ProductDBService", new ProductDBServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.dao.CustomerDBService", new CustomerDBServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.dao.ModifierDBService", new ModifierDBServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.dao.TaxCategoryDBService", new TaxCategoryDBServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.dao.ProductCategoryDBService", new ProductCategoryDBServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.dao.DiscountDBService", new DiscountDBServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.dao.DiscountReasonDBService", new DiscountReasonDBServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.dao.VariationDBService", new VariationDBServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.service.DiscountService", new DiscountServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.service.CustomerService", new CustomerServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.service.OrderService", new OrderServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.norvivan.library.legacy.data.dao.OrderDBService", new OrderDBServiceProvidesAdapter(module));
    // The key is the TSYSPreferences type even though the adapter and method are named
    // preferences, because the binding is found by type, not by method name.
    map.contributeProvidesBinding("com.norvivan.app.util.TSYSPreferences", new PreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorrinia.util.NetworkUtils", new NetworkUtilsProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#networkUtils(Application)
   */
public static final class NetworkUtilsProvidesAdapter extends ProvidesBinding<NetworkUtils> implements Provider<NetworkUtils> {
    /**
     * The module instance on which get invokes networkUtils.
     */
    private final TSYSDataModule module;
    /**
     * Stays null until attach runs, so get depends on the linker having attached this binding
     * first.
     */
    private Binding<Application> app;

    public NetworkUtilsProvidesAdapter(TSYSDataModule module) {
      // The arguments are the provided key, the singleton flag set to true to match @Singleton,
      // and the module class and method name that identify this provider in graph diagnostics.
      // With the singleton flag, the graph keeps the first NetworkUtils it gets rather than
      // building a new one for each injection point.
      super("com.dorrinia.util.NetworkUtils", true, "com.norvivan.app.module.TSYSDataModule", "networkUtils");
      this.module = module;
      // Marks the binding as library, so the graph does not report it as unused when no injected
      // class asks for NetworkUtils.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Asks the linker for the Application binding, passing TSYSDataModule as the requester and
      // this adapter's class loader. The returned binding may still be linking, so its value is
      // read only later in get.
      app = (Binding<Application>)linker.requestBinding("android.app.Application", TSYSDataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the Application binding lets graph validation confirm that Application is bound
      // and follow it when checking for dependency cycles.
      getBindings.add(app);
    }

    @Override
    public NetworkUtils get() {
      // app.get() yields the Application. The module method passes that Application's application
      // context into NetworkUtils.
      return module.networkUtils(app.get());
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#preferences(Application)
   */
public static final class PreferencesProvidesAdapter extends ProvidesBinding<TSYSPreferences> implements Provider<TSYSPreferences> {
    private final TSYSDataModule module;
    /**
     * Filled by attach. The module's preferences method declares Application as a parameter, so
     * building TSYSPreferences requires an Application binding in the graph as well.
     */
    private Binding<Application> app;

    public PreferencesProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.app.util.TSYSPreferences", true, "com.norvivan.app.module.TSYSDataModule", "preferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Uses the same key as the NetworkUtils adapter, so both providers resolve to the same
      // Application binding.
      app = (Binding<Application>)linker.requestBinding("android.app.Application", TSYSDataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public TSYSPreferences get() {
      // Reads the Application from the linked binding, then hands it to the module method.
      return module.preferences(app.get());
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#orderDBService()
   */
public static final class OrderDBServiceProvidesAdapter extends ProvidesBinding<OrderDBService> implements Provider<OrderDBService> {
    /**
     * The module instance whose orderDBService method builds the value.
     */
    private final TSYSDataModule module;

    public OrderDBServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.dao.OrderDBService", true, "com.norvivan.app.module.TSYSDataModule", "orderDBService");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The method takes no parameters, so this adapter keeps the base class's attach and
     * getDependencies, and the linker has nothing to resolve for it.
     */
    @Override
    public OrderDBService get() {
      return module.orderDBService();
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#orderService(OrderApiService, OrderDBService)
   */
public static final class OrderServiceProvidesAdapter extends ProvidesBinding<OrderService> implements Provider<OrderService> {
    private final TSYSDataModule module;
    /**
     * Bound under the OrderApiService key, which this module does not contribute, so the linker
     * has to find it elsewhere in the graph.
     */
    private Binding<OrderApiService> orderApiService;
    /**
     * Resolves to the OrderDBService binding this adapter contributes above. OrderService
     * therefore receives the same singleton instance as every other class that injects
     * OrderDBService.
     */
    private Binding<OrderDBService> orderDBService;

    public OrderServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.service.OrderService", true, "com.norvivan.app.module.TSYSDataModule", "orderService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      orderApiService = (Binding<OrderApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.OrderApiService", TSYSDataModule.class, getClass().getClassLoader());
      // Both bindings must be requested here. A binding left unrequested stays null, and the
      // matching get call below would then throw a NullPointerException.
      orderDBService = (Binding<OrderDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.OrderDBService", TSYSDataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(orderApiService);
      getBindings.add(orderDBService);
    }

    @Override
    public OrderService get() {
      // Builds the arguments in the module method's parameter order: api service first, DB service
      // second.
      return module.orderService(orderApiService.get(), orderDBService.get());
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#customerService(CustomerApiService, CustomerDBService)
   */
public static final class CustomerServiceProvidesAdapter extends ProvidesBinding<CustomerService> implements Provider<CustomerService> {
    private final TSYSDataModule module;
    /**
     * Linked under the CustomerApiService key, which comes from outside this module.
     */
    private Binding<CustomerApiService> customerApiService;
    private Binding<CustomerDBService> customerDBService;

    public CustomerServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.service.CustomerService", true, "com.norvivan.app.module.TSYSDataModule", "customerService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      customerApiService = (Binding<CustomerApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.CustomerApiService", TSYSDataModule.class, getClass().getClassLoader());
      // CustomerDBService resolves to the no-argument provider below, so the DB service is shared
      // with any other CustomerDBService injection point.
      customerDBService = (Binding<CustomerDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.CustomerDBService", TSYSDataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(customerApiService);
      getBindings.add(customerDBService);
    }

    @Override
    public CustomerService get() {
      // Built once per graph because of the singleton flag, from the api and DB customer services
      // in that order.
      return module.customerService(customerApiService.get(), customerDBService.get());
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#discountService(DiscountApiService, DiscountDBService, DiscountReasonDBService)
   */
public static final class DiscountServiceProvidesAdapter extends ProvidesBinding<DiscountService> implements Provider<DiscountService> {
    private final TSYSDataModule module;
    /**
     * Holds the DiscountApiService binding. ProductServiceProvidesAdapter requests the same key,
     * so both services see whatever instance the graph binds to it.
     */
    private Binding<DiscountApiService> apiService;
    /**
     * Resolves to the same DiscountDBService singleton that ProductCategoryDBService,
     * ProductDBService and ProductService receive.
     */
    private Binding<DiscountDBService> discountDbService;
    /**
     * DiscountReasonDBService is requested only by this adapter among those shown here.
     */
    private Binding<DiscountReasonDBService> reasonDbService;

    public DiscountServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.service.DiscountService", true, "com.norvivan.app.module.TSYSDataModule", "discountService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      apiService = (Binding<DiscountApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.DiscountApiService", TSYSDataModule.class, getClass().getClassLoader());
      discountDbService = (Binding<DiscountDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.DiscountDBService", TSYSDataModule.class, getClass().getClassLoader());
      // Three requests, one per parameter of the module method. Adding a parameter to
      // discountService means adding a field, a request here and an entry in getDependencies.
      reasonDbService = (Binding<DiscountReasonDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.DiscountReasonDBService", TSYSDataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(apiService);
      getBindings.add(discountDbService);
      getBindings.add(reasonDbService);
    }

    @Override
    public DiscountService get() {
      // The three values are of distinct types, so a call that passed them in the wrong order
      // would not compile.
      return module.discountService(apiService.get(), discountDbService.get(), reasonDbService.get());
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#variationDBService()
   */
public static final class VariationDBServiceProvidesAdapter extends ProvidesBinding<VariationDBService> implements Provider<VariationDBService> {
    /**
     * The module instance whose variationDBService method builds the value.
     */
    private final TSYSDataModule module;

    public VariationDBServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.dao.VariationDBService", true, "com.norvivan.app.module.TSYSDataModule", "variationDBService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public VariationDBService get() {
      // The result is shared through the singleton flag by ProductDBService and ProductService,
      // which both request this key.
      return module.variationDBService();
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#discountReasonDBService()
   */
public static final class DiscountReasonDBServiceProvidesAdapter extends ProvidesBinding<DiscountReasonDBService> implements Provider<DiscountReasonDBService> {
    private final TSYSDataModule module;

    public DiscountReasonDBServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.dao.DiscountReasonDBService", true, "com.norvivan.app.module.TSYSDataModule", "discountReasonDBService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DiscountReasonDBService get() {
      // Has no dependencies. Only DiscountServiceProvidesAdapter requests this key among the
      // adapters here.
      return module.discountReasonDBService();
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#discountDBService()
   */
public static final class DiscountDBServiceProvidesAdapter extends ProvidesBinding<DiscountDBService> implements Provider<DiscountDBService> {
    private final TSYSDataModule module;

    public DiscountDBServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.dao.DiscountDBService", true, "com.norvivan.app.module.TSYSDataModule", "discountDBService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DiscountDBService get() {
      // Many providers depend on this one, for example ProductCategoryDBService, ProductDBService,
      // ProductService and DiscountService. Because the binding is a singleton, all of them
      // receive the first instance created.
      return module.discountDBService();
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#productCategoryDBService(DiscountDBService)
   */
public static final class ProductCategoryDBServiceProvidesAdapter extends ProvidesBinding<ProductCategoryDBService> implements Provider<ProductCategoryDBService> {
    private final TSYSDataModule module;
    /**
     * This binding gives DB services a dependency on another DB service. The graph has to build
     * DiscountDBService before ProductCategoryDBService can be created.
     */
    private Binding<DiscountDBService> discountDbService;

    public ProductCategoryDBServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.dao.ProductCategoryDBService", true, "com.norvivan.app.module.TSYSDataModule", "productCategoryDBService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      discountDbService = (Binding<DiscountDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.DiscountDBService", TSYSDataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(discountDbService);
    }

    @Override
    public ProductCategoryDBService get() {
      // Worked path: the first request for ProductCategoryDBService calls discountDbService.get(),
      // which runs discountDBService() once and caches the result. productCategoryDBService is
      // then called with that instance, and later requests reuse both singletons.
      return module.productCategoryDBService(discountDbService.get());
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#taxCategoryDBService()
   */
public static final class TaxCategoryDBServiceProvidesAdapter extends ProvidesBinding<TaxCategoryDBService> implements Provider<TaxCategoryDBService> {
    private final TSYSDataModule module;

    public TaxCategoryDBServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.dao.TaxCategoryDBService", true, "com.norvivan.app.module.TSYSDataModule", "taxCategoryDBService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public TaxCategoryDBService get() {
      // Has no dependencies. Its singleton is shared by ProductDBService and ProductService.
      return module.taxCategoryDBService();
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#modifierDBService()
   */
public static final class ModifierDBServiceProvidesAdapter extends ProvidesBinding<ModifierDBService> implements Provider<ModifierDBService> {
    private final TSYSDataModule module;

    public ModifierDBServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.dao.ModifierDBService", true, "com.norvivan.app.module.TSYSDataModule", "modifierDBService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ModifierDBService get() {
      // The ModifierDBService singleton created here is requested by both ProductDBService and
      // ProductService.
      return module.modifierDBService();
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#customerDBService()
   */
public static final class CustomerDBServiceProvidesAdapter extends ProvidesBinding<CustomerDBService> implements Provider<CustomerDBService> {
    private final TSYSDataModule module;

    public CustomerDBServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.dao.CustomerDBService", true, "com.norvivan.app.module.TSYSDataModule", "customerDBService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public CustomerDBService get() {
      // A no-argument provider. CustomerServiceProvidesAdapter links to this binding for its DB
      // dependency.
      return module.customerDBService();
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#productDBService(ProductCategoryDBService, TaxCategoryDBService, DiscountDBService, ModifierDBService, VariationDBService)
   */
public static final class ProductDBServiceProvidesAdapter extends ProvidesBinding<ProductDBService> implements Provider<ProductDBService> {
    private final TSYSDataModule module;
    /**
     * Linking this binding pulls in DiscountDBService indirectly, because ProductCategoryDBService
     * depends on it.
     */
    private Binding<ProductCategoryDBService> productCategoryDBService;
    private Binding<TaxCategoryDBService> taxCategoryDBService;
    private Binding<DiscountDBService> discountDBService;
    private Binding<ModifierDBService> modifierDBService;
    /**
     * The five fields match the five parameters of the module method, in the same order.
     */
    private Binding<VariationDBService> variationDBService;

    public ProductDBServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.dao.ProductDBService", true, "com.norvivan.app.module.TSYSDataModule", "productDBService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      productCategoryDBService = (Binding<ProductCategoryDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.ProductCategoryDBService", TSYSDataModule.class, getClass().getClassLoader());
      taxCategoryDBService = (Binding<TaxCategoryDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.TaxCategoryDBService", TSYSDataModule.class, getClass().getClassLoader());
      discountDBService = (Binding<DiscountDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.DiscountDBService", TSYSDataModule.class, getClass().getClassLoader());
      modifierDBService = (Binding<ModifierDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.ModifierDBService", TSYSDataModule.class, getClass().getClassLoader());
      // The five requests follow the module method's parameter order. If any key is not bound in
      // the graph, linking fails before get can run.
      variationDBService = (Binding<VariationDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.VariationDBService", TSYSDataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(productCategoryDBService);
      getBindings.add(taxCategoryDBService);
      getBindings.add(discountDBService);
      getBindings.add(modifierDBService);
      // Lists all five dependencies, so validation checks each one, including those that reach
      // further into DiscountDBService.
      getBindings.add(variationDBService);
    }

    @Override
    public ProductDBService get() {
      // Passes every linked value, in parameter order, to productDBService.
      return module.productDBService(productCategoryDBService.get(), taxCategoryDBService.get(), discountDBService.get(), modifierDBService.get(), variationDBService.get());
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#merchantDBService()
   */
public static final class MerchantDBServiceProvidesAdapter extends ProvidesBinding<MerchantDBService> implements Provider<MerchantDBService> {
    private final TSYSDataModule module;

    public MerchantDBServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.dao.MerchantDBService", true, "com.norvivan.app.module.TSYSDataModule", "merchantDBService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public MerchantDBService get() {
      // Has no dependencies. TransactionDBServiceProvidesAdapter requests this binding.
      return module.merchantDBService();
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#securityDBService()
   */
public static final class SecurityDBServiceProvidesAdapter extends ProvidesBinding<SecurityDBService> implements Provider<SecurityDBService> {
    private final TSYSDataModule module;

    public SecurityDBServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.dao.SecurityDBService", true, "com.norvivan.app.module.TSYSDataModule", "securityDBService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SecurityDBService get() {
      // Has no dependencies, and no other adapter here requests SecurityDBService.
      return module.securityDBService();
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#transactionDBService(ReportingApiService, MerchantDBService)
   */
public static final class TransactionDBServiceProvidesAdapter extends ProvidesBinding<TransactionDBService> implements Provider<TransactionDBService> {
    private final TSYSDataModule module;
    /**
     * Linked under the ReportingApiService key. TransactionSyncServiceProvidesAdapter requests the
     * same key.
     */
    private Binding<ReportingApiService> reportingApiService;
    /**
     * Resolves to the MerchantDBService singleton provided above.
     */
    private Binding<MerchantDBService> merchantDBService;

    public TransactionDBServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.dao.TransactionDBService", true, "com.norvivan.app.module.TSYSDataModule", "transactionDBService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      reportingApiService = (Binding<ReportingApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.ReportingApiService", TSYSDataModule.class, getClass().getClassLoader());
      // This binding is itself a dependency of TransactionSyncService. Resolving that service
      // therefore goes through three levels: TransactionSyncService, then TransactionDBService,
      // then MerchantDBService.
      merchantDBService = (Binding<MerchantDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", TSYSDataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(reportingApiService);
      getBindings.add(merchantDBService);
    }

    @Override
    public TransactionDBService get() {
      // Builds TransactionDBService from the reporting api service and the merchant DB service, in
      // that order.
      return module.transactionDBService(reportingApiService.get(), merchantDBService.get());
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#productService(ProductApiService, TaxCategoryDBService, ProductCategoryDBService, DiscountDBService, DiscountApiService, ModifierDBService, VariationDBService)
   */
public static final class ProductServiceProvidesAdapter extends ProvidesBinding<ProductService> implements Provider<ProductService> {
    private final TSYSDataModule module;
    /**
     * This adapter has the most dependencies in the module: seven, mixing two api services with
     * five DB services.
     */
    private Binding<ProductApiService> productApiService;
    private Binding<TaxCategoryDBService> taxCategoryDBService;
    private Binding<ProductCategoryDBService> productCategoryDBService;
    private Binding<DiscountDBService> discountDBService;
    private Binding<DiscountApiService> discountApiService;
    private Binding<ModifierDBService> modifierDBService;
    /**
     * The field order follows the module method's parameters. The DB fields are not in the order
     * ProductDBServiceProvidesAdapter uses for the same types.
     */
    private Binding<VariationDBService> variationDBService;

    public ProductServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.service.ProductService", true, "com.norvivan.app.module.TSYSDataModule", "productService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      productApiService = (Binding<ProductApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.ProductApiService", TSYSDataModule.class, getClass().getClassLoader());
      taxCategoryDBService = (Binding<TaxCategoryDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.TaxCategoryDBService", TSYSDataModule.class, getClass().getClassLoader());
      productCategoryDBService = (Binding<ProductCategoryDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.ProductCategoryDBService", TSYSDataModule.class, getClass().getClassLoader());
      discountDBService = (Binding<DiscountDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.DiscountDBService", TSYSDataModule.class, getClass().getClassLoader());
      discountApiService = (Binding<DiscountApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.DiscountApiService", TSYSDataModule.class, getClass().getClassLoader());
      modifierDBService = (Binding<ModifierDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.ModifierDBService", TSYSDataModule.class, getClass().getClassLoader());
      // Seven requests. DiscountDBService arrives both directly and through
      // ProductCategoryDBService, and the singleton flag makes both paths yield the same instance.
      variationDBService = (Binding<VariationDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.VariationDBService", TSYSDataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(productApiService);
      getBindings.add(taxCategoryDBService);
      getBindings.add(productCategoryDBService);
      getBindings.add(discountDBService);
      getBindings.add(discountApiService);
      getBindings.add(modifierDBService);
      // Lists all seven linked bindings so graph validation covers every constructor argument.
      getBindings.add(variationDBService);
    }

    @Override
    public ProductService get() {
      // Each argument must follow the parameter order of productService: api, tax category,
      // product category, discount DB, discount api, modifier, variation.
      return module.productService(productApiService.get(), taxCategoryDBService.get(), productCategoryDBService.get(), discountDBService.get(), discountApiService.get(), modifierDBService.get(), variationDBService.get());
    }
  }


  /**
   * A {@code @Provides}-annotated method.
   *
   * @see TSYSDataModule#transactionSyncService(ReportingApiService, TransactionDBService)
   */
public static final class TransactionSyncServiceProvidesAdapter extends ProvidesBinding<TransactionSyncService> implements Provider<TransactionSyncService> {
    private final TSYSDataModule module;
    /**
     * Linked to the same ReportingApiService key that TransactionDBServiceProvidesAdapter uses.
     */
    private Binding<ReportingApiService> reportingApiService;
    /**
     * Resolves to the TransactionDBService binding, which in turn depends on MerchantDBService and
     * ReportingApiService.
     */
    private Binding<TransactionDBService> transactionDBService;

    public TransactionSyncServiceProvidesAdapter(TSYSDataModule module) {
      super("com.norvivan.library.legacy.data.service.TransactionSyncService", true, "com.norvivan.app.module.TSYSDataModule", "transactionSyncService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      reportingApiService = (Binding<ReportingApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.ReportingApiService", TSYSDataModule.class, getClass().getClassLoader());
      transactionDBService = (Binding<TransactionDBService>)linker.requestBinding("com.norvivan.library.legacy.data.dao.TransactionDBService", TSYSDataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(reportingApiService);
      getBindings.add(transactionDBService);
    }

    @Override
    public TransactionSyncService get() {
      // Calling transactionDBService.get() first may build the whole TransactionDBService chain.
      // After that, the cached singletons are reused.
      return module.transactionSyncService(reportingApiService.get(), transactionDBService.get());
    }
  }
}
