/*
 * Concrete binding for the product options widget: mapBindings fills a four-slot array,
 * SPARSE_VIEW_IDS giving the price slot 1 and the two actions slots 2 and 3, and slot 0 becomes
 * the root LinearLayout. The first ActionItem comes from slot 3 and the second from slot 2.
 * setVariable accepts only BR.viewModel, which it hands to setViewModel to store in mViewModel.
 * dirtyFlags, guarded by synchronized(this), is set to 2 by invalidateAll and cleared to 0 by
 * executeBindings.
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
import pl.valvotra.mobile.ui.favourites.action.mainActions.MainActionViewModel;
import pl.valvotra.mobile.ui.widgets.ActionItem;

public class WidgetProductOptionsBindingImpl extends WidgetProductOptionsBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.product_options_price, 1);
        SPARSE_VIEW_IDS.put(R.id.product_options_second_action, 2);
        SPARSE_VIEW_IDS.put(R.id.product_options_first_action, 3);
    }

    public long dirtyFlags;
    @NonNull
    public final LinearLayout root;

    public WidgetProductOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus price, second action and first action at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEW_IDS));
    }

    public WidgetProductOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ActionItem) bindings[3]
                , (TextView) bindings[1]
                , (ActionItem) bindings[2]
        );
        // Every bit set keeps the binding pending until invalidateAll replaces the value with 2.
        this.dirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        LinearLayout root2 = this.root;
        root2.setTag(null);
        setRootTag(root);
        // The View parameter root shadows the LinearLayout field here, so setRootTag receives the
        // inflated top view.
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
        boolean variableSet = true;
        // For BR.viewModel the value is cast to MainActionViewModel: null passes the cast and is
        // stored, and an object of another type throws ClassCastException.
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.favourites.action.mainActions.MainActionViewModel) variable);
        }
        else {
            // Any other id leaves state unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainActionViewModel viewModel) {
        // Only stores the reference; dirtyFlags is not touched and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; mViewModel is not read here.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is nonzero, so hasPendingBindings reports true until executeBindings resets it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
