/*
 * Declares the typed references for the product gallery layout and the current
 * ProductGalleryViewModel. The constructor passes the component, root and observed-slot count to
 * ViewDataBinding, then stores each argument in the field of the same name. A subclass supplies
 * the arguments from its view array in this exact order and implements the setter; the getter
 * returns the stored model or null.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import eightbitlab.com.blurview.BlurView;

import pl.valvotra.mobile.ui.product.gallery.ProductGalleryViewModel;
import pl.valvotra.mobile.ui.shared.drag.DraggableLayout;
import pl.valvotra.mobile.ui.shared.pager.ImageUltraViewPager;
import pl.valvotra.mobile.ui.widgets.LinesIndicatorView;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;

public abstract class FragmentProductGalleryBinding extends ViewDataBinding {

  /**
   * Filled from the view with layout id container.
   */
  public final LinearLayout galleryContainer;

  /**
   * Filled from the view with layout id iconView.
   */
  public final ImageView galleryImage;

  public final View overlayView;

  public final FlowLayout tagsLayout;

  public final ImageView zoomButton;

  public final BlurView blurView;

  public final LinesIndicatorView linesIndicator;

  public final LoadingView galleryLoadingView;

  public final DraggableLayout galleryDraggable;

  public final ImageUltraViewPager imagePager;

  /**
   * The subclass passes the layout's root view, at slot 0, here.
   */
  public final FrameLayout pagerFrame;

  /**
   * Shown only while the gallery view model has a non-null external URL; otherwise it is kept
   * invisible.
   */
  public final ImageView hintImage;

  /**
   * Filled from the view with layout id constraintContainer.
   */
  public final ConstraintLayout galleryRoot;

  public final ToggleLoadingView galleryToggleLoading;

  /**
   * Null until set; the subclass setter writes it and marks it dirty so the next pass reads it.
   */
  public ProductGalleryViewModel mGalleryViewModel;

  public FragmentProductGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout galleryContainer, ImageView galleryImage, View overlayView,
      FlowLayout tagsLayout, ImageView zoomButton, BlurView blurView,
      LinesIndicatorView linesIndicator, LoadingView galleryLoadingView,
      DraggableLayout galleryDraggable, ImageUltraViewPager imagePager, FrameLayout pagerFrame,
      ImageView hintImage, ConstraintLayout galleryRoot, ToggleLoadingView galleryToggleLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryContainer = galleryContainer;
    this.galleryImage = galleryImage;
    this.overlayView = overlayView;
    this.tagsLayout = tagsLayout;
    this.zoomButton = zoomButton;
    this.blurView = blurView;
    this.linesIndicator = linesIndicator;
    this.galleryLoadingView = galleryLoadingView;
    this.galleryDraggable = galleryDraggable;
    this.imagePager = imagePager;
    this.pagerFrame = pagerFrame;
    this.hintImage = hintImage;
    this.galleryRoot = galleryRoot;
    this.galleryToggleLoading = galleryToggleLoading;
  }

  public abstract void setGalleryViewModel(ProductGalleryViewModel galleryViewModel);


  public ProductGalleryViewModel getGalleryViewModel() {

    return mGalleryViewModel;

  }
}
