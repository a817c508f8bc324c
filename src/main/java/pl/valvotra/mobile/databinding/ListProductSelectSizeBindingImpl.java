/*
 * Keeps references to the views of one inflated layout: a LinearLayout in slot 0, kept as
 * mboundView0, and eight child views located by id. The one-argument constructor has mapBindings
 * fill a nine-slot array from the view tree. The second constructor casts those slots into the
 * parent's fields, and invalidateAll() then marks everything pending. There are no variables or
 * observed fields, so executeBindings() changes no view and only clears dirtyFlags.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListProductSelectSizeBindingImpl extends ListProductSelectSizeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each child's view id to its slot in the array that mapBindings returns; slots 1 to
        // 8 are used and slot 0 is left for the outer LinearLayout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.Bj, 1);
        viewsWithIds.put(R.id.Oc, 2);
        viewsWithIds.put(R.id.Lc, 3);
        viewsWithIds.put(R.id.Ij, 4);
        viewsWithIds.put(R.id.Aj, 5);
        viewsWithIds.put(R.id.yj, 6);
        viewsWithIds.put(R.id.zj, 7);
        viewsWithIds.put(R.id.xj, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListProductSelectSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: slot 0 plus the eight id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    public ListProductSelectSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent constructor's parameter order, not in slot order. For
        // example, the view with id R.id.Lc sits in bindings[3] and is passed first as a TextView,
        // while the view for R.id.Bj in bindings[1] is passed as the ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is set, since it calls requestRebind().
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
            // Reads under the same lock that executeBindings() and invalidateAll() write under, so the answer never sees
            // half of a 64-bit write.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit, which is enough for hasPendingBindings() to report true until executeBindings() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
