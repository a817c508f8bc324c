/*
 * Casts the ten slots that mapBindings finds in one inflated layout into the fields of
 * ListProductStylizationItemBinding, keeping slot 0 as the FrameLayout mboundView0. Slots 1 to 9
 * come from the view ids in viewsWithIds. After wiring, invalidateAll() marks the binding pending.
 * executeBindings() later only clears dirtyFlags, since no variable or observed field exists.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListProductStylizationItemBindingImpl extends ListProductStylizationItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 1 through 9 and slot 0 is left for the FrameLayout, which is why
        // mapBindings is asked for 10.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.Sn, 1);
        viewsWithIds.put(R.id.ck, 2);
        viewsWithIds.put(R.id.li, 3);
        viewsWithIds.put(R.id.Qc, 4);
        viewsWithIds.put(R.id.ne, 5);
        viewsWithIds.put(R.id.Rc, 6);
        viewsWithIds.put(R.id.Sc, 7);
        viewsWithIds.put(R.id.lh, 8);
        viewsWithIds.put(R.id.Pc, 9);
    }
    /**
     * Starts fully set, so the binding is pending until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ListProductStylizationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    public ListProductStylizationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. R.id.Pc maps to 9, so bindings[9] becomes
        // actionButton as a Button; R.id.Sn maps to 1, so bindings[1] becomes
        // productStylizationItem as a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (pl.valvotra.mobile.ui.widgets.ProductPricesView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once the fields are set; it sets dirtyFlags to 1 and calls requestRebind().
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Never asks for a rebind: with 0 local fields nothing is observed.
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
