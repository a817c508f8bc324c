/*
 * Gives fragment code typed references to the views of a product size overview screen, plus a slot
 * for its view model. The constructor stores each view in a final field. The view model arrives
 * later through the abstract setter, which a subclass implements. getViewModel returns whatever
 * was stored, or null before any call.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.product.size.overview.ProductSizeOverviewViewModel;
import pl.valvotra.mobile.ui.widgets.ExpandableHeader;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.sizeTable.SizeTableView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentProductSizeOverviewBinding extends ViewDataBinding {
  public final ExpandableHeader firstHeader;

  public final LinearLayout contentContainer;

  public final ExpandableHeader secondHeader;

  public final SizeTableView sizeTable;

  public final ImageView headerImage;

  public final LoadingView loadingView;

  /**
   * Not final and not set by the constructor, so it stays null until setViewModel runs.
   */
  public ProductSizeOverviewViewModel mViewModel;

  public final TextView titleView;

  public final TopToolbarView toolbar;

  /**
   * Parameter order differs from field order, so a subclass's casts must follow this list.
   */
  public FragmentProductSizeOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableHeader firstHeader, ExpandableHeader secondHeader,
      LinearLayout contentContainer, ImageView headerImage, TextView titleView,
      LoadingView loadingView, TopToolbarView toolbar, SizeTableView sizeTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstHeader = firstHeader;
    this.secondHeader = secondHeader;
    this.contentContainer = contentContainer;
    this.headerImage = headerImage;
    this.titleView = titleView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.sizeTable = sizeTable;
  }

  public abstract void setViewModel(ProductSizeOverviewViewModel viewModel);

  public ProductSizeOverviewViewModel getViewModel() {
    return mViewModel;
  }
}
