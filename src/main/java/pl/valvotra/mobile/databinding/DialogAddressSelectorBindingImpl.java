/*
 * Builds the address-selector dialog binding from a root view. mapBindings fills a 4-slot array
 * from the id-to-slot table. The second constructor hands slots 2, 3 and 1 to the superclass and
 * keeps slot 0 as the root LinearLayout. The binding is then attached to the root and marked
 * dirty. mDirtyFlags, guarded by the instance lock, is the only state.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class DialogAddressSelectorBindingImpl extends DialogAddressSelectorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 3. For example R.id.address_selector_recycler maps to 3, and
     * bindings[3] is cast to CustomRecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.address_selector_empty_text, 1);
        sViewsWithIds.put(R.id.address_selector_container, 2);
        sViewsWithIds.put(R.id.address_selector_recycler, 3);
    }
    /**
     * The field starts at -1, and invalidateAll() then sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;

    public DialogAddressSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogAddressSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, and the views follow superclass parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here because the superclass has no field for it, and its tag is cleared
        // before setRootTag.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only ends the pending state, with nothing else to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock to stay ordered with hasPendingBindings and executeBindings.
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
        // Returns false, with zero local fields registered.
        return false;
    }

}
