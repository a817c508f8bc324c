package pl.valvotra.mobile.ui.buy.courier

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.ValidatePhoneErrorType
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.ui.shared.LiveDataEvent

/**
 * Each public property returns its protected backing field, so subclasses and observers share the
 * same LiveData instance.
 */
abstract class CourierViewModel : BaseViewModel() {

    val formErrors: MutableLiveData<Map<CourierFormField, String>>
        get() {
            return _formErrors
        }
    val loading: MutableLiveData<Boolean>
        get() {
            return _loading
        }
    val submitEnabled: MutableLiveData<Boolean>
        get() {
            return _submitEnabled
        }
    val store: MutableLiveData<WebStore>
        get() {
            return _store
        }
    val checkboxChecked: MutableLiveData<Boolean>
        get() { return _checkboxChecked}
    /**
     * The LiveDataEvent wrappers carry one-shot signals such as navigation and toasts, unlike the
     * plain Boolean state fields.
     */
    val goToSetCartAddressPhone: MutableLiveData<LiveDataEvent<GoToSetCartAddressPhoneData>>
        get() { return _goToSetCartAddressPhone }
    val showPhoneSaved: MutableLiveData<LiveDataEvent<Unit>>
        get() { return _showPhoneSaved}
    val navigateBack: MutableLiveData<LiveDataEvent<Unit>>
        get() { return _navigateBack }
    val phoneValidationError: MutableLiveData<LiveDataEvent<ValidatePhoneErrorType>>
        get() { return _phoneValidationError }
    val showSuccess: MutableLiveData<LiveDataEvent<Unit>>
        get() = _showSuccess
    val editable: MutableLiveData<Boolean>
        get() = _editable
    /**
     * Unlike editable, this is wrapped in LiveDataEvent, so phone editability arrives as a
     * one-shot event rather than lasting state.
     */
    val phoneEditable: MutableLiveData<LiveDataEvent<Boolean>>
        get() = _phoneEditable

    protected val _formErrors = MutableLiveData<Map<CourierFormField, String>>()
    protected val _loading = MutableLiveData<Boolean>()
    protected val _submitEnabled = MutableLiveData<Boolean>()
    protected val _store = MutableLiveData<WebStore>()
    protected val _checkboxChecked = MutableLiveData<Boolean>()
    protected val _goToSetCartAddressPhone = MutableLiveData<LiveDataEvent<GoToSetCartAddressPhoneData>>()
    protected val _showPhoneSaved = MutableLiveData<LiveDataEvent<Unit>>()
    protected val _navigateBack = MutableLiveData<LiveDataEvent<Unit>>()
    protected val _phoneValidationError = MutableLiveData<LiveDataEvent<ValidatePhoneErrorType>>()
    protected val _showSuccess = MutableLiveData<LiveDataEvent<Unit>>()
    protected val _editable = MutableLiveData<Boolean>()
    protected val _phoneEditable = MutableLiveData<LiveDataEvent<Boolean>>()

    abstract fun onFieldChanged(formField: CourierFormField, text: String)

    abstract fun onCheckboxChanged(checked: Boolean)

    abstract fun onPhoneChanged(phone: String)

    abstract fun save()

    /**
     * The default address, store id and method id are the same values that
     * GoToSetCartAddressPhoneData carries onward.
     */
    abstract fun setAddress(defaultAddress: CartAddress, currentAddress: CartAddress?, storeId: String, methodId: String)

    abstract fun onEditableChanged(enabled: Boolean)

    /**
     * Returns a nullable Int, where null means the field has no error.
     */
    abstract fun getFieldError(formField: CourierFormField): Int?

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
     * Carries the default address rather than the current one, together with the store and method
     * ids.
     */
    data class GoToSetCartAddressPhoneData(val defaultAddress: CartAddress, val storeId: String, val methodId: String)
}
