/*
 * Builds a one-off cart line from the tablet keypad. The child KeypadFragment reports an amount,
 * and the name field and the tax list fill in the rest. The result is a Product posted on the
 * event bus as CartEvent.AddProduct. Taxes are chosen in
 * RegisterSelectTaxCategoriesDialogFragment, which is shown with this fragment as its target and
 * calls back onTaxCategoriesSelected. mTaxes is the single list shared by the adapter, the
 * dialog's starting selection and each new product. After each add, the name and the keypad are
 * reset, but the taxes are kept.
 */
package com.norvivan.app.fragment.tablet.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.QuickSaleTaxAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.fragment.product.RegisterSelectTaxCategoriesDialogFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A sale of a free amount: the keypad's amount, an optional name and the chosen taxes go into
 * the cart as one line (CartEvent.AddProduct).
 */
public class QuickSaleFragment extends TSYSFragment implements KeypadFragment.Listener,
        RegisterSelectTaxCategoriesDialogFragment.Listener {

    public static final String TAG = QuickSaleFragment.class.getName();

    @Inject
    MainThreadBus eventBus;

    /**
     * The adapter holds this same list, so onTaxCategoriesSelected changes it in place and then
     * notifies the adapter.
     */
    private final List<TaxCategory> mTaxes = new ArrayList<>();
    private QuickSaleTaxAdapter mTaxAdapter;
    private EditText mName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_quick_sale, container, false);
        mName = (EditText) view.findViewById(R.id.cart_quick_sale_name);
        mTaxAdapter = new QuickSaleTaxAdapter(getActivity(), mTaxes);
        ((ListView) view.findViewById(R.id.cart_quick_sale_taxes)).setAdapter(mTaxAdapter);
        view.findViewById(R.id.cart_quick_sale_select_taxes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterSelectTaxCategoriesDialogFragment dialog = RegisterSelectTaxCategoriesDialogFragment.newInstance(mTaxes);
                // The target fragment is how the dialog reaches this fragment to deliver
                // onTaxCategoriesSelected.
                dialog.setTargetFragment(QuickSaleFragment.this, 0);
                dialog.show(getFragmentManager(), RegisterSelectTaxCategoriesDialogFragment.TAG);
            }
        });
        if (getChildFragmentManager().findFragmentByTag(KeypadFragment.TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.cart_keypad_container, KeypadFragment.newInstance(getString(R.string.cart_add)), KeypadFragment.TAG)
                    .commit();
        }
        return view;
    }

    @Override
    public void onTaxCategoriesSelected(List<TaxCategory> taxCategories) {
        // The received list replaces the current selection entirely instead of being merged with
        // it.
        mTaxes.clear();
        mTaxes.addAll(taxCategories);
        mTaxAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAmountEntered(long amountInPennies) {
        // A zero amount does nothing: it adds no line, resets nothing and shows no message.
        if (amountInPennies <= 0) {
            return;
        }
        Product product = new Product();
        String name = mName.getText().toString().trim();
        // A blank or whitespace-only name falls back to the cart_quick_sale string.
        product.setName(name.length() > 0 ? name : getString(R.string.cart_quick_sale));
        // Pennies become a plain decimal string with two places: 1250 becomes "12.50" and 5
        // becomes "0.05", never an exponent form.
        product.setPrice(BigDecimal.valueOf(amountInPennies).movePointLeft(2).toPlainString());
        // The product gets its own copy of the tax list. A later change to the selection therefore
        // does not alter the list of a line already posted.
        product.setTaxCategories(new ArrayList<>(mTaxes));
        eventBus.post(CartEvent.AddProduct.newEvent(1, CartProduct.fromProduct(product, 1)));

        // The name and keypad are cleared only after the post, ready for the next item. The tax
        // selection stays in place for it.
        mName.setText("");
        KeypadFragment keypad = (KeypadFragment) getChildFragmentManager().findFragmentByTag(KeypadFragment.TAG);
        if (keypad != null) {
            keypad.clear();
        }
    }
}
