/*
 * Concrete binding that maps a LinearLayout-rooted dialog tree into a three-entry array and passes
 * the RecyclerView and TextView to the parent. Having no variables, it treats a rebind as clearing
 * one dirty flag, shared by invalidateAll, hasPendingBindings and executeBindings under the
 * instance lock.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.R;

public class DialogPickTextBindingImpl extends DialogPickTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 and 2 after the root at slot 0.
        sViewsWithIds.put(R.id.vo, 1);
        sViewsWithIds.put(R.id.so, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public DialogPickTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedViews, sViewsWithIds));
    }

    public DialogPickTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes itemsList and slot 1 emptyText, the reverse of the table order above.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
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
        // Accepts any variable id and stores nothing, so setting a variable does not mark the
        // binding dirty.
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
            // The bind work is limited to this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
