/*
 * Exposes the name text, logo image and chevron image of a store list row; bind attaches this
 * binding to a view already inflated from that layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListStoreBinding extends ViewDataBinding {
  public final TextView nameText;

  public final ImageView logoImage;

  public final ImageView chevronImage;

  public ListStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView logoImage, ImageView chevronImage) {
    // The views arrive in constructor order, which the subclass matches with its slot casts: the
    // name from slot 2, the logo from slot 1 and the chevron from slot 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.logoImage = logoImage;
    this.chevronImage = chevronImage;
  }

  public static ListStoreBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListStoreBinding bindWithComponent(View view, Object component) {
    // The cast holds only for layout list_store.
    return (ListStoreBinding)ViewDataBinding.bind(component, view, R.layout.list_store);
  }
}
