/*
 * Builds a dialog binding by mapping the inflated tree into an eight-entry array, handing seven
 * child views to the parent's fields and keeping the ConstraintLayout root in mboundView0. The
 * layout declares no variables, so a rebind only clears the dirty flag, which invalidateAll,
 * hasPendingBindings and executeBindings share under the instance lock.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class DialogForceUpdateBindingImpl extends DialogForceUpdateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The seven ids fill slots 1 to 7 in table order, leaving slot 0 for the root, which is
        // why the array size is 8.
        sViewsWithIds.put(R.id.t8, 1);
        sViewsWithIds.put(R.id.s8, 2);
        sViewsWithIds.put(R.id.r8, 3);
        sViewsWithIds.put(R.id.o8, 4);
        sViewsWithIds.put(R.id.n8, 5);
        sViewsWithIds.put(R.id.q8, 6);
        sViewsWithIds.put(R.id.p8, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogForceUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedViews, sViewsWithIds));
    }
    public DialogForceUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by position to the parent's parameters: slot 5 becomes
        // laterButtonText, slot 4 contentLayout, slot 7 firstDivider and slot 1 updateButtonText,
        // so a wrong index here stores the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, so hasPendingBindings reports true until executeBindings runs.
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
