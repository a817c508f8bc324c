/*
 * Builds the product listing binding from an inflated view tree. Two static tables describe the
 * one included layout and the ids of the views to capture. mapBindings uses them to fill a 17-slot
 * array, and the second constructor casts each slot into its field. A long of dirty flags records
 * pending work: invalidateAll marks it, and executeBindings clears it and forwards to the nested
 * toolbar binding. The toolbar binding is observed as local field 0, so a whole-object change it
 * reports sets flag 0x1.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.banner.top.TopBannerView;
import pl.valvotra.mobile.ui.shop.listing.ProductListingViewPager;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentProductListingBindingImpl extends FragmentProductListingBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Capacity 17 matches the slot count given to mapBindings: slot 0 is the root, 1 the
    // collapsing toolbar, 2 the included binding and 3 to 16 the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The view in slot 1 holds an include of layout_listing_toolbar, and the binding created for
    // it goes into slot 2. That slot is why bindings[2] is cast to LayoutListingToolbarBinding.
    sIncludes.setIncludes(1, 
        new String[] {"layout_listing_toolbar"},
        new int[] {2},
        new int[] {R.layout.layout_listing_toolbar});
    // Maps each view id to its slot; a view whose id is absent here is not captured into the
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listingTopToolbar, 3);
    sViewsWithIds.put(R.id.listingTopBanner, 4);
    sViewsWithIds.put(R.id.listingFooterLayout, 5);
    sViewsWithIds.put(R.id.listingContainerLayout, 6);
    sViewsWithIds.put(R.id.listingTitleView, 7);
    sViewsWithIds.put(R.id.listingSubtitleView, 8);
    sViewsWithIds.put(R.id.listingPriceView, 9);
    sViewsWithIds.put(R.id.listingCountView, 10);
    sViewsWithIds.put(R.id.listingBottomContainer, 11);
    sViewsWithIds.put(R.id.listingProductList, 12);
    sViewsWithIds.put(R.id.listingContentFrame, 13);
    sViewsWithIds.put(R.id.listingViewPager, 14);
    sViewsWithIds.put(R.id.listingAppBar, 15);
    sViewsWithIds.put(R.id.listingNavigationToolbar, 16);
  }
  // views
  public final FrameLayout mboundView0;

  public FragmentProductListingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root once and returns the 17-entry array that the second constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public FragmentProductListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves one observed field, the toolbar binding. Each index must agree
    // with the tables above; for example, slot 12 is listingProductList and becomes productList.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[6]
        , (CustomRecyclerView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (LayoutListingToolbarBinding) bindings[2]
        , (TopBannerView) bindings[4]
        , (TopToolbarView) bindings[3]
        , (LinearLayout) bindings[11]
        , (CollapsingToolbarLayout) bindings[1]
        , (AppBarLayout) bindings[15]
        , (FrameLayout) bindings[13]
        , (ProductListingViewPager) bindings[14]
        , (NavigationToolbarView) bindings[16]
        , (LinearLayout) bindings[5]
        );
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.toolbarLayout);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Slots 0 and 1 have no entry in the id table and were located through tags, so those tags are
    // cleared once the views are captured.
    this.mboundView0.setTag(null);
    this.collapsingToolbar.setTag(null);
    // Stores this binding on the root view so it can later be recovered from that view.
    setRootTag(root);
    // Schedules the first bind as soon as construction finishes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, which the flag mapping ties to no field, so it marks a full rebind. The
        // toolbar binding is invalidated separately on the next line.
        mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((LayoutListingToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets flag 0x1 and returns true; a change to a single
   * property of the toolbar binding returns false and sets nothing.
   */
  public final boolean onChangeToolbarLayout(LayoutListingToolbarBinding ToolbarLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
