/*
 * Holds four typed views (a button, a title text, a toolbar and a content container), all set once
 * through the constructor by a concrete subclass. The class has no view model or other variable.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentBannerRegulationBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TopToolbarView toolbar;

  /**
   * The parameters come in a different order from the field declarations, and each is stored in
   * the field of the same name.
   */
  public FragmentBannerRegulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, TextView titleText, TopToolbarView toolbar,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
  }
}
