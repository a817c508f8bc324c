/*
 * Binds the cart screen's layout by finding its views and its two included layouts (empty cart and
 * cart) in the inflated tree and handing them to the parent's constructor. It then tracks pending
 * work as bits in mDirtyFlags. A whole-object change reported by either include sets that
 * include's own bit, and invalidateAll sets a separate bit. executeBindings clears the bits and
 * asks both includes to run their pending bindings, so a pass on this screen also drives the two
 * includes.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pl.valvotra.mobile.BR;

public class FragmentCartBindingImpl extends FragmentCartBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 the frame holding the includes, 2 and 3 the includes
        // themselves, and 4 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit inside the view at slot 1. The name, slot and layout arrays line up by
        // position, so layout_cart_empty fills slot 2 and layout_cart fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_cart_empty", "layout_cart"},
            new int[] {2, 3},
            new int[] {pl.valvotra.mobile.R.layout.layout_cart_empty,
                pl.valvotra.mobile.R.layout.layout_cart});
        // These views are located by resource id rather than by tag, each paired with the slot it
        // fills in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.valvotra.mobile.R.id.cart_linear_layout, 4);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.cart_toolbar, 5);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.cart_view, 6);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.cart_loading_view, 7);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.toggle_loading_view, 8);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.cart_button, 9);
    }

    public FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns a 10-element array filled according to the two
        // tables above; the other constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        // Casts are positional in the parent's parameter order, so a swapped slot fails only at
        // runtime with a ClassCastException.
        super(bindingComponent, root, 2
            , (pl.valvotra.mobile.databinding.LayoutCartBinding) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (pl.valvotra.mobile.databinding.LayoutCartEmptyBinding) bindings[2]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[7]
            , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Attaches the include to this binding so that its rebind requests are routed through this
        // one.
        setContainedBinding(this.cartLayout);
        // Only the slots that have no id entry are cleared here, since the tag was how the mapping
        // found slots 0 and 1.
        this.contentFrame.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.emptyCartLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single invalidate bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the bit tied to no include. The include bits stay clear because
                // each include is invalidated directly just below.
                mDirtyFlags = 0x4L;
        }
        emptyCartLayout.invalidateAll();
        cartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the includes are then asked in turn, and the first
        // one with work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyCartLayout.hasPendingBindings()) {
            return true;
        }
        if (cartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to both includes so their observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyCartLayout.setLifecycleOwner(lifecycleOwner);
        cartLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No id is checked and nothing is stored, so every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the empty-cart include (bit 0x1) and 1 is the cart include (bit 0x2);
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyCartLayout((pl.valvotra.mobile.databinding.LayoutCartEmptyBinding) object, fieldId);
            case 1 :
                return onChangeCartLayout((pl.valvotra.mobile.databinding.LayoutCartBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyCartLayout(pl.valvotra.mobile.databinding.LayoutCartEmptyBinding EmptyCartLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartLayout(pl.valvotra.mobile.databinding.LayoutCartBinding CartLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported while they bind sets
            // a bit again and is handled in a later pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(emptyCartLayout);
        executeBindingsOn(cartLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyCartLayout
        flag 1 (0x2L): cartLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
