/*
 * Connects the added-to-cart dialog layout to the typed fields of DialogAddedToCartBinding.
 * mapBindings walks the root view and fills an 18-slot array using the id-to-slot table. The
 * second constructor casts each slot into the superclass constructor, then tags the root and marks
 * the binding dirty. mDirtyFlags is the only state, read and written under the instance lock by
 * invalidateAll, executeBindings and hasPendingBindings. No variables or observed fields are
 * handled.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class DialogAddedToCartBindingImpl extends DialogAddedToCartBinding {

    /**
     * No included layouts are handed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 17, and slot 0 holds the root. For example
     * R.id.added_to_cart_close maps to 2, and bindings[2] is cast to ImageView and becomes
     * closeImage.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.added_to_cart_footer, 1);
        sViewsWithIds.put(R.id.added_to_cart_close, 2);
        sViewsWithIds.put(R.id.added_to_cart_scroll, 3);
        sViewsWithIds.put(R.id.added_to_cart_product_image, 4);
        sViewsWithIds.put(R.id.added_to_cart_subtitle, 5);
        sViewsWithIds.put(R.id.added_to_cart_price, 6);
        sViewsWithIds.put(R.id.added_to_cart_label, 7);
        sViewsWithIds.put(R.id.added_to_cart_action, 8);
        sViewsWithIds.put(R.id.added_to_cart_total, 9);
        sViewsWithIds.put(R.id.added_to_cart_items, 10);
        sViewsWithIds.put(R.id.added_to_cart_secondary_button, 11);
        sViewsWithIds.put(R.id.added_to_cart_checkout_button, 12);
        sViewsWithIds.put(R.id.added_to_cart_header, 13);
        sViewsWithIds.put(R.id.added_to_cart_frame, 14);
        sViewsWithIds.put(R.id.added_to_cart_recycler, 15);
        sViewsWithIds.put(R.id.added_to_cart_loading, 16);
        sViewsWithIds.put(R.id.added_to_cart_message, 17);
    }
    /**
     * The field starts with all bits set, and invalidateAll() in the constructor then sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogAddedToCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 18 slots are the root at 0 plus the 17 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DialogAddedToCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the matching superclass parameter expects, so a view of
        // another type at that id throws ClassCastException here. bindings[0], the root, goes in
        // as rootLayout, so this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView) bindings[16]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        // rootLayout was assigned by super. Its tag is cleared before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Taken under the lock so the value stays ordered with concurrent hasPendingBindings
            // and executeBindings calls.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id, ignores the value and returns true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false, because the field count passed to super is 0 and no fields are observed.
        return false;
    }

}
