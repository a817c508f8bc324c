/*
 * Binds a layout whose LinearLayout root is held as container, with one TextView found by id and
 * no variables or observed fields. The constructor maps the views, clears the root's binding tag
 * and registers this binding on the root; invalidateAll() then sets the single dirty bit, which
 * executeBindings() clears without writing to any view.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import pl.valvotra.mobile.R;

public class LayoutDifferentPricesTextBindingImpl extends LayoutDifferentPricesTextBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Gj, 1);
    }

    public long dirtyFlags = -1L;

    public LayoutDifferentPricesTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 2: slot 0 is the root, passed as container, and slot 1 is the view with id Gj
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutDifferentPricesTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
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
            // Nothing is stored; every variable id is reported as set.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            // The base class was given a field count of 0, so no observed field can report a
            // change and none needs a rebind.
            default:
                return false;
        }
    }
}
