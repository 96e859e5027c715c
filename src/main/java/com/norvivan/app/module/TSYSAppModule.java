/*
 * Declares a Dagger module that installs three further modules, lists the classes that may receive
 * field injection, and provides two app-wide values. The included TSYSDataModule, TSYSApiModule
 * and SynergyApiModule become part of any graph built from this module, so their bindings are
 * visible to the injected classes. The injected classes include activities, fragments, dialogs,
 * adapters, views and a service. Each one is listed by its own class, and the nested
 * CashPaymentFragment.CashConfirmationDialog is listed separately from its outer class. The app
 * passes itself in through the constructor; application() hands it back as an Application, and
 * eventBus() builds the shared MainThreadBus. TSYSAppModule$$ModuleAdapter restates the includes,
 * injects and providers as data, so the two must change together.
 */
package com.norvivan.app.module;

import android.app.Application;

import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.AccountActivity;
import com.norvivan.app.activity.ActivateActivity;
import com.norvivan.app.activity.ActivationEmailHelpActivity;
import com.norvivan.app.activity.CustomersActivity;
import com.norvivan.app.activity.EnterPinActivity;
import com.norvivan.app.activity.PaymentActivityWithVirtualTerminal;
import com.norvivan.app.activity.ProductCategoriesActivity;
import com.norvivan.app.activity.ProductsActivity;
import com.norvivan.app.activity.SettingsActivity;
import com.norvivan.app.activity.SplashActivity;
import com.norvivan.app.activity.TransactionHistoryActivity;
import com.norvivan.app.activity.WelcomeActivity;
import com.norvivan.app.activity.WifiActivity;
import com.norvivan.app.activity.common.CrashReportActivity;
import com.norvivan.app.activity.common.SideDrawerActivity;
import com.norvivan.app.activity.common.TSYSAuthenticatedActivity;
import com.norvivan.app.activity.handset.HelpScreenActivity;
import com.norvivan.app.activity.handset.SelectCardReaderActivity;
import com.norvivan.app.activity.tablet.DashboardActivity;
import com.norvivan.app.activity.tablet.DiscountActivity;
import com.norvivan.app.activity.tablet.GiftCardActivity;
import com.norvivan.app.activity.tablet.OrderHistoryTabletActivity;
import com.norvivan.app.activity.tablet.PaymentActivityWithProducts;
import com.norvivan.app.activity.tablet.SettingsTabletActivity;
import com.norvivan.app.activity.tablet.TabletCustomersActivity;
import com.norvivan.app.activity.tablet.TransactionHistoryTabletActivity;
import com.norvivan.app.adapter.AppliedDiscountsAdapter;
import com.norvivan.app.adapter.CategoryExpandableAdapter;
import com.norvivan.app.adapter.CategoryGridAdapter;
import com.norvivan.app.adapter.CustomerCursorAdapter;
import com.norvivan.app.adapter.DiscountCursorAdapter;
import com.norvivan.app.adapter.DiscountReasonCursorAdapter;
import com.norvivan.app.adapter.ModifierGridAdapter;
import com.norvivan.app.adapter.OrderHistoryCursorAdapter;
import com.norvivan.app.adapter.ProductCartAdapter;
import com.norvivan.app.adapter.ProductCategoriesAdapter;
import com.norvivan.app.adapter.ProductDiscountsAdapter;
import com.norvivan.app.adapter.ProductGridAdapter;
import com.norvivan.app.adapter.ProductSettingsCursorAdapter;
import com.norvivan.app.adapter.ProductTaxAdapter;
import com.norvivan.app.adapter.QuickSaleTaxAdapter;
import com.norvivan.app.adapter.ReturnProductsAdapter;
import com.norvivan.app.adapter.SelectCustomerCursorAdapter;
import com.norvivan.app.adapter.SelectDiscountCursorAdapter;
import com.norvivan.app.adapter.SettingsTaxAdapter;
import com.norvivan.app.adapter.TaxAdapter;
import com.norvivan.app.adapter.TransactionCartAdapter;
import com.norvivan.app.adapter.TransactionHistoryCartAdapter;
import com.norvivan.app.adapter.TransactionHistoryCursorAdapter;
import com.norvivan.app.adapter.TransactionHistoryReturnsItemAdapter;
import com.norvivan.app.adapter.VariationAdapter;
import com.norvivan.app.adapter.VoidGiftAdapter;
import com.norvivan.app.debug.DebugConfigurationActivity;
import com.norvivan.app.dialog.CardNotPresentDialog;
import com.norvivan.app.dialog.CustomerDialog;
import com.norvivan.app.dialog.EmvTransactionReceiptDialog;
import com.norvivan.app.dialog.EnterEmailDialog;
import com.norvivan.app.dialog.PartialAuthDialog;
import com.norvivan.app.dialog.SetupTerminalDialog;
import com.norvivan.app.dialog.StyledPopupDialog;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.activation.ActivateFragment;
import com.norvivan.app.fragment.activation.TermsAndConditionsFragment;
import com.norvivan.app.fragment.activation.UpdatePasswordFragment;
import com.norvivan.app.fragment.activation.VNumberFragment;
import com.norvivan.app.fragment.categories.ProductCategoriesListFragment;
import com.norvivan.app.fragment.categories.ProductCategoryDetailDialogFragment;
import com.norvivan.app.fragment.categories.SelectCategoryFragment;
import com.norvivan.app.fragment.customers.CustomerDetailsDialogFragment;
import com.norvivan.app.fragment.customers.CustomerListFragment;
import com.norvivan.app.fragment.customers.SelectCustomerDialogFragment;
import com.norvivan.app.fragment.discount.DiscountDetailDialogFragment;
import com.norvivan.app.fragment.discount.DiscountListFragment;
import com.norvivan.app.fragment.discount.DiscountReasonDetailsDialogFragment;
import com.norvivan.app.fragment.discount.SelectCartDiscountFragment;
import com.norvivan.app.fragment.discount.SelectDiscountFragment;
import com.norvivan.app.fragment.discount.SelectProductDiscountFragment;
import com.norvivan.app.fragment.giftcard.EnterGiftCardFragment;
import com.norvivan.app.fragment.giftcard.LoadGiftCardFragment;
import com.norvivan.app.fragment.giftcard.ManageGiftCardFragment;
import com.norvivan.app.fragment.giftcard.VoidGiftCardFragment;
import com.norvivan.app.fragment.giftcard.VoidGiftCardListFragment;
import com.norvivan.app.fragment.login.CreatePinTabletFragment;
import com.norvivan.app.fragment.login.EnterPinFragment;
import com.norvivan.app.fragment.login.LoginFragment;
import com.norvivan.app.fragment.login.LoginPinFragment;
import com.norvivan.app.fragment.order.HoldOrderFragment;
import com.norvivan.app.fragment.order.OrderHistoryFilterFragment;
import com.norvivan.app.fragment.order.SaveOrderDialogFragment;
import com.norvivan.app.fragment.product.ProductCategoryDetailsFragment;
import com.norvivan.app.fragment.product.ProductDetailsDialogFragment;
import com.norvivan.app.fragment.product.ProductSettingsListFragment;
import com.norvivan.app.fragment.product.RegisterSelectTaxCategoriesDialogFragment;
import com.norvivan.app.fragment.product.SelectProductCategoryFragment;
import com.norvivan.app.fragment.product.SelectTaxCategoriesDialogFragment;
import com.norvivan.app.fragment.product.VariationDialogFragment;
import com.norvivan.app.fragment.retained.RetainedActivationFragment;
import com.norvivan.app.fragment.retained.RetainedCustomersFragment;
import com.norvivan.app.fragment.retained.RetainedDiscountFragment;
import com.norvivan.app.fragment.retained.RetainedEnterPinFragment;
import com.norvivan.app.fragment.retained.RetainedLoginFragment;
import com.norvivan.app.fragment.retained.RetainedOrderHistoryFragment;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.retained.RetainedPaymentHalFragment;
import com.norvivan.app.fragment.retained.RetainedProductsFragment;
import com.norvivan.app.fragment.retained.RetainedScannerFragment;
import com.norvivan.app.fragment.retained.RetainedTransactionHistoryFragment;
import com.norvivan.app.fragment.returns.ReturnResultsFragment;
import com.norvivan.app.fragment.settings.CustomerServiceFragment;
import com.norvivan.app.fragment.settings.DeviceManualFragment;
import com.norvivan.app.fragment.settings.EnterTaxRateFragment;
import com.norvivan.app.fragment.settings.HowToProcessCCFragment;
import com.norvivan.app.fragment.settings.PrinterDialog;
import com.norvivan.app.fragment.settings.PrinterTransactionDialog;
import com.norvivan.app.fragment.settings.ReturnFragment;
import com.norvivan.app.fragment.settings.SettingsDevicesFragment;
import com.norvivan.app.fragment.settings.SettingsScannerFragment;
import com.norvivan.app.fragment.settings.SettingsTransactionsFragment;
import com.norvivan.app.fragment.settings.SettingsWifiFragment;
import com.norvivan.app.fragment.settings.SignatureRequiredDialogFragment;
import com.norvivan.app.fragment.settings.SignatureRequiredFragment;
import com.norvivan.app.fragment.settings.SupportedHardwareFragment;
import com.norvivan.app.fragment.settings.TaxCategoriesDialogFragment;
import com.norvivan.app.fragment.settings.TaxCategoryDetailsDialogFragment;
import com.norvivan.app.fragment.settings.TipOptionsDialogFragment;
import com.norvivan.app.fragment.settings.TipOptionsFragment;
import com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment;
import com.norvivan.app.fragment.settings.TransactionDetailsFragment;
import com.norvivan.app.fragment.settings.TransactionHistoryFragment;
import com.norvivan.app.fragment.tablet.history.BaseTransactionHistoryFragment;
import com.norvivan.app.fragment.tablet.history.TransactionHistoryTabletFragment;
import com.norvivan.app.fragment.tablet.order.OrderHistoryTabletFragment;
import com.norvivan.app.fragment.tablet.reporting.CustomerDashboardFragment;
import com.norvivan.app.fragment.tablet.reporting.DiscountDashboardFragment;
import com.norvivan.app.fragment.tablet.reporting.DiscountDetailsReportFragment;
import com.norvivan.app.fragment.tablet.reporting.GraphDashboardFragment;
import com.norvivan.app.fragment.tablet.reporting.ProductDashboardFragment;
import com.norvivan.app.fragment.tablet.transaction.CartProductDetailsDialogFragment;
import com.norvivan.app.fragment.tablet.transaction.CartProductDetailsFragment;
import com.norvivan.app.fragment.tablet.transaction.ForcedAuthFragment;
import com.norvivan.app.fragment.tablet.transaction.ForcedReturnFragment;
import com.norvivan.app.fragment.tablet.transaction.KeypadFragment;
import com.norvivan.app.fragment.tablet.transaction.QuickSaleFragment;
import com.norvivan.app.fragment.tablet.transaction.SelectProductFragment;
import com.norvivan.app.fragment.tablet.transaction.TransactionCartFragment;
import com.norvivan.app.fragment.transaction.AuthCodeFragment;
import com.norvivan.app.fragment.transaction.CashPaymentFragment;
import com.norvivan.app.fragment.transaction.EnterPaymentFragment;
import com.norvivan.app.fragment.transaction.ForcedAuthorizationConfirmationDialogFragment;
import com.norvivan.app.fragment.transaction.InvoiceFragment;
import com.norvivan.app.fragment.transaction.LoadGiftProductFragment;
import com.norvivan.app.fragment.transaction.ManualCardEntryFragment;
import com.norvivan.app.fragment.transaction.PaymentCompleteFragment;
import com.norvivan.app.fragment.transaction.PaymentHeaderFragment;
import com.norvivan.app.fragment.transaction.ProcessPaymentFragment;
import com.norvivan.app.fragment.transaction.ReturnCardFragment;
import com.norvivan.app.fragment.transaction.ScanBarcodeFragment;
import com.norvivan.app.fragment.transaction.SelectGiftCardDialogFragment;
import com.norvivan.app.fragment.transaction.SelectGiftCardFragment;
import com.norvivan.app.fragment.transaction.SelectPaymentTypeFragment;
import com.norvivan.app.fragment.transaction.SetupEmvFragment;
import com.norvivan.app.fragment.transaction.SignatureFragment;
import com.norvivan.app.fragment.util.FilterResultsFragment;
import com.norvivan.app.fragment.util.SplashFragment;
import com.norvivan.app.fragment.util.WifiFragment;
import com.norvivan.app.nav.NavMenuFragment;
import com.norvivan.app.sync.SyncService;
import com.norvivan.app.view.ProductModifierSection;
import com.norvivan.app.view.ProductVariationSection;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The main module used throughout the app.
 */
