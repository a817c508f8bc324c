/*
 * Holds the add/edit address form as LiveData fields the screen binds to, plus loading, result and
 * phone-validation channels that a subclass fills. populateForm copies a loaded AddressModel into
 * the fields and records its id, which the edit path later reads. setAddressAsDefault stores the
 * flag the add path reads. Subclasses supply the abstract load, validate and submit operations and
 * post their outcomes back into these fields.
 */
package pl.valvotra.mobile.ui.profile.addaddress

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.domain.model.ValidatePhoneErrorType
import pl.valvotra.domain.model.address.AddressFieldType
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class AddAddressViewModel : BaseViewModel() {

    val title = MutableLiveData<String>()
    val country = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val street = MutableLiveData<String>()
    val houseNumber = MutableLiveData<String>()
    val apartment = MutableLiveData<String>()
    val postalCode = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val notes = MutableLiveData<String>()
    val company = MutableLiveData<String>()
    /**
     * Starts at false so the non-null read in AddAddressViewModelImpl's form building succeeds
     * even if the user never touches the switch.
     */
    val markedAsCompany = MutableLiveData<Boolean>().apply { value = false }
    // The layout binds its one switch, the company switch, under this name.
    val defaultAddress get() = markedAsCompany
    val saveResult = MutableLiveData<Result<Unit>>()
    val loading = MutableLiveData<Boolean>()
    val errorDialogRequested = MutableLiveData<Boolean>()
    val errorDialogText = MutableLiveData<String>()
    /**
     * Has no initial value; it must be set through setAddressAsDefault before
     * AddAddressViewModelImpl submits a new address, because that path reads it as non-null.
     */
    val addressAsDefault = MutableLiveData<Boolean>()
    /**
     * Only populateForm fills this; the edit path reads it as non-null, so an address must be
     * loaded before editing.
     */
    val addressId = MutableLiveData<Int>()
    /**
     * In AddAddressViewModelImpl, success(true) marks a load in progress, success(false) a
     * finished one, and failure carries the error.
     */
    val addressLoadResult = MutableLiveData<Result<Boolean>>()
    val currentWebStore = MutableLiveData<WebStore>()
    val phoneError = MutableLiveData<LiveDataEvent<ValidatePhoneErrorType>>()
    val phoneValidated = MutableLiveData<LiveDataEvent<Unit>>()
    /**
     * Set to the inverse of the strict phone validation flag, so the phone is optional only when
     * strict checking is off.
     */
    val optionalPhone = MutableLiveData<Boolean>()
    /**
     * Passed unchanged to the add use case and may stay null.
     */
    var defaultSetting: AddressDefaultSetting? = null

    /**
     * Text fields start as empty strings so bound views never see null; lastName, houseNumber and
     * errorDialogText are left unset.
     */
    init {
        title.value = ""
        firstName.value = ""
        lastName.value = ""
        phone.value = ""
        street.value = ""
        houseNumber.value = ""
        postalCode.value = ""
        city.value = ""
        notes.value = ""
        company.value = ""
    }

    /**
     * Overwrites the form fields from the model, including the company switch and the id.
     */
    fun populateForm(address: AddressModel) {
        title.value = address.title
        country.value = address.countryName
        firstName.value = address.firstName
        lastName.value = address.lastName
        phone.value = address.phoneNumber
        street.value = address.street
        houseNumber.value = address.houseNumber
        apartment.value = address.localNumber
        postalCode.value = address.postcode
        city.value = address.city
        // notes carries the VAT id; when the form is built it goes back out as the nip field.
        notes.value = address.vatId
        company.value = address.company
        markedAsCompany.value = address.isCompanyAddress
        addressId.value = address.id
    }

    fun setAddressAsDefault(value: Boolean) {
        addressAsDefault.value = value
    }

    abstract fun loadCurrentWebStore()

    /**
     * A null result means no length cap for that field.
     */
    abstract fun maxLengthFor(field: AddressFieldType): Int?

    abstract fun addAddress()

    abstract fun editAddress()

    abstract fun loadAddress(addressId: Int)

    abstract fun onPhoneFieldLostFocus(phone: String)
}
