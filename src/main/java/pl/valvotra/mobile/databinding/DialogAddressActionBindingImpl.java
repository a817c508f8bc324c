/*
 * Builds the address-action dialog binding from a root view. mapBindings fills a 6-slot array
 * using the id-to-slot table, and the second constructor passes slots 1 to 5 to the superclass as
 * the five line and action texts. Slot 0 is kept here as the root LinearLayout. The root is then
 * tagged and the binding marked dirty. mDirtyFlags, guarded by the instance lock, is the only
 * state.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class DialogAddressActionBindingImpl extends DialogAddressActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots do not follow field order. For example R.id.address_action_first_line maps to 5, and
     * bindings[5] becomes firstLineText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.address_action_text, 1);
        sViewsWithIds.put(R.id.address_action_third_line, 2);
        sViewsWithIds.put(R.id.address_action_fourth_line, 3);
        sViewsWithIds.put(R.id.address_action_second_line, 4);
        sViewsWithIds.put(R.id.address_action_first_line, 5);
    }
    /**
     * All bits are set at first, and invalidateAll() then sets the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;

    public DialogAddressActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogAddressActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, 0, is the local field count. The rest follow superclass parameter
        // order, reading slots 5, 4, 2, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no field in the superclass, so it is kept here and its tag cleared before
        // setRootTag.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so this only ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false, since no fields were registered.
        return false;
    }

}
