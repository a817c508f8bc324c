/*
 * Supplies the concrete binding for the cart progress widget. A static table gives each view id a
 * slot, mapBindings walks the inflated tree into a 13-entry array with the root at slot 0, and the
 * constructor casts the slots into the parent's fields. The layout binds no variables, so the
 * dirty flag only records that a rebind is pending, and executeBindings merely clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetCartTeldaTraProgressBindingImpl extends WidgetCartTeldaTraProgressBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.F1, 1);
        sViewsWithIds.put(R.id.Wm, 2);
        sViewsWithIds.put(R.id.ca, 3);
        sViewsWithIds.put(R.id.Bg, 4);
        sViewsWithIds.put(R.id.we, 5);
        sViewsWithIds.put(R.id.F7, 6);
        sViewsWithIds.put(R.id.rk, 7);
        sViewsWithIds.put(R.id.Xm, 8);
        sViewsWithIds.put(R.id.pk, 9);
        sViewsWithIds.put(R.id.da, 10);
        sViewsWithIds.put(R.id.qk, 11);
        sViewsWithIds.put(R.id.Cg, 12);
    }

    public WidgetCartTeldaTraProgressBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Parent argument order is not slot order: firstStepView reads slot 1, but secondStepView
     * reads slot 6 and sixthStepView slot 2, so any change to the table must be mirrored in this
     * call.
     */
    public WidgetCartTeldaTraProgressBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (View) bindings[1], (View) bindings[6], (View) bindings[3],
                (TextView) bindings[10], (View) bindings[5], (View) bindings[4], (TextView) bindings[12],
                (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[7],
                (View) bindings[2], (TextView) bindings[8]);
        // All bits set here, but invalidateAll at the end of this constructor overwrites the value
        // with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag the inflated root carried so it is not mapped again; setRootTag then
        // records this binding on _root.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is copied into any view, so a rebind only resets the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
