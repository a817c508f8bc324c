/*
 * Declares the size table binding: three view references fixed in the constructor and two static
 * inflate helpers for the widget_size_table layout. The three-argument inflate fills in
 * DataBindingUtil's default component and delegates to the four-argument form, which hands the
 * layout id to ViewDataBinding.inflateInternal.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetSizeTableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sizeTableLabels;

  @NonNull
  public final LinearLayout sizeTableValues;

  @NonNull
  public final HorizontalScrollView sizeTableScroll;

  public WidgetSizeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sizeTableLabels, LinearLayout sizeTableValues, HorizontalScrollView sizeTableScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeTableLabels = sizeTableLabels;
    this.sizeTableValues = sizeTableValues;
    this.sizeTableScroll = sizeTableScroll;
  }

  @NonNull
  public static WidgetSizeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent follows LayoutInflater: when true, the inflated view is added to root; when
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSizeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the result as this binding
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_size_table, root, attachToParent, component);
  }
}
