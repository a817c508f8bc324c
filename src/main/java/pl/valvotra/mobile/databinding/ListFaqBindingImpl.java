/*
 * Concrete binding for list_faq with a RelativeLayout root held in rootLayout. mapBindings uses
 * VIEWS_WITH_IDS to place four views in slots 1 to 4. The constructor then casts them into the
 * parent's fields in reverse slot order. No variables or observed fields are bound, so binding
 * only cycles dirtyFlags between set and cleared.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListFaqBindingImpl extends ListFaqBinding {

    /**
     * Null: no included layouts.
     */
    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        // Slot numbers fix the casts. R.id.vk is slot 1 (relativeLayout), R.id.uk is slot 2
        // (secondTextView), R.id.r1 is slot 3 (imageView), and R.id.n1 is slot 4 (firstTextView).
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.vk, 1);
        sparseIntArray.put(R.id.uk, 2);
        sparseIntArray.put(R.id.r1, 3);
        sparseIntArray.put(R.id.n1, 4);
    }

    public ListFaqBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The size of 5 is the root plus four ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ListFaqBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (RelativeLayout) bindings[1]);
        // -1 marks everything dirty until invalidateAll replaces it.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the root's tag; setRootTag then records this binding on the root view.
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
