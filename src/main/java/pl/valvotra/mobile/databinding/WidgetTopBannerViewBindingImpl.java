/*
 * Binds the top banner layout: its ConstraintLayout root sits in slot 0, and the container, icon
 * and text take slots 1 to 3. No variables or observables exist. dirtyFlags is accessed only under
 * this object's lock and records that invalidateAll ran until executeBindings clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetTopBannerViewBindingImpl extends WidgetTopBannerViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The ids take container 1, icon 2, text 3, making four slots in all with the root.
        viewsWithIds.put(R.id.top_banner_container, 1);
        viewsWithIds.put(R.id.top_banner_icon, 2);
        viewsWithIds.put(R.id.top_banner_text, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public WidgetTopBannerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public WidgetTopBannerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as icon 2, text 3, container 1 to match the superclass parameters,
        // because slot order and parameter order differ.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        // -1L sets every bit; invalidateAll below narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each id is reported as set although no variable is stored.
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
        // Requests a later rebind instead of running executeBindings now.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
