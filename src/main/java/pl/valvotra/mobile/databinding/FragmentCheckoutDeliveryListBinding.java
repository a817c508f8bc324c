/*
 * Holds the delivery list page's search field and recycler view, set once by the constructor. It
 * also keeps a view-model reference that is written through the abstract setViewModel and returned
 * by getViewModel.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.buy.delivery.tabfragments.list.CheckoutDeliveryListViewModel;

public abstract class FragmentCheckoutDeliveryListBinding extends ViewDataBinding {
  /**
   * Public and mutable; getViewModel returns whatever was last stored, or null if nothing was.
   */
  public CheckoutDeliveryListViewModel mViewModel;

  public final EditText searchInput;

  public final CustomRecyclerView recyclerView;

  public FragmentCheckoutDeliveryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(CheckoutDeliveryListViewModel viewModel);

  public CheckoutDeliveryListViewModel getViewModel() {
    return mViewModel;
  }
}
