/*
 * Holds typed references to the views of a registration screen: inputs and labels, three switches,
 * a submit button, several layout containers, two scroll views and a nested social login panel
 * binding. There is also a slot for a register view model. The constructor stores each view in a
 * public final field. The view model is set later through the abstract setter, and getViewModel
 * returns the stored value, or null before it is set.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import pl.valvotra.mobile.ui.authenticate.register.RegisterViewModel;
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  public final TextView headerText;

  public final TextView subtitleText;

  public final LinearLayout formLayout;

  public final LinearLayout socialLayout;

  /**
   * Typed as PartialLoadingView despite the field name.
   */
  public final PartialLoadingView loadingView;

  public final LinearLayout buttonsLayout;

  /**
   * A ConstraintLayout Flow helper that arranges other views by reference, not a container that
   * holds them as children.
   */
  public final Flow fieldFlow;

  /**
   * A NestedScrollView, distinct from rootScrollView, which is a plain ScrollView; the two fields
   * refer to different views.
   */
  public final NestedScrollView scrollView;

  public final TextView loginLabel;

  public final TextInputEditText emailInput;

  public final TextView forgotLabel;

  public final ImageView helpIcon;

  public final TextView termsLabel;

  public final FrameLayout progressFrame;

  public final Button submitButton;

  public final ImageView logoImage;

  public final Switch newsletterSwitch;

  public final TopToolbarView toolbar;

  public final TextView privacyLabel;

  /**
   * Nested binding for an included layout; the panel's own views are reached through this object's
   * fields.
   */
  public final LayoutSocialLoginPanelBinding socialLoginPanel;

  public final LinearLayout passwordLayout;

  public final ScrollView rootScrollView;

  public final TextView footerLabel;

  public final TextView passwordLabel;

  public final TextView confirmLabel;

  public final TextView emailLabel;

  public final LinearLayout bottomLayout;

  public final Switch marketingSwitch;

  /**
   * Not final and not set by the constructor; null until setViewModel is called.
   */
  public RegisterViewModel mViewModel;

  public final Switch termsSwitch;

  public final TextView nameLabel;

  /**
   * Takes thirty views in an order unlike the field declarations: for example, helpIcon comes
   * after submitButton here but before termsLabel in the fields. A subclass must therefore match
   * its casts to this list by position. _localFieldCount goes to ViewDataBinding for tracking
   * observed fields.
   */
  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, TextView subtitleText, LinearLayout formLayout,
      LinearLayout socialLayout, PartialLoadingView loadingView, LinearLayout buttonsLayout,
      Flow fieldFlow, NestedScrollView scrollView, TextView loginLabel, TextView forgotLabel,
      TextView termsLabel, FrameLayout progressFrame, Button submitButton, ImageView helpIcon,
      Switch newsletterSwitch, TextView privacyLabel, LinearLayout passwordLayout,
      TextView footerLabel, TextView passwordLabel, TextView confirmLabel, Switch marketingSwitch,
      TextInputEditText emailInput, TextView emailLabel, ImageView logoImage,
      TopToolbarView toolbar, ScrollView rootScrollView, LayoutSocialLoginPanelBinding socialLoginPanel,
      TextView nameLabel, LinearLayout bottomLayout, Switch termsSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.formLayout = formLayout;
    this.socialLayout = socialLayout;
    this.loadingView = loadingView;
    this.buttonsLayout = buttonsLayout;
    this.fieldFlow = fieldFlow;
    this.scrollView = scrollView;
    this.loginLabel = loginLabel;
    this.forgotLabel = forgotLabel;
    this.termsLabel = termsLabel;
    this.progressFrame = progressFrame;
    this.submitButton = submitButton;
    this.helpIcon = helpIcon;
    this.newsletterSwitch = newsletterSwitch;
    this.privacyLabel = privacyLabel;
    this.passwordLayout = passwordLayout;
    this.footerLabel = footerLabel;
    this.passwordLabel = passwordLabel;
    this.confirmLabel = confirmLabel;
    this.marketingSwitch = marketingSwitch;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.logoImage = logoImage;
    this.toolbar = toolbar;
    this.rootScrollView = rootScrollView;
    this.socialLoginPanel = socialLoginPanel;
    this.nameLabel = nameLabel;
    this.bottomLayout = bottomLayout;
    this.termsSwitch = termsSwitch;
  }

  /**
   * A subclass implements this to store the view model in mViewModel, which getViewModel then
   * returns.
   */
  public abstract void setViewModel(RegisterViewModel viewModel);

  public RegisterViewModel getViewModel() {
    return mViewModel;
  }
}
