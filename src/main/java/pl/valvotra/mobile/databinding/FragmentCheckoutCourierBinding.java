/*
 * Holds typed references to the courier checkout form. The form has labelled text inputs for
 * phone, street, city, postal code, name, surname and email, a notes input, a switch with its
 * label, a pickup-point list, a toolbar and a save button. All fields are final and set once by
 * the constructor from the arguments the implementing class passes. This class has no included
 * sections and no layout variable.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentCheckoutCourierBinding extends ViewDataBinding {
  /**
   * phoneInput and phoneNumberInput are two separate inputs; the implementation fills them from
   * different view ids.
   */
  public final TextInputEditText phoneInput;

  public final TextView phoneLabel;

  public final Button saveButton;

  public final TopToolbarView toolbar;

  public final TextView titleText;

  public final LinearLayout optionsLayout;

  public final CustomRecyclerView pickupPointsList;

  public final TextView pickupLabel;

  public final TextInputEditText streetInput;

  public final TextInputEditText cityInput;

  public final TextView streetLabel;

  public final TextView cityLabel;

  public final TextInputEditText postalCodeInput;

  public final TextView postalCodeLabel;

  public final Switch useSameSwitch;

  public final TextView sameSwitchLabel;

  public final TextInputEditText nameInput;

  public final LinearLayout extraLayout;

  public final TextView nameLabel;

  public final TextInputEditText surnameInput;

  public final TextView surnameLabel;

  public final TextInputEditText emailInput;

  public final TextView emailLabel;

  public final TextInputEditText phoneNumberInput;

  public final TextInputEditText notesInput;

  /**
   * The twenty-five view arguments are taken by position, and the implementation's super call
   * casts mapped slots in exactly this order, so reordering or retyping a parameter must be
   * matched there. _localFieldCount is forwarded to ViewDataBinding for its observed-field slots.
   */
  public FragmentCheckoutCourierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText phoneInput, TextView phoneLabel, Button saveButton,
      TopToolbarView toolbar, TextView titleText, LinearLayout optionsLayout,
      CustomRecyclerView pickupPointsList, TextView pickupLabel, TextInputEditText streetInput,
      TextInputEditText cityInput, TextView streetLabel, TextView cityLabel,
      TextInputEditText postalCodeInput, TextView postalCodeLabel, Switch useSameSwitch,
      TextView sameSwitchLabel, TextInputEditText nameInput, LinearLayout extraLayout,
      TextView nameLabel, TextInputEditText surnameInput, TextView surnameLabel,
      TextInputEditText emailInput, TextView emailLabel, TextInputEditText phoneNumberInput,
      TextInputEditText notesInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.optionsLayout = optionsLayout;
    this.pickupPointsList = pickupPointsList;
    this.pickupLabel = pickupLabel;
    this.streetInput = streetInput;
    this.cityInput = cityInput;
    this.streetLabel = streetLabel;
    this.cityLabel = cityLabel;
    this.postalCodeInput = postalCodeInput;
    this.postalCodeLabel = postalCodeLabel;
    this.useSameSwitch = useSameSwitch;
    this.sameSwitchLabel = sameSwitchLabel;
    this.nameInput = nameInput;
    this.extraLayout = extraLayout;
    this.nameLabel = nameLabel;
    this.surnameInput = surnameInput;
    this.surnameLabel = surnameLabel;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.phoneNumberInput = phoneNumberInput;
    this.notesInput = notesInput;
  }
}
