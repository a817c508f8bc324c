/*
 * Binds a LinearLayout-rooted row to three id-tagged IconButtons and keeps one dirty bit. The
 * constructor maps four slots, routes slots 1 to 3 into the superclass, keeps slot 0 as the root
 * and calls invalidateAll. executeBindings only clears the bit. LayoutSocialLoginPanelBindingImpl
 * holds this binding and drives it through invalidateAll, hasPendingBindings and
 * executeBindingsOn.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class LayoutSocialButtonsBindingImpl extends LayoutSocialButtonsBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the three buttons; slot 0 is the root.
        viewsWithIds.put(R.id.sn, 1);
        viewsWithIds.put(R.id.tn, 2);
        viewsWithIds.put(R.id.rn, 3);
    }
    public long didSetDirtyDuringTraversal = -1L;
    public final android.widget.LinearLayout rootLayout;

    public LayoutSocialButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public LayoutSocialButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. Slot 3 becomes facebookButton, slot 1
        // becomes googleButton, and slot 2 becomes appleButton.
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.IconButton) bindings[3]
            , (pl.valvotra.mobile.ui.widgets.IconButton) bindings[1]
            , (pl.valvotra.mobile.ui.widgets.IconButton) bindings[2]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (didSetDirtyDuringTraversal != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag. It is also set when a containing binding invalidates itself
            // and forwards the call here.
            didSetDirtyDuringTraversal = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int index, Object variable, int methodId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all that runs, whether this is called directly or from a
            // containing binding.
            didSetDirtyDuringTraversal = 0L;
        }
    }
}
