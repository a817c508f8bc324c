/*
 * Builds the concrete partial-loading binding. Four slots come from the view tree: three go to the
 * abstract class, and slot 0, a FrameLayout root, is kept as rootLayout. With no variables bound,
 * the dirty flag is the only state, and executeBindings only clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetPartialLoadingBindingImpl extends WidgetPartialLoadingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    /**
     * R.id.O6 takes slot 1, R.id.M6 slot 2 and R.id.N6 slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.O6, 1);
        sViewsWithIds.put(R.id.M6, 2);
        sViewsWithIds.put(R.id.N6, 3);
    }

    public final android.widget.FrameLayout rootLayout;
    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets 1L.
     */
    public long mDirtyFlags = -1L;

    public WidgetPartialLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }
    public WidgetPartialLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.M6) becomes containerLayout, slot 3 (R.id.N6) becomes retryButton and slot
        // 1 (R.id.O6) becomes progressBar.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[2], (android.widget.Button) bindings[3], (android.widget.ProgressBar) bindings[1]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping so setRootTag can record this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings.
            return false || (mDirtyFlags != 0) ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
