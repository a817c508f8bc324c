/*
 * Exposes the root LinearLayout and a FrameLayout splash container from the activity_splash
 * layout, along with factories that inflate that layout into its concrete binding. inflate uses
 * the default binding component and delegates to inflateWithComponent, which inflates with no
 * parent and without attaching.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final FrameLayout splashContainer;

  /**
   * rootLayout must be the layout root and splashContainer the child with id splash_container; the
   * subclass passes them from slots 0 and 1.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.splashContainer = splashContainer;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without component instead.
   */
  @Deprecated
  public static ActivitySplashBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }
}