@dagger.Module(
        includes = { TSYSDataModule.class, TSYSApiModule.class, SynergyApiModule.class },
        injects = { BaseTransactionHistoryFragment.class, TransactionHistoryTabletActivity.class,
                TransactionHistoryTabletFragment.class, SelectProductCategoryFragment.class,
                SelectCustomerDialogFragment.class, ProductCategoryDetailsFragment.class,
                StyledPopupDialog.class, ProductsActivity.class, SelectCategoryFragment.class,
                ProductCategoriesActivity.class, CategoryExpandableAdapter.class,
                QuickSaleTaxAdapter.class, ProductCategoriesListFragment.class,
                CategoryGridAdapter.class,
                ProductGridAdapter.class, ProductCategoryDetailDialogFragment.class,
                ProductSettingsListFragment.class, GraphDashboardFragment.class,
                RetainedProductsFragment.class, ProductSettingsCursorAdapter.class,
                ScanBarcodeFragment.class, SelectGiftCardDialogFragment.class, SelectProductFragment.class,
                SideDrawerActivity.class, OrderHistoryCursorAdapter.class,
                RetainedCustomersFragment.class, CustomersActivity.class,
                SettingsDevicesFragment.class, SettingsTransactionsFragment.class,
                PrinterDialog.class, SettingsTabletActivity.class, RetainedTransactionHistoryFragment.class,
                ProductCartAdapter.class, SelectCustomerCursorAdapter.class, SettingsActivity.class,
                DebugConfigurationActivity.class, HelpScreenActivity.class,
                TabletCustomersActivity.class, TransactionHistoryActivity.class,
                FilterResultsFragment.class,
                PaymentActivityWithProducts.class, TransactionCartFragment.class,
                AccountActivity.class,
                PaymentHeaderFragment.class, QuickSaleFragment.class, ReturnFragment.class,
                CreatePinTabletFragment.class, InvoiceFragment.class,
                SupportedHardwareFragment.class,
                HowToProcessCCFragment.class, SyncService.class, TransactionDetailsFragment.class,
                TransactionHistoryFragment.class, PaymentCompleteFragment.class,
                CashPaymentFragment.class, TipOptionsFragment.class, RetainedPaymentFragment.class,
                RetainedEnterPinFragment.class, TSYSAuthenticatedActivity.class, AuthCodeFragment.class,
                SelectPaymentTypeFragment.class, PaymentActivityWithVirtualTerminal.class,
                SignatureFragment.class, CustomerServiceFragment.class, SignatureRequiredFragment.class,
                EnterTaxRateFragment.class, RetainedActivationFragment.class, EnterPinActivity.class,
                EnterPinFragment.class, SelectCardReaderActivity.class, RetainedLoginFragment.class,
                VNumberFragment.class, ProcessPaymentFragment.class, NavMenuFragment.class,
                ProductsActivity.class, LoginFragment.class, LoginPinFragment.class,
                TermsAndConditionsFragment.class, EnterPinFragment.class, ActivateActivity.class,
                ActivateFragment.class, UpdatePasswordFragment.class,
                DashboardActivity.class, CustomerDashboardFragment.class,
                SplashActivity.class, ProductDashboardFragment.class, SplashFragment.class,
                ForcedAuthFragment.class, PrinterTransactionDialog.class,
                EnterEmailDialog.class, CustomerDialog.class,EnterPaymentFragment.class,
                ReturnResultsFragment.class, TransactionHistoryCartAdapter.class,
                TransactionHistoryReturnsItemAdapter.class,
                ReturnProductsAdapter.class, KeypadFragment.class, ReturnCardFragment.class,
                PartialAuthDialog.class,
                DiscountActivity.class, DiscountCursorAdapter.class,
                DiscountReasonCursorAdapter.class, DiscountListFragment.class,
                RetainedDiscountFragment.class, SelectDiscountCursorAdapter.class,
                SelectDiscountFragment.class, SelectCartDiscountFragment.class,
                TransactionCartAdapter.class, CartProductDetailsFragment.class,
                SelectProductDiscountFragment.class,DiscountDashboardFragment.class,
                DiscountDetailsReportFragment.class,
                OrderHistoryTabletActivity.class, OrderHistoryTabletFragment.class,
                OrderHistoryFilterFragment.class, HoldOrderFragment.class,
                RetainedOrderHistoryFragment.class,
                GiftCardActivity.class, SelectTaxCategoriesDialogFragment.class,
                ManageGiftCardFragment.class, EnterGiftCardFragment.class,
                LoadGiftCardFragment.class, VoidGiftCardFragment.class,
                SetupEmvFragment.class, SelectGiftCardFragment.class,
                LoadGiftProductFragment.class, VoidGiftCardListFragment.class,
                VoidGiftAdapter.class, ProductDetailsDialogFragment.class,
                TaxAdapter.class, ProductDiscountsAdapter.class,
                ProductCategoriesAdapter.class, DiscountDetailDialogFragment.class,
                CartProductDetailsDialogFragment.class, DiscountReasonDetailsDialogFragment.class,
                CustomerListFragment.class, CustomerCursorAdapter.class, CustomerDetailsDialogFragment.class,
                TaxCategoriesDialogFragment.class, TaxCategoryDetailsDialogFragment.class,
                SettingsTaxAdapter.class, ProductTaxAdapter.class, VariationDialogFragment.class,
                EmvTransactionReceiptDialog.class, SaveOrderDialogFragment.class,
                TipOptionsDialogFragment.class,
                ForcedAuthorizationConfirmationDialogFragment.class, SignatureRequiredDialogFragment.class,
                AppliedDiscountsAdapter.class, VariationAdapter.class, SettingsScannerFragment.class,
                RegisterSelectTaxCategoriesDialogFragment.class, TransactionDetailsDialogFragment.class,
                TransactionHistoryCursorAdapter.class,
                CashPaymentFragment.CashConfirmationDialog.class,
                ManualCardEntryFragment.class, SetupTerminalDialog.class, ForcedReturnFragment.class, ModifierGridAdapter.class,
                ProductModifierSection.class,ProductVariationSection.class,
                DeviceManualFragment.class, RetainedPaymentHalFragment.class,
                RetainedScannerFragment.class, SettingsWifiFragment.class, WifiFragment.class,
                WifiActivity.class, WelcomeActivity.class, ActivationEmailHelpActivity.class,
                CrashReportActivity.class, CardNotPresentDialog.class
        }

)
public class TSYSAppModule {
    // The app given at construction, kept final so application() returns the same object for the
    // module's whole life. The ProvidesBinding adapters hold this module, so they keep the app
    // reachable as well. It is exposed only under the Application key; nothing in this module
    // binds the TSYSApp type itself.
    private final TSYSApp mApp;


    // Must be called with the running app before the module is passed to Dagger, since the
    // application provider reads this field. The argument is stored without a null check, so
    // whatever is passed here is exactly what application() later returns to every Application
    // injection point.
    public TSYSAppModule(TSYSApp app) {
        mApp = app;
    }

    // @Singleton makes Dagger call application() at most once per graph and reuse the result.
    // Because the method only returns the stored field, every caller would see the same object
    // anyway; the scope just avoids repeated calls.
    @Provides
    @Singleton
    Application application() {
        // Returned under the Application key only. For example, a fragment field declared as
        // Application receives mApp, while a field declared as TSYSApp is not satisfied by this
        // method, even though the object is a TSYSApp.
        return mApp;
    }

    // @Singleton is what makes the bus shared. Dagger keeps the first result for the graph, so an
    // object that posts an event and another that subscribes, each injected separately, hold the
    // same MainThreadBus. Without the scope, each injection point would get its own bus, and
    // events posted on one would never reach subscribers of another.
    @Provides
    @Singleton
    MainThreadBus eventBus() {
        // Builds a new bus on every call, so sharing depends entirely on the singleton scope
        // above. The string argument is passed unchanged to the MainThreadBus constructor.
        return new MainThreadBus("TSYS");
    }
}
