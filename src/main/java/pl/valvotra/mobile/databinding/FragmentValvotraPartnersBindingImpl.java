/*
 * Fills the partners binding from an 8-slot array of views found by id, where slot 0 is the root
 * ConstraintLayout and slots 1 to 7 hold the toolbar and the three image and title pairs. It
 * observes nothing, so invalidateAll only sets flag 0x1 and requests a rebind, and executeBindings
 * only clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentValvotraPartnersBindingImpl extends FragmentValvotraPartnersBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7; with the root in slot 0, mapBindings is given 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Ud, 1);
        sViewsWithIds.put(R.id.Od, 2);
        sViewsWithIds.put(R.id.Pd, 3);
        sViewsWithIds.put(R.id.Sd, 4);
        sViewsWithIds.put(R.id.Td, 5);
        sViewsWithIds.put(R.id.Qd, 6);
        sViewsWithIds.put(R.id.Rd, 7);
    }
    public final ConstraintLayout mboundView0;

    public FragmentValvotraPartnersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentValvotraPartnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, hence 0. The pairs are not in slot order: the second pair
        // comes from slots 6 and 7 and the third from slots 4 and 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TopToolbarView) bindings[1]
            );
        // The root ConstraintLayout has no superclass field, so it is kept here and its tag
        // cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports true; the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this is always false.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings false; no views are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
