/*
 * Binds the horizontal product item: one walk of the view tree fills a ten-slot array, slot 0
 * becomes layoutRoot in the superclass and slots 1 to 9 become the other nine views. Unlike the
 * other bindings here it keeps no rootLayout field. dirtyFlags alone carries state:
 * invalidateAll() sets it and executeBindings() clears it, writing nothing to the views.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListProductHorizontalItemBindingImpl extends ListProductHorizontalItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Trace: R.id.zb fills slot 1, contentLayout; R.id.I2 fills slot 7, topBadge; R.id.uh
        // fills slot 9, button.
        viewsWithIds.put(R.id.zb, 1);
        viewsWithIds.put(R.id.Nc, 2);
        viewsWithIds.put(R.id.li, 3);
        viewsWithIds.put(R.id.Mc, 4);
        viewsWithIds.put(R.id.ne, 5);
        viewsWithIds.put(R.id.ee, 6);
        viewsWithIds.put(R.id.I2, 7);
        viewsWithIds.put(R.id.lh, 8);
        viewsWithIds.put(R.id.uh, 9);
    }

    public long dirtyFlags;


    public ListProductHorizontalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    public ListProductHorizontalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (pl.valvotra.mobile.ui.widgets.ProductPricesView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.dirtyFlags = -1L;
        // layoutRoot is slot 0, so this clears the root's string tag before setRootTag() attaches
        // the binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1L;
        }
        // Called outside the lock after the flag is set, so a hasPendingBindings() call on another
        // thread already sees pending work.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

}
