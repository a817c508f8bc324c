/*
 * Lets the user confirm a courier delivery address during checkout, either by keeping the address
 * passed in the navigation arguments (switch on) or by typing another one into the form. The
 * arguments seed the view model and a one-item courier list. The view model then pushes field
 * values, store rules, button state and one-shot events back through LiveData observers, while a
 * text watcher on each input forwards every edit to the model. Saving goes through validateForm
 * unless the switch is on. The model answers with a saved signal, a change error or a request to
 * set a phone, which become a fragment result, a dialog or navigation. formFields must be filled
 * by initFormFields before validateForm can check anything.
 */
package pl.valvotra.mobile.ui.buy.courier

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.Navigation
import com.google.android.material.textfield.TextInputEditText
import com.garlaro.core.ui.ext.bind
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setMaxLengthFilterIfNotContains
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.garlaro.core.ui.utils.KeyboardUtil
import pl.valvotra.domain.model.address.AddressFieldType
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Courier
import pl.valvotra.mobile.databinding.FragmentCheckoutCourierBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.buy.courier.CourierViewModel.CourierFormField
import pl.valvotra.mobile.ui.buy.phone.SetCartAddressPhoneType
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.ViewUtils
import pl.valvotra.mobile.utils.form_validation.FormField

/**
 * Screen for the courier address step, backed by CourierViewModel, which holds the form state and
 * performs the save.
 */
