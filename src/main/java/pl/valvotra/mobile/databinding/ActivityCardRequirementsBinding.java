/*
 * Exposes the five child views of the activity_card_requirements layout as fields: an icon, a
 * title, a subtitle, a price and a badge. It also provides factories that inflate that layout into
 * a concrete binding. inflate passes the default binding component to inflateWithComponent, which
 * inflates with no parent and without attaching.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ActivityCardRequirementsBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final TextView price;

  public final TextView badge;

  /**
   * Callers supply the views in the order icon, title, subtitle, price, badge; the subclass takes
   * them from fixed slots of its bindings array.
   */
  public ActivityCardRequirementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title, TextView subtitle, TextView price,
      TextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.badge = badge;
  }

  public static ActivityCardRequirementsBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without component instead.
   */
  @Deprecated
  public static ActivityCardRequirementsBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityCardRequirementsBinding>inflateInternal(inflater, R.layout.activity_card_requirements, null, false, component);
  }
}
