/*
 * Shows the list of active products that can be added to a cart, and keeps each product's shown
 * stock in step with cart changes that arrive on an Otto bus. setupUI builds the adapter over
 * mProductList, shows or hides the create button by the ADD_PRODUCT permission, and posts a cart
 * add when a row is tapped. onResume registers and posts SelectProduct, and a SyncProductList
 * reply or a search event leads to refreshList, which re-queries and subtracts cart quantities.
 * Cart add and remove events then adjust single counts in place. onPause unregisters, so events
 * are handled only while the fragment is resumed.
 */
package com.norvivan.app.fragment.tablet.transaction;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.log.Log;
import com.dorrinia.ui.CustomFontTextView;
import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.adapter.SelectProductAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductEvent;
import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.PaymentHeaderItemSelectedEvent;
import com.norvivan.app.event.transaction.PaymentHeaderSearchEvent;
import com.norvivan.app.event.transaction.SetCancelButtonEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.Role;
import com.norvivan.library.legacy.data.security.User;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import se.emilsjolander.sprinkles.CursorList;

public class SelectProductFragment extends TSYSFragment
{
    public static final String TAG = SelectProductFragment.class.getName();

    /**
     * Status filter passed to every search in refreshList, so only active products are listed.
     */
    private static final String[] STATUS_ACTIVE = new String[] { "ACTIVE" };

    /**
     * Columns requested from the product search in refreshList.
     */
    private static final List<String> COLUMNS = Arrays.asList("id", "name", "price", "quantity", "quantity_tracking");

    @InjectView(R.id.empty)
    View emptyView;

    @InjectView(R.id.create_item)
    View createProduct;

    @InjectView(R.id.list)
    ListView listView;

    private SelectProductAdapter mProductAdapter;

    private String mSearchTerm;

    /**
     * Null until the first SyncProductList arrives, and refreshList skips the cart subtraction
     * while it is null.
     */
    private List<CartProduct> mCurrentCart;

    @InjectView(R.id.paymentheader_radiogroup_scanbarcode)
    CustomFontTextView scanItem;

    /**
     * Replaced by a new list on each refreshList; the row click handler reads it by position, so
     * it must match the adapter's order.
     */
    private List<Product> mProductList = new ArrayList<>();

    @Inject MainThreadBus eventBus;

    @Inject SecurityDBService securityDBService;

