/*
 * Builds the binding for a layout with no variables. The constructor maps five slots, hands the
 * four id-located views to the base class and keeps the root layout. The dirty bit still goes
 * through the invalidateAll, hasPendingBindings and executeBindings cycle. executeBindings only
 * clears it, so after construction the views are left as inflated.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class FragmentBannerRegulationBindingImpl extends FragmentBannerRegulationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, located by tag, and slots 1–4 are located by these ids.
        sViewsWithIds.put(R.id.bannerRegulationContentLayout, 1);
        sViewsWithIds.put(R.id.bannerRegulationToolbar, 2);
        sViewsWithIds.put(R.id.bannerRegulationTitleText, 3);
        sViewsWithIds.put(R.id.bannerRegulationButton, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentBannerRegulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBannerRegulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable sources, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root was found by tag, so its tag is cleared once it is held in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and setting it makes hasPendingBindings report true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the flags are reset, but nothing is applied to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
