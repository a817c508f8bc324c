/*
 * Declares the typed view holder for the product screen layout: one public final reference per
 * view that other code needs, plus the current ProductViewModel. The constructor fills the
 * references once. A subclass supplies them from the array of views it finds in the inflated
 * layout, so each parameter's position must match what that subclass passes. Three of the fields
 * hold bindings of included layouts rather than views. The view model sits in a mutable field that
 * the subclass's setter writes and its binding pass reads, and the getter returns it.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.product.banner.ProductCardBannerWidget;
import pl.valvotra.mobile.ui.product.gallery.ProductMainPhotoView;
import pl.valvotra.mobile.ui.product.overview.ProductViewModel;
import pl.valvotra.mobile.ui.product.rating.ProductRatingSectionView;
import pl.valvotra.mobile.ui.shared.behavior.FlingNestedScrollView;
import pl.valvotra.mobile.ui.shared.drag.DraggableLayout;
import pl.valvotra.mobile.ui.widgets.LabelCounterView;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;

public abstract class FragmentProductBinding extends ViewDataBinding {

  /**
   * Filled by the subclass from the view whose layout id is container, at array slot 11.
   */
  public final FrameLayout productImageFrame;

  public final View topDivider;

  public final LinearLayout detailsContainer;

  public final FrameLayout galleryFrame;

  public final FrameLayout bannerFrame;

  /**
   * Filled from the view with layout id iconView.
   */
  public final ImageView favoriteIcon;

  /**
   * Binding of an included layout, taken from an include slot of the bottom section rather than
   * from a view id; its whole-object changes arrive as local field 0.
   */
  public final LayoutProductColorPickerBinding colorPickerLayout;

  /**
   * Included layout binding registered in the same include group as the color picker and observed
   * as local field 2.
   */
  public final LayoutProductDescriptionBinding descriptionLayout;

  /**
   * Included layout binding nested under the summary section and observed as local field 1.
   */
  public final LayoutProductSelectSizeBinding selectSizeLayout;

  /**
   * Enabled only when the product's available flag is true; the subclass re-evaluates this
   * whenever the view model or its product LiveData changes.
   */
  public final Button addToCartButton;

  /**
   * Shares the add-to-cart button's enabled state, since both are set from the same computed value
   * in one step.
   */
  public final Button buyNowButton;

  public final RelativeLayout headerLayout;

  public final RelativeLayout toolbarLayout;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final ProductCardBannerWidget bannerWidget;

  public final CoordinatorLayout coordinatorLayout;

  public final LoadingView loadingView;

  public final LinearLayout ratingsContainer;

  public final View separatorView;

  public final LinearLayout attributesContainer;

  public final View secondSeparator;

  public final LinearLayout reviewsContainer;

  public final View thirdSeparator;

  public final DraggableLayout draggableLayout;

  public final PartialLoadingView partialLoadingView;

  public final TextView titleText;

  public final LinearLayout priceContainer;

  public final LinearLayout deliveryContainer;

  public final CustomRecyclerView imagesRecycler;

  public final ToggleLoadingView toggleLoadingView;

  public final ProductMainPhotoView mainPhotoView;

  /**
   * Filled from the view with layout id constraintContainer.
   */
  public final ConstraintLayout constraintRoot;

  public final TextView brandText;

  public final FrameLayout sizeFrame;

  public final PartialLoadingView sizePartialLoading;

  public final CustomRecyclerView sizeRecycler;

  public final TextView sizeLabelText;

  public final ProductRatingSectionView ratingSectionView;

  public final FrameLayout reviewsFrame;

  public final PartialLoadingView reviewsPartialLoading;

  public final CustomRecyclerView reviewsRecycler;

  public final TextView reviewsCountText;

  public final LinearLayout sellerContainer;

  public final TextView sellerText;

  public final FlingNestedScrollView nestedScrollView;

  public final TextView descriptionText;

  public final FrameLayout questionsFrame;

  public final PartialLoadingView questionsPartialLoading;

  public final CustomRecyclerView questionsRecycler;

  public final TextView questionsCountText;

  public final ToggleLoadingView questionsToggleLoading;

  public final LabelCounterView labelCounter;

  public final TextView counterText;

  public final FrameLayout similarFrame;

  public final PartialLoadingView similarPartialLoading;

  public final CustomRecyclerView similarRecycler;

  public final TextView similarTitleText;

  public final TextView similarSubtitleText;

  public final FrameLayout recentFrame;

  public final PartialLoadingView recentPartialLoading;

  public final CustomRecyclerView recentRecycler;

  public final TextView recentTitleText;

  /**
   * Current view model, null until the setter runs. It is public and not final so the subclass
   * setter can replace it and its binding pass can read it. Writing it directly skips the dirty
   * flag and the rebind that the setter performs.
   */
  public ProductViewModel mProductViewModel;

  /**
   * Passes the component, root and number of observed slots to ViewDataBinding, then stores each
   * argument in the field of the same name. Nothing is checked, so a null or misordered argument
   * surfaces later as a null or wrong field. The subclass supplies 4 as the slot count, one each
   * for three includes and one LiveData.
   */
  public FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout productImageFrame, View topDivider, LinearLayout detailsContainer,
      FrameLayout galleryFrame, FrameLayout bannerFrame, ImageView favoriteIcon,
      LayoutProductColorPickerBinding colorPickerLayout,
      LayoutProductDescriptionBinding descriptionLayout,
      LayoutProductSelectSizeBinding selectSizeLayout, Button addToCartButton, Button buyNowButton,
      RelativeLayout headerLayout, RelativeLayout toolbarLayout, LinearLayout contentLayout,
      LinearLayout footerLayout, ProductCardBannerWidget bannerWidget,
      CoordinatorLayout coordinatorLayout, LoadingView loadingView, LinearLayout ratingsContainer,
      View separatorView, LinearLayout attributesContainer, View secondSeparator,
      LinearLayout reviewsContainer, View thirdSeparator, DraggableLayout draggableLayout,
      PartialLoadingView partialLoadingView, TextView titleText, LinearLayout priceContainer,
      LinearLayout deliveryContainer, CustomRecyclerView imagesRecycler,
      ToggleLoadingView toggleLoadingView, ProductMainPhotoView mainPhotoView,
      ConstraintLayout constraintRoot, TextView brandText, FrameLayout sizeFrame,
      PartialLoadingView sizePartialLoading, CustomRecyclerView sizeRecycler,
      TextView sizeLabelText, ProductRatingSectionView ratingSectionView,
      FrameLayout reviewsFrame, PartialLoadingView reviewsPartialLoading,
      CustomRecyclerView reviewsRecycler, TextView reviewsCountText,
      LinearLayout sellerContainer, TextView sellerText, FlingNestedScrollView nestedScrollView,
      TextView descriptionText, FrameLayout questionsFrame,
      PartialLoadingView questionsPartialLoading, CustomRecyclerView questionsRecycler,
      TextView questionsCountText, ToggleLoadingView questionsToggleLoading,
      LabelCounterView labelCounter, TextView counterText, FrameLayout similarFrame,
      PartialLoadingView similarPartialLoading, CustomRecyclerView similarRecycler,
      TextView similarTitleText, TextView similarSubtitleText, FrameLayout recentFrame,
      PartialLoadingView recentPartialLoading, CustomRecyclerView recentRecycler,
      TextView recentTitleText) {
    // Runs first, so the base class holds the root and slot count before any field registration
    // happens.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImageFrame = productImageFrame;
    this.topDivider = topDivider;
    this.detailsContainer = detailsContainer;
    this.galleryFrame = galleryFrame;
    this.bannerFrame = bannerFrame;
    this.favoriteIcon = favoriteIcon;
    this.colorPickerLayout = colorPickerLayout;
    this.descriptionLayout = descriptionLayout;
    this.selectSizeLayout = selectSizeLayout;
    this.addToCartButton = addToCartButton;
    this.buyNowButton = buyNowButton;
    this.headerLayout = headerLayout;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.bannerWidget = bannerWidget;
    this.coordinatorLayout = coordinatorLayout;
    this.loadingView = loadingView;
    this.ratingsContainer = ratingsContainer;
    this.separatorView = separatorView;
    this.attributesContainer = attributesContainer;
    this.secondSeparator = secondSeparator;
    this.reviewsContainer = reviewsContainer;
    this.thirdSeparator = thirdSeparator;
    this.draggableLayout = draggableLayout;
    this.partialLoadingView = partialLoadingView;
    this.titleText = titleText;
    this.priceContainer = priceContainer;
    this.deliveryContainer = deliveryContainer;
    this.imagesRecycler = imagesRecycler;
    this.toggleLoadingView = toggleLoadingView;
    this.mainPhotoView = mainPhotoView;
    this.constraintRoot = constraintRoot;
    this.brandText = brandText;
    this.sizeFrame = sizeFrame;
    this.sizePartialLoading = sizePartialLoading;
    this.sizeRecycler = sizeRecycler;
    this.sizeLabelText = sizeLabelText;
    this.ratingSectionView = ratingSectionView;
    this.reviewsFrame = reviewsFrame;
    this.reviewsPartialLoading = reviewsPartialLoading;
    this.reviewsRecycler = reviewsRecycler;
    this.reviewsCountText = reviewsCountText;
    this.sellerContainer = sellerContainer;
    this.sellerText = sellerText;
    this.nestedScrollView = nestedScrollView;
    this.descriptionText = descriptionText;
    this.questionsFrame = questionsFrame;
    this.questionsPartialLoading = questionsPartialLoading;
    this.questionsRecycler = questionsRecycler;
    this.questionsCountText = questionsCountText;
    this.questionsToggleLoading = questionsToggleLoading;
    this.labelCounter = labelCounter;
    this.counterText = counterText;
    this.similarFrame = similarFrame;
    this.similarPartialLoading = similarPartialLoading;
    this.similarRecycler = similarRecycler;
    this.similarTitleText = similarTitleText;
    this.similarSubtitleText = similarSubtitleText;
    this.recentFrame = recentFrame;
    this.recentPartialLoading = recentPartialLoading;
    this.recentRecycler = recentRecycler;
    this.recentTitleText = recentTitleText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted and
   * leads the next pass to disable both purchase buttons.
   */
  public abstract void setProductViewModel(ProductViewModel productViewModel);

  /**
   * Returns the last model given to the setter, or null if none was set.
   */
  public ProductViewModel getProductViewModel() {
    return mProductViewModel;
  }
}
