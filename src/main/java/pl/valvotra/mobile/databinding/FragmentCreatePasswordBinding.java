/*
 * Holds direct references to the views of a create-password screen: a toolbar, a title, two
 * password inputs with their icons and containers, three hint texts arranged by a Flow helper, an
 * info panel with title, text and button, a confirm button and a ripple overlay container. A
 * subclass passes the located views into the constructor, which stores each one in a final field.
 * The class itself does no binding work.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final FrameLayout passwordInputContainer;

  @NonNull
  public final ConstraintLayout hintLayout;

  /**
   * A ConstraintLayout helper that positions the three hint texts; it is a separate object from
   * hintLayout.
   */
  @NonNull
  public final Flow hintFlow;

  @NonNull
  public final TextView firstHintText;

  @NonNull
  public final TextView secondHintText;

  @NonNull
  public final TextView thirdHintText;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final TextView infoTitleText;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Unlike the other fields, this is a nested binding rather than a view, so the subclass has to
   * forward lifecycle owner changes and rebinds to it.
   */
  @NonNull
  public final LayoutRippleOverlayBinding rippleOverlay;

  @NonNull
  public final FrameLayout rippleContainer;

  @NonNull
  public final TextView repeatPasswordText;

  @NonNull
  public final TextInputEditText repeatPasswordInput;

  @NonNull
  public final FrameLayout repeatPasswordInputContainer;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ImageView repeatPasswordIcon;

  @NonNull
  public final TopToolbarView toolbar;

  /**
   * Arguments must arrive in this exact order, because the subclass casts each entry of its
   * bindings array to the matching type. Reordering either list swaps views or fails at runtime
   * with a ClassCastException. _localFieldCount is passed through to ViewDataBinding and fixes how
   * many observable fields the subclass may register.
   */
  public FragmentCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView infoText, Button confirmButton, ConstraintLayout contentLayout,
                                       TextView titleText, TextInputEditText passwordInput,
                                       FrameLayout passwordInputContainer, ConstraintLayout hintLayout, Flow hintFlow,
                                       TextView firstHintText, TextView secondHintText, TextView thirdHintText,
                                       Button infoButton, TextView infoTitleText, ConstraintLayout infoLayout,
                                       LayoutRippleOverlayBinding rippleOverlay, FrameLayout rippleContainer,
                                       TextView repeatPasswordText, TextInputEditText repeatPasswordInput,
                                       FrameLayout repeatPasswordInputContainer, ImageView passwordIcon,
                                       ImageView repeatPasswordIcon, TopToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.passwordInput = passwordInput;
    this.passwordInputContainer = passwordInputContainer;
    this.hintLayout = hintLayout;
    this.hintFlow = hintFlow;
    this.firstHintText = firstHintText;
    this.secondHintText = secondHintText;
    this.thirdHintText = thirdHintText;
    this.infoButton = infoButton;
    this.infoTitleText = infoTitleText;
    this.infoLayout = infoLayout;
    this.rippleOverlay = rippleOverlay;
    this.rippleContainer = rippleContainer;
    this.repeatPasswordText = repeatPasswordText;
    this.repeatPasswordInput = repeatPasswordInput;
    this.repeatPasswordInputContainer = repeatPasswordInputContainer;
    this.passwordIcon = passwordIcon;
    this.repeatPasswordIcon = repeatPasswordIcon;
    this.toolbar = toolbar;
  }
}
