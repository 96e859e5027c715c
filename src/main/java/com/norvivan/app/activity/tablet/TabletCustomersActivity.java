package com.norvivan.app.activity.tablet;

import com.norvivan.app.activity.CustomersActivity;

/**
 * Customers on a tablet: the same list, dialog and work as the handset screen.
 */
public class TabletCustomersActivity extends CustomersActivity {
}
