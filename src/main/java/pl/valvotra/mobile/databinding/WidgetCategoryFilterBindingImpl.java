/*
 * Concrete category filter binding: the two registered view ids fill slots 1 and 2 of a
 * three-entry array built by mapBindings, with the root LinearLayout at slot 0. The only bindable
 * variable is the view model, which setVariable routes to setViewModel and which is kept only as a
 * reference. executeBindings writes nothing to the views and only clears the pending flag.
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
import pl.valvotra.mobile.ui.filter.overview.FilterViewModel;

public class WidgetCategoryFilterBindingImpl extends WidgetCategoryFilterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.o3, 1);
        sViewsWithIds.put(R.id.n3, 2);
    }

    public WidgetCategoryFilterBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    public WidgetCategoryFilterBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // titleView takes slot 2 and subtitleView slot 1, the reverse of the parameter order.
        super(_bindingComponent, _root, 0, (TextView) bindings[2],
                (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable FilterViewModel vm) {
        // Neither marks dirty flags nor requests a rebind, so assigning a new model by itself
        // leaves hasPendingBindings unchanged.
        this.mViewModel = vm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; 2 is the value this binding uses.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For example, a call with BR.viewModel stores the cast model and returns true; any other
        // id leaves the model untouched and returns false.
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
