/*
 * Concrete binding for list_delivery_method_item. The root is a RelativeLayout, held in
 * rootLayout, and the seven inner views are found through mapBindings. VIEWS_WITH_IDS assigns each
 * id an array slot from 1 to 7. The three-argument constructor casts those slots into the parent's
 * fields in the parent's own parameter order, which is not slot order. No variables or observed
 * fields are bound, so the dirty flag cycle (set, rebind, clear) is the whole binding lifecycle.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.R;

public class ListDeliveryMethodItemBindingImpl extends ListDeliveryMethodItemBinding {

    /**
     * Null: this layout includes no other layouts.
     */
    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        // Slots do not follow the parent's field order. R.id.z6 is slot 1 (constraintLayout),
        // R.id.S7 is slot 4 (firstTextView), and R.id.W7 is slot 7 (recyclerView).
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.z6, 1);
        sparseIntArray.put(R.id.T7, 2);
        sparseIntArray.put(R.id.V7, 3);
        sparseIntArray.put(R.id.S7, 4);
        sparseIntArray.put(R.id.c8, 5);
        sparseIntArray.put(R.id.Mn, 6);
        sparseIntArray.put(R.id.W7, 7);
    }

    public ListDeliveryMethodItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array size of 8 is the root plus the seven ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ListDeliveryMethodItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Traced through VIEWS_WITH_IDS: firstTextView comes from R.id.S7, secondTextView from
        // R.id.V7, thirdTextView from R.id.c8, and fourthTextView from R.id.Mn.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[1], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[7], (TextView) bindings[5], (TextView) bindings[6]);
        // -1 marks every bit dirty until invalidateAll resets it to 1.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the root's tag before setRootTag records this binding on the root view.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            boolean pending = false;
            if (flags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
