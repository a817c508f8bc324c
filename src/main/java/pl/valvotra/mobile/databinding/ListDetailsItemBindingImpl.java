/*
 * Concrete binding for list_details_item: a LinearLayout root held in rootLayout, plus one
 * TextView found under R.id.g8 at slot 1. mapBindings fills a two-element array. The constructor
 * casts slot 1 for the parent and keeps slot 0 as the root. With no variables or observed fields,
 * dirtyFlags only tracks whether executeBindings is still due.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListDetailsItemBindingImpl extends ListDetailsItemBinding {

    /**
     * Null because nothing is included.
     */
    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        // One entry: R.id.g8 goes to slot 1, which becomes textView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.g8, 1);
    }

    public ListDetailsItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The size of 2 covers root slot 0 and the single id at slot 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ListDetailsItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1]);
        // -1 marks all bits dirty until invalidateAll sets the flag to 1.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag; setRootTag then records this binding on the root view.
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
