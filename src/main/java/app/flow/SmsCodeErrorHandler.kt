package app.flow

import app.theme.ButtonState
import errors.toAppError
import kotlinx.coroutines.flow.update

/**
 * Error handlers of [SmsCodeViewModel]; [variant] 0 re-enables the confirm button
 * before handling the error, any other value reports it to the error handler.
 */
internal class SmsCodeErrorHandler(
	private val viewModel: SmsCodeViewModel,
	private val variant: Int,
	) : (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		when (variant) {
			// The button goes back to active first so a failed confirm leaves it usable before the
			// error is shown.
			0 -> {
				viewModel.state.update { state ->
					state.copy(confirmButtonState = ButtonState.ACTIVE)
				}
				viewModel.handleError(it)
			}
			else -> {
				// Every other variant passes the error to the error handler as an app error
				// without touching the button state.
				viewModel.errorHandler.onError(it.toAppError())
			}
		}
	}
}