class CourierFragment :
    BaseFragment<CourierViewModel, FragmentCheckoutCourierBinding>(CourierViewModel::class) {

    /**
     * Holds the single courier row built in bindArguments, drawn by the delegate added in
     * setupCourierList.
     */
    private val itemAdapter = BaseDelegationListAdapter()
    /**
     * Pairs each address field type with its input and label. It is filled once per view by
     * initFormFields and read by every validateForm call.
     */
    private val formFields = arrayListOf<FormField>()

    override fun getLayoutId(): Int = R.layout.fragment_checkout_courier

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This runs on every view creation, so a recreated view sets myDataChecked from the fragment
        // arguments again.
        applyShowMyData()
        return view
    }

    override fun initView() {
        with(binding) {
            // The back icon only leaves the screen; nothing is saved or validated.
            toolbar.setOnBackIconListener { navigateBack() }
        }
        // Inputs are configured and formFields is filled before bindArguments pushes the address
        // into the model, so the form is complete by the time any validation event can arrive.
        setupInputFields()
        initFormFields()
        bindArguments()
        setupCourierList()
        setupApplyButton()
        // Every watcher forwards each edit, including text set from code, to model.onFieldChanged.
        // The mapping must agree with the formValues observer in initListeners: for example,
        // phoneNumberInput stands for HOUSE_NUMBER and notesInput for FLAT_NUMBER in both places.
        addFieldWatcher(binding.emailInput, CourierFormField.EMAIL)
        addFieldWatcher(binding.phoneInput, CourierFormField.PHONE)
        addFieldWatcher(binding.nameInput, CourierFormField.NAME)
        addFieldWatcher(binding.surnameInput, CourierFormField.LAST_NAME)
        addFieldWatcher(binding.streetInput, CourierFormField.STREET)
        addFieldWatcher(binding.phoneNumberInput, CourierFormField.HOUSE_NUMBER)
        addFieldWatcher(binding.notesInput, CourierFormField.FLAT_NUMBER)
        addFieldWatcher(binding.postalCodeInput, CourierFormField.POSTAL_CODE)
        addFieldWatcher(binding.cityInput, CourierFormField.CITY)

        // myDataChecked is observed here for the switch and again in observeMyDataChecked for
        // layout visibility. A model-driven change of isChecked also fires the listener below, but
        // CompoundButton calls it only when the checked state actually changes.
        model.myDataChecked.observe(viewLifecycleOwner) { binding.useSameSwitch.isChecked = it }
        binding.useSameSwitch.setOnCheckedChangeListener { _, checked -> model.onCheckboxChanged(checked) }

        // The phone is handed to onPhoneChanged only when focus leaves the input, so that check
        // runs once per edit session instead of on every keystroke. The keystrokes themselves
        // still reach onFieldChanged through the watcher.
        binding.phoneInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val phone = binding.phoneInput.text.toString()
                model.onPhoneChanged(phone)
            }
        }
    }

    override fun initListeners() {
        // Each value is written into the field's own text. The else branch ignores any
        // other CourierFormField value.
        model.formValues.observe(viewLifecycleOwner) { values ->
            values.forEach { (field, value) ->
                when (field) {
                    // Each setText here fires that input's text watcher, so the pushed value flows
                    // back into model.onFieldChanged. Because the input usually lacks focus,
                    // enforceMaxLength does not trim it.
                    CourierFormField.NAME -> binding.nameInput.setText(value)
                    CourierFormField.PHONE -> binding.phoneInput.setText(value)
                    CourierFormField.EMAIL -> binding.emailInput.setText(value)
                    CourierFormField.LAST_NAME -> binding.surnameInput.setText(value)
                    CourierFormField.STREET -> binding.streetInput.setText(value)
                    CourierFormField.HOUSE_NUMBER -> binding.phoneNumberInput.setText(value)
                    CourierFormField.POSTAL_CODE -> binding.postalCodeInput.setText(value)
                    CourierFormField.CITY -> binding.cityInput.setText(value)
                    CourierFormField.FLAT_NUMBER -> binding.notesInput.setText(value)
                    else -> {}
                }
            }
        }

        observeMyDataChecked()
        observeApplyState()
        observeNavigationEvents()
        observeStore()
        model.saveEnabled.observe(viewLifecycleOwner) {
            binding.saveButton.isEnabled = it
        }
        // getContentIfNotHandled makes each error appear once, so a recreated view does not replay
        // an old phone error into phoneLabel.
        model.phoneValidationError.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { errorType ->
                binding.phoneLabel.text = getString(ErrorUtils.getPhoneErrorMessageRes(errorType))
                binding.phoneLabel.visible()
            }
        }
        // phoneValidationSuccess only hides the phone error; it does not move to another screen.
        model.phoneValidationSuccess.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                binding.phoneLabel.gone()
            }
        }
        // A true event runs validateForm with no success callback, which only shows or clears
        // field errors and never starts a save.
        model.validateFormEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (it) validateForm()
            }
        }
    }

    private fun setupInputFields() {
        val fields = listOf(
            binding.emailInput,
            binding.phoneInput,
            binding.nameInput,
            binding.surnameInput,
            binding.streetInput,
            binding.phoneNumberInput,
            binding.notesInput,
            binding.postalCodeInput,
            binding.cityInput,
        )

        // The same nine inputs that get text watchers in initView receive the shared focus
        // behaviour.
        ViewUtils.setupFieldFocusBehavior(fields)
    }

    private fun initFormFields() {
        formFields.apply {
            // The label passed with each input is where AddressValidationUtils shows that field's
            // error. The phone entry is dropped from validation when model.editable is false.
            add(FormField(AddressFieldType.PHONE, binding.phoneInput, binding.phoneLabel))
            add(
                FormField(
                    AddressFieldType.FIRST_NAME,
                    binding.nameInput,
                    binding.nameLabel
                )
            )
            add(
                FormField(
                    AddressFieldType.LAST_NAME,
                    binding.surnameInput,
                    binding.surnameLabel
                )
            )
            add(
                FormField(
                    AddressFieldType.STREET,
                    binding.streetInput,
                    binding.streetLabel
                )
            )
            add(
                FormField(
                    AddressFieldType.HOUSE_NUMBER,
                    binding.phoneNumberInput,
                    binding.pickupLabel
                )
            )
            // This is the only entry created with the extra true argument. Its label is titleText
            // rather than a dedicated field label.
            add(
                FormField(
                    AddressFieldType.APARTMENT_NUMBER,
                    binding.notesInput,
                    binding.titleText,
                    true
                )
            )
            add(
                FormField(
                    AddressFieldType.POSTCODE,
                    binding.postalCodeInput,
                    binding.postalCodeLabel
                )
            )
            add(
                FormField(
                    AddressFieldType.CITY,
                    binding.cityInput,
                    binding.cityLabel
                )
            )
        }
    }

    private fun bindArguments() {
        // Without arguments the address, store, method and courier row are never set, and the list
        // stays empty.
        arguments?.let {
            val deliveryOption = CourierFragmentArgs.fromBundle(it)
            val formattedAddress = deliveryOption.address.toCartAddress().format()
            // The label shows the argument address formatted. observeMyDataChecked makes it
            // visible only while the switch is on.
            binding.sameSwitchLabel.text = formattedAddress
            model.onStrictPhoneValidationChanged(deliveryOption.isStrictPhoneValidationEnabled)
            // The argument address is passed as the main address, and currentAddress is passed as
            // the second one when present, with null otherwise.
            model.setAddress(
                deliveryOption.address.toCartAddress(),
                deliveryOption.currentAddress?.toCartAddress(),
                deliveryOption.storeId,
                deliveryOption.methodId,
            )
            // The row is built from the carrier title, image and currency in the arguments. It has
            // id 0 and no price.
            itemAdapter.setItems(
                listOf(
                    Courier(
                        id = 0,
                        name = deliveryOption.carrierTitle,
                        price = null,
                        image = deliveryOption.carrierImageUrl,
                        currency = deliveryOption.currency,
                    )
                )
            )
        }
    }

    private fun applyShowMyData() {
        arguments?.let {
            val deliveryOption = CourierFragmentArgs.fromBundle(it)
            model.myDataChecked.value = deliveryOption.isShowMyData
        }
    }

    private fun setupCourierList() {
        // The click callback is empty, so tapping the courier row does nothing. The delegate gets
        // model.store, presumably to format the row.
        itemAdapter.addDelegate(CourierItemDelegate(model.store) {})
        binding.pickupPointsList.adapter = itemAdapter
    }

    private fun setupApplyButton() = binding.saveButton.setOnClickListener {
        KeyboardUtil.hideKeyboard(this)
        // When myDataChecked is true the form is not validated and save runs at once. In that state
        // observeMyDataChecked hides otherAddressLayout, so the typed fields are not in use.
        if (model.myDataChecked.value == true) {
            model.save()
        } else {
            validateForm {
                model.save()
            }
        }
    }

    private fun observeMyDataChecked() = model.myDataChecked.observe(viewLifecycleOwner) {
        if (it) {
            binding.sameSwitchLabel.visible()
            binding.extraLayout.gone()
        } else {
            binding.sameSwitchLabel.gone()
            binding.extraLayout.visible()
        }
    }

    private fun observeApplyState() = model.saveInProgress.observe(viewLifecycleOwner) {
        // While a save is in progress manageButtonState takes over the button. The apply label is
        // passed so the button text can be restored when it ends.
        binding.saveButton.manageButtonState(it, getString(R.string.checkout_courier_apply_btn))
    }

    private fun observeNavigationEvents() {
        model.applyChangeError.observe(viewLifecycleOwner) { event ->
            // Consumed once, so a recreated view does not show the warning again.
            event.getContentIfNotHandled()?.let { showChangeWarning() }
        }
        model.addressSaved.observe(viewLifecycleOwner) {
            // The shipping screen listening under this request key learns that the cart changed,
            // and this screen then closes itself through back navigation.
            setFragmentResult(
                requestKey = "requestKeyShippingScreen",
                result = bundleOf("bundleKeyCartUpdated" to true),
            )
            this@CourierFragment.activity?.onBackPressed()
        }
        model.goToSetCartAddressPhone.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { phoneNumberArg ->
                val activity = requireActivity()
                // This screen is popped from the nav host before the phone screen opens, so
                // returning from that screen does not come back here.
                Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack()
                BaseNavigator.showSetCartAddressPhone(
                    activity = requireActivity(),
                    cartAddress = phoneNumberArg.defaultAddress,
                    setCartAddressPhoneType = SetCartAddressPhoneType.SHIPPING,
                    storeId = phoneNumberArg.storeId,
                    methodId = phoneNumberArg.methodId,
                )
            }
        }
    }

    private fun observeStore() = model.store.observe(viewLifecycleOwner) { store ->
        AddressValidationUtils.validatePostCode(binding.postalCodeInput, store)
        AddressValidationUtils.validatePhone(binding.phoneInput, store)
    }

    private fun showChangeWarning() {
        // Both branches show the same message. When myDataChecked is true the dialog is neutral and can
        // be cancelled; otherwise an error dialog is shown.
        if (model.myDataChecked.value == true) {
            MessageDialog.createNeutralDialog(
                isError = false,
                fragmentActivity = activity,
                text = getString(R.string.error_courier_apply_change),
            )
                .show(parentFragmentManager)
        } else {
            MessageDialog.createErrorDialog(
                fragmentActivity = activity,
                text = getString(R.string.error_courier_apply_change),
            )
                .show(parentFragmentManager)
        }
    }

    private fun validateForm(onSuccess: (() -> Unit)? = null) {
        // Earlier field errors are cleared first, so only the result of this run stays visible.
        AddressValidationUtils.hideFields(formFields)
        val ignoredFields = arrayListOf<AddressFieldType>()
        if (model.editable.value == false) {
            ignoredFields.add(AddressFieldType.PHONE)
        }
        // When the store is still null nothing is validated, no errors appear and onSuccess never
        // runs, so a pending save is quietly skipped.
        model.store.value?.let { store ->
            AddressValidationUtils.validateFields(
                formFields = formFields,
                ignoreFields = ignoredFields,
                webStore = store,
                onSuccess = { onSuccess?.invoke() },
                onFailure = { errors ->
                    AddressValidationUtils.showFieldErrors(
                        context = requireContext(),
                        fieldErrors = errors,
                        formFields = formFields
                    )
                }
            )
        }
    }

    private fun addFieldWatcher(inputField: TextInputEditText, field: CourierFormField) {
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The model is updated before the length check. On an over-long entry it
                    // receives the full text first, then the trimmed text when setText below fires
                    // this watcher again.
                    model.onFieldChanged(field, it.toString())
                    enforceMaxLength(inputField, it, field)
                }
            }
        })
    }

    // Cuts the focused input down to the field's maximum length and revalidates the form when it was too long.
    private fun enforceMaxLength(
        inputField: TextInputEditText,
        text: CharSequence?,
        field: CourierFormField,
    ) {
        // Only the focused field is checked, so text set from code on an unfocused field is never
        // trimmed. That covers the values from formValues and any value the model pushes
        // in.
        if (inputField.hasFocus()) {
            // The value from getFieldMaxLength is used as the length limit. When it is null, the field
            // gets no limit and no length filter.
            model.getFieldMaxLength(field)?.let { maxLength ->
                if ((text?.length ?: 0) > maxLength) {
                    // Example: with maxLength 10 and 12 typed characters, the input is reset to
                    // the first 10, a length filter of 10 is added, the cursor moves to the end at
                    // 10 and the form is revalidated. The nested watcher call sees 10 characters
                    // and takes the else branch.
                    inputField.setText(text?.toString()?.subSequence(0, maxLength))
                    inputField.setMaxLengthFilterIfNotContains(maxLength)
                    inputField.setSelection(maxLength)
                    validateForm()
                } else {
                    // Even text within the limit gets the length filter, so later input is capped
                    // as it is typed instead of being trimmed afterwards.
                    inputField.setMaxLengthFilterIfNotContains(maxLength)
                }
            }
        }
    }
}
