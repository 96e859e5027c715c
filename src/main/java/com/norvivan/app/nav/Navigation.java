/*
 * Builds the ordered list of navigation drawer headers and their sub-items for the signed-in role,
 * showing or hiding entries by permission, by whether the device counts as a handset, by the
 * device checks in DeviceUtil, by the app flavor and by debug overrides. createDrawerItems is the
 * only public builder. It works out the handset flag and the debug configuration once, then calls
 * one private builder per header, in the order the headers appear. Each builder creates a header,
 * sets its title and icon, and attaches a fresh list of NavMenuItem entries.
 */
package com.norvivan.app.nav;

import android.content.Context;
import android.support.annotation.NonNull;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.constants.AppFlavors;
import com.norvivan.app.debug.ConfigurationHelper;
import com.norvivan.app.debug.DebugConfiguration;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.Role;

import java.util.ArrayList;
import java.util.List;

public final class Navigation {

  // menu group ids
  public static final int TRANSACTIONS_GROUP_TSYS = 0;
  /**
   * Both sets give transactions and history the ids 0 and 1. The TSYS set then skips 2, and the
   * CPAY set skips 2 and 3, so inventory and settings are one higher in the CPAY set.
   */
  public static final int HISTORY_GROUP_TSYS = 1;
  public static final int INVENTORY_GROUP_TSYS = 3;
  public static final int SETTINGS_GROUP_TSYS = 4;

  public static final int TRANSACTIONS_GROUP_CPAY = 0;
  public static final int HISTORY_GROUP_CPAY = 1;
  public static final int INVENTORY_GROUP_CPAY = 4;
  public static final int SETTINGS_GROUP_CPAY = 5;

  private Navigation() {

  }

  /**
   * Check if running on a handset.
   *
   * @param context application context
   * @return true if running on handset device
   */
  public static boolean isHandset(@NonNull Context context) {
    // The value comes from the boolean resource R.bool.handset, which Android picks from the
    // resource folders that match the current device configuration.
    return context.getResources().getBoolean(R.bool.handset);
  }

  public static boolean shouldShowReaders() {
    // True only when none of the three device checks match. The settings menu can still show
    // readers when the debug configuration forces it.
    return !DeviceUtil.isOnEloHardware() && !DeviceUtil.isOnPaxE600() && !DeviceUtil.isA920();
  }

  public static boolean shouldShowScanner(@NonNull Context context) {
    // The scanner is hidden on handsets. The settings menu shows it anyway when
    // alwaysShowNavDrawerScanner is set.
    return !isHandset(context);
  }

  /**
   * The order of the adds below is the drawer order: transactions, history, optional gift cards,
   * customers, optional inventory, settings. Example: a handset that is not an A920, with every
   * permission, gets transactions (register, forced auth), history (transaction history),
   * customers and settings. Gift cards and inventory are left out, and so are forced return, open
   * orders and reports.
   */
  @NonNull
  public static List<NavMenuHeader> createDrawerItems(@NonNull Role.RolePermissions permissions, @NonNull Context context) {
    List<NavMenuHeader> drawer = new ArrayList<>();
    // The debug configuration is used only by the settings builder, to force the readers and
    // scanner items on.
    DebugConfiguration configuration = ConfigurationHelper.buildDebugConfiguration(context);
    // The handset flag is worked out once and passed to each builder, so all headers judge the
    // device the same way.
    boolean isHandset = isHandset(context);

    // ----------------------------------------------
    // Transactions Menu
    // ----------------------------------------------
    NavMenuHeader transactions = createTransactionsMenu(permissions, isHandset);
    drawer.add(transactions);

    // ----------------------------------------------
    // History Menu
    // ----------------------------------------------
    NavMenuHeader history = createHistoryMenu(permissions, isHandset);
    drawer.add(history);

    // ----------------------------------------------
    // Gift Cards Menu
    // ----------------------------------------------
    if (AppFlavors.isCPay("tsys") && !isHandset) {
      NavMenuHeader giftCards = createGiftCardsMenu();
      drawer.add(giftCards);
    }

    // ----------------------------------------------
    // Customers
    // ----------------------------------------------
    NavMenuHeader customers = new NavMenuHeader(NavMenuHeader.Key.CUSTOMERS);
    // The customers header is added in every case. Without CUSTOMERS_VIEW, no title or icon is set
    // on it here.
    if (permissions.hasPermission(Permission.CUSTOMERS_VIEW)) {
      customers.setHeaderTitle(TSYSApp.getInstance().getString(R.string.customers));
      customers.setIcon("\uf294");
    }
    drawer.add(customers);

    // ----------------------------------------------
    // Inventory Menu
    // ----------------------------------------------
    if (!isHandset || DeviceUtil.isA920()) {
      NavMenuHeader inventory = createInventoryMenu(permissions, isHandset);
      drawer.add(inventory);
    }

    // ----------------------------------------------
    // Settings Menu
    // ----------------------------------------------
    NavMenuHeader settings = createSettingsMenu(permissions, configuration, context);
    drawer.add(settings);

    return drawer;
  }

