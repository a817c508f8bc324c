/*
 * Declares the views and the view-model variable of an address form layout: titles, labels,
 * inputs, a switch, a toolbar and a save button, all handed in once through the constructor. Every
 * input field, the switch, the toolbar and the button are marked nullable. The titles, labels and
 * form container are marked non-null. mViewModel is not set by the constructor; setViewModel is
 * left to a subclass, and getViewModel returns the field as it stands.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import pl.valvotra.mobile.ui.profile.addaddress.AddAddressViewModel;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class LayoutChangeAddressBinding extends ViewDataBinding {

	// views
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	/**
	 * Marked nullable, unlike the labels; reading this input's text without a null check can
	 * throw.
	 */
	@Nullable
	public final TextInputEditText firstNameInput;
	@NonNull
	public final TextView firstNameLabel;
	@NonNull
	public final TextView lastNameLabel;
	@NonNull
	public final LinearLayout formContainer;
	@Nullable
	public final Switch defaultAddressSwitch;
	@Nullable
	public final TextInputEditText lastNameInput;
	@NonNull
	public final TextView phoneLabel;
	@Nullable
	public final TextInputEditText phoneInput;
	@NonNull
	public final TextView streetLabel;
	@Nullable
	public final TextInputEditText streetInput;
	/**
	 * The toolbar and save button are nullable too, so attaching handlers to them needs the same
	 * null check.
	 */
	@Nullable
	public final TopToolbarView toolbar;
	@NonNull
	public final TextView houseNumberLabel;
	@Nullable
	public final TextInputEditText houseNumberInput;
	@NonNull
	public final TextView apartmentLabel;
	@Nullable
	public final TextInputEditText apartmentInput;
	@NonNull
	public final TextView postalCodeLabel;
	@Nullable
	public final TextInputEditText postalCodeInput;
	@NonNull
	public final TextView cityLabel;
	@Nullable
	public final TextInputEditText cityInput;
	@Nullable
	public final Button saveButton;
	@NonNull
	public final TextView countryLabel;
	@Nullable
	public final TextInputEditText countryInput;
	@NonNull
	public final TextView companyLabel;
	@Nullable
	public final TextInputEditText companyInput;
	@Nullable
	public final TextInputEditText notesInput;
	// variables
	@Nullable
	public AddAddressViewModel mViewModel;

	/**
	 * Arguments are assigned in parameter order with no checks, so a null passed for a parameter
	 * marked non-null is not caught here and only fails later when that field is used.
	 */
	public LayoutChangeAddressBinding(Object _bindingComponent, 
		View _root, int _localFieldCount, @NonNull TextView titleText, @NonNull TextView subtitleText,
		@Nullable TextInputEditText firstNameInput, @NonNull TextView firstNameLabel, @NonNull TextView lastNameLabel,
		@NonNull LinearLayout formContainer, @Nullable Switch defaultAddressSwitch, @Nullable TextInputEditText lastNameInput,
		@NonNull TextView phoneLabel, @Nullable TextInputEditText phoneInput, @NonNull TextView streetLabel,
		@Nullable TextInputEditText streetInput, @Nullable TopToolbarView toolbar, @NonNull TextView houseNumberLabel,
		@Nullable TextInputEditText houseNumberInput, @NonNull TextView apartmentLabel,
		@Nullable TextInputEditText apartmentInput, @NonNull TextView postalCodeLabel,
		@Nullable TextInputEditText postalCodeInput, @NonNull TextView cityLabel, @Nullable TextInputEditText cityInput,
		@Nullable Button saveButton, @NonNull TextView countryLabel, @Nullable TextInputEditText countryInput,
		@NonNull TextView companyLabel, @Nullable TextInputEditText companyInput,
		@Nullable TextInputEditText notesInput) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.firstNameInput = firstNameInput;
		this.firstNameLabel = firstNameLabel;
		this.lastNameLabel = lastNameLabel;
		this.formContainer = formContainer;
		this.defaultAddressSwitch = defaultAddressSwitch;
		this.lastNameInput = lastNameInput;
		this.phoneLabel = phoneLabel;
		this.phoneInput = phoneInput;
		this.streetLabel = streetLabel;
		this.streetInput = streetInput;
		this.toolbar = toolbar;
		this.houseNumberLabel = houseNumberLabel;
		this.houseNumberInput = houseNumberInput;
		this.apartmentLabel = apartmentLabel;
		this.apartmentInput = apartmentInput;
		this.postalCodeLabel = postalCodeLabel;
		this.postalCodeInput = postalCodeInput;
		this.cityLabel = cityLabel;
		this.cityInput = cityInput;
		this.saveButton = saveButton;
		this.countryLabel = countryLabel;
		this.countryInput = countryInput;
		this.companyLabel = companyLabel;
		this.companyInput = companyInput;
		this.notesInput = notesInput;
	}

	/**
	 * A subclass decides how the view model is stored and what is rebound; getViewModel only reads
	 * the public mViewModel field, so the two agree only if setViewModel assigns it.
	 */
	public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);

	/**
	 * Returns null until mViewModel is assigned, since the constructor never sets it.
	 */
	public AddAddressViewModel getViewModel() {
	  return mViewModel;
	}

}
