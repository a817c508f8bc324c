/*
 * Binds the cart-content layout without any variables or observers. Construction maps an 8-slot
 * array, passes slots 1 to 7 to the base constructor, keeps the root from slot 0, and schedules
 * one rebind. executeBindings then only clears the single dirty bit, so hasPendingBindings turns
 * false after the first pass and stays false.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class LayoutCheckoutCartContentBindingImpl extends LayoutCheckoutCartContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = null;
        // The ids fill slots 1 to 7. Slot 0 is the root, which gives the 8 slots requested from
        // mapBindings.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.y4, 1);
        viewIdIndexMap.put(R.id.X2, 2);
        viewIdIndexMap.put(R.id.Y2, 3);
        viewIdIndexMap.put(R.id.Z2, 4);
        viewIdIndexMap.put(R.id.a3, 5);
        viewIdIndexMap.put(R.id.b3, 6);
        viewIdIndexMap.put(R.id.f3, 7);
    }

    public final LinearLayout rootLayout;
    /**
     * All bits start set; the constructor's invalidateAll then narrows the value to 0x1.
     */
    public long pendingDirtyFlags = -1L;

    public LayoutCheckoutCartContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexMap)
        );
    }

    public LayoutCheckoutCartContentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets bit 0x1 and requests a rebind. That first executeBindings does nothing but clear
        // the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No LiveData or observable is ever registered, so there is nothing to mark dirty here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized (this) {
            this.pendingDirtyFlags = 0L;
        }
    }

}
