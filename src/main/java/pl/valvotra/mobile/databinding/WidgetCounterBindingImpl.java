/*
 * Concrete counter binding: mapBindings fills a twelve-entry array with the root ConstraintLayout
 * at slot 0 and the eleven counters at slots 1 to 11. The constructor passes the counters to the
 * parent in a fixed, shuffled order. With no variables or observed fields, the dirty flag only
 * records that a rebind was requested, and executeBindings clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetCounterBindingImpl extends WidgetCounterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.K7, 1);
        sViewsWithIds.put(R.id.L7, 2);
        sViewsWithIds.put(R.id.J7, 3);
        sViewsWithIds.put(R.id.Db, 4);
        sViewsWithIds.put(R.id.Eb, 5);
        sViewsWithIds.put(R.id.Cb, 6);
        sViewsWithIds.put(R.id.Kd, 7);
        sViewsWithIds.put(R.id.Ld, 8);
        sViewsWithIds.put(R.id.Jd, 9);
        sViewsWithIds.put(R.id.Jl, 10);
        sViewsWithIds.put(R.id.Kl, 11);
    }

    public WidgetCounterBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }

    public WidgetCounterBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Within each group of three slots the last one comes first: firstCounterView takes slot
        // 3, the second slot 1 and the third slot 2. The same turn gives the fourth slot 6, the
        // fifth 4, the sixth 5, the seventh 9, the eighth 7 and the ninth 8, while the tenth and
        // eleventh keep slots 10 and 11.
        super(_bindingComponent, _root, 0, (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[11]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // No observed fields exist, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
