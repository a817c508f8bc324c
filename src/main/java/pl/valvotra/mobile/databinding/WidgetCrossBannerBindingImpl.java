/*
 * Concrete banner binding: mapBindings places the root LinearLayout in slot 0 and the two
 * registered views in slots 1 and 2, and the constructor casts them into the parent's pager and
 * indicator fields. Nothing is bound from data, so a rebind only clears the dirty flag that
 * invalidateAll sets.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tmall.ultraviewpager.UltraViewPager;

import me.relex.circleindicator.CircleIndicator;

import pl.valvotra.mobile.R;

public class WidgetCrossBannerBindingImpl extends WidgetCrossBannerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.z7, 1);
        sViewsWithIds.put(R.id.y7, 2);
    }

    public WidgetCrossBannerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    public WidgetCrossBannerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 2 becomes pageIndicator and slot 1 viewPager, the reverse of the order in the
        // table.
        super(_bindingComponent, _root, 0, (CircleIndicator) bindings[2],
                (UltraViewPager) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 flags a pending rebind; requestRebind then asks the base class to
            // schedule executeBindings.
            this.dirtyFlags = 1L;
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reset under the lock so that hasPendingBindings reports false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
