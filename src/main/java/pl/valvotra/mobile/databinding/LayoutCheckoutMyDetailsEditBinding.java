/*
 * Holds typed references to every view of a personal-details form, so calling code can read and
 * set them without lookups. Most text fields come as a trio of label TextView, TextInputLayout
 * wrapper and TextInputEditText: name, surname, phone, email, birth date, postal code, city,
 * street, house number, company and VAT. There are also two switches, an invoice container and the
 * root layout. All fields are final and set once by the constructor, so the set of views is fixed
 * for the life of the binding.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutCheckoutMyDetailsEditBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The field pairs below keep each label next to its input wrapper; the matching edit texts are
     * declared as a block further down.
     */
    @NonNull
    public final TextView houseNumberLabel;
    @NonNull
    public final TextInputLayout houseNumberInputLayout;
    @NonNull
    public final TextView companyLabel;
    @NonNull
    public final TextInputLayout companyInputLayout;
    /**
     * The invoice label has no input wrapper or edit text of its own.
     */
    @NonNull
    public final TextView invoiceLabel;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextInputLayout nameInputLayout;
    @NonNull
    public final TextView cityLabel;
    @NonNull
    public final TextInputLayout cityInputLayout;
    @NonNull
    public final TextView postalCodeLabel;
    @NonNull
    public final TextInputLayout postalCodeInputLayout;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextInputLayout phoneInputLayout;
    @NonNull
    public final TextView vatLabel;
    @NonNull
    public final TextInputLayout vatInputLayout;
    /**
     * The surname wrapper is declared apart from its label, which comes after the birth date
     * fields.
     */
    @NonNull
    public final TextInputLayout surnameInputLayout;
    @NonNull
    public final TextView streetLabel;
    @NonNull
    public final TextInputLayout streetInputLayout;
    @NonNull
    public final TextView birthDateLabel;
    @NonNull
    public final TextInputLayout birthDateInputLayout;
    @NonNull
    public final TextView surnameLabel;
    /**
     * Only the root and the invoice container are ConstraintLayouts; the two Switch fields follow
     * this one.
     */
    @NonNull
    public final ConstraintLayout invoiceContainer;
    @NonNull
    public final Switch invoiceSwitch;
    @NonNull
    public final Switch newsletterSwitch;
    /**
     * These edit texts carry the typed values, one for each TextInputLayout above that has the
     * same prefix.
     */
    @NonNull
    public final TextInputEditText houseNumberEdit;
    @NonNull
    public final TextInputEditText companyEdit;
    @NonNull
    public final TextInputEditText cityEdit;
    @NonNull
    public final TextInputEditText postalCodeEdit;
    @NonNull
    public final TextInputEditText vatEdit;
    @NonNull
    public final TextInputEditText streetEdit;
    /**
     * This is the form's root view; the Impl passes slot 0 of its mapped views here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText nameEdit;
    @NonNull
    public final TextInputEditText emailEdit;
    @NonNull
    public final TextInputEditText phoneEdit;
    @NonNull
    public final TextInputEditText surnameEdit;
    @NonNull
    public final TextInputEditText birthDateEdit;

    /**
     * Takes one argument per field, in an order unlike the field declarations. A subclass must
     * match this parameter order exactly, or views of the same type are swapped without a compile
     * error, for example the TextViews companyLabel and invoiceLabel.
     */
    public LayoutCheckoutMyDetailsEditBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView houseNumberLabel, TextInputLayout houseNumberInputLayout,
        TextView companyLabel, TextInputLayout companyInputLayout, TextView invoiceLabel,
        TextView nameLabel, TextInputLayout nameInputLayout, TextView cityLabel,
        TextInputLayout cityInputLayout, TextView postalCodeLabel,
        TextInputLayout postalCodeInputLayout, TextView emailLabel,
        TextInputLayout emailInputLayout, TextView phoneLabel, TextInputLayout phoneInputLayout,
        TextView vatLabel, TextInputLayout vatInputLayout, TextInputLayout surnameInputLayout,
        TextView streetLabel, TextInputLayout streetInputLayout, TextView birthDateLabel,
        TextInputLayout birthDateInputLayout, TextView surnameLabel,
        ConstraintLayout invoiceContainer, Switch invoiceSwitch, Switch newsletterSwitch,
        TextInputEditText houseNumberEdit, TextInputEditText companyEdit,
        TextInputEditText cityEdit, TextInputEditText postalCodeEdit, TextInputEditText vatEdit,
        TextInputEditText streetEdit, ConstraintLayout rootLayout, TextInputEditText nameEdit,
        TextInputEditText emailEdit, TextInputEditText phoneEdit, TextInputEditText surnameEdit,
        TextInputEditText birthDateEdit) {
        // The local field count is passed straight to ViewDataBinding, which sizes its table of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.houseNumberLabel = houseNumberLabel;
        this.houseNumberInputLayout = houseNumberInputLayout;
        this.companyLabel = companyLabel;
        this.companyInputLayout = companyInputLayout;
        this.invoiceLabel = invoiceLabel;
        this.nameLabel = nameLabel;
        this.nameInputLayout = nameInputLayout;
        this.cityLabel = cityLabel;
        this.cityInputLayout = cityInputLayout;
        this.postalCodeLabel = postalCodeLabel;
        this.postalCodeInputLayout = postalCodeInputLayout;
        this.emailLabel = emailLabel;
        this.emailInputLayout = emailInputLayout;
        this.phoneLabel = phoneLabel;
        this.phoneInputLayout = phoneInputLayout;
        this.vatLabel = vatLabel;
        this.vatInputLayout = vatInputLayout;
        this.surnameInputLayout = surnameInputLayout;
        this.streetLabel = streetLabel;
        this.streetInputLayout = streetInputLayout;
        this.birthDateLabel = birthDateLabel;
        this.birthDateInputLayout = birthDateInputLayout;
        this.surnameLabel = surnameLabel;
        this.invoiceContainer = invoiceContainer;
        this.invoiceSwitch = invoiceSwitch;
        this.newsletterSwitch = newsletterSwitch;
        this.houseNumberEdit = houseNumberEdit;
        this.companyEdit = companyEdit;
        this.cityEdit = cityEdit;
        this.postalCodeEdit = postalCodeEdit;
        this.vatEdit = vatEdit;
        this.streetEdit = streetEdit;
        this.rootLayout = rootLayout;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.surnameEdit = surnameEdit;
        this.birthDateEdit = birthDateEdit;
    }
}
