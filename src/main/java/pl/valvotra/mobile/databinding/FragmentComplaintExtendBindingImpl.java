/*
 * Fills FragmentComplaintExtendBinding from an inflated layout. Eleven ids map to slots 1 to 11,
 * mapBindings returns a 12-slot array with the root in slot 0, and the constructor casts the slots
 * into the base arguments. No variables or observable fields exist, so a bindings pass only clears
 * the dirty flag that invalidateAll sets.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentComplaintExtendBindingImpl extends FragmentComplaintExtendBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // binding index of every view that has an id
    static {
        // Eleven entries plus the root give the 12 slots requested below. C2 gets slot 11, the
        // last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valvotra.mobile.R.id.f6, 1);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.b6, 2);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.c6, 3);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.h6, 4);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.g6, 5);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Z5, 6);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.a6, 7);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.e6, 8);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.d6, 9);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.i6, 10);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.C2, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // -1 until the first invalidation
    public long mDirtyFlags = -1L;

    public FragmentComplaintExtendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentComplaintExtendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: slot 11 is cast to NavigationToolbarView, then
        // slots 6, 7 and 2 go to the first, seventh and third LinearLayouts. Because seven
        // arguments are LinearLayouts, a wrong slot number still compiles.
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The root is stored here because the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag goes from -1 to 1, and the first pass is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero flag means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
