/*
 * Abstract binding holding five views of a dialog layout: an ImageView, a CustomRecyclerView, two
 * TextViews and a ToggleLoadingView. It has no inflate helpers; the concrete subclass supplies
 * each view through the constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;

public abstract class DialogProductDescriptionsBinding extends ViewDataBinding {
  public final CustomRecyclerView descriptionList;

  public final TextView descriptionText;

  public final ImageView productImage;

  public final TextView titleText;

  public final ToggleLoadingView loadingToggle;

  /**
   * The subclass must follow the parameter order, not the field order, when passing its mapped
   * views.
   */
  public DialogProductDescriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productImage, CustomRecyclerView descriptionList,
      TextView titleText, ToggleLoadingView loadingToggle, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.descriptionList = descriptionList;
    this.titleText = titleText;
    this.loadingToggle = loadingToggle;
    this.descriptionText = descriptionText;
  }
}
