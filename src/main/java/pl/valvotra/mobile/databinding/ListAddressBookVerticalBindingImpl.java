/*
 * Holds the views of one inflated layout as fields and binds no data to them. mapBindings walks
 * the root into a four-slot array: slot 0 becomes rootLayout, and slots 1 to 3 become the
 * TextViews passed to the base class. The only state is dirtyFlags, which invalidateAll raises in
 * the constructor and executeBindings clears.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListAddressBookVerticalBindingImpl extends ListAddressBookVerticalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers for mapBindings: the view with id R.id.Z0 fills bindings[1], Y0 fills
        // bindings[2] and X0 fills bindings[3], matching the casts in the second constructor.
        viewIdMap.put(R.id.Z0, 1);
        viewIdMap.put(R.id.Y0, 2);
        viewIdMap.put(R.id.X0, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ListAddressBookVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 plus the three ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public ListAddressBookVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises dirtyFlags to 1, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Nothing to execute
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

    // dirty flag
    public long dirtyFlags = -1;
}
