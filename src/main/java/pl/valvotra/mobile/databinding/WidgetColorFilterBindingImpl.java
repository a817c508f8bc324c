/*
 * Concrete color filter binding: mapBindings collects the root LinearLayout into slot 0 and the
 * three registered views into slots 1 to 3 of a four-entry array, which the constructor casts into
 * the parent's fields. setVariable accepts only the viewModel id. Because no binding writes to the
 * views, executeBindings only clears the dirty flag that invalidateAll raised.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.filter.overview.FilterViewModel;

public class WidgetColorFilterBindingImpl extends WidgetColorFilterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        // Each slot is read once by the constructor below: slot 1 becomes titleView, slot 2
        // imageView and slot 3 recyclerView.
        sViewsWithIds.put(R.id.M5, 1);
        sViewsWithIds.put(R.id.O5, 2);
        sViewsWithIds.put(R.id.N5, 3);
    }

    public WidgetColorFilterBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    public WidgetColorFilterBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (TextView) bindings[1],
                (RecyclerView) bindings[3], (ImageView) bindings[2]);
        this.dirtyFlags = -1L;
        // Slot 0 holds the layout root, cast to LinearLayout; a root of another type in the layout
        // would fail this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable FilterViewModel vm) {
        this.mViewModel = vm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending and replaces the constructor's -1 with 2.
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
        // Returns true only for BR.viewModel, after storing the cast model; a value of another
        // type fails at the cast.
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
