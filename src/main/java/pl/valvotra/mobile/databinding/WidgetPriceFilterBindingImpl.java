/*
 * Concrete binding for the price filter widget: it locates the label, icon, two price inputs and
 * the range slider, hands them to the abstract parent and tracks a pending-rebind flag. The
 * two-argument constructor asks mapBindings for a six-slot array using SPARSE_VIEW_IDS, then the
 * array constructor casts each slot to its view type. dirtyFlags is read and written only under
 * synchronized(this); invalidateAll sets it and requests a rebind, executeBindings clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaygoo.widget.RoundStepsRangeSeekBar;

import pl.valvotra.mobile.R;

public class WidgetPriceFilterBindingImpl extends WidgetPriceFilterBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Slot numbers here must match the indices read in the array constructor; for example
        // price_filter_min_input goes to slot 4 and is passed on as minPriceInput.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.price_filter_label, 1);
        SPARSE_VIEW_IDS.put(R.id.price_filter_max_input, 2);
        SPARSE_VIEW_IDS.put(R.id.price_filter_icon, 3);
        SPARSE_VIEW_IDS.put(R.id.price_filter_min_input, 4);
        SPARSE_VIEW_IDS.put(R.id.price_filter_slider, 5);
    }

    public long dirtyFlags;
    @NonNull
    public final LinearLayout root;

    public WidgetPriceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slot 0 for the root plus the five id slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEW_IDS));
    }

    public WidgetPriceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in id order: 1, 3, 4, 2, 5.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (RoundStepsRangeSeekBar) bindings[5]
        );
        // Every bit set marks the binding dirty from the start; invalidateAll at the end of the
        // constructor narrows this to 1.
        this.dirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        LinearLayout root2 = this.root;
        root2.setTag(null);
        // The View parameter root shadows the field of the same name here, so the inflated top
        // view is what receives the binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and nothing is stored, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the binding as pending for hasPendingBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
