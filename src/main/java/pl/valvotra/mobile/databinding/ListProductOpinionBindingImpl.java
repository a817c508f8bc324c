/*
 * Binds the opinion list item under a ConstraintLayout root. One walk of the view tree yields a
 * four-slot array: slot 3 goes to costTv, slot 2 to dateTv and slot 1 to ratingStars, with slot 0
 * kept as rootLayout. The binding declares no variables and observes no fields, so dirtyFlags is
 * its only state.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListProductOpinionBindingImpl extends ListProductOpinionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Trace: R.id.Bn goes to slot 1, ratingStars; R.id.H7 to slot 2, dateTv; R.id.y6 to slot
        // 3, costTv.
        viewsWithIds.put(R.id.Bn, 1);
        viewsWithIds.put(R.id.H7, 2);
        viewsWithIds.put(R.id.y6, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;


    public ListProductOpinionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 4 is the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public ListProductOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.ShowMoreTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (pl.valvotra.mobile.ui.product.rating.RatingStarsSmallView) bindings[1]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 makes hasPendingBindings() false until invalidateAll() sets the flag again.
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
                // Sets one bit rather than all; the value is still nonzero, so a pending rebind is
                // reported.
                this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // Returns false because no fields are observed, so nothing here triggers a rebind.
        return false;
    }

}
