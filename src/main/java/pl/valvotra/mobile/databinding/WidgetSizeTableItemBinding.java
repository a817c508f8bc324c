/*
 * Declares the binding for one size table row: a name TextView and a LinearLayout for its values,
 * both fixed in the constructor. The three-argument inflate supplies DataBindingUtil's default
 * component and calls the deprecated four-argument overload, which inflates widget_size_table_item
 * through ViewDataBinding.inflateInternal.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetSizeTableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sizeTableItemName;

  @NonNull
  public final LinearLayout sizeTableItemValues;

  public WidgetSizeTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sizeTableItemName, LinearLayout sizeTableItemValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeTableItemName = sizeTableItemName;
    this.sizeTableItemValues = sizeTableItemValues;
  }

  @NonNull
  public static WidgetSizeTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root is the parent used for layout params; with attachToParent true the row is also added to
    // it.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSizeTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_size_table_item, root, attachToParent, component);
  }
}
