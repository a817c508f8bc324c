/*
 * Sends the new password for the view model's customer and reset token, then records the change
 * and leaves the screen. The steps run strictly in order: the button switches to LOADING, the
 * reset request runs, an analytics event is tracked, and navigation happens last. Tracking and
 * navigation happen only if resetPassword returns without throwing.
 */
package app.password

import analytics.PasswordChangedEvent
import com.valvotra.api.model.APICustomerId
import com.valvotra.api.model.APIPassword
import com.valvotra.api.model.APIResetPassword
import com.valvotra.api.model.APIResetToken
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import app.loginorregister.LoginOrRegisterChooserScreen
import routes.destination
import app.theme.ButtonState
import tracking.AnalyticsTracker

internal class SubmitNewPasswordCoroutine(
	val viewModel: SetNewPasswordViewModel,
	val newPassword: String,
) {
	suspend fun run() {
		// The button state is set before the request, so it shows LOADING while the call runs.
		viewModel.screenState.value = viewModel.screenState.value.copy(
			saveNewPasswordButtonState = ButtonState.LOADING
		)

		// The request is built from the customer id and reset token kept by the view model, plus
		// the password this object was created with.
		viewModel.setNewPasswordUseCase.network.client.api().resetPassword(
			APIResetPassword(
				APICustomerId(viewModel.customerId),
				APIResetToken(viewModel.resetToken),
				APIPassword(newPassword)
			)
		)

		AnalyticsTracker.track(PasswordChangedEvent())
		// This navigation also pops the back stack up to the destination, so the user lands on the
		// login-or-register chooser heading Home.
		viewModel.moduleNavigator.navigateAndPopUpTo(
			LoginOrRegisterChooserScreen.destination(LoginOrRegisterChooserArgs(PostLoginDestination.Home))
		)
	}
}
