/*
 * Binds the label counter layout by mapping its view tree into six slots: the root
 * ConstraintLayout in slot 0 and five views from the id map. The constructor casts the slots into
 * the base class's fields, tags the root and marks the binding dirty. The dirty flag, guarded by
 * the object's lock, is the only state. With no variables, executeBindings just clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.CounterView;

public class WidgetLabelCounterBindingImpl extends WidgetLabelCounterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fc, 1);
        sViewsWithIds.put(R.id.ja, 2);
        sViewsWithIds.put(R.id.W6, 3);
        sViewsWithIds.put(R.id.vj, 4);
        // Five ids plus the root give the six slots requested from mapBindings.
        sViewsWithIds.put(R.id.Mm, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    public WidgetLabelCounterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 becomes counterView, slot 2 labelTextView, slot 1 valueTextView, slot 4 recyclerView
     * and slot 5 footerTextView, so the casts must follow the id map above.
     */
    public WidgetLabelCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(CounterView) bindings[3]
                ,(TextView) bindings[2]
                ,(TextView) bindings[1]
                ,(CustomRecyclerView) bindings[4]
                ,(TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Marks the binding clean; hasPendingBindings then returns false until invalidateAll
            // sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
