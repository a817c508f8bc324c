/*
 * Declares the typed views of the login screen, including the password field, buttons, banner and
 * progress bar. It also holds the binding of an included social-login panel and a view model slot.
 * The subclass fills these fields by position and implements setViewModel, and getViewModel
 * returns the shared mViewModel field.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import pl.valvotra.mobile.ui.authenticate.login.LoginViewModel;
import pl.valvotra.mobile.ui.banner.InfoBannerView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final InfoBannerView infoBanner;

  @NonNull
  public final FrameLayout formContainer;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding for an included layout rather than a view; the panel's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutSocialLoginPanelBinding socialLoginPanel;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TopToolbarView toolbar;

  /**
   * Null until setViewModel is given a model; getViewModel returns it unchanged.
   */
  public LoginViewModel mViewModel;

  /**
   * The parameters come in a different order from the fields, and several share a type (four
   * TextViews, two ImageViews). A subclass that passed views out of order would still compile but
   * would bind the wrong views.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoBannerView infoBanner, FrameLayout formContainer, Button loginButton, ImageView logoImage,
      TextView titleText, TextView subtitleText, TextView registerText,
      TextInputEditText passwordInput, TextView forgotPasswordText, ScrollView scrollView,
      ImageView closeImage, TopToolbarView toolbar, ProgressBar progressBar,
      LayoutSocialLoginPanelBinding socialLoginPanel) {
    // _localFieldCount is the number of observed fields the base class tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBanner = infoBanner;
    this.formContainer = formContainer;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.registerText = registerText;
    this.passwordInput = passwordInput;
    this.forgotPasswordText = forgotPasswordText;
    this.scrollView = scrollView;
    this.closeImage = closeImage;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.socialLoginPanel = socialLoginPanel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}
