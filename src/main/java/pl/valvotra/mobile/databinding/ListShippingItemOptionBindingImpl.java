/*
 * Casts the seven slots from mapBindings into a ConstraintLayout, kept as mboundView0, and the six
 * views of ListShippingItemOptionBinding. Slots 1 to 6 come from ids in viewsWithIds, and slot 0
 * is the outer view. invalidateAll() marks the binding pending once wiring is done.
 * executeBindings() only clears dirtyFlags because nothing is bound.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListShippingItemOptionBindingImpl extends ListShippingItemOptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Six ids fill slots 1 to 6, so mapBindings is asked for 7, including slot 0.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.Im, 1);
        viewsWithIds.put(R.id.Hm, 2);
        viewsWithIds.put(R.id.Jm, 3);
        viewsWithIds.put(R.id.Dm, 4);
        viewsWithIds.put(R.id.Em, 5);
        viewsWithIds.put(R.id.Fm, 6);
    }
    /**
     * All bits start set, so the binding is pending until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListShippingItemOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public ListShippingItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order, not slot order: bindings[4] from R.id.Dm becomes textLabel, bindings[5]
        // from R.id.Em becomes the Switch toggle, and bindings[1] from R.id.Im becomes
        // productStylizationItem.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last, after all fields are assigned, since it calls requestRebind().
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // True for any variableId; the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observed fields, so this never requests a rebind.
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
