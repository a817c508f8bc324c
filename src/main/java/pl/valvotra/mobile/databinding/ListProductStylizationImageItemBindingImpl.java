/*
 * Maps an inflated layout into a FrameLayout, kept as mboundView0, and one ImageView handed up to
 * ListProductStylizationImageItemBinding as imageView. mapBindings fills a two-slot array, the
 * second constructor casts the slots, and invalidateAll() marks the binding pending. With no
 * variables or observed fields, executeBindings() only resets dirtyFlags.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListProductStylizationImageItemBindingImpl extends ListProductStylizationImageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The view with id R.id.ck goes to slot 1, which becomes imageView; slot 0 holds the
        // FrameLayout, hence the 2 passed to mapBindings.
        viewsWithIds.put(R.id.ck, 1);
    }
    /**
     * All bits start set, so the binding stays pending until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ListProductStylizationImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public ListProductStylizationImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because it sets dirtyFlags to 1 and calls
        // requestRebind(), which schedules executeBindings().
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable exists to store, so every variableId is reported as set and the value is
        // dropped.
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
