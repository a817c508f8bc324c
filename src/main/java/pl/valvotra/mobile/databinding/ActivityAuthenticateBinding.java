/*
 * Holds the view references of the activity_authenticate layout, here only its root LinearLayout,
 * and provides static factories that inflate that layout and return the concrete binding. inflate
 * uses the default binding component and defers to inflateWithComponent, which inflates with no
 * parent and without attaching.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ActivityAuthenticateBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public ActivityAuthenticateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the subclass passes the view that mapBindings placed in slot 0.
    this.rootLayout = rootLayout;
  }

  public static ActivityAuthenticateBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without component instead.
   */
  @Deprecated
  public static ActivityAuthenticateBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAuthenticateBinding>inflateInternal(inflater, R.layout.activity_authenticate, null, false, component);
  }
}
