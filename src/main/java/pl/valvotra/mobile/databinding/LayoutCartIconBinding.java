/*
 * Holds the cart icon layout's label text, icon image and root ConstraintLayout as final fields
 * set once in the constructor, with the root itself exposed as rootLayout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCartIconBinding extends ViewDataBinding {
  public final TextView labelText;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  /**
   * The subclass passes slot 2, slot 1 and slot 0 for the three views.
   */
  public LayoutCartIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, ImageView iconImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }
}
