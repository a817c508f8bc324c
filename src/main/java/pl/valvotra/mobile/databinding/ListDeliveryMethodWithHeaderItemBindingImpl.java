/*
 * Concrete binding for list_delivery_method_with_header_item. The root ConstraintLayout is held in
 * rootLayout, and the six inner views are located by mapBindings using the VIEWS_WITH_IDS slot
 * table. The three-argument constructor casts each slot to the parent's field type, in the
 * parent's parameter order rather than slot order. The only state is dirtyFlags: it starts fully
 * set, is set to 1 by invalidateAll, and is cleared by executeBindings, with no view values
 * written.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.R;

public class ListDeliveryMethodWithHeaderItemBindingImpl extends ListDeliveryMethodWithHeaderItemBinding {

    /**
     * No included layouts, so mapBindings resolves none.
     */
    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Slot numbers drive the constructor's casts. R.id.qa is slot 1 (constraintLayout),
        // R.id.ta is slot 2 (thirdTextView), and R.id.S2 is slot 6 (recyclerView).
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.qa, 1);
        sparseIntArray.put(R.id.ta, 2);
        sparseIntArray.put(R.id.ra, 3);
        sparseIntArray.put(R.id.sa, 4);
        sparseIntArray.put(R.id.ua, 5);
        sparseIntArray.put(R.id.S2, 6);
    }

    public ListDeliveryMethodWithHeaderItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array size of 7 is the root slot plus the six registered ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ListDeliveryMethodWithHeaderItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // firstTextView comes from slot 3 (R.id.ra), secondTextView from slot 4 (R.id.sa), and
        // imageView from slot 5 (R.id.ua).
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[5]);
        // -1 flags everything dirty until invalidateAll overwrites it.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag; setRootTag then records this binding on the root view.
        constraintLayout.setTag(null);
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
