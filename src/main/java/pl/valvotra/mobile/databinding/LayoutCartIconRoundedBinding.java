/*
 * Holds the rounded cart icon layout's label text, icon image and root ConstraintLayout as final
 * fields assigned once in the constructor. The fields and constructor parameters match
 * LayoutCartIconBinding in name, type and order.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCartIconRoundedBinding extends ViewDataBinding {
  public final TextView labelText;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  public LayoutCartIconRoundedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText, ImageView iconImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }
}
