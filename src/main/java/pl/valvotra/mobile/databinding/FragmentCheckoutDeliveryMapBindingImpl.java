/*
 * Binds a layout that has only a root LinearLayout and no expressions, so its binding cycle does
 * nothing but manage one dirty flag. The constructor looks up the root, clears its tag and calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings then clears that flag,
 * after which hasPendingBindings returns false.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCheckoutDeliveryMapBindingImpl extends FragmentCheckoutDeliveryMapBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;

    public FragmentCheckoutDeliveryMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root; sViewsWithIds is null, so no other view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentCheckoutDeliveryMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so there is never a field change to react to.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The one flag is the initial bind; executeBindings() binds nothing and only clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // No expressions to apply; clearing the flags makes hasPendingBindings() report false afterwards.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
