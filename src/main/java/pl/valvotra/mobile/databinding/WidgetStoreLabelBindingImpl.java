/*
 * Binds the store label layout, rooted at a ConstraintLayout. mapBindings fills four slots: the
 * root at 0, then icon, title and subtitle at 1 to 3. The layout has no variables. dirtyFlags,
 * touched only under this object's lock, is set by invalidateAll at the end of construction and
 * cleared by executeBindings, which writes no view.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetStoreLabelBindingImpl extends WidgetStoreLabelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The ids take icon 1, title 2, subtitle 3.
        viewsWithIds.put(R.id.store_label_icon, 1);
        viewsWithIds.put(R.id.store_label_title, 2);
        viewsWithIds.put(R.id.store_label_subtitle, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public WidgetStoreLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public WidgetStoreLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants title, icon, subtitle, so slots are passed as 2, 1, 3; the casts
        // must follow any change to viewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.dirtyFlags = -1L;
        // Slot 0 is the root, a ConstraintLayout here rather than a LinearLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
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
