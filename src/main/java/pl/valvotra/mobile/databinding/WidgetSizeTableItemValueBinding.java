/*
 * Declares the binding for a single size table value, holding one TextView set in the constructor.
 * Both inflate overloads build it from widget_size_table_item_value. The three-argument one uses
 * DataBindingUtil's default component and forwards to the deprecated overload, which calls
 * ViewDataBinding.inflateInternal.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetSizeTableItemValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView sizeTableItemValue;

  public WidgetSizeTableItemValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sizeTableItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeTableItemValue = sizeTableItemValue;
  }

  @NonNull
  public static WidgetSizeTableItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The default component may be null; it is passed through unchanged as the component argument.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSizeTableItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_size_table_item_value, root, attachToParent, component);
  }
}
