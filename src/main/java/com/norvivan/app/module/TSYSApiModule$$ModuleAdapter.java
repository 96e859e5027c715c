/*
 * Registers the nine provider methods of TSYSApiModule with a Dagger 1 object graph, so the graph
 * can build a Retrofit instance, a TransitApiClient made from it, and seven API services.
 * getBindings gives the graph one binding per type, keyed by the type's fully qualified name. Once
 * attached, each binding looks up its own dependencies through the Linker and calls the matching
 * module method from get(). The chain runs from Retrofit to TransitApiClient to every service. Six
 * of the services also need a MerchantDBService, which this module does not provide. A binding
 * must be attached before its get() runs, because its dependency fields stay null until then.
 */
package com.norvivan.app.module;

import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.service.CustomerApiService;
import com.norvivan.library.legacy.data.api.service.DiscountApiService;
import com.norvivan.library.legacy.data.api.service.OrderApiService;
import com.norvivan.library.legacy.data.api.service.ProductApiService;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.api.service.SecurityApiService;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A manifest of {@link TSYSApiModule}.
 * <p>
 * Contributing types to the graph:
 * <ul>
 * <li>{@link Retrofit}</li>
 * <li>{@link TransitApiClient}</li>
 * <li>{@link SecurityApiService}</li>
 * <li>{@link ReportingApiService}</li>
 * <li>{@link TransactionApiService}</li>
 * <li>{@link ProductApiService}</li>
 * <li>{@link CustomerApiService}</li>
 * <li>{@link DiscountApiService}</li>
 * <li>{@link OrderApiService}</li>
 * </ul>
 * Static injections:
 * <ul>
 * </ul>
 */
public final class TSYSApiModule$$ModuleAdapter extends ModuleAdapter<TSYSApiModule> {
  /**
   * Empty, so the module names no entry-point types of its own; its bindings are reached when
   * other parts of the graph request their keys.
   */
  private static final String[] INJECTS = new String[] {

  };
  /**
   * No static fields are injected and no other modules are included, so this module adds only the
   * nine bindings contributed in getBindings.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public TSYSApiModule$$ModuleAdapter() {
    // The last two flags mirror the module annotation. complete is false, so bindings may depend
    // on keys such as MerchantDBService that another module supplies. library is true, so unused
    // bindings are not reported. The false before INCLUDES means these bindings do not override
    // others with the same key.
    super(TSYSApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public TSYSApiModule newModule() {
    // Gives the graph a new module instance through TSYSApiModule's no-argument constructor.
    return new TSYSApiModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, TSYSApiModule module) {
    // Each key string must equal the fully qualified name of the type a consumer requests; a
    // mistyped key compiles but leaves that type unbound. All nine adapters share the one module
    // instance passed in, so every provider method runs on the same object.
    bindings.contributeProvidesBinding("retrofit2.Retrofit", new ProvidesRestAdapterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.norvivan.library.legacy.data.api.client.TransitApiClient", new ProvideWSClientProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.norvivan.library.legacy.data.api.service.SecurityApiService", new SecurityApiServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.norvivan.library.legacy.data.api.service.ReportingApiService", new ReportingAPIServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.norvivan.library.legacy.data.api.service.TransactionApiService", new TransactionApiServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.norvivan.library.legacy.data.api.service.ProductApiService", new ProductApiServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.norvivan.library.legacy.data.api.service.CustomerApiService", new CustomerApiServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.norvivan.library.legacy.data.api.service.DiscountApiService", new DiscountApiServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.norvivan.library.legacy.data.api.service.OrderApiService", new OrderApiServiceProvidesAdapter(module));
  }

  /**
   * A {@code Provides} method implementation to provide {@link Retrofit}.
   */
  public static final class ProvidesRestAdapterProvidesAdapter extends ProvidesBinding<Retrofit>
      implements Provider<Retrofit> {
    private final TSYSApiModule module;

    public ProvidesRestAdapterProvidesAdapter(TSYSApiModule module) {
      // The arguments are the binding key, true for singleton scope to match @Singleton on
      // providesRestAdapter, and the module class and method name that identify where the value
      // comes from.
      super("retrofit2.Retrofit", true, "com.norvivan.app.module.TSYSApiModule", "providesRestAdapter");
      this.module = module;
      // Marks the binding as library, so the graph does not flag it as an error when nothing
      // depends on it.
      setLibrary(true);
    }

    /**
     * No attach or getDependencies override is present because providesRestAdapter takes no
     * arguments; the singleton flag passed to super lets the graph decide how often this get()
     * actually runs.
     */
    @Override
    public Retrofit get() {
      return module.providesRestAdapter();
    }
  }

