package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.lang.Deprecated;
import java.lang.Object;
import pl.valvotra.mobile.R;

public abstract class ListClubPricesItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox clubPriceFavorite;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  protected ListClubPricesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox clubPriceFavorite,
      ConstraintLayout container,
      TextView discount,
      ImageView icon,
      TextView oldPrice,
      TextView price,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubPriceFavorite = clubPriceFavorite;
    this.container = container;
    this.discount = discount;
    this.icon = icon;
    this.oldPrice = oldPrice;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static ListClubPricesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_club_prices_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListClubPricesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListClubPricesItemBinding>inflateInternal(inflater, R.layout.list_club_prices_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListClubPricesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_club_prices_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListClubPricesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListClubPricesItemBinding>inflateInternal(inflater, R.layout.list_club_prices_item, null, false, component);
  }

  public static ListClubPricesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListClubPricesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListClubPricesItemBinding)bind(component, view, R.layout.list_club_prices_item);
  }
}