  /**
   * Register and forced authorization are added for every role. Forced return and open orders need
   * both the device condition and their own permission. Items here get no permission field, unlike
   * those in the other builders.
   */
  @NonNull
  private static NavMenuHeader createTransactionsMenu(Role.RolePermissions permissions, boolean isHandset) {
    // Base Menu
    NavMenuHeader transactions = new NavMenuHeader(NavMenuHeader.Key.TRANSACTIONS);
    transactions.setHeaderTitle(TSYSApp.getInstance().getString(R.string.transactions));
    transactions.setIcon("\uf342");

    List<NavMenuItem> drawerMenuList = new ArrayList<>();

    // Register Screen
    NavMenuItem register = new NavMenuItem(NavMenuItem.Key.REGISTER);
    register.title = TSYSApp.getInstance().getString(R.string.register_button_label);
    drawerMenuList.add(register);

    // Forced Authorization (new transaction)
    NavMenuItem forcedAuth = new NavMenuItem(NavMenuItem.Key.FORCED_AUTHORIZATION);
    forcedAuth.title = TSYSApp.getInstance().getString(R.string.menu_forced_auth);
    drawerMenuList.add(forcedAuth);

    // Forced Return (new transaction)
    if ((!isHandset || DeviceUtil.isA920()) && permissions.hasPermission(Permission.FORCE_RETURN)) {
      NavMenuItem forcedReturn = new NavMenuItem(NavMenuItem.Key.FORCED_RETURN);
      forcedReturn.title = TSYSApp.getInstance().getString(R.string.menu_forced_return);
      drawerMenuList.add(forcedReturn);
    }

    // Open Orders
    if ((!isHandset || DeviceUtil.isA920()) && permissions.hasPermission(Permission.ORDERS)) {
      NavMenuItem openOrders = new NavMenuItem(NavMenuItem.Key.OPEN_ORDERS);
      openOrders.title = TSYSApp.getInstance().getString(R.string.hold_order_title_nav_menu);
      drawerMenuList.add(openOrders);
    }

    transactions.setSubMenuList(drawerMenuList);

    return transactions;
  }

  /**
   * Reports need a non-handset, with no A920 exception, so a handset shows at most transaction
   * history. The sub-list is empty when the role lacks both permissions.
   */
  @NonNull
  private static NavMenuHeader createHistoryMenu(Role.RolePermissions permissions, boolean isHandset) {
    // Base Menu
    NavMenuHeader history = new NavMenuHeader(NavMenuHeader.Key.HISTORY);
    history.setHeaderTitle(TSYSApp.getInstance().getString(R.string.history));
    history.setIcon("\uf343");

    List<NavMenuItem> drawerMenuList = new ArrayList<>();

    // Transaction History
    if (permissions.hasPermission(Permission.VIEW_TX_HISTORY)) {
      NavMenuItem txHistory = new NavMenuItem(NavMenuItem.Key.TRANSACTION_HISTORY);
      txHistory.title = TSYSApp.getInstance().getString(R.string.transaction_history);
      txHistory.permission = Permission.VIEW_TX_HISTORY;
      drawerMenuList.add(txHistory);
    }

    // Reports
    if (!isHandset && permissions.hasPermission(Permission.VIEW_DASHBOARD)) {
      NavMenuItem reports = new NavMenuItem(NavMenuItem.Key.REPORTS);
      reports.title = TSYSApp.getInstance().getString(R.string.reports);
      reports.permission = Permission.VIEW_DASHBOARD;
      drawerMenuList.add(reports);
    }

    history.setSubMenuList(drawerMenuList);

    return history;
  }

  /**
   * The gift cards header gets a title and icon but no sub-menu list.
   */
  @NonNull
  private static NavMenuHeader createGiftCardsMenu() {
    NavMenuHeader giftCards = new NavMenuHeader(NavMenuHeader.Key.GIFT_CARDS);
    giftCards.setHeaderTitle(TSYSApp.getInstance().getString(R.string.gift_cards));
    giftCards.setIcon("\uf27e");

    return giftCards;
  }

  /**
   * Products and categories share the PRODUCTS_VIEW permission, so they always appear together.
   * The device check inside repeats the caller's condition, so a call made without that check
   * still yields an empty list on non-A920 handsets.
   */
  @NonNull
  private static NavMenuHeader createInventoryMenu(Role.RolePermissions permissions, boolean isHandset) {
    // Base Menu
    NavMenuHeader inventory = new NavMenuHeader(NavMenuHeader.Key.INVENTORY);
    inventory.setHeaderTitle(TSYSApp.getInstance().getString(R.string.inventory));
    inventory.setIcon("\uf295");

    List<NavMenuItem> drawerMenuList = new ArrayList<>();

    // Products
    if ((!isHandset || DeviceUtil.isA920())) {
      if (permissions.hasPermission(Permission.PRODUCTS_VIEW)) {
        NavMenuItem products = new NavMenuItem(NavMenuItem.Key.PRODUCTS);
        products.title = TSYSApp.getInstance().getString(R.string.products);
        products.permission = Permission.PRODUCTS_VIEW;
        drawerMenuList.add(products);
      }

      // Categories
      if (permissions.hasPermission(Permission.PRODUCTS_VIEW)) {
        NavMenuItem categories = new NavMenuItem(NavMenuItem.Key.CATEGORIES);
        categories.title = TSYSApp.getInstance().getString(R.string.categories);
        categories.permission = Permission.PRODUCTS_VIEW;
        drawerMenuList.add(categories);
      }

      // Discounts
      if (permissions.hasPermission(Permission.ADD_DISCOUNTS)) {
        NavMenuItem discounts = new NavMenuItem(NavMenuItem.Key.DISCOUNTS);
        discounts.title = TSYSApp.getInstance().getString(R.string.discounts);
        discounts.permission = Permission.ADD_DISCOUNTS;
        drawerMenuList.add(discounts);
      }
    }

    inventory.setSubMenuList(drawerMenuList);

    return inventory;
  }

