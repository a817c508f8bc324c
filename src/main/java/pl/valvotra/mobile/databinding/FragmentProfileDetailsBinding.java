/*
 * Gives fragment code typed references to the views of a profile details form: text inputs with
 * their labels, an avatar image, a save button, two loading views and two toolbars. The
 * constructor stores each view in a public final field and passes the binding component, root and
 * local field count to ViewDataBinding. This class has no view model variable, so screen logic
 * works on the views directly.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentProfileDetailsBinding extends ViewDataBinding {
  public final Button saveButton;

  public final TextInputEditText emailInput;

  public final ImageView avatarImage;

  public final LoadingView loadingView;

  public final TopToolbarView toolbar;

  public final TextView footerLabel;

  public final ScrollView scrollView;

  public final NavigationToolbarView navigationToolbar;

  public final TextInputEditText nameInput;

  public final TextInputEditText phoneInput;

  public final TextView passwordLabel;

  public final TextView emailLabel;

  public final TextInputEditText passwordInput;

  public final TextView nameLabel;

  /**
   * A TextInputLayout kept separate from passwordInput, so the layout and the edit text inside it
   * are reached through different fields.
   */
  public final TextInputLayout passwordLayout;

  /**
   * A separate type from loadingView, and each has its own field.
   */
  public final PartialLoadingView partialLoadingView;

  /**
   * Sixteen views, passed in an order unlike the field declarations; a subclass's casts must
   * follow this parameter list by position.
   */
  public FragmentProfileDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, TextInputEditText passwordInput,
      ScrollView scrollView, TextView passwordLabel, TextInputEditText emailInput,
      LoadingView loadingView, TextInputEditText nameInput, TextView nameLabel,
      TextInputEditText phoneInput, TextView emailLabel, PartialLoadingView partialLoadingView,
      TextInputLayout passwordLayout, TextView footerLabel, NavigationToolbarView navigationToolbar,
      TopToolbarView toolbar, ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.passwordInput = passwordInput;
    this.scrollView = scrollView;
    this.passwordLabel = passwordLabel;
    this.emailInput = emailInput;
    this.loadingView = loadingView;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.phoneInput = phoneInput;
    this.emailLabel = emailLabel;
    this.partialLoadingView = partialLoadingView;
    this.passwordLayout = passwordLayout;
    this.footerLabel = footerLabel;
    this.navigationToolbar = navigationToolbar;
    this.toolbar = toolbar;
    this.avatarImage = avatarImage;
  }
}
