/*
 * Concrete common filter binding: mapBindings gathers the root LinearLayout and four registered
 * views into a five-entry array, and the constructor hands slots 1 to 4 to the parent in its own
 * order. The view model is the only variable and is stored by setViewModel. No binding expression
 * writes to the views, so executeBindings only clears the pending flag.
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
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.filter.overview.FilterViewModel;

public class WidgetCommonFilterBindingImpl extends WidgetCommonFilterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.T5, 1);
        sViewsWithIds.put(R.id.S5, 2);
        sViewsWithIds.put(R.id.U5, 3);
        sViewsWithIds.put(R.id.V5, 4);
    }

    public WidgetCommonFilterBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    public WidgetCommonFilterBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Order trace: titleView comes from slot 2, subtitleView from slot 1, recyclerView from
        // slot 3 and dividerView from slot 4.
        super(_bindingComponent, _root, 0, (TextView) bindings[2],
                (TextView) bindings[1], (RecyclerView) bindings[3], (View) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable FilterViewModel vm) {
        // Only the reference changes; no flag is set and no rebind is requested.
        this.mViewModel = vm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a write made on
        // another thread is seen as a whole.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is rejected with false.
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.filter.overview.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
