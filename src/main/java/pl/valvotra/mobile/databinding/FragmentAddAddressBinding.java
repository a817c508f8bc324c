/*
 * Declares the add-address screen's binding, which holds a loading view, an included
 * change-address binding and the view model. A subclass implements the model's setter to store the
 * model and schedule a rebind.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.profile.addaddress.AddAddressViewModel;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  public final LoadingView loadingView;

  public AddAddressViewModel mViewModel;

  public FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, LayoutChangeAddressBinding changeAddressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.changeAddressLayout = changeAddressLayout;
  }

  public abstract void setViewModel(AddAddressViewModel viewModel);


  /**
   * Returns the last model passed to setViewModel, or null before any call.
   */
  public AddAddressViewModel getViewModel() {

    return mViewModel;

  }

  public final LayoutChangeAddressBinding changeAddressLayout;
}