  /**
   * A {@code Provides} method implementation to provide {@link TransitApiClient}.
   */
  public static final class ProvideWSClientProvidesAdapter extends ProvidesBinding<TransitApiClient>
      implements Provider<TransitApiClient> {
    private final TSYSApiModule module;

    /**
     * Set in attach and null before it, so calling get() on an unattached binding would throw a
     * NullPointerException.
     */
    private Binding<Retrofit> adapter;

    public ProvideWSClientProvidesAdapter(TSYSApiModule module) {
      super("com.norvivan.library.legacy.data.api.client.TransitApiClient", true, "com.norvivan.app.module.TSYSApiModule", "provideWSClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the binding for the Retrofit key. Naming TSYSApiModule as the requester ties an
      // unresolved key to this module, and the class loader is passed for resolving the key's
      // type.
      adapter = (Binding<Retrofit>) linker.requestBinding("retrofit2.Retrofit", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the Retrofit binding exposes this edge to the graph's validation; without it the
      // dependency of TransitApiClient on Retrofit would go unchecked.
      getBindings.add(adapter);
    }

    @Override
    public TransitApiClient get() {
      // Asks the Retrofit binding for its value on each call and passes it to provideWSClient,
      // which turns it into the client.
      return module.provideWSClient(adapter.get());
    }
  }

  /**
   * A {@code Provides} method implementation to provide {@link SecurityApiService}.
   */
  public static final class SecurityApiServiceProvidesAdapter extends ProvidesBinding<SecurityApiService>
      implements Provider<SecurityApiService> {
    private final TSYSApiModule module;

    /**
     * Resolved by key, so it points at whatever binding the graph holds for TransitApiClient,
     * which here is ProvideWSClientProvidesAdapter.
     */
    private Binding<TransitApiClient> client;

    public SecurityApiServiceProvidesAdapter(TSYSApiModule module) {
      super("com.norvivan.library.legacy.data.api.service.SecurityApiService", true, "com.norvivan.app.module.TSYSApiModule", "securityApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      client = (Binding<TransitApiClient>) linker.requestBinding("com.norvivan.library.legacy.data.api.client.TransitApiClient", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only one dependency is reported because securityApiService takes just the client.
      getBindings.add(client);
    }

    @Override
    public SecurityApiService get() {
      // Unlike the other six services, this one gets no MerchantDBService.
      return module.securityApiService(client.get());
    }
  }

  /**
   * A {@code Provides} method implementation to provide {@link ReportingApiService}.
   */
  public static final class ReportingAPIServiceProvidesAdapter extends ProvidesBinding<ReportingApiService>
      implements Provider<ReportingApiService> {
    private final TSYSApiModule module;

    /**
     * Two dependencies: the client from this module, and a MerchantDBService that another module
     * in the graph must bind, since getBindings here adds no binding for that key.
     */
    private Binding<TransitApiClient> client;
    private Binding<MerchantDBService> merchantDBService;

    public ReportingAPIServiceProvidesAdapter(TSYSApiModule module) {
      super("com.norvivan.library.legacy.data.api.service.ReportingApiService", true, "com.norvivan.app.module.TSYSApiModule", "reportingAPIService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      client = (Binding<TransitApiClient>) linker.requestBinding("com.norvivan.library.legacy.data.api.client.TransitApiClient", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
      // Uses the same requester and class loader as the client request, so a missing
      // MerchantDBService binding is attributed to TSYSApiModule.
      merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both dependencies must be reported so validation sees the edge to the externally bound
      // MerchantDBService as well as the one to the client.
      getBindings.add(client);
      getBindings.add(merchantDBService);
    }

    @Override
    public ReportingApiService get() {
      // Argument order must match reportingAPIService(client, merchantDBService). Both bindings
      // are already attached when the graph calls this.
      return module.reportingAPIService(client.get(), merchantDBService.get());
    }
  }

  /**
   * A {@code Provides} method implementation to provide {@link TransactionApiService}.
   */
  public static final class TransactionApiServiceProvidesAdapter extends ProvidesBinding<TransactionApiService>
      implements Provider<TransactionApiService> {
    private final TSYSApiModule module;

    /**
     * Same two dependencies as the reporting adapter. This adapter and the four after it share
     * that structure and differ only in the key, the method name and the service returned.
     */
    private Binding<TransitApiClient> client;
    private Binding<MerchantDBService> merchantDBService;

    public TransactionApiServiceProvidesAdapter(TSYSApiModule module) {
      super("com.norvivan.library.legacy.data.api.service.TransactionApiService", true, "com.norvivan.app.module.TSYSApiModule", "transactionApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Both keys are requested even though the client binding may already be linked for another
      // adapter; the Linker resolves each key to a single binding.
      client = (Binding<TransitApiClient>) linker.requestBinding("com.norvivan.library.legacy.data.api.client.TransitApiClient", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
      merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
      getBindings.add(merchantDBService);
    }

    @Override
    public TransactionApiService get() {
      // Delegates to transactionApiService with the client first and the merchant DB service
      // second.
      return module.transactionApiService(client.get(), merchantDBService.get());
    }
  }

  /**
   * A {@code Provides} method implementation to provide {@link ProductApiService}.
   */
  public static final class ProductApiServiceProvidesAdapter extends ProvidesBinding<ProductApiService>
      implements Provider<ProductApiService> {
    private final TSYSApiModule module;

    /**
     * Filled by attach from the same two keys as the other two-dependency adapters.
     */
    private Binding<TransitApiClient> client;
    private Binding<MerchantDBService> merchantDBService;

    public ProductApiServiceProvidesAdapter(TSYSApiModule module) {
      super("com.norvivan.library.legacy.data.api.service.ProductApiService", true, "com.norvivan.app.module.TSYSApiModule", "productApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // If MerchantDBService is unbound anywhere in the graph, this request cannot be satisfied,
      // so the binding must exist elsewhere before the service is used.
      client = (Binding<TransitApiClient>) linker.requestBinding("com.norvivan.library.legacy.data.api.client.TransitApiClient", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
      merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
      getBindings.add(merchantDBService);
    }

    @Override
    public ProductApiService get() {
      // Builds the product service from the shared client and the externally bound merchant DB
      // service.
      return module.productApiService(client.get(), merchantDBService.get());
    }
  }

  /**
   * A {@code Provides} method implementation to provide {@link CustomerApiService}.
   */
  public static final class CustomerApiServiceProvidesAdapter extends ProvidesBinding<CustomerApiService>
      implements Provider<CustomerApiService> {
    private final TSYSApiModule module;

    /**
     * Same pair of dependency fields, null until attach runs.
     */
    private Binding<TransitApiClient> client;
    private Binding<MerchantDBService> merchantDBService;

    public CustomerApiServiceProvidesAdapter(TSYSApiModule module) {
      super("com.norvivan.library.legacy.data.api.service.CustomerApiService", true, "com.norvivan.app.module.TSYSApiModule", "customerApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the client and merchant DB bindings by their fully qualified keys, in the order
      // the module method takes them.
      client = (Binding<TransitApiClient>) linker.requestBinding("com.norvivan.library.legacy.data.api.client.TransitApiClient", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
      merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
      getBindings.add(merchantDBService);
    }

    @Override
    public CustomerApiService get() {
      // Passes both resolved values to customerApiService.
      return module.customerApiService(client.get(), merchantDBService.get());
    }
  }

  /**
   * A {@code Provides} method implementation to provide {@link DiscountApiService}.
   */
  public static final class DiscountApiServiceProvidesAdapter extends ProvidesBinding<DiscountApiService>
      implements Provider<DiscountApiService> {
    private final TSYSApiModule module;

    /**
     * Dependency bindings for the discount service, filled in attach.
     */
    private Binding<TransitApiClient> client;
    private Binding<MerchantDBService> merchantDBService;

    public DiscountApiServiceProvidesAdapter(TSYSApiModule module) {
      super("com.norvivan.library.legacy.data.api.service.DiscountApiService", true, "com.norvivan.app.module.TSYSApiModule", "discountApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same two keys, requester and class loader as the other service adapters.
      client = (Binding<TransitApiClient>) linker.requestBinding("com.norvivan.library.legacy.data.api.client.TransitApiClient", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
      merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
      getBindings.add(merchantDBService);
    }

    @Override
    public DiscountApiService get() {
      // Calls discountApiService with the client and the merchant DB service, in that order.
      return module.discountApiService(client.get(), merchantDBService.get());
    }
  }

  /**
   * A {@code Provides} method implementation to provide {@link OrderApiService}.
   */
  public static final class OrderApiServiceProvidesAdapter extends ProvidesBinding<OrderApiService>
      implements Provider<OrderApiService> {
    private final TSYSApiModule module;

    /**
     * Dependency bindings for the last service adapter, filled in attach.
     */
    private Binding<TransitApiClient> client;
    private Binding<MerchantDBService> merchantDBService;

    public OrderApiServiceProvidesAdapter(TSYSApiModule module) {
      super("com.norvivan.library.legacy.data.api.service.OrderApiService", true, "com.norvivan.app.module.TSYSApiModule", "orderApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The final adapter links the same two keys as the five service adapters before it.
      client = (Binding<TransitApiClient>) linker.requestBinding("com.norvivan.library.legacy.data.api.client.TransitApiClient", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
      merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", com.norvivan.app.module.TSYSApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
      getBindings.add(merchantDBService);
    }

    @Override
    public OrderApiService get() {
      // Delegates to orderApiService. Like every adapter here, it relies on attach having run
      // first.
      return module.orderApiService(client.get(), merchantDBService.get());
    }
  }
}
