/*
 * Describes TSYSAppModule to Dagger's runtime as data plus one small provider object per @Provides
 * method. The constructor passes the parent ModuleAdapter the members-injection keys, the empty
 * static-injection list, the included modules and the module flags. When the graph is assembled,
 * getBindings registers the two provides bindings under their type keys. Each binding holds the
 * module instance it was built with and calls the matching module method from get(), so values
 * always come from that one TSYSAppModule object. The arrays and bindings here restate the
 * annotation and methods on TSYSAppModule, so a change to one needs a matching change to the
 * other.
 */
package com.norvivan.app.module;

import android.app.Application;

import com.norvivan.app.event.bus.MainThreadBus;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@linkplain dagger.Provides methods} for {@link TSYSAppModule}.
 */
public final class TSYSAppModule$$ModuleAdapter extends ModuleAdapter<TSYSAppModule> {
  /**
   * Keys of the classes whose instances may be given to the graph for field injection. The
   * "members/" prefix marks a members-injection key, as opposed to the bare type names used for
   * provided values in getBindings. Each entry is a binary class name, so a nested class uses a
   * dollar sign, as in CashPaymentFragment$CashConfirmationDialog, instead of the dotted source
   * form. The object graph refuses to inject an instance whose class key is missing here. A new
   * injectable screen, adapter or view therefore has to be added both here and to the injects list
   * on TSYSAppModule.
   */
  private static final String[] INJECTS = {
      "members/com.norvivan.app.fragment.tablet.history.BaseTransactionHistoryFragment", 
      "members/com.norvivan.app.activity.tablet.TransactionHistoryTabletActivity", 
      "members/com.norvivan.app.fragment.tablet.history.TransactionHistoryTabletFragment", 
      "members/com.norvivan.app.fragment.product.SelectProductCategoryFragment", 
      "members/com.norvivan.app.fragment.customers.SelectCustomerDialogFragment", 
      "members/com.norvivan.app.fragment.product.ProductCategoryDetailsFragment", 
      "members/com.norvivan.app.dialog.StyledPopupDialog", 
      "members/com.norvivan.app.activity.ProductsActivity", 
      "members/com.norvivan.app.fragment.categories.SelectCategoryFragment", 
      "members/com.norvivan.app.activity.ProductCategoriesActivity", 
      "members/com.norvivan.app.adapter.CategoryExpandableAdapter", 
      "members/com.norvivan.app.adapter.QuickSaleTaxAdapter", 
      "members/com.norvivan.app.fragment.categories.ProductCategoriesListFragment", 
      "members/com.norvivan.app.adapter.CategoryGridAdapter", 
      "members/com.norvivan.app.adapter.ProductGridAdapter", 
      "members/com.norvivan.app.fragment.categories.ProductCategoryDetailDialogFragment", 
      "members/com.norvivan.app.fragment.product.ProductSettingsListFragment", 
      "members/com.norvivan.app.fragment.tablet.reporting.GraphDashboardFragment", 
      "members/com.norvivan.app.fragment.retained.RetainedProductsFragment", 
      "members/com.norvivan.app.adapter.ProductSettingsCursorAdapter", 
      "members/com.norvivan.app.fragment.transaction.ScanBarcodeFragment", 
      "members/com.norvivan.app.fragment.transaction.SelectGiftCardDialogFragment", 
      "members/com.norvivan.app.fragment.tablet.transaction.SelectProductFragment", 
      "members/com.norvivan.app.activity.common.SideDrawerActivity", 
      "members/com.norvivan.app.adapter.OrderHistoryCursorAdapter", 
      "members/com.norvivan.app.fragment.retained.RetainedCustomersFragment", 
      "members/com.norvivan.app.activity.CustomersActivity", 
      "members/com.norvivan.app.fragment.settings.SettingsDevicesFragment", 
      "members/com.norvivan.app.fragment.settings.SettingsTransactionsFragment", 
      "members/com.norvivan.app.fragment.settings.PrinterDialog", 
      "members/com.norvivan.app.activity.tablet.SettingsTabletActivity", 
      "members/com.norvivan.app.fragment.retained.RetainedTransactionHistoryFragment", 
      "members/com.norvivan.app.adapter.ProductCartAdapter",
      "members/com.norvivan.app.adapter.SelectCustomerCursorAdapter", 
      "members/com.norvivan.app.activity.SettingsActivity", 
      "members/com.norvivan.app.debug.DebugConfigurationActivity", 
      "members/com.norvivan.app.activity.handset.HelpScreenActivity", 
      "members/com.norvivan.app.activity.tablet.TabletCustomersActivity", 
      "members/com.norvivan.app.activity.TransactionHistoryActivity", 
      "members/com.norvivan.app.fragment.util.FilterResultsFragment", 
      "members/com.norvivan.app.activity.tablet.PaymentActivityWithProducts", 
      "members/com.norvivan.app.fragment.tablet.transaction.TransactionCartFragment", 
      "members/com.norvivan.app.activity.AccountActivity", 
      "members/com.norvivan.app.fragment.transaction.PaymentHeaderFragment", 
      "members/com.norvivan.app.fragment.tablet.transaction.QuickSaleFragment", 
      "members/com.norvivan.app.fragment.settings.ReturnFragment", 
      "members/com.norvivan.app.fragment.login.CreatePinTabletFragment", 
      "members/com.norvivan.app.fragment.transaction.InvoiceFragment", 
      "members/com.norvivan.app.fragment.settings.SupportedHardwareFragment", 
      "members/com.norvivan.app.fragment.settings.HowToProcessCCFragment", 
      "members/com.norvivan.app.sync.SyncService", 
      "members/com.norvivan.app.fragment.settings.TransactionDetailsFragment", 
      "members/com.norvivan.app.fragment.settings.TransactionHistoryFragment", 
      "members/com.norvivan.app.fragment.transaction.PaymentCompleteFragment", 
      "members/com.norvivan.app.fragment.transaction.CashPaymentFragment", 
      "members/com.norvivan.app.fragment.settings.TipOptionsFragment", 
      "members/com.norvivan.app.fragment.retained.RetainedPaymentFragment", 
      "members/com.norvivan.app.fragment.retained.RetainedEnterPinFragment", 
      "members/com.norvivan.app.activity.common.TSYSAuthenticatedActivity", 
      "members/com.norvivan.app.fragment.transaction.AuthCodeFragment", 
      "members/com.norvivan.app.fragment.transaction.SelectPaymentTypeFragment", 
      "members/com.norvivan.app.activity.PaymentActivityWithVirtualTerminal", 
      "members/com.norvivan.app.fragment.transaction.SignatureFragment", 
      "members/com.norvivan.app.fragment.settings.CustomerServiceFragment", 
      "members/com.norvivan.app.fragment.settings.SignatureRequiredFragment", 
      "members/com.norvivan.app.fragment.settings.EnterTaxRateFragment", 
      "members/com.norvivan.app.fragment.retained.RetainedActivationFragment", 
      "members/com.norvivan.app.activity.EnterPinActivity", 
      "members/com.norvivan.app.fragment.login.EnterPinFragment", 
      "members/com.norvivan.app.activity.handset.SelectCardReaderActivity", 
      "members/com.norvivan.app.fragment.retained.RetainedLoginFragment", 
      "members/com.norvivan.app.fragment.activation.VNumberFragment", 
      "members/com.norvivan.app.fragment.transaction.ProcessPaymentFragment", 
      "members/com.norvivan.app.nav.NavMenuFragment", 
      "members/com.norvivan.app.activity.ProductsActivity", 
      "members/com.norvivan.app.fragment.login.LoginFragment", 
      "members/com.norvivan.app.fragment.login.LoginPinFragment", 
      "members/com.norvivan.app.fragment.activation.TermsAndConditionsFragment", 
      "members/com.norvivan.app.fragment.login.EnterPinFragment", 
      "members/com.norvivan.app.activity.ActivateActivity", 
      "members/com.norvivan.app.fragment.activation.ActivateFragment", 
      "members/com.norvivan.app.fragment.activation.UpdatePasswordFragment", 
      "members/com.norvivan.app.activity.tablet.DashboardActivity", 
      "members/com.norvivan.app.fragment.tablet.reporting.CustomerDashboardFragment", 
      "members/com.norvivan.app.activity.SplashActivity", 
      "members/com.norvivan.app.fragment.tablet.reporting.ProductDashboardFragment", 
      "members/com.norvivan.app.fragment.util.SplashFragment", 
      "members/com.norvivan.app.fragment.tablet.transaction.ForcedAuthFragment", 
      "members/com.norvivan.app.fragment.settings.PrinterTransactionDialog", 
      "members/com.norvivan.app.dialog.EnterEmailDialog", 
      "members/com.norvivan.app.dialog.CustomerDialog", 
      "members/com.norvivan.app.fragment.transaction.EnterPaymentFragment", 
      "members/com.norvivan.app.fragment.returns.ReturnResultsFragment", 
      "members/com.norvivan.app.adapter.TransactionHistoryCartAdapter", 
      "members/com.norvivan.app.adapter.TransactionHistoryReturnsItemAdapter", 
      "members/com.norvivan.app.adapter.ReturnProductsAdapter", 
      "members/com.norvivan.app.fragment.tablet.transaction.KeypadFragment", 
      "members/com.norvivan.app.fragment.transaction.ReturnCardFragment", 
      "members/com.norvivan.app.dialog.PartialAuthDialog", 
      "members/com.norvivan.app.activity.tablet.DiscountActivity", 
      "members/com.norvivan.app.adapter.DiscountCursorAdapter", 
      "members/com.norvivan.app.adapter.DiscountReasonCursorAdapter", 
      "members/com.norvivan.app.fragment.discount.DiscountListFragment", 
      "members/com.norvivan.app.fragment.retained.RetainedDiscountFragment", 
      "members/com.norvivan.app.adapter.SelectDiscountCursorAdapter", 
      "members/com.norvivan.app.fragment.discount.SelectDiscountFragment", 
      "members/com.norvivan.app.fragment.discount.SelectCartDiscountFragment", 
      "members/com.norvivan.app.adapter.TransactionCartAdapter", 
      "members/com.norvivan.app.fragment.tablet.transaction.CartProductDetailsFragment", 
      "members/com.norvivan.app.fragment.discount.SelectProductDiscountFragment", 
      "members/com.norvivan.app.fragment.tablet.reporting.DiscountDashboardFragment", 
      "members/com.norvivan.app.fragment.tablet.reporting.DiscountDetailsReportFragment", 
      "members/com.norvivan.app.activity.tablet.OrderHistoryTabletActivity", 
      "members/com.norvivan.app.fragment.tablet.order.OrderHistoryTabletFragment", 
      "members/com.norvivan.app.fragment.order.OrderHistoryFilterFragment", 
      "members/com.norvivan.app.fragment.order.HoldOrderFragment", 
      "members/com.norvivan.app.fragment.retained.RetainedOrderHistoryFragment", 
      "members/com.norvivan.app.activity.tablet.GiftCardActivity", 
      "members/com.norvivan.app.fragment.product.SelectTaxCategoriesDialogFragment", 
      "members/com.norvivan.app.fragment.giftcard.ManageGiftCardFragment", 
      "members/com.norvivan.app.fragment.giftcard.EnterGiftCardFragment", 
      "members/com.norvivan.app.fragment.giftcard.LoadGiftCardFragment", 
      "members/com.norvivan.app.fragment.giftcard.VoidGiftCardFragment", 
      "members/com.norvivan.app.fragment.transaction.SetupEmvFragment", 
      "members/com.norvivan.app.fragment.transaction.SelectGiftCardFragment", 
      "members/com.norvivan.app.fragment.transaction.LoadGiftProductFragment", 
      "members/com.norvivan.app.fragment.giftcard.VoidGiftCardListFragment", 
      "members/com.norvivan.app.adapter.VoidGiftAdapter", 
      "members/com.norvivan.app.fragment.product.ProductDetailsDialogFragment", 
      "members/com.norvivan.app.adapter.TaxAdapter", 
      "members/com.norvivan.app.adapter.ProductDiscountsAdapter", 
      "members/com.norvivan.app.adapter.ProductCategoriesAdapter", 
      "members/com.norvivan.app.fragment.discount.DiscountDetailDialogFragment", 
      "members/com.norvivan.app.fragment.tablet.transaction.CartProductDetailsDialogFragment", 
      "members/com.norvivan.app.fragment.discount.DiscountReasonDetailsDialogFragment", 
      "members/com.norvivan.app.fragment.customers.CustomerListFragment", 
      "members/com.norvivan.app.adapter.CustomerCursorAdapter", 
      "members/com.norvivan.app.fragment.customers.CustomerDetailsDialogFragment", 
      "members/com.norvivan.app.fragment.settings.TaxCategoriesDialogFragment", 
      "members/com.norvivan.app.fragment.settings.TaxCategoryDetailsDialogFragment", 
      "members/com.norvivan.app.adapter.SettingsTaxAdapter", 
      "members/com.norvivan.app.adapter.ProductTaxAdapter", 
      "members/com.norvivan.app.fragment.product.VariationDialogFragment", 
      "members/com.norvivan.app.dialog.EmvTransactionReceiptDialog", 
      "members/com.norvivan.app.fragment.order.SaveOrderDialogFragment", 
      "members/com.norvivan.app.fragment.settings.TipOptionsDialogFragment", 
      "members/com.norvivan.app.fragment.transaction.ForcedAuthorizationConfirmationDialogFragment", 
      "members/com.norvivan.app.fragment.settings.SignatureRequiredDialogFragment", 
      "members/com.norvivan.app.adapter.AppliedDiscountsAdapter", 
      "members/com.norvivan.app.adapter.VariationAdapter", 
      "members/com.norvivan.app.fragment.settings.SettingsScannerFragment", 
      "members/com.norvivan.app.fragment.product.RegisterSelectTaxCategoriesDialogFragment", 
      "members/com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment", 
      "members/com.norvivan.app.adapter.TransactionHistoryCursorAdapter", 
      "members/com.norvivan.app.fragment.transaction.CashPaymentFragment$CashConfirmationDialog",
      "members/com.norvivan.app.fragment.transaction.ManualCardEntryFragment", 
      "members/com.norvivan.app.dialog.SetupTerminalDialog", 
      "members/com.norvivan.app.fragment.tablet.transaction.ForcedReturnFragment", 
      "members/com.norvivan.app.adapter.ModifierGridAdapter", 
      "members/com.norvivan.app.view.ProductModifierSection", 
      "members/com.norvivan.app.view.ProductVariationSection", 
      "members/com.norvivan.app.fragment.settings.DeviceManualFragment", 
      "members/com.norvivan.app.fragment.retained.RetainedPaymentHalFragment", 
      "members/com.norvivan.app.fragment.retained.RetainedScannerFragment", 
      "members/com.norvivan.app.fragment.settings.SettingsWifiFragment", 
      "members/com.norvivan.app.fragment.util.WifiFragment", 
      "members/com.norvivan.app.activity.WifiActivity", 
      "members/com.norvivan.app.activity.WelcomeActivity", 
      "members/com.norvivan.app.activity.ActivationEmailHelpActivity", 
      "members/com.norvivan.app.activity.common.CrashReportActivity", 
      "members/com.norvivan.app.dialog.CardNotPresentDialog", 
  };

