/*
 * Declares the store label binding: a title, an icon and a subtitle view, fixed in the
 * constructor. Unlike the other widget bindings here it has no static inflate helper, so it is
 * never inflated through this class.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetStoreLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeLabelTitle;

  @NonNull
  public final ImageView storeLabelIcon;

  @NonNull
  public final TextView storeLabelSubtitle;

  public WidgetStoreLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView storeLabelTitle, ImageView storeLabelIcon, TextView storeLabelSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeLabelTitle = storeLabelTitle;
    this.storeLabelIcon = storeLabelIcon;
    this.storeLabelSubtitle = storeLabelSubtitle;
  }
}
