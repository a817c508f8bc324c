/*
 * Holds the five views of the cart club layout (header, subtitle, progress view, icon and action
 * text) as final fields, assigned once from the constructor so the binding subclass can expose
 * them.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.CartTeldaTraProgressView;

public abstract class LayoutCartClubBinding extends ViewDataBinding {
  public final TextView headerText;

  public final TextView subtitleText;

  public final CartTeldaTraProgressView statusProgress;

  public final ImageView iconImage;

  public final TextView actionText;

  /**
   * Parameters arrive in field order, not slot order: the subclass supplies slots 4, 3, 5, 1 and
   * 2.
   */
  public LayoutCartClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, TextView subtitleText, CartTeldaTraProgressView statusProgress,
      ImageView iconImage, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.statusProgress = statusProgress;
    this.iconImage = iconImage;
    this.actionText = actionText;
  }
}
