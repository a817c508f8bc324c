/*
 * Concrete binding that maps a LinearLayout-rooted dialog tree into a four-entry array and passes
 * the three id-tagged TextViews to the parent. With no variables, its rebind cycle only sets and
 * clears a dirty flag under the instance lock.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class DialogGenderSelectorBindingImpl extends DialogGenderSelectorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3 and slot 0 holds the root, hence the array size of 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.S9, 1);
        sViewsWithIds.put(R.id.V9, 2);
        sViewsWithIds.put(R.id.T9, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public DialogGenderSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedViews, sViewsWithIds));
    }

    public DialogGenderSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes genderFemaleText, slot 3 genderMaleText and slot 2 genderOtherText, so
        // the table order and these indices must change together.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the flag goes from all ones to the single bit 0x1 with every field
        // already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
