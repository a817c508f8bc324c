/*
 * Binds the color picker layout: the container at slot 0 is the view whose binding tag is cleared,
 * and the label, list and progress bar are mapped by id into slots 1 to 3. With no variables or
 * observed fields, the dirty flag only records that a binding pass is still due: invalidateAll()
 * sets it and schedules a rebind, and executeBindings() clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;

public class LayoutProductColorPickerBindingImpl extends LayoutProductColorPickerBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Eh, 1);
        sViewsWithIds.put(R.id.Fh, 2);
        // Slot order differs from the base constructor's: Q5 at slot 3 becomes loadingBar, while
        // slots 1 and 2 become label and colorList.
        sViewsWithIds.put(R.id.Q5, 3);
    }

    public long dirtyFlags = -1L;

    public LayoutProductColorPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutProductColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[1]
                , (CustomRecyclerView) bindings[2]
        );
        this.colorContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings() has not run since the last invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
