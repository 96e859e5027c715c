/*
 * Declares the Dagger 1 module that builds the app's data layer, with every provider marked
 * @Singleton so each graph builds each type at most once. Some providers are plain DB services
 * with no arguments. Others build DB services from other DB services, such as product categories
 * from discounts. The rest build services that pair an api service with DB services. Provider
 * arguments come from the graph, so productService and productCategoryDBService receive the same
 * DiscountDBService instance. library and complete false allow unused providers and dependencies,
 * such as Application and the api services, that this module does not bind.
 */
package com.norvivan.app.module;

import android.app.Application;

import com.dorrinia.util.NetworkUtils;
import com.norvivan.app.activity.ActivateActivity;
import com.norvivan.app.activity.LoginActivity;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.activity.common.TSYSActivity;
import com.norvivan.app.adapter.TaxCategoryCursorAdapter;
import com.norvivan.app.dialog.EnterEmailDialog;
import com.norvivan.app.fragment.account.AccountSummaryFragment;
import com.norvivan.app.fragment.activation.MerchantInfoFragment;
import com.norvivan.app.fragment.activation.PasswordDialogFragment;
import com.norvivan.app.fragment.activation.SecurityQuestionFragment;
import com.norvivan.app.fragment.activation.SecurityQuestionsFragment;
import com.norvivan.app.fragment.activation.UpdatePasswordFragment;
import com.norvivan.app.fragment.activation.UserInfoDialogFragment;
import com.norvivan.app.fragment.login.ForgotPasswordEmailFragment;
import com.norvivan.app.fragment.login.LoginFragment;
import com.norvivan.app.fragment.login.MasterPinFragment;
import com.norvivan.app.fragment.product.SelectTaxCategoriesFragment;
import com.norvivan.app.fragment.settings.HelpScreenFragment;
import com.norvivan.app.fragment.settings.PrivacyPolicyFragment;
import com.norvivan.app.fragment.settings.SettingsFragment;
import com.norvivan.app.fragment.settings.TaxCategoriesFragment;
import com.norvivan.app.fragment.tablet.reporting.SalesDashboardFragment;
import com.norvivan.app.fragment.transaction.EnterPaymentFragment;
import com.norvivan.app.fragment.transaction.ManualCardEntryFragment;
import com.norvivan.app.fragment.transaction.ProcessPaymentFragment;
import com.norvivan.app.fragment.transaction.ReturnCardFragment;
import com.norvivan.app.fragment.util.MultiPaneFragment;
import com.norvivan.app.fragment.util.SplashFragment;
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

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Every class listed here appears, as a "members/" key and in the same order, in
 * TSYSDataModule$$ModuleAdapter's INJECTS array. That array is what the graph reads, so the
 * annotation and the array have to agree.
 */
@Module(
        injects = {
                TSYSActivity.class,
                EnterPaymentFragment.class,
                ProcessPaymentFragment.class,
                HelpScreenFragment.class,
                ManualCardEntryFragment.class,
                SecurityQuestionFragment.class,
                UpdatePasswordFragment.class,
                ForgotPasswordEmailFragment.class,
                MerchantInfoFragment.class,
                SelectTaxCategoriesFragment.class,
                MultiPaneFragment.class,
                SecurityQuestionsFragment.class,
                UserInfoDialogFragment.class,
                PasswordDialogFragment.class,
                UpdatePasswordFragment.class,
                SettingsFragment.class,
                AccountSummaryFragment.class,
                BaseDrawerActivity.class,
                ReturnCardFragment.class,
                MasterPinFragment.class,
                SplashFragment.class,
                LoginActivity.class,
                SalesDashboardFragment.class,
                ActivateActivity.class,
                TaxCategoriesFragment.class,
                LoginFragment.class,
                EnterEmailDialog.class,
                EnterPaymentFragment.class,
                TaxCategoryCursorAdapter.class,
                PrivacyPolicyFragment.class
        },
        library = true,
        complete = false
)
public class TSYSDataModule {
    // Needs a TransactionDBService, which the graph obtains from transactionDBService below. That
    // provider in turn needs MerchantDBService and ReportingApiService.
    @Provides
    @Singleton
    TransactionSyncService transactionSyncService(ReportingApiService reportingApiService, TransactionDBService transactionDBService) {
        return new TransactionSyncService(reportingApiService, transactionDBService);
    }

