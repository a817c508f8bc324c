/*
 * Concrete binding for list_cross_banner that finds the layout's views by id and hands them to the
 * abstract parent. VIEWS_WITH_IDS tells ViewDataBinding.mapBindings which slot of a six-element
 * array each id fills, with slot 0 holding the root. The three-argument constructor then casts
 * those slots into the parent's fields. The layout has no variables or observed fields, so
 * dirtyFlags is the only mutable state: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListCrossBannerBindingImpl extends ListCrossBannerBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Keys are view ids and values are array slots; the constructor's casts depend on these
        // numbers. For example, R.id.u7 lands in slot 4, which becomes the Button, and R.id.A7
        // lands in slot 5, which becomes the TextView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.x7, 1);
        sparseIntArray.put(R.id.w7, 2);
        sparseIntArray.put(R.id.v7, 3);
        sparseIntArray.put(R.id.u7, 4);
        sparseIntArray.put(R.id.A7, 5);
    }

    public ListCrossBannerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array size of 6 is one root slot plus the five ids registered above. The array needs
        // room up to slot 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ListCrossBannerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (Button) bindings[4], (RelativeLayout) bindings[3], (Guideline) bindings[2], (ImageView) bindings[1], (TextView) bindings[5]);
        // -1 marks every bit dirty until invalidateAll replaces it a few lines below.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears any tag on the root view. setRootTag then records this binding on the root view
        // so it can be looked up from the view later.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            boolean pending = false;
            if (flags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
