/*
 * Wires an inflated layout into a LinearLayout, kept as mboundView0, and one TextView passed up as
 * textView. mapBindings fills a two-slot array, the second constructor casts it, and
 * invalidateAll() flags the binding. With no variables or observed fields, executeBindings() does
 * nothing but clear dirtyFlags.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListSearchResultHeaderBindingImpl extends ListSearchResultHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The view with id R.id.xl fills slot 1 and becomes textView; slot 0 is the LinearLayout,
        // so mapBindings is asked for 2.
        viewsWithIds.put(R.id.xl, 1);
    }
    /**
     * Pending from the start until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListSearchResultHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public ListSearchResultHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after the field assignments because requestRebind() inside it schedules
        // executeBindings().
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variableId is reported as set, although nothing is stored.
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
