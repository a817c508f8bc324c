/*
 * Exposes the views of a favourite-brands screen as final fields set once by the subclass
 * constructor: two recycler views, a search bar, a confirm button, loading indicators and two
 * toolbars. It also holds a slot for a BrandsListViewModel. The model is written through the
 * abstract setViewModel, whose implementation marks the binding dirty and requests a rebind, and
 * getViewModel just returns the stored reference.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.favourites.brandsList.BrandsListViewModel;
import pl.valvotra.mobile.ui.widgets.SearchBar;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentFavouriteBrandsListBinding extends ViewDataBinding {
  @NonNull
  public final NavigationToolbarView navigationToolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView brandsRecyclerView;

  @NonNull
  public final RecyclerView selectedBrandsRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TopToolbarView toolbar;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final ToggleLoadingView toggleLoadingView;

  /**
   * Written by setViewModel in the subclass and may be null; in that case the confirm button is
   * hidden and the search bar receives null text.
   */
  public BrandsListViewModel mViewModel;

  /**
   * Parameter order must match the casts of the subclass's bindings array, since several arguments
   * share a type and a swap would still compile.
   */
  public FragmentFavouriteBrandsListBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, NavigationToolbarView navigationToolbar,
                                            LinearLayout contentLayout, RecyclerView brandsRecyclerView,
                                            RecyclerView selectedBrandsRecyclerView, LoadingView loadingView,
                                            Button confirmButton, TopToolbarView toolbar, SearchBar searchBar,
                                            ToggleLoadingView toggleLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationToolbar = navigationToolbar;
    this.contentLayout = contentLayout;
    this.brandsRecyclerView = brandsRecyclerView;
    this.selectedBrandsRecyclerView = selectedBrandsRecyclerView;
    this.loadingView = loadingView;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.searchBar = searchBar;
    this.toggleLoadingView = toggleLoadingView;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind; assigning the field
   * directly would skip the dirty flag and leave the views stale.
   */
  public abstract void setViewModel(@Nullable BrandsListViewModel viewModel);

  public BrandsListViewModel getViewModel() {
    return mViewModel;
  }
}
