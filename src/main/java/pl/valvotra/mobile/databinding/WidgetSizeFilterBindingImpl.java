/*
 * Binds the size filter layout and accepts a FilterViewModel, though no view is yet written from
 * it. The constructor maps the view tree into six slots and ends in invalidateAll, so each new
 * binding starts with a pending rebind. dirtyFlags is read and written only under this object's
 * lock: it is set there, reported by hasPendingBindings and cleared by executeBindings.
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

public class WidgetSizeFilterBindingImpl extends WidgetSizeFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so these five ids fill slots 1 to 5 of the six that mapBindings
        // allocates.
        viewsWithIds.put(R.id.size_filter_title, 1);
        viewsWithIds.put(R.id.size_filter_label, 2);
        viewsWithIds.put(R.id.size_filter_icon, 3);
        viewsWithIds.put(R.id.size_filter_value, 4);
        viewsWithIds.put(R.id.size_filter_list, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public WidgetSizeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public WidgetSizeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order: title 1, list 5, icon
        // 3, value 4, label 2. Any change to viewsWithIds means moving the matching cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Every bit is set here, but invalidateAll below replaces the word with 2 before the
        // constructor returns.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.filter.overview.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable FilterViewModel viewModel) {
        // Only stores the model in the inherited field; no dirty bit is set and no rebind is
        // requested.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
