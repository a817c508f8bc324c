/*
 * Concrete binding that maps a LinearLayout-rooted dialog tree into an eleven-entry array and
 * passes ten child views to the parent. The layout has no variables, so the rebind cycle only sets
 * and clears a dirty flag: invalidateAll raises it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it, each under the instance lock.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class DialogProductRatingsBindingImpl extends DialogProductRatingsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root sits at slot 0 and the ten ids fill slots 1 to 10, so mapBindings is asked for
        // 11 entries.
        sViewsWithIds.put(R.id.yo, 1);
        sViewsWithIds.put(R.id.xo, 2);
        sViewsWithIds.put(R.id.O4, 3);
        sViewsWithIds.put(R.id.L0, 4);
        sViewsWithIds.put(R.id.Fk, 5);
        sViewsWithIds.put(R.id.Bn, 6);
        sViewsWithIds.put(R.id.D1, 7);
        sViewsWithIds.put(R.id.K0, 8);
        sViewsWithIds.put(R.id.Ze, 9);
        sViewsWithIds.put(R.id.af, 10);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public DialogProductRatingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedViews, sViewsWithIds));
    }

    public DialogProductRatingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent by position, not table order: slot 8 becomes submitButton, slot 4
        // summaryLayout, slot 5 ratingsLayout, slot 10 loadingView and slot 1 headerLayout;
        // changing the table means updating these indices too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[9]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (pl.valvotra.mobile.ui.product.rating.RatingStarsView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after the mapping pass has read the tree.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, so the flag drops from all ones to 0x1 only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
