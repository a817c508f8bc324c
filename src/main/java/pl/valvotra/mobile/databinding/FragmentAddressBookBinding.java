/*
 * Holds the typed view references for the address book screen: thirteen non-null views plus a slot
 * for an AddressBookViewModel. A concrete subclass finds the views in an inflated layout and
 * passes them all to the constructor. This class only stores them in final fields, so the view
 * references never change after construction. The view model is kept in mViewModel; the subclass
 * writes it through setViewModel and getViewModel reads it back.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.profile.address.addressbook.AddressBookViewModel;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final NavigationToolbarView navigationToolbar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ToggleLoadingView toggleLoadingView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TopToolbarView topToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Public and non-final. It stays null until a view model is supplied, is written by the
   * subclass's setViewModel and is returned as-is by getViewModel.
   */
  public AddressBookViewModel mViewModel;

  /**
   * The parameters come in a different order from the field declarations, but each argument is
   * stored in the field of the same name. _localFieldCount goes to ViewDataBinding as the number
   * of observable sources the subclass may register.
   */
  public FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, RecyclerView addressList, TextView subtitleText,
      NavigationToolbarView navigationToolbar, TopToolbarView topToolbar,
      NestedScrollView scrollView, LoadingView loadingView, TextView headerText,
      TextView footerText, TextView placeholderText, LinearLayout footerLayout,
      ToggleLoadingView toggleLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.addressList = addressList;
    this.subtitleText = subtitleText;
    this.navigationToolbar = navigationToolbar;
    this.topToolbar = topToolbar;
    this.scrollView = scrollView;
    this.loadingView = loadingView;
    this.headerText = headerText;
    this.footerText = footerText;
    this.placeholderText = placeholderText;
    this.footerLayout = footerLayout;
    this.toggleLoadingView = toggleLoadingView;
  }

  /**
   * The concrete subclass stores the model and also marks the binding dirty, so the new model's
   * loading state is applied on the next rebind.
   */
  public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);

  public AddressBookViewModel getViewModel() {
    return mViewModel;
  }
}
