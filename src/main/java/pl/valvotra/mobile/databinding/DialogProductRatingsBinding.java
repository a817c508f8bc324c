/*
 * Abstract binding holding ten views of a dialog layout: a Button, two ConstraintLayouts, two
 * TextViews, an ImageView, a CustomRecyclerView, a LoadingView, a RatingStarsView and a
 * RelativeLayout. The constructor forwards the root and local field count to ViewDataBinding and
 * stores each view in a final field; there are no inflate helpers, so a subclass supplies the
 * views.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.product.rating.RatingStarsView;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;

public abstract class DialogProductRatingsBinding extends ViewDataBinding {
  public final Button submitButton;

  public final ConstraintLayout summaryLayout;

  public final TextView countText;

  public final ImageView headerImage;

  public final CustomRecyclerView reviewsList;

  public final LoadingView loadingView;

  public final ConstraintLayout ratingsLayout;

  public final RatingStarsView ratingStars;

  public final TextView titleText;

  public final RelativeLayout headerLayout;

  /**
   * Subclasses must pass views in this parameter order, which is not the field declaration order;
   * swapping the two ConstraintLayout or the two TextView parameters compiles but stores the wrong
   * view.
   */
  public DialogProductRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout summaryLayout, TextView countText, ImageView headerImage,
      CustomRecyclerView reviewsList, LoadingView loadingView, ConstraintLayout ratingsLayout,
      RatingStarsView ratingStars, TextView titleText, RelativeLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.summaryLayout = summaryLayout;
    this.countText = countText;
    this.headerImage = headerImage;
    this.reviewsList = reviewsList;
    this.loadingView = loadingView;
    this.ratingsLayout = ratingsLayout;
    this.ratingStars = ratingStars;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
  }
}
