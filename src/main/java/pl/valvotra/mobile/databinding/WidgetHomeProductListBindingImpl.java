/*
 * Binds the home product list layout by mapping its view tree into seven slots: one for the root
 * LinearLayout and six from the id map. The constructor casts each slot to its view type, passes
 * them to the base class in that class's parameter order, then tags the root and marks the binding
 * dirty. hasPendingBindings, invalidateAll and executeBindings share one dirty flag under the
 * object's lock. There are no variables or observed fields.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;

public class WidgetHomeProductListBindingImpl extends WidgetHomeProductListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ja, 1);
        sViewsWithIds.put(R.id.vj, 2);
        sViewsWithIds.put(R.id.Mm, 3);
        sViewsWithIds.put(R.id.rd, 4);
        sViewsWithIds.put(R.id.pn, 5);
        // Six ids plus the root in slot 0 give the count of 7 used by mapBindings.
        sViewsWithIds.put(R.id.zo, 6);
    }
    // views
    public final LinearLayout rootLayout;

    public WidgetHomeProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are not passed in order: slot 1 becomes titleView, slot 4 loadingView, slot 2
     * productList, slot 3 subtitleView, slot 5 contentLayout and slot 6 toggleLoadingView.
     */
    public WidgetHomeProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(TextView) bindings[1]
                ,(PartialLoadingView) bindings[4]
                ,(CustomRecyclerView) bindings[2]
                ,(TextView) bindings[3]
                ,(LinearLayout) bindings[5]
                ,(ToggleLoadingView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Runs the bind pass; with nothing bound, it only marks the binding clean so
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
