/*
 * Binds a layout with a LinearLayout root to nine id-tagged views and accepts one ProductViewModel
 * variable. The slot array from mapBindings is split between the superclass fields and the root.
 * Construction ends with invalidateAll, so the binding starts with pending work. setVariable
 * routes the viewModel id to setViewModel, which only stores the reference; executeBindings reads
 * nothing from it and just clears the dirty mask.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.product.overview.ProductViewModel;

public class LayoutProductSelectSizeBindingImpl extends LayoutProductSelectSizeBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.Tl, 1);
        viewsWithIds.put(R.id.Sl, 2);
        viewsWithIds.put(R.id.Wj, 3);
        viewsWithIds.put(R.id.Rl, 4);
        viewsWithIds.put(R.id.qi, 5);
        viewsWithIds.put(R.id.Jj, 6);
        viewsWithIds.put(R.id.Mj, 7);
        viewsWithIds.put(R.id.Kj, 8);
        viewsWithIds.put(R.id.Lj, 9);
    }
    /**
     * Dirty mask guarded by this. invalidateAll sets it to 2, and executeBindings returns it to 0.
     */
    public long didSetDirtyDuringTraversal = -1L;
    public final android.widget.LinearLayout rootLayout;

    public LayoutProductSelectSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 for the root and slots 1 to 9 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    public LayoutProductSelectSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. Slot 5 becomes sizeContainer, slot 6
        // becomes sizeGrid, and slot 1 becomes sizeFooterLayout, the last argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (didSetDirtyDuringTraversal != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            didSetDirtyDuringTraversal = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id from BR is accepted. The cast throws ClassCastException if a
        // non-null value is not a ProductViewModel, while null passes through.
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.product.overview.ProductViewModel) variable);
        }
        else {
            // Any other id is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int methodId) {
        return false;
    }

    @Override
    public void setViewModel(ProductViewModel ViewModel) {
        // Stores the reference without touching the dirty mask or requesting a rebind.
        mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // Clears every dirty bit. No view is updated from the view model here.
        synchronized(this) {
            didSetDirtyDuringTraversal = 0L;
        }
    }
}
