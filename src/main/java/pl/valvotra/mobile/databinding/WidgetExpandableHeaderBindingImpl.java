/*
 * Wires the expandable header layout into its binding. mapBindings walks the view tree into five
 * slots: slot 0 is the root LinearLayout, and slots 1 to 4 come from the id map. The constructor
 * casts each slot into the base class's fields, tags the root and marks the binding dirty. With no
 * variables or observed fields, executeBindings only clears the dirty flag, and that flag is what
 * hasPendingBindings reports.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetExpandableHeaderBindingImpl extends WidgetExpandableHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Q8, 1);
        sViewsWithIds.put(R.id.S8, 2);
        sViewsWithIds.put(R.id.R8, 3);
        // Slot order need not match field order: in the constructor below, slot 4 becomes
        // frameContainer and slot 1 becomes headerLayout. Any new id therefore needs a matching
        // cast at the right position.
        sViewsWithIds.put(R.id.P8, 4);
    }
    // views
    public final LinearLayout rootLayout;

    public WidgetExpandableHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WidgetExpandableHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(FrameLayout) bindings[4]
                ,(LinearLayout) bindings[1]
                ,(ImageView) bindings[3]
                ,(TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Resets the flag from its all-ones initial value to 1 and requests the first rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
