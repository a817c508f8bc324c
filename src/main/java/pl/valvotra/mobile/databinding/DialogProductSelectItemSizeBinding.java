/*
 * Abstract binding holding sixteen views of a dialog layout plus one nested binding object,
 * priceBinding. The constructor forwards the root and local field count to ViewDataBinding and
 * stores each reference in a final field; with no inflate helpers, a subclass supplies every
 * reference.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.widgets.loading.LoadingView;

public abstract class DialogProductSelectItemSizeBinding extends ViewDataBinding {
  public final ConstraintLayout bottomLayout;

  public final LinearLayout buttonsLayout;

  public final ConstraintLayout contentLayout;

  public final ImageView closeIcon;

  public final View divider;

  public final LinearLayout firstRowLayout;

  public final TextView firstLabelText;

  public final LinearLayout footerLayout;

  public final LoadingView loadingView;

  /**
   * Unlike the other fields, this is an object of a separate binding type rather than a View, so
   * its views are reached through it.
   */
  public final LayoutDifferentPricesTextBinding priceBinding;

  public final ImageView productImage;

  public final TextView secondLabelText;

  public final CustomRecyclerView sizeList;

  public final TextView sizeHintText;

  public final RelativeLayout sizeLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Parameter order differs from field order and repeats several types, such as five TextViews,
   * three LinearLayouts, two ConstraintLayouts and two ImageViews, so a subclass that swaps two of
   * them still compiles but stores the wrong view.
   */
  public DialogProductSelectItemSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstLabelText, ConstraintLayout bottomLayout,
      LayoutDifferentPricesTextBinding priceBinding, ImageView closeIcon, TextView secondLabelText,
      RelativeLayout sizeLayout, View divider, LoadingView loadingView, TextView sizeHintText,
      TextView subtitleText, LinearLayout buttonsLayout, ConstraintLayout contentLayout,
      LinearLayout firstRowLayout, ImageView productImage, CustomRecyclerView sizeList,
      TextView titleText, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabelText = firstLabelText;
    this.bottomLayout = bottomLayout;
    this.priceBinding = priceBinding;
    this.closeIcon = closeIcon;
    this.secondLabelText = secondLabelText;
    this.sizeLayout = sizeLayout;
    this.divider = divider;
    this.loadingView = loadingView;
    this.sizeHintText = sizeHintText;
    this.subtitleText = subtitleText;
    this.buttonsLayout = buttonsLayout;
    this.contentLayout = contentLayout;
    this.firstRowLayout = firstRowLayout;
    this.productImage = productImage;
    this.sizeList = sizeList;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }
}
