/*
 * Manages a courier delivery address form for the cart and submits either the user's default
 * address or the typed-in one, together with a shipping method and store. One mutable map of field
 * values is the form's only state. The user-details load, setAddress, field edits and the
 * default-address fallback all write into it, and saveEnabled is recomputed from it. The two loads
 * started in init can finish before or after setAddress, so they only fill fields that are still
 * empty. Saving goes from save through submitForm to a set-shipping request or to a phone-entry
 * screen, and every path that sets saveInProgress also clears it.
 */
package pl.valvotra.mobile.ui.buy.courier

import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.usecase.address.ValidatePhoneUseCase
import pl.valvotra.domain.usecase.checkout.SetCartShippingMethodAndAddressUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetUserDetailsUseCase
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ui.buy.courier.CourierViewModel.CourierFormField
import pl.valvotra.mobile.ui.buy.courier.CourierViewModel.CourierFormField.*
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.utils.validators.ApartmentNumberValidator
import pl.valvotra.mobile.utils.validators.HouseNumberValidator
import pl.valvotra.mobile.utils.validators.StreetValidator

class CourierViewModelImpl(
    private val setCartShippingMethodAndAddressUseCase: SetCartShippingMethodAndAddressUseCase,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val validatePhoneUseCase: ValidatePhoneUseCase
) : CourierViewModel() {

    /**
     * Holds one value per field. An absent key and an empty string both count as unfilled for
     * prefilling and enabling save, but isAddressValid and the built CartAddress treat an absent
     * key differently from an empty string.
     */
    private val currentAddressForm = hashMapOf<CourierFormField, String>()
    /**
     * Set only by setAddress. The web store callback in init reads it through isAddressValid, so
     * setAddress has to run before that load completes, or the lateinit read throws.
     */
    private lateinit var defaultAddress: CartAddress
    /**
     * storeId and methodId stay null until setAddress runs, and while either is null submitForm
     * does nothing.
     */
    private var storeId: String? = null
    private var methodId: String? = null
    /**
     * Set by onStrictPhoneValidationChanged; when true, submitting the typed-in address first
     * validates its phone.
     */
    private var useMyData = false

    init {
        // Starts checked, so updateApplyEnabled keeps saveEnabled true until the user unchecks the
        // box or the address fallback clears it.
        myDataChecked.value = true

        // Only empty contact fields are filled, so values already set by setAddress or typed by
        // the user win whatever order the calls finish in. A failed load is ignored.
        start(getUserDetailsUseCase.getUserDetails().subscribeSingle({ userDetails ->

            if (currentAddressForm[PHONE].isNullOrEmpty()) {
                currentAddressForm[PHONE] = userDetails.phone
            }
            if (currentAddressForm[NAME].isNullOrEmpty()) {
                currentAddressForm[NAME] = userDetails.firstName
            }
            if (currentAddressForm[LAST_NAME].isNullOrEmpty()) {
                currentAddressForm[LAST_NAME] = userDetails.lastName
            }
            if (currentAddressForm[EMAIL].isNullOrEmpty()) {
                currentAddressForm[EMAIL] = userDetails.email
            }
            // formValues is given the same map instance, not a copy, so later edits to the map are
            // visible through it.
            formValues.value = currentAddressForm
            updateApplyEnabled()
        }, {}))

        start(getCurrentWebStoreUseCase.getCurrentWebStore().subscribeSingle({ webStore ->
            store.value = webStore
            // Only when the entered address doesn't validate, fall back to the default address
            isAddressValid().takeUnless { it }?.let {
                // Example: with STREET holding a value StreetValidator rejects, that street is
                // kept and only still-empty fields such as CITY come from the default address. The
                // box is then unchecked so the form is what gets saved, and validateFormEvent is
                // raised.
                fillFormFromDefaultAddress()
                formValues.value = currentAddressForm
                myDataChecked.value = false
                validateFormEvent.value = LiveDataEvent(true)
            }
        }, {
            // Unlike the user-details load, a failed store load is reported through
            // applyChangeError.
            applyChangeError.value = LiveDataEvent(Unit)
        }))
    }

    override fun setAddress(
        defaultAddress: CartAddress,
        currentAddress: CartAddress?,
        storeId: String,
        methodId: String
    ) {
        // These three values are what submitForm, applyForDefaultAddress and
        // openSetCartAddressPhone read later.
        this.defaultAddress = defaultAddress
        this.storeId = storeId
        this.methodId = methodId

        // Unlike the profile prefill, this overwrites eight fields unconditionally, even with
        // empty strings, and leaves EMAIL alone. With a null currentAddress the form keeps what it
        // already holds.
        currentAddress?.let {
            currentAddressForm[PHONE] = currentAddress.phone
            currentAddressForm[NAME] = currentAddress.firstName
            currentAddressForm[LAST_NAME] = currentAddress.lastName
            currentAddressForm[STREET] = currentAddress.street
            currentAddressForm[HOUSE_NUMBER] = currentAddress.houseNumber
            currentAddressForm[FLAT_NUMBER] = currentAddress.localNumber
            currentAddressForm[POSTAL_CODE] = currentAddress.postCode
            currentAddressForm[CITY] = currentAddress.city
        }

        formValues.value = currentAddressForm

        updateApplyEnabled()
    }

    override fun onStrictPhoneValidationChanged(enabled: Boolean) {
        useMyData = enabled
        // Turning strict validation on also makes the form read-only.
        editable.value = !enabled
    }

    override fun save() {
        // myDataChecked holds the checkbox state here. True submits the default address, false submits
        // the form, and null submits nothing.
        myDataChecked.value?.let { submitForm(it) }
    }

    override fun onFieldChanged(formField: CourierFormField, text: String) {
        // The map is edited in place, and formValues is not set again here.
        currentAddressForm[formField] = text
        updateApplyEnabled()
    }

    override fun onCheckboxChanged(checked: Boolean) {
        myDataChecked.value = checked
        updateApplyEnabled()
    }

    override fun onPhoneChanged(phone: String) {
        // The result only drives the success or error event. A failed request is dropped and does
        // not touch saveInProgress.
        start(validatePhoneUseCase.validatePhone(phone).subscribeSingle({ result ->
            if (result.valid) {
                phoneValidationSuccess.value = LiveDataEvent(Unit)
            } else {
                phoneValidationError.value = LiveDataEvent(result.errorType)
            }
        }, {}))
    }

    override fun getFieldMaxLength(field: CourierFormField): Int? {
        // Street is capped at 30 and both number fields at 10; every other field returns null.
        return when (field) {
            STREET -> 30
            FLAT_NUMBER -> 10
            HOUSE_NUMBER -> 10
            else -> null
        }
    }

    private fun fillFormFromDefaultAddress() {
        // Fills only fields that are null or empty. Phone and email are never taken from the
        // default address here.
        if (currentAddressForm[NAME].isNullOrEmpty()) {
            currentAddressForm[NAME] = defaultAddress.firstName
        }
        if (currentAddressForm[LAST_NAME].isNullOrEmpty()) {
            currentAddressForm[LAST_NAME] = defaultAddress.lastName
        }
        if (currentAddressForm[STREET].isNullOrEmpty()) {
            currentAddressForm[STREET] = defaultAddress.street
        }
        if (currentAddressForm[HOUSE_NUMBER].isNullOrEmpty()) {
            currentAddressForm[HOUSE_NUMBER] = defaultAddress.houseNumber
        }
        if (currentAddressForm[FLAT_NUMBER].isNullOrEmpty()) {
            currentAddressForm[FLAT_NUMBER] = defaultAddress.localNumber
        }
        if (currentAddressForm[POSTAL_CODE].isNullOrEmpty()) {
            currentAddressForm[POSTAL_CODE] = defaultAddress.postCode
        }
        if (currentAddressForm[CITY].isNullOrEmpty()) {
            currentAddressForm[CITY] = defaultAddress.city
        }
    }

    private fun updateApplyEnabled() {
        if (myDataChecked.value == true) {
            saveEnabled.value = true
        } else {
            // With the box unchecked, phone, name, last name, street, house number, city and
            // postal code must all be non-blank, while email and flat number are optional.
            // Example: a city of only spaces gives false even when the other six are filled.
            saveEnabled.value = !currentAddressForm[PHONE].isNullOrBlank() &&
                !currentAddressForm[NAME].isNullOrBlank() &&
                !currentAddressForm[LAST_NAME].isNullOrBlank() &&
                !currentAddressForm[STREET].isNullOrBlank() &&
                !currentAddressForm[HOUSE_NUMBER].isNullOrBlank() &&
                !currentAddressForm[CITY].isNullOrBlank() &&
                !currentAddressForm[POSTAL_CODE].isNullOrBlank()
        }
    }

    private fun submitForm(useDefaultAddress: Boolean) {
        // Before setAddress runs, save does nothing and no progress state is shown.
        if (storeId != null && methodId != null) {
            // saveInProgress is set for the duration of the request, and every outcome below sets
            // it back to false.
            saveInProgress.value = true
            val storeId = storeId ?: ""
            val methodId = methodId ?: ""

            if (useDefaultAddress) {
                applyDefaultAddressOrAskPhone(storeId, methodId)
            } else {
                onApplyWithMyDataNotChecked(storeId, methodId)
            }
        }
    }

    private fun isAddressValid(): Boolean {
        return with(currentAddressForm) {
            // A missing street, house or flat entry is checked against the default address
            // instead, but an empty string is validated as it is. All three validators must pass.
            StreetValidator.validate(this[STREET] ?: defaultAddress.street).isValid() &&
                HouseNumberValidator.validate(this[HOUSE_NUMBER] ?: defaultAddress.houseNumber).isValid() &&
                ApartmentNumberValidator.validate(this[FLAT_NUMBER] ?: defaultAddress.localNumber).isValid()
        }
    }

    private fun applyDefaultAddressOrAskPhone(storeId: String, methodId: String) {
        // When the default address has no phone, no request is sent. Instead, navigation carries
        // the default address, store and method to a screen where the phone can be entered.
        if (defaultAddress.phone.isEmpty()) {
            openSetCartAddressPhone()
        } else {
            applyForDefaultAddress(storeId, methodId)
        }
    }

    private fun onApplyWithMyDataNotChecked(storeId: String, methodId: String) {
        with(currentAddressForm) {
            // Arguments are passed by position: name, last name, phone, house number, flat number,
            // postal code, city, street and a final null. Keep this order in step with
            // CartAddress. Any field absent from the map is sent as an empty string.
            val address = CartAddress(
                this[NAME] ?: "",
                this[LAST_NAME] ?: "",
                this[PHONE] ?: "",
                this[HOUSE_NUMBER] ?: "",
                this[FLAT_NUMBER] ?: "",
                this[POSTAL_CODE] ?: "",
                this[CITY] ?: "",
                this[STREET] ?: "",
                null
            )
            // The address is captured before the phone check, so edits made while the check runs
            // are not sent. An invalid phone stops the save with phoneValidationError, and a
            // failed check reports applyChangeError.
            if (useMyData) {
                this@CourierViewModelImpl.start(validatePhoneUseCase.validatePhone(this[PHONE] ?: "")
                    .subscribeSingle(
                        {
                            if (it.valid) {
                                applyForCustomAddress(address, storeId, methodId)
                            } else {
                                saveInProgress.value = false
                                phoneValidationError.value = LiveDataEvent(it.errorType)
                            }
                        }, {saveInProgress.value = false
                            applyChangeError.value = LiveDataEvent(Unit)}))
            } else {
                applyForCustomAddress(address, storeId, methodId)
            }
        }
    }

    private fun applyForCustomAddress(address: CartAddress, storeId: String, methodId: String) {
        // The use case takes methodId before storeId, the reverse of this method's parameters.
        start(setCartShippingMethodAndAddressUseCase.setCartShippingMethodAndAddress(methodId, storeId, address)
            .subscribeSingle({
                saveInProgress.value = false
                addressSaved.value = LiveDataEvent(Unit)
            }, {
                saveInProgress.value = false
                applyChangeError.value = LiveDataEvent(Unit)
            }))
    }

    private fun applyForDefaultAddress(storeId: String, methodId: String) {
        // Sends defaultAddress exactly as passed to setAddress, ignoring any form edits.
        start(setCartShippingMethodAndAddressUseCase.setCartShippingMethodAndAddress(methodId, storeId, defaultAddress)
            .subscribeSingle({
                saveInProgress.value = false
                addressSaved.value = LiveDataEvent(Unit)
            }, {
                saveInProgress.value = false
                applyChangeError.value = LiveDataEvent(Unit)
            }))
    }

    private fun openSetCartAddressPhone() {
        // Cleared here because this path makes no request.
        saveInProgress.value = false
        goToSetCartAddressPhone.value = LiveDataEvent(
            GoToSetCartAddressPhoneData(
                defaultAddress,
                storeId ?: "",
                methodId ?: ""
            )
        )
    }
}
