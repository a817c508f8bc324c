/*
 * Binds the description text item: one walk of the view tree yields a five-slot array that
 * supplies the four views named in the superclass, with the ConstraintLayout root in slot 0. The
 * constructor marks everything pending, tags the root and requests a rebind. executeBindings()
 * then only clears dirtyFlags, so no view content is set here.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListProductDescriptionTextBindingImpl extends ListProductDescriptionTextBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots run opposite to the constructor's argument order: R.id.y6 takes slot 4 and becomes
        // descriptionTv, while R.id.Mb takes slot 1 and becomes dataContainer.
        viewsWithIds.put(R.id.Mb, 1);
        viewsWithIds.put(R.id.Ib, 2);
        viewsWithIds.put(R.id.I8, 3);
        viewsWithIds.put(R.id.y6, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;


    public ListProductDescriptionTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5 is the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public ListProductDescriptionTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Set before the base sees the root, so hasPendingBindings() reports pending work until invalidateAll() runs.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

}
