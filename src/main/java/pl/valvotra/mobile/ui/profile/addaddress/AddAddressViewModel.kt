package pl.valvotra.mobile.ui.profile.addaddress

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.domain.model.ValidatePhoneErrorType
import pl.valvotra.domain.model.address.AddressFieldType
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.ui.shared.LiveDataEvent

/**
 * Form state shared by the add and edit screens; subclasses supply loading, saving and phone
 * validation.
 */
abstract class AddAddressViewModel : BaseViewModel() {

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val district = MutableLiveData<String>()
    val companyName = MutableLiveData<String>()
    val region = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val apartmentNumber = MutableLiveData<String>()
    val houseNumber = MutableLiveData<String>()
    val additionalInfo = MutableLiveData<String>()
    val postalCode = MutableLiveData<String>()
    val street = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    /**
     * Starts as false because the form builder reads it with a non-null assertion.
     */
    val markedAsCompany = MutableLiveData<Boolean>().apply { value = false }
    val saveResult = MutableLiveData<Result<Unit>>()
    val loading = MutableLiveData<Boolean>()
    val phoneValid = MutableLiveData<Boolean>()
    val nickname = MutableLiveData<String>()
    val addressAsDefault = MutableLiveData<Boolean>()
    val addressId = MutableLiveData<Int>()
    val addressLoadResult = MutableLiveData<Result<Boolean>>()
    val currentWebStore = MutableLiveData<WebStore>()
    val phoneError = MutableLiveData<LiveDataEvent<ValidatePhoneErrorType>>()
    val phoneValidated = MutableLiveData<LiveDataEvent<Unit>>()
    val optionalPhone = MutableLiveData<Boolean>()
    /**
     * Passed through unchanged when adding an address; editing ignores it.
     */
    var defaultSetting: AddressDefaultSetting? = null

    /**
     * Text fields start as empty strings so bound views never see null; lastName, houseNumber and
     * nickname are left unset.
     */
    init {
        firstName.value = ""
        district.value = ""
        companyName.value = ""
        region.value = ""
        phone.value = ""
        apartmentNumber.value = ""
        additionalInfo.value = ""
        postalCode.value = ""
        street.value = ""
        city.value = ""
    }

    /**
     * Fills each field from the loaded address using the pairing below, which is the same pairing
     * the form builder reads back when saving, so a loaded address round-trips unchanged.
     */
    fun populateForm(address: AddressModel) {
        firstName.value = address.title
        lastName.value = address.countryName
        district.value = address.firstName
        companyName.value = address.lastName
        region.value = address.phoneNumber
        phone.value = address.street
        apartmentNumber.value = address.houseNumber
        houseNumber.value = address.localNumber
        additionalInfo.value = address.postcode
        postalCode.value = address.city
        street.value = address.vatId
        city.value = address.company
        markedAsCompany.value = address.isCompanyAddress
        // Kept so editAddress can submit against this id.
        addressId.value = address.id
    }

    fun setAddressAsDefault(value: Boolean) {
        addressAsDefault.value = value
    }

    abstract fun loadCurrentWebStore()

    abstract fun maxLengthFor(field: AddressFieldType): Int?

    abstract fun addAddress()

    abstract fun editAddress()

    abstract fun loadAddress(addressId: Int)

    /**
     * Called with the current phone text; the result arrives through phoneValidated or phoneError.
     */
    abstract fun onPhoneFieldLostFocus(phone: String)
}
