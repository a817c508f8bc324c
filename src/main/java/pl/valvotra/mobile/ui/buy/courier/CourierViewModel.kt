/*
 * Declares the state and one-shot events that a courier address form screen observes, along with
 * the inputs that screen sends back. Each public property returns its protected underscored field,
 * so subclasses post to the underscored fields and the view observes the public ones. Both are
 * typed MutableLiveData, so the view could also write to them. Events wrapped in LiveDataEvent
 * carry navigation to the phone screen, the saved notice, the errors and the validation results.
 * Plain Booleans hold lasting state such as save progress and editability. Subclasses supply every
 * handler for field, checkbox, phone and address input and for saving.
 */
package pl.valvotra.mobile.ui.buy.courier

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.ValidatePhoneErrorType
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class CourierViewModel : BaseViewModel() {

    val formValues: MutableLiveData<Map<CourierFormField, String>>
        get() {
            return _formValues
        }
    val myDataChecked: MutableLiveData<Boolean>
        get() {
            return _myDataChecked
        }
    val saveInProgress: MutableLiveData<Boolean>
        get() {
            return _saveInProgress
        }
    val store: MutableLiveData<WebStore>
        get() {
            return _store
        }
    val saveEnabled: MutableLiveData<Boolean>
        get() { return _saveEnabled}
    val goToSetCartAddressPhone: MutableLiveData<LiveDataEvent<GoToSetCartAddressPhoneData>>
        get() { return _goToSetCartAddressPhone }
    val addressSaved: MutableLiveData<LiveDataEvent<Unit>>
        get() { return _addressSaved}
    val applyChangeError: MutableLiveData<LiveDataEvent<Unit>>
        get() { return _applyChangeError }
    val phoneValidationError: MutableLiveData<LiveDataEvent<ValidatePhoneErrorType>>
        get() { return _phoneValidationError }
    val phoneValidationSuccess: MutableLiveData<LiveDataEvent<Unit>>
        get() = _phoneValidationSuccess
    val editable: MutableLiveData<Boolean>
        get() = _editable
    /**
     * Unlike editable, this is wrapped in LiveDataEvent, so the request to validate the form arrives as a
     * one-shot event rather than lasting state.
     */
    val validateFormEvent: MutableLiveData<LiveDataEvent<Boolean>>
        get() = _validateFormEvent

    /**
     * The public getters are computed and have no backing fields of their own, so it does not
     * matter that these fields are declared after them. The fields are all set during
     * construction.
     */
    protected val _formValues = MutableLiveData<Map<CourierFormField, String>>()
    protected val _myDataChecked = MutableLiveData<Boolean>()
    protected val _saveInProgress = MutableLiveData<Boolean>()
    protected val _store = MutableLiveData<WebStore>()
    protected val _saveEnabled = MutableLiveData<Boolean>()
    protected val _goToSetCartAddressPhone = MutableLiveData<LiveDataEvent<GoToSetCartAddressPhoneData>>()
    protected val _addressSaved = MutableLiveData<LiveDataEvent<Unit>>()
    protected val _applyChangeError = MutableLiveData<LiveDataEvent<Unit>>()
    protected val _phoneValidationError = MutableLiveData<LiveDataEvent<ValidatePhoneErrorType>>()
    protected val _phoneValidationSuccess = MutableLiveData<LiveDataEvent<Unit>>()
    protected val _editable = MutableLiveData<Boolean>()
    protected val _validateFormEvent = MutableLiveData<LiveDataEvent<Boolean>>()

    /**
     * Takes the same CourierFormField keys that formValues and getFieldMaxLength use.
     */
    abstract fun onFieldChanged(formField: CourierFormField, text: String)

    abstract fun onCheckboxChanged(checked: Boolean)

    abstract fun onPhoneChanged(phone: String)

    abstract fun save()

    abstract fun setAddress(defaultAddress: CartAddress, currentAddress: CartAddress?, storeId: String, methodId: String)

    abstract fun onStrictPhoneValidationChanged(enabled: Boolean)

    /**
     * Returns a nullable Int, where null means the field has no length limit.
     */
    abstract fun getFieldMaxLength(formField: CourierFormField): Int?

    enum class CourierFormField {
        EMAIL,
        PHONE,
        NAME,
        LAST_NAME,
        STREET,
        HOUSE_NUMBER,
        FLAT_NUMBER,
        POSTAL_CODE,
        CITY
    }

    /**
     * Payload of the goToSetCartAddressPhone event. It bundles the default address with the store
     * and method ids that setAddress also receives.
     */
    data class GoToSetCartAddressPhoneData(val defaultAddress: CartAddress, val storeId: String, val methodId: String)
}
