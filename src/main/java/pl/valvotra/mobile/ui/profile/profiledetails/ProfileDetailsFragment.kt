package pl.valvotra.mobile.ui.profile.profiledetails

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher

import androidx.core.content.res.ResourcesCompat

import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.utils.PasswordUtil

import pl.valvotra.domain.exceptions.FieldType
import pl.valvotra.domain.exceptions.FormException
import pl.valvotra.domain.model.UserDetails
import pl.valvotra.domain.model.address.AddressFieldType
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentProfileDetailsBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.font.FontType
import pl.valvotra.mobile.utils.font.getFontResource
import pl.valvotra.mobile.utils.form_validation.FormField

/**
 * Screen for editing the user's first and last name, which needs the current password to save, and
 * for requesting a password reset email.
 */
class ProfileDetailsFragment :
    BaseFragment<ProfileDetailsViewModel, FragmentProfileDetailsBinding>(ProfileDetailsViewModel::class) {

    /**
     * Holds the first-name and last-name fields in that order; filled once in initView, so calling
     * initView again would add duplicates.
     */
    private val formFields = arrayListOf<FormField>()

    override fun getLayoutId() = R.layout.fragment_profile_details

    override fun initListeners() {
        observeDetailsResult()
        observePasswordFieldLoading()
        observeContentLoading()
        observeResetPasswordResult()
        observeChangeEnabled()
        observeChangeResult()
    }

    override fun initView() {
        PasswordUtil.initPasswordToggle(binding.showPasswordIcon, binding.currentPasswordField, true)
        binding.currentPasswordField.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.currentPasswordField.typeface = ResourcesCompat.getFont(
            requireContext(),
            getFontResource(FontType.NORMAL)
        )
        binding.detailsLoadingView.changeStatusColor = false
        binding.detailsLoadingView.showBackIcon = false
        setupNameFields()
        setupListeners()
    }

    private fun setupNameFields() {
        formFields.add(
            FormField(
                addressFieldType = AddressFieldType.FIRST_NAME,
                editText = binding.firstNameField,
                errorLabel = binding.firstNameFieldError
            )
        )
        formFields.add(
            FormField(
                addressFieldType = AddressFieldType.LAST_NAME,
                editText = binding.lastNameField,
                errorLabel = binding.lastNameFieldError
            )
        )
    }

    private fun setupListeners() {

        binding.toolbar.setOnBackIconListener { navigateBack() }
        binding.passwordFieldLayout.setOnClickListener {
            requestPasswordReset()
        }
        binding.emailInput.setOnClickListener {
            requestPasswordReset()
        }
        binding.firstNameField.addTextChangedListener(textWatcher)
        binding.lastNameField.addTextChangedListener(textWatcher)
        binding.changeBtn.setOnClickListener { onSaveClick() }
    }

    private fun observeChangeEnabled() {
        model.changeEnabled.observe(viewLifecycleOwner) { onChangeEnabledChanged(it) }
    }

    private fun observeContentLoading() {
        model.contentLoading.observe(viewLifecycleOwner) { onContentLoadingChanged(it) }
    }

    private fun observeResetPasswordResult() {
        model.resetPasswordResult.observe(viewLifecycleOwner) { onResetPasswordResult(it) }
    }

    private fun observePasswordFieldLoading() {
        model.passwordFieldLoading.observe(viewLifecycleOwner) { onPasswordFieldLoadingChanged(it) }
    }

    private fun observeChangeResult() {
        model.changeResult.observe(viewLifecycleOwner) { onChangeResult(it) }
    }

    private fun observeDetailsResult() {
        model.userDetailsResult.observe(viewLifecycleOwner) {
            onDetailsResult(it)
        }
    }

    private fun onSaveClick() {
        binding.currentPasswordError.gone()
        // Checked before the name fields so an empty password stops the save without name
        // validation. The non-null assertion assumes the field's text is never null.
        if (binding.currentPasswordField.text!!.isEmpty()) {
            binding.currentPasswordError.visible()
            binding.currentPasswordError.text = getString(R.string.profile_details_current_password_empty)
            return
        }
        // Clears old name errors so that only the errors from this run stay visible.
        for (field in formFields) {
            field.errorLabel.gone()
        }
        // The non-null assertion requires currentWebStore to be set before the user can tap save,
        // or this throws.
        AddressValidationUtils.validateFields(
            formFields = formFields,
            doNotValidate = emptyList(),
            store = model.currentWebStore.value!!,
            onFormValidated = {
                model.submitChange(
                    firstName = binding.firstNameField.text.toString(),
                    lastName = binding.lastNameField.text.toString(),
                    currentPassword = binding.currentPasswordField.text.toString()
                )
            },
            onFormIncorrect = { errors ->
                AddressValidationUtils.showFieldErrors(requireContext(), errors, formFields)
            }
        )
    }

    /**
     * Uses invisible rather than gone, so the content keeps its layout space while the loader
     * shows.
     */
    private fun onContentLoadingChanged(contentLoading: Boolean) {
        if (contentLoading) {
            binding.contentView.invisible()
            binding.detailsLoadingView.showLoading()
        } else {
            binding.contentView.visible()
            binding.detailsLoadingView.setHidden()
        }
    }

    private fun onResetPasswordResult(result: Result<Unit>) {
        val error = result.exceptionOrNull()
        if (error == null) {
            // fragmentManager is null once the fragment is detached; then the dialog is skipped.
            fragmentManager?.run {
                MessageDialog.createNeutralDialog(
                    isError = false,
                    activity = activity,
                    message = getString(R.string.profile_details_password_reset)
                ).show(this)
            }
        } else if (!ErrorUtils.handleError(this, error)) {
            fragmentManager?.run {
                MessageDialog.createNeutralDialog(
                    isError = true,
                    activity = activity,
                    message = getString(R.string.error_profile_details_reset_password)
                ).show(this)
            }
        }
    }

    private fun onPasswordFieldLoadingChanged(passwordFieldLoading: Boolean) {
        if (passwordFieldLoading) {
            binding.passwordFieldLayout.invisible()
            binding.partialLoadingView.hideAllContent()
        } else {
            binding.passwordFieldLayout.visible()
            binding.partialLoadingView.showContent()
        }
    }

    /**
     * On success the save button hides until the next edit, because the text watcher makes it
     * visible again.
     */
    private fun onChangeResult(result: Result<Unit>) {
        val error = result.exceptionOrNull()
        if (error == null) {
            binding.changeBtn.gone()
            fragmentManager?.run {
                MessageDialog.createNeutralDialog(
                    isError = false,
                    activity = activity,
                    message = getString(R.string.profile_details_change_success)
                ).show(this)
            }
        } else if (error is FormException) {
            for (entry in error.fieldErrors) {
                if (entry.fieldType == FieldType.FIRST_NAME) {
                    binding.firstNameFieldError.visible()
                    binding.firstNameFieldError.text = entry.message
                } else if (entry.fieldType == FieldType.LAST_NAME) {
                    binding.lastNameFieldError.visible()
                    binding.lastNameFieldError.text = entry.message
                }
            }
        } else {
            fragmentManager?.run {
                MessageDialog.createNeutralDialog(
                    isError = true,
                    activity = activity,
                    message = getString(R.string.common_error)
                ).show(this)
            }
        }
    }

    /**
     * On failure the loading view shows an error with a retry that reloads the details. On success
     * getOrThrow cannot throw because the exception was null.
     */
    private fun onDetailsResult(result: Result<UserDetails>) {
        result.exceptionOrNull()
            ?.let {
                ErrorUtils.handleError(this, it)
                binding.detailsLoadingView.showError()
                binding.detailsLoadingView.onRetryClickListener = {
                    model.reloadDetails()
                }
            }
            ?: result.getOrThrow().let {
                binding.footerLabel.text = it.email
                binding.firstNameField.setText(it.firstName)
                binding.lastNameField.setText(it.lastName)
                // setText above fires the text watcher and makes the button visible, so hiding
                // must come after the fields are filled.
                binding.changeBtn.gone()
            }
    }

    private fun onChangeEnabledChanged(changeEnabled: Boolean) {
        binding.changeBtn.manageButtonState(changeEnabled, getString(R.string.common_save))
    }

    private fun requestPasswordReset() {
        model.resetPassword()
    }

    /**
     * Any edit to either name field shows the save button, including edits made in code.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            binding.changeBtn.visible()
        }
    }
}
