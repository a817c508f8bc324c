/*
 * Binding for the shop layout. It maps eight id views plus the root into a nine-slot array and
 * hands them to the base type. It accepts a ShopViewModel but only stores it: setting the model
 * neither marks dirty flags nor requests a rebind, and a pass only clears the flags.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.R;

public class FragmentShopBindingImpl extends FragmentShopBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root is slot 0; these ids take slots 1 to 8.
        sViewsWithIds.put(R.id.shop_toggle_loading_view, 1);
        sViewsWithIds.put(R.id.shop_content_layout, 2);
        sViewsWithIds.put(R.id.shop_toolbar, 3);
        sViewsWithIds.put(R.id.shop_search_bar, 4);
        sViewsWithIds.put(R.id.shop_tab_layout, 5);
        sViewsWithIds.put(R.id.shop_pager, 6);
        sViewsWithIds.put(R.id.shop_loading_view, 7);
        sViewsWithIds.put(R.id.shop_navigation_toolbar, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed; the slots are reordered into the base constructor's
        // order, e.g. slot 6 (pager) first and slot 3 (toolbar) last.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[7]
            , (pl.valvotra.mobile.ui.widgets.SearchBar) bindings[4]
            , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[1]
            , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[8]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only BR.viewModel is accepted, and any other id returns false; a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears all flags; no views are written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets a nonzero flag so hasPendingBindings reports work until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only stores the reference: no dirty bit, property notification or rebind follows, so the
     * views do not change when the model is set.
     */
    @Override
    public void setViewModel(pl.valvotra.mobile.ui.shop.ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
}
