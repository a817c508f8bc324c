/*
 * Screen for adding a new address or editing an existing one; the navigation arguments choose the
 * mode, the default setting and the address id. initView reads those arguments, sets up the
 * toolbar, keyboard actions, form fields and save button, and in edit mode asks the view model to
 * load the address. initListeners then follows the view model's LiveData for loading, store rules,
 * company section visibility, save state, error dialogs and phone checks. On save, validateForm
 * checks the registered fields against the current web store, then calls addAddress or
 * editAddress. The save result either navigates back or raises an error dialog through the view
 * model's flags.
 */
package pl.valvotra.mobile.ui.profile.addaddress

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setMaxLengthFilterIfNotContains
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.ValidatePhoneErrorType
import pl.valvotra.domain.model.address.AddressFieldType
import pl.valvotra.domain.model.address.AddressFieldType.APARTMENT_NUMBER
import pl.valvotra.domain.model.address.AddressFieldType.CITY
import pl.valvotra.domain.model.address.AddressFieldType.COMPANY
import pl.valvotra.domain.model.address.AddressFieldType.FIRST_NAME
import pl.valvotra.domain.model.address.AddressFieldType.HOUSE_NUMBER
import pl.valvotra.domain.model.address.AddressFieldType.LAST_NAME
import pl.valvotra.domain.model.address.AddressFieldType.PHONE
import pl.valvotra.domain.model.address.AddressFieldType.POSTCODE
import pl.valvotra.domain.model.address.AddressFieldType.STREET
import pl.valvotra.domain.model.address.AddressFieldType.TAX_NUMBER
import pl.valvotra.domain.model.address.AddressFieldType.TITLE
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentAddAddressBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.ui.profile.addaddress.ChangeAddressType.ADD
import pl.valvotra.mobile.ui.profile.addaddress.ChangeAddressType.EDIT
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.ViewUtils
import pl.valvotra.mobile.utils.form_validation.FormField

