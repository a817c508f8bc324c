/*
 * Holds final references to seven views of a dialog layout: four TextViews, two plain Views and a
 * ConstraintLayout. As the class is abstract and has no inflate helpers, its instances come from a
 * subclass that supplies every view through the constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogForceUpdateBinding extends ViewDataBinding {
  public final TextView laterButtonText;

  public final ConstraintLayout contentLayout;

  public final View firstDivider;

  public final TextView messageText;

  public final View secondDivider;

  public final TextView titleText;

  public final TextView updateButtonText;

  /**
   * Parameter order differs from field order; the subclass passes its array slots in this exact
   * order.
   */
  public DialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView laterButtonText, ConstraintLayout contentLayout, View firstDivider,
      TextView messageText, View secondDivider, TextView titleText, TextView updateButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laterButtonText = laterButtonText;
    this.contentLayout = contentLayout;
    this.firstDivider = firstDivider;
    this.messageText = messageText;
    this.secondDivider = secondDivider;
    this.titleText = titleText;
    this.updateButtonText = updateButtonText;
  }
}
