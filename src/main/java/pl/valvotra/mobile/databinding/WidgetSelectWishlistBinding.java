/*
 * Declares typed handles for the wishlist picker layout's container, title, loading view and list,
 * plus a slot for a SelectWishListActionViewModel that the subclass sets. It defines no inflate
 * method, so it is created through the subclass constructors.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.favourites.action.selectWishList.SelectWishListActionViewModel;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;

public abstract class WidgetSelectWishlistBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ToggleLoadingView loadingView;

  public final CustomRecyclerView wishlistRecycler;

  public final LinearLayout wishlistContainer;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns whatever was last
   * set, or null before the first call.
   */
  public SelectWishListActionViewModel mViewModel;

  public WidgetSelectWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wishlistContainer, TextView titleText, ToggleLoadingView loadingView,
      CustomRecyclerView wishlistRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.loadingView = loadingView;
    this.wishlistRecycler = wishlistRecycler;
    this.wishlistContainer = wishlistContainer;
  }

  public abstract void setViewModel(SelectWishListActionViewModel viewModel);

  public SelectWishListActionViewModel getViewModel() {
    return mViewModel;
  }
}
