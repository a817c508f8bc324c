/*
 * Keeps the set-new-password screen's state in flows and checks the reset link as soon as it is
 * asked to. The reset token and customer id come from the navigation arguments and are kept for
 * the submit step. validateToken runs the token check as a task through FlowUtils, with an
 * IntentHandler for errors. An INVALID answer switches the screen to its invalid-link view.
 */
package app.password

import auth.password.NetworkHolder
import auth.password.ValidateResetTokenUseCase
import com.valvotra.modivoapp.component.appnavigator.SetNewPasswordArgs
import defaults.defaultSetNewPasswordScreenState
import app.intent.handlers.IntentHandler
import kotlinx.coroutines.flow.MutableStateFlow
import app.screens.ScreenNavigator
import tasks.FlowUtils
import validation.TokenValidity
import viewmodel.BaseViewModel

internal class SetNewPasswordViewModel(
	val moduleNavigator: ScreenNavigator,
	val setNewPasswordUseCase: NetworkHolder,
	val validateResetPasswordTokenUseCase: ValidateResetTokenUseCase,
	setNewPasswordArgs: SetNewPasswordArgs
) : BaseViewModel() {

	/**
	 * Read once at construction and sent with both the token check and the password reset request.
	 */
	val resetToken = setNewPasswordArgs.resetToken
	val customerId = setNewPasswordArgs.customerId
	val screenState = MutableStateFlow(defaultSetNewPasswordScreenState())
	val tokenError = MutableStateFlow<Throwable?>(null)
	val isLoading = MutableStateFlow(false)
	val isSubmitEnabled = MutableStateFlow(true)

	fun validateToken() {
		// Clears any earlier error before a new check starts.
		tokenError.value = null

		// The handler is bound to this view model and given to the task as its error handler.
		val errorHandler = IntentHandler(this)
		FlowUtils.launchTask(
			this,
			{
				when (validateResetPasswordTokenUseCase.validateResetToken(customerId, resetToken)) {
					// A valid token leaves the screen state untouched.
					TokenValidity.VALID -> {}
					TokenValidity.INVALID -> {
						// copy keeps the inputs and button state and flips only the invalid-link
						// flag.
						screenState.value = screenState.value.copy(showPasswordResetLinkInvalidView = true)
					}
				}
			},
			errorHandler,
			isSubmitEnabled,
			null
		)
	}
}
