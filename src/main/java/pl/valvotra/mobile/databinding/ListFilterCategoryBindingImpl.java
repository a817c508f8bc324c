/*
 * Concrete binding for list_filter_category. Unlike the other bindings here, it has no separate
 * rootLayout field: slot 0, the root, is passed to the parent as linearLayout. R.id.c9 and R.id.g9
 * fill slots 1 and 2, which become imageView and textView. No variables or observed fields are
 * bound, so executeBindings only clears dirtyFlags.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListFilterCategoryBindingImpl extends ListFilterCategoryBinding {

    /**
     * No included layouts for mapBindings.
     */
    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        // R.id.c9 goes to slot 1 (imageView) and R.id.g9 goes to slot 2 (textView). The root takes
        // slot 0 without an entry here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.c9, 1);
        sparseIntArray.put(R.id.g9, 2);
    }

    public ListFilterCategoryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The size of 3 covers the root plus the two ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ListFilterCategoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[0] is the root view, so the parent's linearLayout field holds the root itself.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        // -1 marks all bits dirty until invalidateAll.
        this.dirtyFlags = -1L;
        // Clears the tag on the root through the inherited linearLayout field; setRootTag then
        // records this binding on the root view.
        linearLayout.setTag(null);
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
