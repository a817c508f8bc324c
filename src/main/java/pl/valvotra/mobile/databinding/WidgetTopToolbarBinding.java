/*
 * Declares the top toolbar binding, with all its parts fixed in the constructor: start and end
 * icons, a title and subtitle with their title layout, a divider, and the binding of an included
 * cart icon layout. The static inflate helpers build it from widget_top_toolbar. The
 * three-argument one supplies DataBindingUtil's default component and forwards to the deprecated
 * overload, which calls ViewDataBinding.inflateInternal.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetTopToolbarBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view. It has its own dirty state, lifecycle owner and rebinds,
   * which the concrete subclass keeps in step with this one.
   */
  @NonNull
  public final LayoutCartIconBinding cartIcon;

  @NonNull
  public final ImageView topToolbarStartIcon;

  @NonNull
  public final ImageView topToolbarEndIcon;

  @NonNull
  public final View topToolbarDivider;

  @NonNull
  public final TextView topToolbarSubtitle;

  @NonNull
  public final LinearLayout topToolbarTitleLayout;

  @NonNull
  public final TextView topToolbarTitle;

  public WidgetTopToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCartIconBinding cartIcon, ImageView topToolbarStartIcon, ImageView topToolbarEndIcon,
      View topToolbarDivider, TextView topToolbarSubtitle, LinearLayout topToolbarTitleLayout,
      TextView topToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartIcon = cartIcon;
    this.topToolbarStartIcon = topToolbarStartIcon;
    this.topToolbarEndIcon = topToolbarEndIcon;
    this.topToolbarDivider = topToolbarDivider;
    this.topToolbarSubtitle = topToolbarSubtitle;
    this.topToolbarTitleLayout = topToolbarTitleLayout;
    this.topToolbarTitle = topToolbarTitle;
  }

  @NonNull
  public static WidgetTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent true adds the toolbar to root; false uses root only for layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_top_toolbar, root, attachToParent, component);
  }
}
