/*
 * Exposes an account-removal screen's input field, submit button, scroll container and both
 * toolbars as final fields filled once by a subclass constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentAccountRemoveBinding extends ViewDataBinding {
  /**
   * Arguments arrive already cast, in the order input, top toolbar, navigation toolbar, scroll
   * container, submit button, and the subclass's slot list must follow that order.
   */
  public FragmentAccountRemoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputField, TopToolbarView toolbar,
      NavigationToolbarView navigationToolbar, ScrollView scrollContainer, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.toolbar = toolbar;
    this.navigationToolbar = navigationToolbar;
    this.scrollContainer = scrollContainer;
    this.submitButton = submitButton;
  }

  public final EditText inputField;

  public final TopToolbarView toolbar;

  public final NavigationToolbarView navigationToolbar;

  public final ScrollView scrollContainer;

  public final Button submitButton;
}
