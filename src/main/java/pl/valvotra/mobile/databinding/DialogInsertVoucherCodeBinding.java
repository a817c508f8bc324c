/*
 * Abstract binding that exposes the text input and submit button of a dialog layout, with inflate
 * helpers that build it from R.layout.dialog_insert_voucher_code. The short inflate overload takes
 * the default component from DataBindingUtil and delegates to the deprecated overload.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import pl.valvotra.mobile.R;

public abstract class DialogInsertVoucherCodeBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextInputEditText voucherCodeInput;

  /**
   * The input comes before the button here, although the fields are declared the other way round;
   * subclasses pass array slots in this parameter order.
   */
  public DialogInsertVoucherCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText voucherCodeInput, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherCodeInput = voucherCodeInput;
    this.submitButton = submitButton;
  }

  public static DialogInsertVoucherCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsertVoucherCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal builds the binding for R.layout.dialog_insert_voucher_code. Using another layout id would produce a
    // mismatched binding type.
    return ViewDataBinding.<DialogInsertVoucherCodeBinding>inflateInternal(inflater, R.layout.dialog_insert_voucher_code, root, attachToRoot, component);
  }
}
