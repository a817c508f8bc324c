/*
 * Binds the size table layout, which has no variables. The constructor maps four slots, with the
 * root at slot 0 and three id'd views after it, then calls invalidateAll. dirtyFlags is guarded by
 * this object's lock: it is set to 1 there, keeps hasPendingBindings true, and is cleared by
 * executeBindings without any view being written.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetSizeTableBindingImpl extends WidgetSizeTableBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The ids take labels 1, scroll 2, values 3; with the root these fill all four slots given
        // to mapBindings.
        viewsWithIds.put(R.id.size_table_labels, 1);
        viewsWithIds.put(R.id.size_table_scroll, 2);
        viewsWithIds.put(R.id.size_table_values, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public WidgetSizeTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public WidgetSizeTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Values comes from slot 3 and scroll from slot 2, following the superclass parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (HorizontalScrollView) bindings[2]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no layout variables, every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            dirtyFlags = 1;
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
