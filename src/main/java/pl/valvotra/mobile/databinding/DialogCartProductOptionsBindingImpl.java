/*
 * Builds the cart-product options binding from a root view. mapBindings fills a 6-slot array from
 * the id-to-slot table. The second constructor passes slots 3, 2, 5, 4 and 1 as options one to
 * five and keeps slot 0 as the root LinearLayout. mDirtyFlags, guarded by the instance lock,
 * tracks pending work.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class DialogCartProductOptionsBindingImpl extends DialogCartProductOptionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table order differs from option order. For example R.id.cart_product_option_one maps to
     * 3, and bindings[3] becomes optionOneText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cart_product_option_five, 1);
        sViewsWithIds.put(R.id.cart_product_option_two, 2);
        sViewsWithIds.put(R.id.cart_product_option_one, 3);
        sViewsWithIds.put(R.id.cart_product_option_four, 4);
        sViewsWithIds.put(R.id.cart_product_option_three, 5);
    }
    /**
     * All bits are set until invalidateAll() sets the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;

    public DialogCartProductOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five option views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogCartProductOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, and the casts read slots in superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Kept here since the superclass has no root field, and its tag is cleared before
        // setRootTag.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, since there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock, matching the reads in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false, as no fields are observed.
        return false;
    }

}
