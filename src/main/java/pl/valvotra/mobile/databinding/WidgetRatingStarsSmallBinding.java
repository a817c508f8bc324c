/*
 * Gives typed access to the five star ImageViews of the small rating stars layout, with inflate
 * methods that load widget_rating_stars_small through ViewDataBinding.inflateInternal. Its fields
 * and constructor order match the larger stars binding, with starFive first and then starOne to
 * starFour, but the two classes share no type.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetRatingStarsSmallBinding extends ViewDataBinding {
  public final ImageView starFive;

  public final ImageView starOne;

  public final ImageView starTwo;

  public final ImageView starThree;

  public final ImageView starFour;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it. The subclass passes 0.
   */
  public WidgetRatingStarsSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView starFive, ImageView starOne, ImageView starTwo,
      ImageView starThree, ImageView starFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starFive = starFive;
    this.starOne = starOne;
    this.starTwo = starTwo;
    this.starThree = starThree;
    this.starFour = starFour;
  }

  public static WidgetRatingStarsSmallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetRatingStarsSmallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (WidgetRatingStarsSmallBinding) ViewDataBinding.inflateInternal(inflater, pl.valvotra.mobile.R.layout.widget_rating_stars_small, root, attachToRoot, component);
  }
}
