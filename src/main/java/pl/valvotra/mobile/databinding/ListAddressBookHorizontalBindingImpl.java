/*
 * Binds a LinearLayout-rooted address-book item to one id-tagged TextView. mapBindings returns two
 * slots: slot 1 goes to titleView and slot 0 stays as the root. Construction ends with
 * invalidateAll, and because the layout has no variables, executeBindings only clears the
 * resulting dirty bit.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListAddressBookHorizontalBindingImpl extends ListAddressBookHorizontalBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the TextView passed to the superclass.
        viewsWithIds.put(R.id.c1, 1);
    }
    public long didSetDirtyDuringTraversal = -1L;
    public final android.widget.LinearLayout rootLayout;

    public ListAddressBookHorizontalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public ListAddressBookHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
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
            // Bit 1 marks the binding dirty until the next executeBindings.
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
            // Nothing to apply here. Resetting to 0 makes hasPendingBindings return false.
            didSetDirtyDuringTraversal = 0L;
        }
    }
}
