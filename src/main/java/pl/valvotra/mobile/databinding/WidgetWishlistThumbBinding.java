/*
 * Declares the wishlist thumbnail binding, with all its views fixed in the constructor: an images
 * LinearLayout, four image views, a label, and a progress bar with its progress RelativeLayout.
 * The three-argument inflate supplies DataBindingUtil's default component and forwards to the
 * deprecated four-argument form, which inflates widget_wishlist_thumb through
 * ViewDataBinding.inflateInternal.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetWishlistThumbBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wishlistThumbImages;

  /**
   * The four image views, first to fourth, are separate fields, so code that fills them reaches
   * each one by name rather than by position.
   */
  @NonNull
  public final ImageView wishlistThumbFirstImage;

  @NonNull
  public final ImageView wishlistThumbSecondImage;

  @NonNull
  public final ImageView wishlistThumbThirdImage;

  @NonNull
  public final ImageView wishlistThumbFourthImage;

  /**
   * The progress bar and the progress layout are distinct fields, and each can be changed on its
   * own.
   */
  @NonNull
  public final ProgressBar wishlistThumbProgress;

  @NonNull
  public final RelativeLayout wishlistThumbProgressLayout;

  @NonNull
  public final TextView wishlistThumbLabel;

  public WidgetWishlistThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wishlistThumbImages, ImageView wishlistThumbFirstImage,
      ImageView wishlistThumbSecondImage, ImageView wishlistThumbThirdImage,
      ImageView wishlistThumbFourthImage, ProgressBar wishlistThumbProgress,
      RelativeLayout wishlistThumbProgressLayout, TextView wishlistThumbLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wishlistThumbImages = wishlistThumbImages;
    this.wishlistThumbFirstImage = wishlistThumbFirstImage;
    this.wishlistThumbSecondImage = wishlistThumbSecondImage;
    this.wishlistThumbThirdImage = wishlistThumbThirdImage;
    this.wishlistThumbFourthImage = wishlistThumbFourthImage;
    this.wishlistThumbProgress = wishlistThumbProgress;
    this.wishlistThumbProgressLayout = wishlistThumbProgressLayout;
    this.wishlistThumbLabel = wishlistThumbLabel;
  }

  @NonNull
  public static WidgetWishlistThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent true adds the thumbnail to root; false uses root only for layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetWishlistThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding for the widget_wishlist_thumb layout typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_wishlist_thumb, root, attachToParent, component);
  }
}
