/*
 * Connects the product screen layout to its ProductViewModel. It finds the views once, keeps a bit
 * set of what changed, and on each binding pass enables or disables the two purchase buttons from
 * the product's availability. The static tables tell mapBindings where each view and each included
 * layout sits in a 66-slot array, and the second constructor unpacks that array into the base
 * class fields. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the view model, and hands off to the
 * three included bindings, which this class also invalidates, queries and gives its lifecycle
 * owner.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.BR;

public class FragmentProductBindingImpl extends FragmentProductBinding {

  /**
   * Records which views host included layouts and which array slots their bindings take; sized to
   * the same 66 slots as the binding array.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(66);
    // The view at slot 1, the summary section, includes the size selector, whose binding goes to
    // slot 7.
    sIncludes.setIncludes(1, 
            new String[] {"layout_product_select_size"},
            new int[] {7},
            new int[] {pl.valvotra.mobile.R.layout.layout_product_select_size});
        // The view at slot 2, the bottom section, includes the description and the color picker,
        // which take slots 5 and 6 in that order.
        sIncludes.setIncludes(2, 
            new String[] {"layout_product_description", "layout_product_color_picker"},
            new int[] {5, 6},
            new int[] {pl.valvotra.mobile.R.layout.layout_product_description,
                pl.valvotra.mobile.R.layout.layout_product_color_picker});
    // Maps layout ids to slots 8 through 65. Slots 0 to 7 hold the root, the two sections, the two
    // buttons and the three includes, which mapBindings finds through binding tags and sIncludes
    // instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(pl.valvotra.mobile.R.id.galleryFrame, 8);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.draggableLayout, 9);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.iconView, 10);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.container, 11);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.coordinatorLayout, 12);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.bannerFrame, 13);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.detailsContainer, 14);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.constraintContainer, 15);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.mainPhotoView, 16);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.topDivider, 17);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.footerLayout, 18);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.contentLayout, 19);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.nestedScrollView, 20);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.toolbarLayout, 21);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.separatorView, 22);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.ratingsContainer, 23);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.thirdSeparator, 24);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.reviewsContainer, 25);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.secondSeparator, 26);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.attributesContainer, 27);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.ratingSectionView, 28);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.labelCounter, 29);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.bannerWidget, 30);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.similarSubtitleText, 31);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.recentFrame, 32);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.recentRecycler, 33);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.recentPartialLoading, 34);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.recentTitleText, 35);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.sellerContainer, 36);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.sellerText, 37);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.reviewsFrame, 38);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.reviewsRecycler, 39);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.reviewsPartialLoading, 40);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.reviewsCountText, 41);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.counterText, 42);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.similarFrame, 43);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.similarRecycler, 44);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.similarPartialLoading, 45);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.similarTitleText, 46);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.descriptionText, 47);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.questionsFrame, 48);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.questionsRecycler, 49);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.questionsPartialLoading, 50);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.questionsCountText, 51);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.brandText, 52);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.sizeFrame, 53);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.sizeRecycler, 54);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.sizePartialLoading, 55);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.sizeLabelText, 56);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.deliveryContainer, 57);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.priceContainer, 58);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.imagesRecycler, 59);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.partialLoadingView, 60);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.toggleLoadingView, 61);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.titleText, 62);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.headerLayout, 63);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.loadingView, 64);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.questionsToggleLoading, 65);
  }
  /**
   * Root of the layout at slot 0; only this subclass holds a reference to it.
   */
  public final android.widget.FrameLayout rootFrame;
  public final android.widget.LinearLayout summarySection;
  public final android.widget.LinearLayout bottomSection;
  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll replaces it with the single full-refresh bit.
   */
  public long mDirtyFlags = -1L;

  /**
   * Walks the inflated root once with the two static tables, producing the 66-slot array that the
   * other constructor consumes.
   */
  public FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
  }
  public FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed slots, matching local field ids 0 to 3 in onFieldChange.
    // Each cast must agree with the view type at its slot, or a ClassCastException is thrown here.
    super(bindingComponent, root, 4
        , (android.widget.FrameLayout) bindings[11]
        , (android.view.View) bindings[17]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (pl.valvotra.mobile.databinding.LayoutProductColorPickerBinding) bindings[6]
        , (pl.valvotra.mobile.databinding.LayoutProductDescriptionBinding) bindings[5]
        , (pl.valvotra.mobile.databinding.LayoutProductSelectSizeBinding) bindings[7]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.RelativeLayout) bindings[63]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (pl.valvotra.mobile.ui.product.banner.ProductCardBannerWidget) bindings[30]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
        , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[64]
        , (android.widget.LinearLayout) bindings[23]
        , (android.view.View) bindings[22]
        , (android.widget.LinearLayout) bindings[27]
        , (android.view.View) bindings[26]
        , (android.widget.LinearLayout) bindings[25]
        , (android.view.View) bindings[24]
        , (pl.valvotra.mobile.ui.shared.drag.DraggableLayout) bindings[9]
        , (pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView) bindings[60]
        , (android.widget.TextView) bindings[62]
        , (android.widget.LinearLayout) bindings[58]
        , (android.widget.LinearLayout) bindings[57]
        , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[59]
        , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[61]
        , (pl.valvotra.mobile.ui.product.gallery.ProductMainPhotoView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.TextView) bindings[52]
        , (android.widget.FrameLayout) bindings[53]
        , (pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView) bindings[55]
        , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[54]
        , (android.widget.TextView) bindings[56]
        , (pl.valvotra.mobile.ui.product.rating.ProductRatingSectionView) bindings[28]
        , (android.widget.FrameLayout) bindings[38]
        , (pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView) bindings[40]
        , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[39]
        , (android.widget.TextView) bindings[41]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (pl.valvotra.mobile.ui.shared.behavior.FlingNestedScrollView) bindings[20]
        , (android.widget.TextView) bindings[47]
        , (android.widget.FrameLayout) bindings[48]
        , (pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView) bindings[50]
        , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[49]
        , (android.widget.TextView) bindings[51]
        , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[65]
        , (pl.valvotra.mobile.ui.widgets.LabelCounterView) bindings[29]
        , (android.widget.TextView) bindings[42]
        , (android.widget.FrameLayout) bindings[43]
        , (pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView) bindings[45]
        , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[44]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[31]
        , (android.widget.FrameLayout) bindings[32]
        , (pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView) bindings[34]
        , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[33]
        , (android.widget.TextView) bindings[35]
        );
    // Links the included bindings to this one so their rebind requests are routed through it; this
    // needs the fields that super has just assigned.
    setContainedBinding(this.colorPickerLayout);
    setContainedBinding(this.descriptionLayout);
    setContainedBinding(this.selectSizeLayout);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // Clears the tags that let mapBindings locate these views, leaving the views untagged.
    this.rootFrame.setTag(null);
    this.summarySection = (android.widget.LinearLayout) bindings[1];
    this.summarySection.setTag(null);
    this.bottomSection = (android.widget.LinearLayout) bindings[2];
    this.bottomSection.setTag(null);
    this.addToCartButton.setTag(null);
    this.buyNowButton.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // Schedules the first full bind of all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the full-refresh bit 0x20. That bit lies inside the 0x38 mask,
        // so the next pass recomputes the button state whatever else was pending.
        mDirtyFlags = 0x20L;
    }
    // Included bindings keep their own flags, so each one is invalidated separately.
    descriptionLayout.invalidateAll();
    colorPickerLayout.invalidateAll();
    selectSizeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock first; then each include is asked in turn, and the
        // first with pending work ends the search.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (descriptionLayout.hasPendingBindings()) {
        return true;
    }
    if (colorPickerLayout.hasPendingBindings()) {
        return true;
    }
    if (selectSizeLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only the viewModel id is accepted; any other id returns false and the value is ignored. A
      // value of the wrong type throws ClassCastException from the cast.
      if (BR.viewModel == variableId) {
        setProductViewModel((pl.valvotra.mobile.ui.product.overview.ProductViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductViewModel(pl.valvotra.mobile.ui.product.overview.ProductViewModel ProductViewModel) {
    this.mProductViewModel = ProductViewModel;
    synchronized(this) {
        // Bit 0x10 falls in the 0x38 mask, so the next pass re-reads the product LiveData and
        // moves its observer.
        mDirtyFlags |= 0x10L;
    }
    // Tells listeners on this binding that its viewModel variable changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Included layouts get the same owner, so any LiveData they observe follows the same
    // lifecycle.
    descriptionLayout.setLifecycleOwner(lifecycleOwner);
    colorPickerLayout.setLifecycleOwner(lifecycleOwner);
    selectSizeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 are the color picker, size selector, description and product LiveData; any
    // other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeColorPicker((pl.valvotra.mobile.databinding.LayoutProductColorPickerBinding) object, fieldId);
      case 1 :
        return onChangeSelectSize((pl.valvotra.mobile.databinding.LayoutProductSelectSizeBinding) object, fieldId);
      case 2 :
        return onChangeDescription((pl.valvotra.mobile.databinding.LayoutProductDescriptionBinding) object, fieldId);
      case 3 :
        return onChangeModelData((androidx.lifecycle.MutableLiveData<pl.valvotra.mobile.ui.product.overview.ProductModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeColorPicker(pl.valvotra.mobile.databinding.LayoutProductColorPickerBinding ColorPicker, int fieldId) {
    // Only a whole-object change (BR._all) counts, and returning true makes the base class
    // schedule a rebind. Bit 0x1 lies outside the 0x38 mask, so such a pass changes no view of
    // this class and only runs the included bindings.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSelectSize(pl.valvotra.mobile.databinding.LayoutProductSelectSizeBinding SelectSize, int fieldId) {
    // Same rule as the color picker, using bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDescription(pl.valvotra.mobile.databinding.LayoutProductDescriptionBinding Description, int fieldId) {
    // Same rule, using bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelData(androidx.lifecycle.MutableLiveData<pl.valvotra.mobile.ui.product.overview.ProductModel> modelData, int fieldId) {
    // Bit 0x8 falls in the 0x38 mask, so a new product value re-evaluates both buttons.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits for another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pl.valvotra.mobile.ui.product.overview.ProductViewModel productViewModel = mProductViewModel;
    boolean productViewModelModelDataGetAvailable = false;
    androidx.lifecycle.LiveData<pl.valvotra.mobile.ui.product.overview.ProductModel> productViewModelModelData = null;
    java.lang.Boolean productViewModelModelDataGetAvailable1 = null;
    pl.valvotra.mobile.ui.product.overview.ProductModel productViewModelModelDataValue = null;

    // 0x38 covers the product LiveData (0x8), the view model (0x10) and full refresh (0x20). After
    // construction the flags are 0x20, and 0x20 & 0x38 is nonzero, so this block runs. A change
    // only in the color picker gives 0x1 & 0x38 = 0 and skips it.
    if ((dirtyFlags & 0x38L) != 0) {



      if (productViewModel != null) {
        // read productViewModel.product
        productViewModelModelData = productViewModel.getProduct();
      }
      // Points the observer in slot 3 at the current LiveData, or drops it when that is null, so
      // later product changes reach onFieldChange case 3.
      updateLiveDataRegistration(3, productViewModelModelData);


      if (productViewModelModelData != null) {
        // read productViewModel.product.value
        productViewModelModelDataValue = productViewModelModelData.getValue();
      }
      if (productViewModelModelDataValue != null) {
        // read productViewModel.product.value.available
        productViewModelModelDataGetAvailable1 = productViewModelModelDataValue.getAvailable();
      }


      // safeUnbox turns a null Boolean into false. A null view model, LiveData, value or available
      // flag therefore ends with the buttons disabled; only Boolean.TRUE enables them.
      productViewModelModelDataGetAvailable = androidx.databinding.ViewDataBinding.safeUnbox(productViewModelModelDataGetAvailable1);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.addToCartButton.setEnabled(productViewModelModelDataGetAvailable);
      this.buyNowButton.setEnabled(productViewModelModelDataGetAvailable);
    }
    // Included bindings run on every pass, even when none of this class's mask bits is set.
    executeBindingsOn(descriptionLayout);
    executeBindingsOn(colorPickerLayout);
    executeBindingsOn(selectSizeLayout);
  }
  /* flag mapping
      flag 0 (0x1L): colorPicker
      flag 1 (0x2L): selectSize
      flag 2 (0x4L): description
      flag 3 (0x8L): modelData
      flag 4 (0x10L): productViewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
