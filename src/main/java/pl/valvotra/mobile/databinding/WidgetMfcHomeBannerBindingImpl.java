/*
 * Builds the concrete home-banner binding by mapping the view tree into five slots. Four of them
 * are passed to the abstract class. The root is kept in this class's own rootLayout field, since
 * the abstract class has none. No layout variables exist, so the binding lifecycle only moves
 * mDirtyFlags between pending and clear.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetMfcHomeBannerBindingImpl extends WidgetMfcHomeBannerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    /**
     * The four ids take slots 1 to 4 in the order added; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ob, 1);
        sViewsWithIds.put(R.id.lb, 2);
        sViewsWithIds.put(R.id.nb, 3);
        sViewsWithIds.put(R.id.mb, 4);
    }

    /**
     * Filled from slot 0 and held only by this class.
     */
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public WidgetMfcHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    public WidgetMfcHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: R.id.lb is slot 2 and goes in as titleText, while R.id.ob is
        // slot 1 and becomes actionText.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapping, then setRootTag records this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings first runs.
        synchronized(this) {
            return false || (mDirtyFlags != 0) ;
        }
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write consistent with executeBindings, which clears it under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
