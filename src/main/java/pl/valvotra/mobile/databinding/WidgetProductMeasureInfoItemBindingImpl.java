/*
 * Concrete binding for a measure info row: mapBindings fills a three-slot array, SPARSE_VIEW_IDS
 * placing title and value at slots 1 and 2, and slot 0 is kept as the root LinearLayout. The views
 * go to the parent, the root's plain tag is cleared and this binding is attached with setRootTag.
 * dirtyFlags, read and written under synchronized(this), starts with all bits set, is set to 1 by
 * invalidateAll and is cleared by executeBindings.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pl.valvotra.mobile.R;

public class WidgetProductMeasureInfoItemBindingImpl extends WidgetProductMeasureInfoItemBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.product_measure_info_title, 1);
        SPARSE_VIEW_IDS.put(R.id.product_measure_info_value, 2);
    }

    public long dirtyFlags;
    @NonNull
    public final LinearLayout root;

    public WidgetProductMeasureInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 plus the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEW_IDS));
    }

    public WidgetProductMeasureInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.dirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        LinearLayout root2 = this.root;
        // The plain tag is cleared once mapBindings no longer needs it to find the view.
        root2.setTag(null);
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
        // Every id is accepted and nothing is stored, since no variable field exists here.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags without touching the views, as there are no expressions to apply.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is enough to make hasPendingBindings true until the scheduled executeBindings
            // resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
