/*
 * Registers the gift-card module's two providers with the Dagger 1 object graph. The Synergy
 * client needs no dependencies. The gift-card service is built from the transit client, the
 * Synergy client and the merchant database service. The graph calls getBindings with a module made
 * by newModule, then attaches each binding to a linker before any get. Provided and requested
 * types are matched by their fully qualified names as strings.
 */
package com.norvivan.app.module;

import com.norvivan.library.legacy.data.api.client.SynergyApiClient;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.service.GiftCardApiService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link SynergyApiModule}.
 * <p>
 * Contributing types to the graph:
 * <ul>
 * <li>{@link SynergyApiClient}</li>
 * <li>{@link GiftCardApiService}</li>
 * </ul>
 * Static injections:
 * <ul>
 * </ul>
 */
public final class SynergyApiModule$$ModuleAdapter extends ModuleAdapter<SynergyApiModule> {
  /**
   * The module lists no entry points, static injections or included modules, so all three arrays
   * are empty.
   */
  private static final String[] INJECTS = new String[] {

  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public SynergyApiModule$$ModuleAdapter() {
    // overrides = false, complete = false, library = true, as on the @Module.
    super(SynergyApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SynergyApiModule newModule() {
    return new SynergyApiModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, SynergyApiModule module) {
    // Each key string must equal the provided type's fully qualified name, so moving or renaming a
    // type means changing the string here too.
    bindings.contributeProvidesBinding("com.norvivan.library.legacy.data.api.client.SynergyApiClient", new ProvideSynergyApiClientProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.norvivan.library.legacy.data.api.service.GiftCardApiService", new GiftCardApiServiceProvidesAdapter(module));
  }

  /**
   * A {@code Provides} method implementation to provide {@link SynergyApiClient}.
   */
  public static final class ProvideSynergyApiClientProvidesAdapter extends ProvidesBinding<SynergyApiClient>
      implements Provider<SynergyApiClient> {
    private final SynergyApiModule module;

    public ProvideSynergyApiClientProvidesAdapter(SynergyApiModule module) {
      // The true flag marks a singleton binding, matching @Singleton on the provider; the last two
      // strings name the module and its method.
      super("com.norvivan.library.legacy.data.api.client.SynergyApiClient", true, "com.norvivan.app.module.SynergyApiModule", "provideSynergyApiClient");
      this.module = module;
      // Mirrors library = true on the module, so the graph does not report this binding when
      // nothing uses it.
      setLibrary(true);
    }

    @Override
    public SynergyApiClient get() {
      // Needs no attach override, because the provider method takes no arguments.
      return module.provideSynergyApiClient();
    }
  }

  /**
   * A {@code Provides} method implementation to provide {@link GiftCardApiService}.
   */
  public static final class GiftCardApiServiceProvidesAdapter extends ProvidesBinding<GiftCardApiService>
      implements Provider<GiftCardApiService> {
    private final SynergyApiModule module;

    private Binding<TransitApiClient> transitClient;
    private Binding<SynergyApiClient> synergyClient;
    private Binding<MerchantDBService> merchantDBService;

    public GiftCardApiServiceProvidesAdapter(SynergyApiModule module) {
      super("com.norvivan.library.legacy.data.api.service.GiftCardApiService", true, "com.norvivan.app.module.SynergyApiModule", "giftCardApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves each dependency by its type name against the whole graph; the other modules
      // supply TransitApiClient and MerchantDBService.
      transitClient = (Binding<TransitApiClient>) linker.requestBinding("com.norvivan.library.legacy.data.api.client.TransitApiClient", com.norvivan.app.module.SynergyApiModule.class, getClass().getClassLoader());
      synergyClient = (Binding<SynergyApiClient>) linker.requestBinding("com.norvivan.library.legacy.data.api.client.SynergyApiClient", com.norvivan.app.module.SynergyApiModule.class, getClass().getClassLoader());
      merchantDBService = (Binding<MerchantDBService>) linker.requestBinding("com.norvivan.library.legacy.data.dao.MerchantDBService", com.norvivan.app.module.SynergyApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting all three dependencies lets the graph check and link them before the service is
      // built.
      getBindings.add(transitClient);
      getBindings.add(synergyClient);
      getBindings.add(merchantDBService);
    }

    @Override
    public GiftCardApiService get() {
      // Calls the module method with the three dependencies' values; attach must have run first,
      // or these fields are null.
      return module.giftCardApiService(transitClient.get(), synergyClient.get(), merchantDBService.get());
    }
  }
}
