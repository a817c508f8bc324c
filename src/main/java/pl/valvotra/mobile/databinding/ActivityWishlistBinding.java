/*
 * Holds the root LinearLayout of the activity_wishlist layout and static factories that inflate
 * that layout into its concrete binding. inflate supplies the default binding component to
 * inflateWithComponent, which inflates with no parent and without attaching.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ActivityWishlistBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public ActivityWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from slot 0 of the subclass's mapped array and never reassigned.
    this.rootLayout = rootLayout;
  }

  public static ActivityWishlistBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without component instead.
   */
  @Deprecated
  public static ActivityWishlistBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityWishlistBinding>inflateInternal(inflater, R.layout.activity_wishlist, null, false, component);
  }
}
