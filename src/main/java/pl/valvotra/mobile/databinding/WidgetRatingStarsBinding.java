/*
 * Gives typed access to the five star ImageViews of the rating stars layout and inflates that
 * layout through ViewDataBinding.inflateInternal. The constructor takes starFive first, then
 * starOne through starFour, so the subclass must pass the views in that order.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetRatingStarsBinding extends ViewDataBinding {
  public final ImageView starFive;

  public final ImageView starOne;

  public final ImageView starTwo;

  public final ImageView starThree;

  public final ImageView starFour;

  public WidgetRatingStarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView starFive, ImageView starOne, ImageView starTwo, ImageView starThree,
      ImageView starFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starFive = starFive;
    this.starOne = starOne;
    this.starTwo = starTwo;
    this.starThree = starThree;
    this.starFour = starFour;
  }

  public static WidgetRatingStarsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetRatingStarsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only when the widget_rating_stars layout maps to this class or a subclass.
    return (WidgetRatingStarsBinding) ViewDataBinding.inflateInternal(inflater, pl.valvotra.mobile.R.layout.widget_rating_stars, root, attachToRoot, component);
  }
}