class AddAddressFragment : BaseFragment<AddAddressViewModel, FragmentAddAddressBinding>(AddAddressViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_add_address

    /**
     * Filled by setupListeners in registration order, and read by validateForm to hide, check and
     * show errors. Items are only ever appended, never removed, so each call to setupListeners
     * adds one more full set.
     */
    private val formFields = mutableListOf<FormField>()

    /**
     * Starts in ADD mode with no address id; it changes only when arguments are present, so
     * without arguments the screen acts as an empty add form.
     */
    private var editAddressModel = EditAddressModel(ADD)

    override fun initView() {
        binding.viewModel = model
        // When there are no arguments, defaultSetting, the default flag and editAddressModel all
        // keep their earlier values.
        arguments?.let {
            val args = AddAddressFragmentArgs.fromBundle(it)
            model.defaultSetting = args.defaultSettingType.defaultSetting
            model.setAddressAsDefault(args.setAsDefault)
            editAddressModel = args.editAddressModel
        }
        // Retry always reloads by editAddressModel.addressId and shows the spinner first, so the
        // view gives feedback before the result comes back through addressLoadResult.
        binding.loadingView.onRetryClickListener = {
            binding.loadingView.showLoading()
            model.loadAddress(editAddressModel.addressId)
        }
        binding.changeAddressLayout.toolbar?.apply {
            setTitleText(
                if (editAddressModel.changeAddressType == ADD)
                    getString(R.string.add_address_title)
                else
                    getString(R.string.edit_address_title)
            )
            setOnBackIconListener {
                navigateBack()
            }
        }

        setupKeyboardHandling()
        setupListeners()
        hideCompanySwitchForEdit()
        binding.changeAddressLayout.saveButton!!.setOnClickListener { onSaveClick() }
        // The store must be loaded before saving does anything, because validateForm silently
        // skips validation while currentWebStore has no value.
        model.loadCurrentWebStore()
        // Only edit mode fetches an existing address; add mode keeps the blank form.
        if (editAddressModel.changeAddressType == EDIT) {
            model.loadAddress(editAddressModel.addressId)
        }
    }

    override fun initListeners() {
        observeCompanyFormVisibility()
        observeSaveButtonState()
        observeDialogRequest()
        observeSaveResult()
        observeStore()
        observeLoadingState()
        // Both phone observers read contentIfNotHandled, so each event takes effect once, even if
        // the LiveData emits it again to a new observer.
        model.phoneError.observe(viewLifecycleOwner, ::showPhoneError)
        model.phoneValidated.observe(viewLifecycleOwner, ::hidePhoneError)
    }

    private fun showPhoneError(event: LiveDataEvent<ValidatePhoneErrorType>) {
        event.contentIfNotHandled?.let { errorType ->
            binding.changeAddressLayout.phoneLabel.text = getString(ErrorUtils.getPhoneErrorMessageRes(errorType))
            binding.changeAddressLayout.phoneLabel.visible()
        }
    }

    private fun hidePhoneError(event: LiveDataEvent<Unit>) {
        if (event.contentIfNotHandled != null) {
            binding.changeAddressLayout.phoneLabel.gone()
        }
    }

    private fun observeLoadingState() {
        // The Result wraps a loading flag: success(true) shows the spinner, success(false) hides
        // the loading view, and a failure is passed to LoadingErrorManager to show on the same
        // view.
        model.addressLoadResult.observe(viewLifecycleOwner) { result ->
            result.fold(
                onSuccess = { isLoading ->
                    if (isLoading) {
                        binding.loadingView.showLoading()
                    } else {
                        binding.loadingView.setHidden()
                    }
                },
                onFailure = { error ->
                    LoadingErrorManager.handleError(error, binding.loadingView)
                }
            )
        }
    }

    private fun observeStore() {
        // Each store emission sets up the tax number, postcode and phone inputs again with that
        // store's rules, so a store change updates these inputs as well.
        model.currentWebStore.observe(viewLifecycleOwner) { store ->
            binding.loadingView.webStoreUrl = store.websiteStoreDetails.url

            AddressValidationUtils.validateTaxNumber(binding.changeAddressLayout.notesInput!!, store)
            AddressValidationUtils.validatePostCode(binding.changeAddressLayout.postalCodeInput!!, store)
            AddressValidationUtils.validatePhone(binding.changeAddressLayout.phoneInput!!, store)
        }
    }

    private fun setupKeyboardHandling() {
        // Ten inputs are handed over in this order; the title field is not part of the list.
        ViewUtils.setupKeyboardActions(
            listOf(
                binding.changeAddressLayout.phoneInput!!,
                binding.changeAddressLayout.firstNameInput!!,
                binding.changeAddressLayout.lastNameInput!!,
                binding.changeAddressLayout.streetInput!!,
                binding.changeAddressLayout.houseNumberInput!!,
                binding.changeAddressLayout.apartmentInput!!,
                binding.changeAddressLayout.postalCodeInput!!,
                binding.changeAddressLayout.cityInput!!,
                binding.changeAddressLayout.companyInput!!,
                binding.changeAddressLayout.notesInput!!,
            )
        )
    }

    private fun observeCompanyFormVisibility() {
        // Shows or hides the whole company section (company name and tax number) together, to
        // match the fields that validateForm skips.
        model.markedAsCompany.observe(viewLifecycleOwner) { show ->
            binding.changeAddressLayout.formContainer.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun observeSaveButtonState() {
        model.loading.observe(viewLifecycleOwner) { loading ->
            binding.changeAddressLayout.saveButton!!.manageButtonState(loading, getString(R.string.common_save))
        }
    }

    private fun observeDialogRequest() {
        // The dialog works through a Boolean flag: after showing, it is set back to false, which
        // calls this observer again with false and does nothing. If fragmentManager is null, no
        // dialog is shown but the flag is still cleared, and a null errorDialogText gives an empty
        // message.
        model.errorDialogRequested.observe(viewLifecycleOwner) { requestDialog ->
            if (requestDialog) {
                fragmentManager?.let {
                    MessageDialog.createNeutralDialog(
                        isError = true,
                        fragmentActivity = activity,
                        text = model.errorDialogText.value ?: "",
                    ).show(it)
                }
                model.errorDialogRequested.value = false
            }
        }
    }

    private fun observeSaveResult() {
        model.saveResult.observe(viewLifecycleOwner) { res ->
            if (res.exceptionOrNull() == null) {
                navigateBack()
            } else {
                // The dialog takes its label from errorDialogText.value, so the save error text must
                // be set before errorDialogRequested turns true.
                model.errorDialogText.value = getString(R.string.address_save_error)
                model.errorDialogRequested.value = true
            }
        }
    }

    /**
     * The mode decides which view model call saves the address, and the call runs only after
     * validation passes.
     */
    private fun onSaveClick() {
        validateForm {
            if (editAddressModel.changeAddressType == ADD) {
                model.addAddress()
            } else {
                model.editAddress()
            }
        }
    }

    fun validateForm(onSuccess: (() -> Unit)? = null) {
        // Earlier error labels are cleared first, so only errors from this run stay visible.
        AddressValidationUtils.hideFields(formFields)

        val hiddenFields = mutableListOf<AddressFieldType>()
        // The !! throws if markedAsCompany has no value yet. For a person address with
        // optionalPhone false, COMPANY, TAX_NUMBER and PHONE are all skipped. A null optionalPhone
        // does not match the == false check, so the phone is still validated.
        if (!model.markedAsCompany.value!!) {
            hiddenFields.add(COMPANY)
            hiddenFields.add(TAX_NUMBER)
        }
        if (model.optionalPhone.value == false) {
            hiddenFields.add(PHONE)
        }

        val store = model.currentWebStore.value
        // Without a loaded store nothing is validated or saved, and onSuccess is never called.
        if (store != null) {
            AddressValidationUtils.validateFields(
                formFields = formFields,
                ignoreFields = hiddenFields,
                webStore = store,
                onSuccess = {
                    onSuccess?.invoke()
                },
                onFailure = { fieldErrors ->
                    AddressValidationUtils.showFieldErrors(requireContext(), fieldErrors, formFields)
                }
            )
        }
    }

    /**
     * The fields are registered in this order, which is the order of formFields passed to the
     * validation helpers.
     */
    private fun setupListeners() {
        // register form fields
        addTitleField()
        addPhoneField()
        addFirstNameField()
        addLastNameField()
        addStreetField()
        addHouseNumberField()
        addApartmentNumberField()
        addPostcodeField()
        addCityField()
        addCompanyField()
        addTaxNumberField()

        // phone focus listener
        binding.changeAddressLayout.phoneInput!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                model.onPhoneFieldLostFocus(binding.changeAddressLayout.phoneInput!!.text.toString())
            }
        }

        // apply maxLength for address street field
        binding.changeAddressLayout.streetInput!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                applyMaxLength(binding.changeAddressLayout.streetInput!!, s.toString(), STREET)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // apply maxLength for company name field
        binding.changeAddressLayout.companyInput!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                applyMaxLength(binding.changeAddressLayout.companyInput!!, s.toString(), COMPANY)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /** When user starts typing, check if they've reached the [TextInputEditText] maximum length.
     *  If so, replace the entered text with
     *    the maximum text length.
     *
     * @param inputField
     * field on which method will be used
     * @param text
     * value of the field that is entered
     * @param field
     * field type that will be used to obtain the maximum number of characters in the field
     */
    private fun applyMaxLength(inputField: TextInputEditText, text: CharSequence?, field: AddressFieldType) {
        // The focus check limits trimming to the field the user is typing in, so text set on a
        // field without focus is left as it is. If maxLengthFor returns null, no limit is applied.
        if (inputField.hasFocus()) {
            model.maxLengthFor(field)?.let {
                // Example with a limit of 40: pasting 45 characters keeps the first 40, adds a
                // length filter of 40 and moves the cursor to the end. The setText call runs this
                // watcher again with 40 characters, which goes to the else branch, so the text is
                // not trimmed twice.
                if ((text?.length ?: 0) > it) {
                    inputField.setText(text?.toString()?.subSequence(0, it))
                    inputField.setMaxLengthFilterIfNotContains(it)
                    inputField.setSelection(it)
                    // Called with no onSuccess, so it only refreshes the error labels and never
                    // saves.
                    validateForm()
                } else {
                    inputField.setMaxLengthFilterIfNotContains(it)
                }
            }
        }
    }

    private fun addTitleField() {
        // The title field pairs titleText with subtitleText as its error label.
        formFields.add(FormField(TITLE, binding.changeAddressLayout.titleText, binding.changeAddressLayout.subtitleText))
    }

    private fun addPhoneField() {
        formFields.add(FormField(PHONE, binding.changeAddressLayout.phoneInput!!, binding.changeAddressLayout.phoneLabel))
    }

    private fun addFirstNameField() {
        formFields.add(FormField(FIRST_NAME, binding.changeAddressLayout.firstNameInput!!, binding.changeAddressLayout.firstNameLabel))
    }

    private fun addLastNameField() {
        formFields.add(FormField(LAST_NAME, binding.changeAddressLayout.lastNameInput!!, binding.changeAddressLayout.lastNameLabel))
    }

    private fun addStreetField() {
        formFields.add(FormField(STREET, binding.changeAddressLayout.streetInput!!, binding.changeAddressLayout.streetLabel))
    }

    private fun addHouseNumberField() {
        formFields.add(FormField(HOUSE_NUMBER, binding.changeAddressLayout.houseNumberInput!!, binding.changeAddressLayout.houseNumberLabel))
    }

    private fun addApartmentNumberField() {
        // This is the only field registered with allowEmpty = true; every other field uses the
        // FormField default.
        formFields.add(
            FormField(
                type = APARTMENT_NUMBER,
                label = binding.changeAddressLayout.apartmentInput!!,
                errorLabel = binding.changeAddressLayout.apartmentLabel,
                allowEmpty = true
            )
        )
    }

    private fun addPostcodeField() {
        formFields.add(FormField(POSTCODE, binding.changeAddressLayout.postalCodeInput!!, binding.changeAddressLayout.postalCodeLabel))
    }

    private fun addCityField() {
        formFields.add(FormField(CITY, binding.changeAddressLayout.cityInput!!, binding.changeAddressLayout.cityLabel))
    }

    private fun addCompanyField() {
        formFields.add(FormField(COMPANY, binding.changeAddressLayout.companyInput!!, binding.changeAddressLayout.companyLabel))
    }

    private fun addTaxNumberField() {
        // The tax number is bound to notesInput, the same input that observeStore sets up with the
        // store's tax number rules, with countryLabel as its error label.
        formFields.add(FormField(TAX_NUMBER, binding.changeAddressLayout.notesInput!!, binding.changeAddressLayout.countryLabel))
    }

    private fun hideCompanySwitchForEdit() {
        // In edit mode this hides defaultAddressSwitch; the safe call means nothing happens if the
        // layout has no such view.
        if (editAddressModel.changeAddressType == EDIT) {
            binding.changeAddressLayout.defaultAddressSwitch?.gone()
        }
    }
}
