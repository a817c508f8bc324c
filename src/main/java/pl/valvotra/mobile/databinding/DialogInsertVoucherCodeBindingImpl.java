/*
 * Concrete binding that maps a LinearLayout-rooted dialog tree into a three-entry array, gives the
 * TextInputEditText and Button to the parent's fields and keeps the root in mboundView0. The
 * rebind cycle has nothing to bind and only sets and clears a dirty flag under the instance lock.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class DialogInsertVoucherCodeBindingImpl extends DialogInsertVoucherCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the two ids take slots 1 and 2, so mapBindings is asked for 3
        // entries.
        sViewsWithIds.put(R.id.I5, 1);
        sViewsWithIds.put(R.id.Sb, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public DialogInsertVoucherCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedViews, sViewsWithIds));
    }

    public DialogInsertVoucherCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to TextInputEditText for voucherCodeInput and slot 2 to Button for
        // submitButton; a view of another type in either slot fails the cast with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.Button) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
