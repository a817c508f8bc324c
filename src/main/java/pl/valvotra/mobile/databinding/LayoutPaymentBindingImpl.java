/*
 * Binds a payment row whose LinearLayout root is kept in rootLayout and whose logo and title views
 * are found by id, with no variables or observed fields. After mapping the views, the constructor
 * clears the root's binding tag, stores this binding on the root and marks it dirty;
 * executeBindings() later only resets that flag, since there is nothing to write into the views.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import pl.valvotra.mobile.R;

public class LayoutPaymentBindingImpl extends LayoutPaymentBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ag, 1);
        sViewsWithIds.put(R.id.dg, 2);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public LayoutPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, id ag at 1 (logoImage) and id dg at 2 (titleText).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                // The count passed to the base class is 0, so no observed field can call here with
                // a change.
                return false;
        }
    }
}
