/*
 * Holds the code input field and its surrounding text input layout from the BLIK input layout, and
 * inflates that layout through the data binding library. The three-argument inflate supplies the
 * default binding component and delegates to the four-argument form, which passes
 * R.layout.widget_blik_input to ViewDataBinding.inflateInternal.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.valvotra.mobile.R;

public abstract class WidgetBlikInputBinding extends ViewDataBinding {
  public final TextInputEditText codeInput;

  public final TextInputLayout codeInputLayout;

  /**
   * The edit text and its wrapping layout are stored as separate final fields, in this argument
   * order.
   */
  public WidgetBlikInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText codeInput, TextInputLayout codeInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.codeInputLayout = codeInputLayout;
  }

  public static WidgetBlikInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBlikInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the concrete binding the library builds for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_blik_input, root, attachToRoot, component);
  }
}
