/*
 * Holds typed references to the views of the product rating section layout and provides its
 * inflate entry points. inflate passes the layout resource to ViewDataBinding.inflateInternal,
 * which builds the concrete subclass. That subclass's constructor supplies each view, and the
 * final fields keep them for the binding's lifetime.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.product.rating.RatingStarsView;

public abstract class WidgetProductRatingSectionBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView ratingValue;

  public final TextView reviewCount;

  public final TextView ratingLabel;

  public final ConstraintLayout ratingContainer;

  public final Button writeReviewButton;

  public final RatingStarsView ratingStars;

  /**
   * Arguments arrive in the order actionButton, ratingValue, reviewCount, ratingLabel,
   * ratingContainer, writeReviewButton, ratingStars. ratingStars is the app's own RatingStarsView
   * type, so the view at that position must be one.
   */
  public WidgetProductRatingSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView ratingValue, TextView reviewCount,
      TextView ratingLabel, ConstraintLayout ratingContainer, Button writeReviewButton,
      RatingStarsView ratingStars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.ratingValue = ratingValue;
    this.reviewCount = reviewCount;
    this.ratingLabel = ratingLabel;
    this.ratingContainer = ratingContainer;
    this.writeReviewButton = writeReviewButton;
    this.ratingStars = ratingStars;
  }

  public static WidgetProductRatingSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetProductRatingSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is cast directly, so the layout's binding class must extend this type or a
    // ClassCastException follows.
    return (WidgetProductRatingSectionBinding) ViewDataBinding.inflateInternal(inflater, pl.valvotra.mobile.R.layout.widget_product_rating_section, root, attachToRoot, component);
  }
}
