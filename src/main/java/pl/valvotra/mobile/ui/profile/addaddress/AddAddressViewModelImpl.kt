/*
 * Implements the address form on use cases whose results arrive through subscribeSingle success
 * and error callbacks, with each subscription handed to start. On creation it fills the first and
 * last names from the user's details and fetches whether strict phone validation is on; that flag
 * decides whether the phone is optional and is sent with every save. Saving builds an AddressForm
 * from the current field values and routes it to the add or edit use case. Outcomes reach the UI
 * through loading, saveResult and phoneError.
 */
package pl.valvotra.mobile.ui.profile.addaddress

import pl.valvotra.domain.model.AddressForm
import pl.valvotra.domain.model.address.AddressFieldType
import pl.valvotra.domain.usecase.address.AddAddressUseCase
import pl.valvotra.domain.usecase.address.EditAddressUseCase
import pl.valvotra.domain.usecase.address.GetSingleAddressBookUseCase
import pl.valvotra.domain.usecase.address.IsStrictPhoneValidationEnabledUseCase
import pl.valvotra.domain.usecase.address.ValidatePhoneUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetUserDetailsUseCase
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.utils.AddressValidationUtils

class AddAddressViewModelImpl(
        private val addAddressUseCase: AddAddressUseCase,
        private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
        private val getSingleAddressBookUseCase: GetSingleAddressBookUseCase,
        private val editAddressUseCase: EditAddressUseCase,
        private val getUserDetailsUseCase: GetUserDetailsUseCase,
        private val validatePhoneUseCase: ValidatePhoneUseCase,
        private val isStrictPhoneValidationEnabledUseCase: IsStrictPhoneValidationEnabledUseCase
) : AddAddressViewModel() {

    /**
     * Stays false until the use case answers, so a save sent before then goes out without strict
     * checking.
     */
    private var strictPhoneValidation = false

    init {
        // Errors from both start-up lookups are dropped, which leaves the names and the strict
        // flag unchanged.
        start(getUserDetailsUseCase.getUserDetails().subscribeSingle({
            AddressValidationUtils.setIfEmpty(firstName, it.firstName)
            AddressValidationUtils.setIfEmpty(lastName, it.lastName)
        }, { }))
        start(isStrictPhoneValidationEnabledUseCase.isStrictPhoneValidationEnabled().subscribeSingle({
            strictPhoneValidation = it
            optionalPhone.value = !it
        }, { }))
    }

    /**
     * For example, STREET is capped at 30 characters; every field not listed returns null.
     */
    override fun maxLengthFor(field: AddressFieldType): Int? {
        return when (field) {
            AddressFieldType.STREET -> 30
            AddressFieldType.APARTMENT_NUMBER -> 10
            AddressFieldType.HOUSE_NUMBER -> 10
            else -> null
        }
    }

    override fun editAddress() {
        val form = buildAddressForm()
        submitAddress(form, ChangeAddressType.EDIT)
    }

    override fun addAddress() {
        val form = buildAddressForm()
        submitAddress(form, ChangeAddressType.ADD)
    }

    /**
     * Each null text field becomes an empty string. The company flag is read with !!, which holds
     * because it starts at false.
     */
    private fun buildAddressForm(): AddressForm {
        return AddressForm(
                addressName = title.value ?: "",
                isCompany = markedAsCompany.value!!,
                firstName = firstName.value ?: "",
                lastName = lastName.value ?: "",
                phone = phone.value ?: "",
                streetNumber = houseNumber.value ?: "",
                flatNumber = apartment.value ?: "",
                postCode = postalCode.value ?: "",
                city = city.value ?: "",
                street = street.value ?: "",
                nip = notes.value ?: "",
                company = company.value ?: ""
        )
    }

    /**
     * Both branches handle outcomes the same way. loading is cleared first, and a successful
     * result posts Result.success. A failed result with an invalid phone posts its error type as a
     * phoneError event if one is given. Any other failed result posts nothing, so the UI only sees
     * loading end. Request errors become Result.failure.
     */
    private fun submitAddress(newAddress: AddressForm, addressType: ChangeAddressType) {
        loading.value = true

        if (addressType == ChangeAddressType.ADD) {
            // Throws if setAddressAsDefault was never called.
            val isAddressAsDefault = addressAsDefault.value!!
            start(addAddressUseCase
                    .addAddress(newAddress, isAddressAsDefault, defaultSetting, strictPhoneValidation)
                    .subscribeSingle({
                        loading.value = false
                        if (it.success) {
                            saveResult.value = Result.success(Unit)
                        } else if (!it.phoneValid) {
                            it.phoneErrorType?.let { errorType ->
                                phoneError.value = LiveDataEvent(errorType)
                            }
                        }
                    }, {
                        loading.value = false
                        saveResult.value = Result.failure(it)
                    }))
        } else {
            // Throws unless populateForm stored an id, so editing requires a loaded address.
            val intAddressId = addressId.value!!
            start(editAddressUseCase
                    .editAddress(intAddressId, newAddress, strictPhoneValidation).subscribeSingle({
                        loading.value = false
                        if (it.success) {
                            saveResult.value = Result.success(Unit)
                        } else if (!it.phoneValid) {
                            it.phoneErrorType?.let { errorType ->
                                phoneError.value = LiveDataEvent(errorType)
                            }
                        }
                    }, {
                        loading.value = false
                        saveResult.value = Result.failure(it)
                    }))
        }
    }

    /**
     * success(true) goes out before the request. success(false) is posted before populateForm
     * runs, so observers see the finished state before the field values change.
     */
    override fun loadAddress(addressId: Int) {
        addressLoadResult.value = Result.success(true)
        start(getSingleAddressBookUseCase.getSingleAddressBook(addressId).subscribeSingle({
            addressLoadResult.value = Result.success(false)
            populateForm(it)
        }, {
            addressLoadResult.value = Result.failure(it)
        }))
    }

    override fun loadCurrentWebStore() {
        start(getCurrentWebStoreUseCase.getCurrentWebStore().subscribeSingle({
            currentWebStore.value = it
        }, { }))
    }

    /**
     * Runs separately from saving: a valid phone emits phoneValidated, and an invalid one emits
     * phoneError with the type the use case reports.
     */
    override fun onPhoneFieldLostFocus(phone: String) {
        start(validatePhoneUseCase.validatePhone(phone).subscribeSingle({
            if (it.valid) {
                phoneValidated.value = LiveDataEvent(Unit)
            } else {
                phoneError.value = LiveDataEvent(it.errorType)
            }
        }, {
            // errors are ignored here
        }))
    }

}
