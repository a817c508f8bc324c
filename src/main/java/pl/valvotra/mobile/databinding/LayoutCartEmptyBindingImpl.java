/*
 * Binds the empty-cart layout, whose root LinearLayout hosts an included top-delivery layout
 * beside the action button. The included binding is local field 0, and its whole-object change
 * sets bit 0x1 and asks for a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to that included binding. Since executeBindings has no own
 * views to update, each pass clears the flags and runs the included binding.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class LayoutCartEmptyBindingImpl extends LayoutCartEmptyBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the include attached to the root (slot 0) receives slot 1, and
        // the button id maps to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_cart_top_delivery"},
            new int[] {1},
            new int[] {R.layout.layout_cart_top_delivery});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_empty_action_button, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public LayoutCartEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutCartEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included binding, which must match onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (pl.valvotra.mobile.databinding.LayoutCartTopDeliveryBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding so its rebind requests are routed through this binding.
        setContainedBinding(this.topDeliveryBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 replaces any older bits, and the included binding is
                // then invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        topDeliveryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (topDeliveryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id; no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        topDeliveryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopDelivery((pl.valvotra.mobile.databinding.LayoutCartTopDeliveryBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopDelivery(pl.valvotra.mobile.databinding.LayoutCartTopDeliveryBinding TopDelivery, int fieldId) {
        // Only whole-object changes count; any other field id leaves the flags alone and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all bits without reading them, then hands the pass to the included binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(topDeliveryBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topDeliveryBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
