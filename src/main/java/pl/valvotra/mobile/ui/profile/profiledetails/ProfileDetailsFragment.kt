/*
 * Drives the profile details screen: it shows the user's email and editable first and last names
 * from userDetailsResult, lets the user request a password reset, and submits name changes guarded
 * by the current password. User actions go to the view model through reloadDetails, resetPassword
 * and submitChange. Each outcome comes back through a LiveData observed here, which toggles
 * loading views, the save button and error labels, or opens a MessageDialog. The save button stays
 * hidden until a name field is edited and hides again after a load or a successful change.
 */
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
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.font.FontType
import pl.valvotra.mobile.utils.font.getFontResource
import pl.valvotra.mobile.utils.form_validation.FormField

class ProfileDetailsFragment :
    BaseFragment<ProfileDetailsViewModel, FragmentProfileDetailsBinding>(ProfileDetailsViewModel::class) {

    /**
     * Fields checked by AddressValidationUtils on save, filled in initView, so validation and
     * error display cover only these two name fields.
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
        PasswordUtil.initPasswordToggle(binding.avatarImage, binding.passwordInput, true)
        // Setting a password input type can make Android switch the typeface to monospace, so the
        // normal font is applied again right after.
        binding.passwordInput.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.passwordInput.typeface = ResourcesCompat.getFont(
            requireContext(),
            getFontResource(FontType.NORMAL)
        )
        binding.loadingView.changeStatusColor = false
        binding.loadingView.showBackIcon = false
        setupNameFields()
        setupListeners()
    }

    private fun setupNameFields() {
        formFields.add(
            FormField(
                type = AddressFieldType.FIRST_NAME,
                label = binding.nameInput,
                errorLabel = binding.nameLabel
            )
        )
        // The last-name field reads from phoneInput and reports errors on emailLabel;
        // submitChange, onChangeResult and onDetailsResult use the same two views.
        formFields.add(
            FormField(
                type = AddressFieldType.LAST_NAME,
                label = binding.phoneInput,
                errorLabel = binding.emailLabel
            )
        )
    }

    private fun setupListeners() {

        binding.toolbar.setOnBackIconListener { navigateBack() }
        // Tapping either the password layout or emailInput asks the view model for a reset; the
        // outcome arrives through resetPasswordResult.
        binding.passwordLayout.setOnClickListener {
            requestPasswordReset()
        }
        binding.emailInput.setOnClickListener {
            requestPasswordReset()
        }
        binding.nameInput.addTextChangedListener(textWatcher)
        binding.phoneInput.addTextChangedListener(textWatcher)
        binding.saveButton.setOnClickListener { onSaveClick() }
    }

    private fun observeChangeEnabled() {
        model.changeLoading.observe(viewLifecycleOwner) { onChangeLoadingChanged(it) }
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
        // Earlier errors are hidden first so only messages from this attempt stay visible.
        binding.passwordLabel.gone()
        // An empty current password stops the save before field validation, so submitChange is not
        // called.
        if (binding.passwordInput.text!!.isEmpty()) {
            binding.passwordLabel.visible()
            binding.passwordLabel.text = getString(R.string.profile_details_current_password_empty)
            return
        }
        for (field in formFields) {
            field.errorLabel.gone()
        }
        // currentWebStore must already hold a value when save is tapped or the !! throws. On
        // success the raw texts of both name fields and the password go to submitChange; on
        // failure the errors are shown against formFields.
        AddressValidationUtils.validateFields(
            formFields = formFields,
            ignoreFields = emptyList(),
            webStore = model.currentWebStore.value!!,
            onSuccess = {
                model.submitChange(
                    firstName = binding.nameInput.text.toString(),
                    lastName = binding.phoneInput.text.toString(),
                    currentPassword = binding.passwordInput.text.toString()
                )
            },
            onFailure = { errors ->
                AddressValidationUtils.showFieldErrors(requireContext(), errors, formFields)
            }
        )
    }

    private fun onContentLoadingChanged(contentLoading: Boolean) {
        if (contentLoading) {
            // invisible keeps the scroll view's layout space while the loading view is shown.
            binding.scrollView.invisible()
            binding.loadingView.showLoading()
        } else {
            binding.scrollView.visible()
            binding.loadingView.setHidden()
        }
    }

    private fun onResetPasswordResult(result: Result<Unit>) {
        val error = result.exceptionOrNull()
        // Dialogs show only while a fragment manager exists, and the error dialog appears only
        // when handleUserDetailsError returns false.
        if (error == null) {
            fragmentManager?.run {
                MessageDialog.createNeutralDialog(
                    isError = false,
                    fragmentActivity = activity,
                    text = getString(R.string.profile_details_password_reset)
                ).show(this)
            }
        } else if (!ErrorUtils.handleUserDetailsError(this, error)) {
            fragmentManager?.run {
                MessageDialog.createNeutralDialog(
                    isError = true,
                    fragmentActivity = activity,
                    text = getString(R.string.error_profile_details_reset_password)
                ).show(this)
            }
        }
    }

    /**
     * Only the password row is swapped for a partial loader, so the rest of the form stays visible
     * during a reset request.
     */
    private fun onPasswordFieldLoadingChanged(passwordFieldLoading: Boolean) {
        if (passwordFieldLoading) {
            binding.passwordLayout.invisible()
            binding.partialLoadingView.showLoading()
        } else {
            binding.passwordLayout.visible()
            binding.partialLoadingView.setHiddenMode()
        }
    }

    private fun onChangeResult(result: Result<Unit>) {
        val error = result.exceptionOrNull()
        if (error == null) {
            // After a successful change the save button stays hidden until the next edit.
            binding.saveButton.gone()
            fragmentManager?.run {
                MessageDialog.createNeutralDialog(
                    isError = false,
                    fragmentActivity = activity,
                    text = getString(R.string.profile_details_change_success)
                ).show(this)
            }
        } else if (error is FormException) {
            // FIRST_NAME errors go to nameLabel and LAST_NAME errors to emailLabel; entries of
            // other field types are ignored and no dialog is shown.
            for (entry in error.fieldErrors) {
                if (entry.fieldType == FieldType.FIRST_NAME) {
                    binding.nameLabel.visible()
                    binding.nameLabel.text = entry.message
                } else if (entry.fieldType == FieldType.LAST_NAME) {
                    binding.emailLabel.visible()
                    binding.emailLabel.text = entry.message
                }
            }
        } else {
            // Any other failure gets the generic common_error dialog.
            fragmentManager?.run {
                MessageDialog.createNeutralDialog(
                    isError = true,
                    fragmentActivity = activity,
                    text = getString(R.string.common_error)
                ).show(this)
            }
        }
    }

    private fun onDetailsResult(result: Result<UserDetails>) {
        // The let block ends in an assignment and so returns Unit, which is non-null; the elvis
        // branch therefore runs only when there is no exception, and getOrThrow cannot throw
        // there.
        result.exceptionOrNull()
            ?.let {
                // Its return value is ignored here; the loading view still shows the error and
                // gets a retry listener that calls reloadDetails.
                ErrorUtils.handleUserDetailsError(this, it)
                LoadingErrorManager.handleError(it, binding.loadingView)
                binding.loadingView.onRetryClickListener = {
                    model.reloadDetails()
                }
            }
            ?: result.getOrThrow().let {
                binding.footerLabel.text = it.email
                binding.nameInput.setText(it.firstName)
                binding.phoneInput.setText(it.lastName)
                // Hidden after setText because setText fires textWatcher, which would otherwise
                // leave the save button shown for unedited data.
                binding.saveButton.gone()
            }
    }

    private fun onChangeLoadingChanged(changeLoading: Boolean) {
        binding.saveButton.manageButtonState(changeLoading, getString(R.string.common_save))
    }

    private fun requestPasswordReset() {
        model.resetPassword()
    }

    /**
     * A property initialised at construction, so it exists before initView attaches it. Only
     * afterTextChanged acts; the other two callbacks do nothing.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            binding.saveButton.visible()
        }
    }
}
