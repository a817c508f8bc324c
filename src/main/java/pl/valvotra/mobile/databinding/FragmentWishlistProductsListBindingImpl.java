/*
 * Binds the wishlist products-list screen to a ProductsListViewModel by switching the visibility
 * of container views, the tab strip and the pager, and passes every pass on to the included
 * create-new layout binding. Changes arrive through setViewModel or through the two observed
 * LiveData values. Each one sets a bit in mDirtyFlags under the object lock and schedules a
 * rebind. executeBindings then takes and clears those bits, re-reads only the values whose bits
 * are set and applies the result. mDirtyFlags is the state shared between the notifying methods
 * and the rebind pass.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class FragmentWishlistProductsListBindingImpl extends FragmentWishlistProductsListBinding  {

    /**
     * Slot 5 of the 16-slot bindings array hosts the create-new include, and its binding lands in
     * slot 6. The array constructor casts that slot to LayoutProductsListCreateNewBinding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, 
            new String[] {"layout_products_list_create_new"},
            new int[] {6},
            new int[] {R.layout.layout_products_list_create_new});
        // Views found by resource id fill slots 7 to 15, while slots 0 to 4 are found through
        // their binding tags. Each slot number must match the index the constructor reads from
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wishlist_top_toolbar, 7);
        sViewsWithIds.put(R.id.wishlist_toggle_loading, 8);
        sViewsWithIds.put(R.id.wishlist_constraint_layout, 9);
        sViewsWithIds.put(R.id.wishlist_text, 10);
        sViewsWithIds.put(R.id.wishlist_button, 11);
        sViewsWithIds.put(R.id.wishlist_guideline, 12);
        sViewsWithIds.put(R.id.wishlist_notification_banner, 13);
        sViewsWithIds.put(R.id.wishlist_recycler, 14);
        sViewsWithIds.put(R.id.wishlist_navigation_toolbar, 15);
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 shows when isEmpty is true and mboundView2 when it is false. mboundView5 shows
     * only when listCount is 0 or unset.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.LinearLayout mboundView5;

    /**
     * Builds the bindings array from the inflated root and delegates to the array constructor. The
     * 16 passed here must cover the highest slot, 15.
     */
    public FragmentWishlistProductsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentWishlistProductsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the createNewLayout binding, 1 is isEmpty and 2 is
        // listCount. These ids must match onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (pl.valvotra.mobile.databinding.LayoutProductsListCreateNewBinding) bindings[6]
            , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (pl.valvotra.mobile.ui.favourites.adapters.LockableViewPager) bindings[4]
            , (pl.valvotra.mobile.ui.home.widget.NotificationBannerView) bindings[13]
            , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[15]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[7]
            );
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.createNewLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the view's plain tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // Marks the root as owned by this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass. It also replaces the all-ones initial value of
        // mDirtyFlags with the single full-refresh bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside both the 0x1a and 0x1c masks, so the
                // next pass recomputes both visibility groups whatever bits were set before.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own dirty flags, so it must be invalidated separately for
        // a full refresh.
        createNewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either this binding or the included one has unapplied
            // changes. This binding's flags are read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (createNewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false so the
        // caller can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.favourites.productsList.ProductsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(pl.valvotra.mobile.ui.favourites.productsList.ProductsListViewModel ViewModel) {
        // Stores the model before raising bit 0x8, so a pass that sees the bit also reads this
        // model. A null model is accepted and yields isEmpty false and listCount 0 in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layout observe its LiveData with the same
        // lifecycle. LiveData registered through updateLiveDataRegistration is only observed once
        // an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        createNewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered local field changes. The id picks the handler, a true result
        // asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateNew((pl.valvotra.mobile.databinding.LayoutProductsListCreateNewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCreateNew(pl.valvotra.mobile.databinding.LayoutProductsListCreateNewBinding CreateNew, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding counts. Any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Same rule as onChangeCreateNew, but sets bit 0x2 so the next pass recomputes the isEmpty
        // visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelListCount, int fieldId) {
        // Same rule again, setting bit 0x4 so the next pass recomputes the listCount visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelListCountViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelListCountViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelListCount = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        boolean viewModelIsEmptyBoolean = false;
        java.lang.Integer viewModelListCountGetValue = null;
        int viewModelListCountInt = 0;
        boolean viewModelListCountIntGreaterThan1 = false;
        boolean viewModelListCountIntGreaterThan0 = false;
        int viewModelListCountIntGreaterThan0ViewVISIBLEViewGONE = 0;

        // Snapshots the dirty bits and clears them under the lock. A change arriving while this
        // pass runs sets fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valvotra.mobile.ui.favourites.productsList.ProductsListViewModel viewModel = mViewModel;
        // 0x1e covers isEmpty, listCount, viewModel and full refresh. When only the included
        // layout changed (bit 0x1), nothing is re-read and only the included binding is executed.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is isEmpty, viewModel or full refresh, so a change to listCount alone skips
            // this block.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getIsEmpty()
                        viewModelIsEmpty = viewModel.getIsEmpty();
                    }
                    // Registers the current LiveData as local field 1, replacing any earlier one,
                    // so later value changes reach onChangeViewModelIsEmpty. With a null model it
                    // passes null, which drops the registration.
                    updateLiveDataRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.getIsEmpty().getValue()
                        viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                    }


                    // read safeUnbox(viewModel.getIsEmpty().getValue())
                    viewModelIsEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    // safeUnbox turns a null value into false. An unset isEmpty therefore hides
                    // mboundView1 and shows mboundView2.
                    if(viewModelIsEmptyBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.getIsEmpty().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getIsEmpty().getValue() ? View.GONE : View.VISIBLE
                    viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

            // 0x1c is listCount, viewModel or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getListCount()
                        viewModelListCount = viewModel.getListCount();
                    }
                    // Same registration as for isEmpty, but under local field 2 so changes reach
                    // onChangeViewModelListCount.
                    updateLiveDataRegistration(2, viewModelListCount);


                    if (viewModelListCount != null) {
                        // read viewModel.getListCount().getValue()
                        viewModelListCountGetValue = viewModelListCount.getValue();
                    }


                    // read safeUnbox(viewModel.getListCount().getValue())
                    viewModelListCountInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListCountGetValue);
                    // read safeUnbox(viewModel.getListCount().getValue()) > 1
                    viewModelListCountIntGreaterThan1 = ((viewModelListCountInt) > (1));
                    // read safeUnbox(viewModel.getListCount().getValue()) > 0
                    viewModelListCountIntGreaterThan0 = ((viewModelListCountInt) > (0));
                // Worked values: a count of 1 gives >1 false and >0 true, so the tab strip is
                // GONE, the pager VISIBLE and mboundView5 GONE. A count of 3 shows both the tab
                // strip and the pager. A count of 0, or a null value unboxed to 0, hides both and
                // shows mboundView5.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelListCountIntGreaterThan1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelListCountIntGreaterThan0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read safeUnbox(viewModel.getListCount().getValue()) > 1 ? View.VISIBLE : View.GONE
                viewModelListCountViewVISIBLEViewGONE = ((viewModelListCountIntGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.getListCount().getValue()) > 0 ? View.GONE : View.VISIBLE
                viewModelListCountViewGONEViewVISIBLE = ((viewModelListCountIntGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.getListCount().getValue()) > 0 ? View.VISIBLE : View.GONE
                viewModelListCountIntGreaterThan0ViewVISIBLEViewGONE = ((viewModelListCountIntGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Views are only touched inside their matching mask, so a listCount change leaves the
            // isEmpty containers as they were, and the reverse also holds.
            this.mboundView1.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView5.setVisibility(viewModelListCountViewGONEViewVISIBLE);
            // The tab strip needs more than one entry, while the pager needs at least one.
            this.tabLayout.setVisibility(viewModelListCountViewVISIBLEViewGONE);
            this.viewPager.setVisibility(viewModelListCountIntGreaterThan0ViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work on every pass, after this binding's own views,
        // even when none of this binding's values changed.
        executeBindingsOn(createNewLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createNewLayout
        flag 1 (0x2L): viewModel.getIsEmpty()
        flag 2 (0x4L): viewModel.getListCount()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5, 6 (0x20L, 0x40L): listCount > 1 false, true
        flags 7, 13 (0x80L, 0x2000L): listCount > 0 false
        flags 8, 14 (0x100L, 0x4000L): listCount > 0 true
        flags 9, 11 (0x200L, 0x800L): isEmpty false
        flags 10, 12 (0x400L, 0x1000L): isEmpty true
    flag mapping end*/
}
