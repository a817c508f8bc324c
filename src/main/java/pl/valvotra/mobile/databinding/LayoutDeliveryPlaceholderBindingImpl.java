/*
 * Binds a layout with a ConstraintLayout root and two TextViews that are found by id and carry no
 * bound expressions. The one-argument constructor locates the views through mapBindings, with
 * sViewsWithIds fixing the array slot of each id, and passes slots 2 and 1 to the base class.
 * Binding state is a single dirty flag: invalidateAll() sets it and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import pl.valvotra.mobile.R;

public class LayoutDeliveryPlaceholderBindingImpl extends LayoutDeliveryPlaceholderBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, leaving slot 0 for the root; for example, the
     * view with id X7 lands in bindings[2] and becomes the base constructor's first TextView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Y7, 1);
        sViewsWithIds.put(R.id.X7, 2);
    }

    /**
     * Starts as all bits set so the binding reads as pending until invalidateAll() runs in the constructor.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public LayoutDeliveryPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutDeliveryPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root; setRootTag then stores this binding
        // on the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable fields exist here, so nothing is stored and every id is reported as set.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
