/*
 * Casts the five slots from mapBindings into a LinearLayout, kept as mboundView0, and the four
 * views of ListSearchedHistoryItemBinding. Slots 1 to 4 come from ids in viewsWithIds.
 * invalidateAll() marks the binding pending at the end of construction. executeBindings() only
 * clears dirtyFlags, since there are no variables or observed fields.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListSearchedHistoryItemBindingImpl extends ListSearchedHistoryItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 4, with slot 0 for the LinearLayout, which gives the 5 passed
        // to mapBindings.
        viewsWithIds.put(R.id.ul, 1);
        viewsWithIds.put(R.id.vl, 2);
        viewsWithIds.put(R.id.tl, 3);
        viewsWithIds.put(R.id.Cl, 4);
    }
    /**
     * Starts pending until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListSearchedHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public ListSearchedHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent parameters, not the slots: description comes from bindings[3]
        // (R.id.tl), name from bindings[1] (R.id.ul), separator from bindings[2] and swipeButton
        // from bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last step, after all fields exist, since it ends in requestRebind().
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