    @Inject ProductDBService productDBService;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupUI()
    {
        super.setupUI();
        mProductAdapter = new SelectProductAdapter(getActivity(), mProductList);

        listView.setEmptyView(emptyView);
        listView.setAdapter(mProductAdapter);

        // With no cached user, the create button keeps whatever visibility the layout gives it.
        User user = securityDBService.getCachedUser();
        if (user != null)
        {
            Role.RolePermissions permissions = user.grantedPermissions();

            if (permissions.hasPermission(Permission.ADD_PRODUCT))
            {
                createProduct.setVisibility(View.VISIBLE);
            }
            else
            {
                createProduct.setVisibility(View.GONE);
            }
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
            {
                Product product = mProductList.get(position);

                String quantity = product.getQuantity();

                // A product can be added if it has no quantity, has tracking off, or has stock
                // above zero; Integer.valueOf is reached only when the quantity is non-empty and
                // tracked, for example "0" with tracking on posts nothing.
                if (TextUtils.isEmpty(quantity) || !product.isQuantityTracking()
                        || Integer.valueOf(quantity) > 0)
                {
                    CartProduct cartProduct = CartProduct.fromProduct(product, 1);
                    // This fragment also subscribes to CartEvent.AddProduct, so the same event
                    // reaches cartProductAdded and lowers the shown count by one.
                    eventBus.post(CartEvent.AddProduct.newEvent(1, cartProduct));
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return createAndInject(R.layout.fragment_select_product, inflater, container);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Pairs with register in onResume.
        eventBus.unregister(this);
    }

    /**
     * Appends to the backing list only; newProductAdded handles the same event type by adding to
     * the adapter.
     */
    @Subscribe
    public void productAdded(ProductEvent.ProductAddedEvent event)
    {
        mProductList.add(event.getProduct());
        mProductAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void productRemoved(CartEvent.RemoveProduct event)
    {
        // Reloads the removed product from the database on the io scheduler and handles it on the
        // main thread, so the list is only changed on the UI thread.
        productDBService
                .get(event.getProduct().getProductCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Product>()
                {
                    @Override
                    public void onCompleted()
                    {
                        // noop
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        Log.e(e);
                    }

                    @Override
                    public void onNext(Product removedProduct)
                    {
                        for (int i = 0; i < mProductList.size(); i++)
                        {
                            if (mProductList.get(i).getProductCode()
                                    .equals(removedProduct.getProductCode()))
                            {
                                // A complete removal means the cart holds none of this product, so
                                // the stored database quantity is shown again.
                                if (event.isCompleteRemoval())
                                {
                                    mProductList.get(i).setQuantity(removedProduct.getQuantity());
                                }
                                else
                                {
                                    Product product = mProductList.get(i);
                                    if (!TextUtils.isEmpty(product.getQuantity()))
                                    {
                                        // A partial removal returns one unit, for example a shown
                                        // "3" becomes "4"; products with no quantity are left
                                        // unchanged.
                                        product.setQuantity(Integer.toString(Integer.valueOf(product.getQuantity())+1));
                                    }
                                }
                                mProductAdapter.notifyDataSetChanged();
                                // Only the first product with a matching code is updated.
                                break;
                            }
                        }
                    }
                });
    }

    @Subscribe
    public void cartProductAdded(CartEvent.AddProduct event)
    {
        // Decrement quantities from productlist for each item from CartEvent.AddProduct
        Product eventProduct = event.getCartProduct().getWrappedProduct();

        // Skipped only when the added product is tracked and has no quantity; untracked products
        // still go through the lookup.
        if (!TextUtils.isEmpty(eventProduct.getQuantity())
                || !eventProduct.isQuantityTracking())
        {
            int productIndex = getProductIndex(eventProduct.getProductCode());

            if (productIndex != -1)
            {
                // subtract quantities
                Product product = mProductList.get(productIndex);

                if (!TextUtils.isEmpty(product.getQuantity()))
                {
                    int quantity = Integer.valueOf(product.getQuantity());
                    // Takes away one unit per event whatever the event's quantity, for example "5"
                    // becomes "4".
                    product.setQuantity(String.valueOf(quantity - 1));
                }

                mProductAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns the index of the first product whose code matches ignoring case, or -1 when the code
     * is null or empty or nothing matches.
     */
    private int getProductIndex(String productCode)
    {
        int foundIndex = -1;

        if (!TextUtils.isEmpty(productCode))
        {
            for (int i = 0; i < mProductList.size(); i++)
            {
                if (mProductList.get(i).getProductCode().equalsIgnoreCase(productCode))
                {
                    foundIndex = i;
                    break;
                }
            }
        }

        return foundIndex;
    }

    @Subscribe
    public void syncWithCart(ProductListEvent.SyncProductList event)
    {
        // The cart is kept so that later refreshes, such as a new search, still subtract its
        // quantities.
        mCurrentCart = event.getCartViewModel().getProducts();
        refreshList();
    }

    private void refreshList()
    {
        // The result is read directly via get(), and the list is taken before the cursor is
        // closed.
        CursorList<Product> cursorList = productDBService.search(COLUMNS, STATUS_ACTIVE, mSearchTerm, "", "name", false).get();
        mProductList = cursorList.asList();
        cursorList.close();

        if (mCurrentCart != null)
        {
            for (CartProduct cartProduct: mCurrentCart)
            {
                // Each cart entry is subtracted from every product with the same code and a
                // non-empty quantity, for example stored "10" with 3 in the cart shows "7"; a code
                // that appears twice in the cart is subtracted twice.
                for (Product product: mProductList)
                {
                    String quantity = product.getQuantity();
                    if (!TextUtils.isEmpty(quantity)
                            && cartProduct.getProductCode().equals(product.getProductCode()))
                    {
                        product.setQuantity(String.valueOf(Integer.valueOf(quantity) - cartProduct.getQuantity()));
                    }
                }
            }
        }

        // The adapter is emptied and refilled from the new list, because mProductList now refers
        // to a different list object.
        mProductAdapter.clear();
        mProductAdapter.addAll(mProductList);
        mProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registering before the post lets a reply posted back to the bus reach this fragment's
        // subscriber methods.
        eventBus.register(this);
        // Don't refresh the list if you haven't authenticated
        if (!isActivityUnauthenticated())
        {
            eventBus.post(new ProductListEvent.SelectProduct());
        }
    }

    @Subscribe
    public void searchEvent(PaymentHeaderSearchEvent event)
    {
        // The term is stored so that later cart syncs keep the same filter.
        mSearchTerm = event.getSearchTerm();
        refreshList();
    }

    @Subscribe
    public void enableCancelTransaction(@NonNull SetCancelButtonEvent event)
    {
        // Hands the enabled flag to the superclass, which sets the cancel button's background.
        setCancelButtonBackground(event.isEnabled());
    }

    @Subscribe
    public void newProductAdded(@NonNull ProductEvent.ProductAddedEvent event)
    {
        mProductAdapter.add(event.getProduct());
        mProductAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.create_item)
    public void createItemPopup()
    {
        // open create item dialog
        eventBus.post(new ProductEvent.Create());
    }

    /**
     * Posts the scan control's own id so that listeners can tell which header item was picked.
     */
    @OnClick(R.id.paymentheader_radiogroup_scanbarcode)
    public void setScanItem()
    {
        // click the button and send the event
        eventBus.post(PaymentHeaderItemSelectedEvent.newEvent(R.id.paymentheader_radiogroup_scanbarcode));
    }
}
