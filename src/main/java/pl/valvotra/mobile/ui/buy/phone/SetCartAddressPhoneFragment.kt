/*
 * Collects a phone number and, once it passes validation, asks the view model to save a cart
 * address that carries it. The address form, set type, store id and method id come from the
 * navigation arguments. Nothing is checked or saved until the view model has loaded the current
 * web store. Two LiveData values drive the UI: applyLoading sets the confirm button's state, and
 * applyResult either navigates back on success or shows a generic error dialog on failure.
 */
package pl.valvotra.mobile.ui.buy.phone

import androidx.lifecycle.Observer
import com.garlaro.core.ui.utils.KeyboardUtil
import pl.valvotra.domain.model.address.AddressFieldType
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentSetCartAddressPhoneBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.form_validation.FormField
import pl.valvotra.mobile.utils.form_validation.FormFieldError

class SetCartAddressPhoneFragment :
    BaseFragment<SetCartAddressPhoneViewModel, FragmentSetCartAddressPhoneBinding>(
        SetCartAddressPhoneViewModel::class
    ) {

    /**
     * The fields handed to validation and to error display; only the phone input is listed.
     */
    private val formFields = mutableListOf<FormField>()

    override fun getLayoutId(): Int = R.layout.fragment_set_cart_address_phone

    override fun initView() {
        binding.cartToolbar.setOnBackIconListener { navigateBack() }

        initFormFields()

        binding.confirmButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)

            val emptyErrors = listOf<AddressFieldType>()
            // Until the view model has loaded the web store nothing is validated or saved; a failed
            // store load is reported through applyResult.
            val webStore = model.currentWebStore.value ?: return@setOnClickListener
            // If every field passes, the first lambda builds the save from the navigation
            // arguments. Otherwise the second lambda passes what it receives to showFieldErrors,
            // which marks the matching fields.
            AddressValidationUtils.validateFields(formFields, emptyErrors, webStore, {
                // Without an arguments bundle the click saves nothing and shows nothing.
                arguments?.let { args ->
                    val fragmentArgs = SetCartAddressPhoneFragmentArgs.fromBundle(args)
                    model.setCartAddressWithPhone(
                        fragmentArgs.addressForm!!.toCartAddress(),
                        binding.phoneInput.text.toString(),
                        fragmentArgs.setType!!,
                        fragmentArgs.storeId!!,
                        fragmentArgs.methodId!!
                    )
                }
            }, {
                AddressValidationUtils.showFieldErrors(context!!, it, formFields)
            })

        }
    }

    fun initFormFields() {
        // Clearing first means a repeated call replaces the list rather than appending entries
        // that point at old views.
        formFields.clear()

        // define fields that require validation
        formFields.addAll(
            listOf(
                FormField(AddressFieldType.PHONE, binding.phoneInput, binding.phoneLabel)
            )
        )
    }

    override fun initListeners() {
        model.applyLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.confirmButton.manageButtonState(isLoading, getString(R.string.common_apply))
        })
        // A result already held when the view is recreated was handled by the previous view.
        var skipHeldResult = model.applyResult.value != null
        // A failure here may also come from the web store load in the view model, so it gets the
        // same dialog as a failed save.
        model.applyResult.observe(viewLifecycleOwner, Observer { result ->
            if (skipHeldResult) {
                // Reset after the first delivery, because LiveData hands a newly registered
                // observer its current value once; later results are handled normally.
                skipHeldResult = false
                return@Observer
            }
            if (result.isSuccess) {
                requireActivity().onBackPressed()
            } else {
                // When the fragment has no fragment manager, for example after it is detached, no
                // dialog is shown.
                fragmentManager?.let {
                    MessageDialog.createNeutralDialog(
                        isError = true,
                        text = getString(R.string.common_error),
                        fragmentActivity = activity
                    )
                        .show(it)
                }
            }
        })
    }

}