  /**
   * Every device-related entry sits under EDIT_DEVICE_SETTINGS. Account and help each have their
   * own permission, and sign out is always the last item, so this list is never empty.
   */
  @NonNull
  private static NavMenuHeader createSettingsMenu(@NonNull Role.RolePermissions permissions, @NonNull DebugConfiguration configuration, @NonNull Context context) {
    // Base Menu
    NavMenuHeader settings = new NavMenuHeader(NavMenuHeader.Key.SETTINGS);
    settings.setHeaderTitle(TSYSApp.getInstance().getString(R.string.settings));
    settings.setIcon("\uf296");

    List<NavMenuItem> drawerMenuList = new ArrayList<>();

    // Settings -> Transactions
    if (permissions.hasPermission(Permission.EDIT_DEVICE_SETTINGS)) {
      NavMenuItem transactions = new NavMenuItem(NavMenuItem.Key.TRANSACTIONS);
      transactions.title = TSYSApp.getInstance().getString(R.string.transactions);
      transactions.permission = Permission.EDIT_DEVICE_SETTINGS;
      drawerMenuList.add(transactions);

      // Settings -> Readers
      if (shouldShowReaders() || configuration.alwaysShowNavDrawerReaders) {
        NavMenuItem readers = new NavMenuItem(NavMenuItem.Key.READERS);
        readers.title = TSYSApp.getInstance().getString(R.string.readers);
        readers.permission = Permission.EDIT_DEVICE_SETTINGS;
        drawerMenuList.add(readers);
      }

      // Settings -> Barcode Scanner
      if (shouldShowScanner(context) || configuration.alwaysShowNavDrawerScanner) {
        NavMenuItem scanner = new NavMenuItem(NavMenuItem.Key.SCANNER);
        scanner.title = TSYSApp.getInstance().getString(R.string.scanner);
        scanner.permission = Permission.EDIT_DEVICE_SETTINGS;
        drawerMenuList.add(scanner);
      }

      // Settings -> Printers
      if (!DeviceUtil.isA920()) {
        NavMenuItem printers = new NavMenuItem(NavMenuItem.Key.PRINTERS);
        printers.title = TSYSApp.getInstance().getString(R.string.printers);
        printers.permission = Permission.EDIT_DEVICE_SETTINGS;
        drawerMenuList.add(printers);
      }

      // Settings -> Wi-Fi
      boolean showWifiButton = DeviceUtil.isA920();
      if (showWifiButton) {
        NavMenuItem wifi = new NavMenuItem(NavMenuItem.Key.WIFI);
        wifi.title = TSYSApp.getInstance().getString(R.string.wifi);
        wifi.permission = Permission.EDIT_DEVICE_SETTINGS;
        drawerMenuList.add(wifi);
      }
    }

    // Account
    if (permissions.hasPermission(Permission.VIEW_ACCOUNT_INFO)) {
      NavMenuItem account = new NavMenuItem(NavMenuItem.Key.ACCOUNT);
      account.title = TSYSApp.getInstance().getString(R.string.account);
      account.permission = Permission.VIEW_ACCOUNT_INFO;
      drawerMenuList.add(account);
    }

    // Help
    if (permissions.hasPermission(Permission.HELP_SCREEN)) {
      NavMenuItem help = new NavMenuItem(NavMenuItem.Key.HELP);
      help.title = TSYSApp.getInstance().getString(R.string.help);
      help.permission = Permission.HELP_SCREEN;
      drawerMenuList.add(help);
    }

    // Sign Out
    NavMenuItem signOut = new NavMenuItem(NavMenuItem.Key.SIGN_OUT);
    signOut.title = TSYSApp.getInstance().getString(R.string.sign_out);
    drawerMenuList.add(signOut);

    settings.setSubMenuList(drawerMenuList);

    return settings;
  }

  /**
   * The title is read from the key's own title field instead of a string resource. The icon string
   * is the same one the settings header uses.
   */
  @NonNull
  private static NavMenuHeader createDebugMenu() {
    NavMenuHeader header = new NavMenuHeader(NavMenuHeader.Key.DEBUG_CONFIGURATION);
    header.setHeaderTitle(NavMenuHeader.Key.DEBUG_CONFIGURATION.title);
    header.setIcon("\uf296");
    return header;
  }
}
