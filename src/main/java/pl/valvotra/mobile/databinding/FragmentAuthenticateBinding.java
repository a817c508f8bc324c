/*
 * Holds the typed views of the authenticate screen and a slot for an AuthenticateViewModel. These
 * are a text input with its layout, a button, a toolbar, and the binding of an included panel
 * layout. A concrete subclass passes them all to the constructor, which stores each in a final
 * field. The model sits in mViewModel, set through the abstract setViewModel and returned by
 * getViewModel.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.valvotra.mobile.ui.authenticate.AuthenticateViewModel;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentAuthenticateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TopToolbarView toolbar;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * This is a nested binding for an included layout rather than a View, and the subclass forwards
   * invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final LayoutSocialLoginPanelBinding socialLoginPanel;

  public AuthenticateViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, and each remaining argument is stored under its own
   * name.
   */
  public FragmentAuthenticateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailInput, Button submitButton, TopToolbarView toolbar,
      TextInputLayout inputLayout, LayoutSocialLoginPanelBinding socialLoginPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.inputLayout = inputLayout;
    this.socialLoginPanel = socialLoginPanel;
  }

  public abstract void setViewModel(@Nullable AuthenticateViewModel viewModel);

  public AuthenticateViewModel getViewModel() {
    return mViewModel;
  }
}