    // The graph supplies all seven arguments. DiscountDBService is the same singleton that
    // productCategoryDBService was given.
    @Provides
    @Singleton
    ProductService productService(
            ProductApiService productApiService,
            TaxCategoryDBService taxCategoryDBService,
            ProductCategoryDBService productCategoryDBService,
            DiscountDBService discountDBService,
            DiscountApiService discountApiService,
            ModifierDBService modifierDBService,
            VariationDBService variationDBService) {
        return new ProductService(
                productApiService, taxCategoryDBService, productCategoryDBService, discountDBService, discountApiService, modifierDBService, variationDBService);
    }

    // ReportingApiService is not provided by this module, so the graph has to bind it elsewhere
    // before this provider can run.
    @Provides
    @Singleton
    TransactionDBService transactionDBService(ReportingApiService reportingApiService, MerchantDBService merchantDBService) {
        return new TransactionDBService(reportingApiService, merchantDBService);
    }

    @Provides
    @Singleton
    SecurityDBService securityDBService() {
        return new SecurityDBService();
    }

    @Provides
    @Singleton
    MerchantDBService merchantDBService() {
        return new MerchantDBService();
    }

    // Depending on ProductCategoryDBService means that resolving this provider builds
    // DiscountDBService first, then ProductCategoryDBService, and reuses both singletons.
    @Provides
    @Singleton
    ProductDBService productDBService(ProductCategoryDBService productCategoryDBService,
                                      TaxCategoryDBService taxCategoryDBService,
                                      DiscountDBService discountDBService,
                                      ModifierDBService modifierDBService,
                                      VariationDBService variationDBService) {
        return new ProductDBService(productCategoryDBService,
                taxCategoryDBService,
                discountDBService,
                variationDBService);
    }

    @Provides
    @Singleton
    CustomerDBService customerDBService() {
        return new CustomerDBService();
    }

    @Provides
    @Singleton
    ModifierDBService modifierDBService() {
        return new ModifierDBService();
    }

    @Provides
    @Singleton
    TaxCategoryDBService taxCategoryDBService() {
        return new TaxCategoryDBService();
    }

    // A DB service built from another DB service. The DiscountDBService passed in is the graph's
    // single instance.
    @Provides
    @Singleton
    ProductCategoryDBService productCategoryDBService(DiscountDBService discountDbService) {
        return new ProductCategoryDBService(discountDbService);
    }

    // Has no arguments. Several providers here take this singleton as a parameter, including
    // productCategoryDBService, productDBService, productService and discountService.
    @Provides
    @Singleton
    DiscountDBService discountDBService() {
        return new DiscountDBService();
    }

    @Provides
    @Singleton
    DiscountReasonDBService discountReasonDBService() {
        return new DiscountReasonDBService();
    }

    @Provides
    @Singleton
    VariationDBService variationDBService() {
        return new VariationDBService();
    }

    // Combines the discount api service with the two discount DB services, in the same parameter
    // order the adapter passes them.
    @Provides
    @Singleton
    DiscountService discountService(DiscountApiService apiService, DiscountDBService discountDbService, DiscountReasonDBService reasonDbService) {
        return new DiscountService(apiService, discountDbService, reasonDbService);
    }

    @Provides
    @Singleton
    CustomerService customerService(CustomerApiService customerApiService, CustomerDBService customerDBService) {
        return new CustomerService(customerApiService, customerDBService);
    }

    @Provides
    @Singleton
    OrderService orderService(OrderApiService orderApiService, OrderDBService orderDBService) {
        return new OrderService(orderApiService, orderDBService);
    }

    @Provides
    @Singleton
    OrderDBService orderDBService() {
        return new OrderDBService();
    }

    // Declaring Application as a parameter means the graph must bind Application before it can
    // build preferences.
    @Provides
    @Singleton
    TSYSPreferences preferences(Application app) {
        return new TSYSPreferences();
    }

    @Provides
    @Singleton
    NetworkUtils networkUtils(Application app) {
        // NetworkUtils receives the application context taken from the injected Application.
        return new NetworkUtils(app.getApplicationContext());
    }
}
