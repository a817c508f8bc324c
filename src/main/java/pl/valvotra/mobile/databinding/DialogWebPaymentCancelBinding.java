/*
 * Declares the view handles for a dialog layout with two text views and two buttons, kept as final
 * public fields.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogWebPaymentCancelBinding extends ViewDataBinding {
  /**
   * A subclass constructor supplies the views already cast, in the order title, message, confirm,
   * cancel, and must keep that order.
   */
  public DialogWebPaymentCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, Button confirmButton, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  public final TextView titleText;

  public final TextView messageText;

  public final Button confirmButton;

  public final Button cancelButton;
}
