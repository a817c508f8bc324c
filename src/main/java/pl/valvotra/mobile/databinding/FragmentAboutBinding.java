/*
 * Holds final references to an about screen's views: six text views, a top toolbar and a
 * navigation toolbar. A subclass constructor supplies them already cast, and they stay fixed for
 * the life of the binding.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * Parameter order is fixed, and the subclass passes array slots in this exact order, so
   * reordering here alone would put views into the wrong fields.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView versionText, TextView descriptionText, TextView copyrightText,
      TextView privacyText, TextView termsText, NavigationToolbarView navigationToolbar,
      TopToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.versionText = versionText;
    this.descriptionText = descriptionText;
    this.copyrightText = copyrightText;
    this.privacyText = privacyText;
    this.termsText = termsText;
    this.navigationToolbar = navigationToolbar;
    this.toolbar = toolbar;
  }

  public final TextView titleText;

  public final TextView versionText;

  public final TextView descriptionText;

  public final TextView copyrightText;

  public final TextView privacyText;

  public final TextView termsText;

  public final NavigationToolbarView navigationToolbar;

  public final TopToolbarView toolbar;
}
