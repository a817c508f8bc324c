/*
 * Binds the loading layout by mapping its view tree into twelve slots: the root FrameLayout in
 * slot 0 and eleven views from the id map. The constructor casts each slot to its view type,
 * passes them to the base class in that class's parameter order, then tags the root and marks the
 * binding dirty. One dirty flag, read and written under the object's lock, is the binding's only
 * state. executeBindings clears it without touching any view.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class WidgetLoadingBindingImpl extends WidgetLoadingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.H6, 1);
        sViewsWithIds.put(R.id.C6, 2);
        sViewsWithIds.put(R.id.A6, 3);
        sViewsWithIds.put(R.id.B6, 4);
        sViewsWithIds.put(R.id.D6, 5);
        sViewsWithIds.put(R.id.E6, 6);
        sViewsWithIds.put(R.id.K6, 7);
        sViewsWithIds.put(R.id.I6, 8);
        sViewsWithIds.put(R.id.J6, 9);
        sViewsWithIds.put(R.id.G6, 10);
        // Eleven ids plus the root give the 12 slots requested from mapBindings.
        sViewsWithIds.put(R.id.F6, 11);
    }
    // views
    public final FrameLayout rootLayout;

    public WidgetLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 3 becomes loadingLayout, slot 4 retryButton, slot 1 toolbar, slot 11 confirmButton and
     * slot 7 actionsLayout. A cast that disagrees with the view at its slot throws
     * ClassCastException when the binding is built.
     */
    public WidgetLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[3]
                ,(Button) bindings[4]
                ,(ProgressBar) bindings[2]
                ,(LinearLayout) bindings[5]
                ,(Button) bindings[6]
                ,(Button) bindings[11]
                ,(LinearLayout) bindings[10]
                ,(TopToolbarView) bindings[1]
                ,(Button) bindings[8]
                ,(Button) bindings[9]
                ,(LinearLayout) bindings[7]
        );
        this.rootLayout = (FrameLayout) bindings[0];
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
        // No observed fields exist, so changes never request a rebind here.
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