  /**
   * Empty because TSYSAppModule declares no staticInjections, so the graph injects no static
   * fields on behalf of this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * Modules installed together with this one, so their bindings can satisfy the fields of the
   * classes in INJECTS. Because overrides is false below, a key bound both here and in one of
   * these modules is a duplicate rather than a replacement.
   */
  private static final Class<?>[] INCLUDES = {
      TSYSDataModule.class,
      TSYSApiModule.class,
      SynergyApiModule.class,
  };

  public TSYSAppModule$$ModuleAdapter() {
    // Arguments in order: the module class, the injectable keys, the static injections, and
    // overrides = false, so these bindings may not replace bindings from other modules. Then come
    // the includes, and complete = true, so every dependency of the listed classes must be
    // resolvable within this module and its includes. Last is library = false, so bindings here
    // that nothing uses are reported by graph validation instead of being tolerated.
    super(TSYSAppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /**
   * Dagger calls this while building the graph and passes the module instance the app supplied.
   * Each adapter created here captures that same instance, so both provided values come from one
   * TSYSAppModule object.
   */
  @Override public void getBindings(BindingsGroup map, TSYSAppModule module) {
    // The key is the fully qualified type name with no qualifier, so it matches only injection
    // points typed exactly as android.app.Application. A field typed as the TSYSApp subclass does
    // not match this key.
    map.contributeProvidesBinding("android.app.Application", new ApplicationProvidesAdapter(module));
    // Any field of type MainThreadBus in a class listed in INJECTS resolves through this adapter.
    map.contributeProvidesBinding("com.norvivan.app.event.bus.MainThreadBus", new EventBusProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link Provider}.
   * It provides the {@link MainThreadBus} from {@link TSYSAppModule#eventBus()}.
   */
  public static final class EventBusProvidesAdapter
      extends ProvidesBinding<MainThreadBus>
      implements Provider<MainThreadBus> {
    /**
     * Module whose eventBus() backs get(). Holding it keeps the module, and the app it stores,
     * reachable for as long as this binding is referenced.
     */
    private final TSYSAppModule module;

    public EventBusProvidesAdapter(TSYSAppModule module) {
      // Arguments: the provided key, singleton = true to match the @Singleton on eventBus(), then
      // the module class and method name, which identify the source of this binding in Dagger's
      // diagnostics. Because the binding is singleton, Dagger keeps the first result, so
      // eventBus() runs at most once per graph and every injection point shares one bus.
      super("com.norvivan.app.event.bus.MainThreadBus", true, "com.norvivan.app.module.TSYSAppModule", "eventBus");
      this.module = module;
      // Marks this binding as non-library, in line with the adapter's own library = false, so an
      // unused MainThreadBus binding is reported by the graph's unused-binding check.
      setLibrary(false);
    }

    @Override public MainThreadBus get() {
      // Delegates straight to the module with no caching of its own. The singleton behaviour comes
      // from the wrapper Dagger puts around scoped bindings, so calling get() directly on this
      // adapter would build a new bus each time.
      return module.eventBus();
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link Provider}.
   * It provides the {@link Application} from {@link TSYSAppModule#application()}.
   */
  public static final class ApplicationProvidesAdapter
      extends ProvidesBinding<Application>
      implements Provider<Application> {
    /**
     * Module that supplies the app; like the bus adapter's field, it keeps that module reachable
     * through this binding.
     */
    private final TSYSAppModule module;

    public ApplicationProvidesAdapter(TSYSAppModule module) {
      // Same layout as the bus binding: the Application key, singleton, and the source method
      // name. Here the scope changes little, because application() returns the same stored object
      // on every call.
      super("android.app.Application", true, "com.norvivan.app.module.TSYSAppModule", "application");
      this.module = module;
      // Same non-library marking as EventBusProvidesAdapter, so this binding is also subject to
      // the unused-binding check.
      setLibrary(false);
    }

    @Override public Application get() {
      // Returns whatever TSYSApp the module was constructed with, typed as Application.
      return module.application();
    }
  }
}
