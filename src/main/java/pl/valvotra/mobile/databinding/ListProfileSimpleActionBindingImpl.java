/*
 * Binds a layout whose only mapped view is the TextView in slot 0, passing it up as textView.
 * There is no separate outer view field here, and viewsWithIds is null because no view is located
 * by id. invalidateAll() marks the binding pending, and executeBindings() only resets dirtyFlags.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListProfileSimpleActionBindingImpl extends ListProfileSimpleActionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    /**
     * Starts as -1L with all bits set, so hasPendingBindings() reports true even before
     * invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ListProfileSimpleActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With viewsWithIds null, mapBindings fills one slot, index 0, which the next constructor
        // casts to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    public ListProfileSimpleActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // textView holds the slot-0 view, so its tag is cleared through the parent's field before
        // setRootTag(root) attaches the binding to root.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked read, matching the locked writes in executeBindings() and invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
