/*
 * Binds the home screen layout: the static block maps 33 view ids to slots in a 36-entry binding
 * array, and records that slot 1 includes a ripple overlay layout whose binding sits in slot 2.
 * The constructors turn that array into typed view fields. The overlay is the one observed child:
 * its whole-object changes set bit 0 of mDirtyFlags, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass on to it. The view model is stored, but
 * executeBindings reads nothing from it.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Describes the included layouts across the 36 binding slots and is filled in the static block
     * below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots so mapBindings can put each view it finds by id into its
     * slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 36 matches the count given to mapBindings: slot 0 is the root, 1 the ripple
        // container, 2 the included overlay binding, and 3 to 35 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The view in slot 1 hosts layout_ripple_overlay, and that layout's binding lands in slot
        // 2, which the constructor casts to LayoutRippleOverlayBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ripple_overlay"},
            new int[] {2},
            new int[] {R.layout.layout_ripple_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeTopToolbar, 3);
        sViewsWithIds.put(R.id.homeTopBanner, 4);
        sViewsWithIds.put(R.id.homeSwipeRefresh, 5);
        sViewsWithIds.put(R.id.homeScroll, 6);
        sViewsWithIds.put(R.id.homeInfoBanner, 7);
        sViewsWithIds.put(R.id.homeAuthenticationBanner, 8);
        sViewsWithIds.put(R.id.homeNotificationBanner, 9);
        sViewsWithIds.put(R.id.homeLabelCounter, 10);
        sViewsWithIds.put(R.id.homeProductList3, 11);
        sViewsWithIds.put(R.id.homeBannerCounter1, 12);
        sViewsWithIds.put(R.id.homeProductList4, 13);
        sViewsWithIds.put(R.id.homeBannerCounter3, 14);
        sViewsWithIds.put(R.id.homeDiscountBanner, 15);
        sViewsWithIds.put(R.id.homeBrands2, 16);
        sViewsWithIds.put(R.id.homeProductList2, 17);
        sViewsWithIds.put(R.id.homeBannerCounter4, 18);
        sViewsWithIds.put(R.id.homeBannerCounter5, 19);
        sViewsWithIds.put(R.id.homePopularCategories, 20);
        sViewsWithIds.put(R.id.homeBannerCounter6, 21);
        sViewsWithIds.put(R.id.homeBannerCounter7, 22);
        sViewsWithIds.put(R.id.homeBrands3, 23);
        sViewsWithIds.put(R.id.homeBannerCounter8, 24);
        sViewsWithIds.put(R.id.homeBannerCounter9, 25);
        sViewsWithIds.put(R.id.homeBrands1, 26);
        sViewsWithIds.put(R.id.homeBannerCounter10, 27);
        sViewsWithIds.put(R.id.homeBannerCounter2, 28);
        sViewsWithIds.put(R.id.homeProductList1, 29);
        sViewsWithIds.put(R.id.homeMfcBanner, 30);
        sViewsWithIds.put(R.id.homeBenefits, 31);
        sViewsWithIds.put(R.id.homeCrossBanner, 32);
        sViewsWithIds.put(R.id.homeBackgroundView, 33);
        sViewsWithIds.put(R.id.homeLoading, 34);
        sViewsWithIds.put(R.id.homeNavigationToolbar, 35);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1, the view that holds the included ripple overlay.
     */
    @NonNull
    public final android.widget.FrameLayout rippleContainer;

    // Nonzero while a rebind is pending; bit 0 marks a change in the ripple overlay.
    public long mDirtyFlags = -1L;
    /**
     * Builds the binding from an inflated root: mapBindings walks the view tree and returns the
     * 36-slot array that the second constructor reads by index.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Takes a filled binding array. The arguments follow the order of the parent constructor's
     * parameters, not slot order, so slot 33 (the background view) comes first. The 1 passed to
     * super is the count of observed local fields, which onFieldChange handles as id 0.
     */
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[33]
            , (pl.valvotra.mobile.ui.home.widget.AuthenticationBannerView) bindings[8]
            , (pl.valvotra.mobile.ui.home.widget.BannerCounterView) bindings[12]
            , (pl.valvotra.mobile.ui.home.widget.BannerCounterView) bindings[28]
            , (pl.valvotra.mobile.ui.home.widget.BannerCounterView) bindings[14]
            , (pl.valvotra.mobile.ui.home.widget.BannerCounterView) bindings[18]
            , (pl.valvotra.mobile.ui.home.widget.BannerCounterView) bindings[19]
            , (pl.valvotra.mobile.ui.home.widget.BannerCounterView) bindings[21]
            , (pl.valvotra.mobile.ui.home.widget.BannerCounterView) bindings[22]
            , (pl.valvotra.mobile.ui.home.widget.BannerCounterView) bindings[24]
            , (pl.valvotra.mobile.ui.home.widget.BannerCounterView) bindings[25]
            , (pl.valvotra.mobile.ui.home.widget.BannerCounterView) bindings[27]
            , (pl.valvotra.mobile.ui.home.widget.benefits.BenefitsView) bindings[31]
            , (pl.valvotra.mobile.ui.home.widget.HomeProductListView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[34]
            , (pl.valvotra.mobile.ui.home.widget.DiscountBannerView) bindings[15]
            , (pl.valvotra.mobile.ui.home.widget.crossbanner.CrossBannerView) bindings[32]
            , (pl.valvotra.mobile.ui.home.widget.HomeProductListView) bindings[17]
            , (pl.valvotra.mobile.ui.home.widget.HomeMFCBannerView) bindings[30]
            , (pl.valvotra.mobile.ui.home.widget.popularbrands.BrandsView) bindings[26]
            , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[35]
            , (pl.valvotra.mobile.ui.home.widget.popularbrands.BrandsView) bindings[16]
            , (pl.valvotra.mobile.ui.home.widget.NotificationBannerView) bindings[9]
            , (pl.valvotra.mobile.ui.home.widget.popularbrands.BrandsView) bindings[23]
            , (pl.valvotra.mobile.ui.home.widget.popularcategories.PopularCategoriesView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (pl.valvotra.mobile.ui.banner.top.TopBannerView) bindings[4]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[3]
            , (pl.valvotra.mobile.ui.home.widget.HomeProductListView) bindings[11]
            , (pl.valvotra.mobile.ui.home.widget.HomeProductListView) bindings[13]
            , (pl.valvotra.mobile.ui.banner.InfoBannerView) bindings[7]
            , (pl.valvotra.mobile.databinding.LayoutRippleOverlayBinding) bindings[2]
            , (pl.valvotra.mobile.ui.widgets.LabelCounterView) bindings[10]
            );
        // Must run after super has assigned rippleOverlay; it registers the overlay as contained
        // in this binding, so the overlay is driven from here rather than on its own.
        setContainedBinding(this.rippleOverlay);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping, since the view is now
        // held in a field.
        this.rootLayout.setTag(null);
        this.rippleContainer = (android.widget.FrameLayout) bindings[1];
        this.rippleContainer.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so that the first binding pass after construction runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the 0x4 bit and overwrites any earlier flags, including the -1 start value;
        // any nonzero value counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The overlay is invalidated too, because it is rebound only through this binding's
        // executeBindings.
        rippleOverlay.invalidateAll();
        // Schedules the pending bindings to run later instead of running them now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the same lock the writers use. It asks the overlay only when
        // those flags are zero, so one pending child is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rippleOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of another type fails the cast with
        // ClassCastException, and null passes through and clears the model. Any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valvotra.mobile.ui.home.HomeViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included overlay observes under the same lifecycle.
        rippleOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ripple overlay, the one field counted in the constructor; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRippleOverlay((pl.valvotra.mobile.databinding.LayoutRippleOverlayBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutRippleOverlay(pl.valvotra.mobile.databinding.LayoutRippleOverlayBinding LayoutRippleOverlay, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true, so a rebind follows.
        // Changes to single fields of the overlay return false and leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the overlay runs, so a change that arrives during execution
        // sets a fresh bit and stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the overlay's own pending bindings, since as a contained binding it is not rebound
        // on its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(rippleOverlay);
    }
}
