/*
 * Adapts the view model's triggerAction into a suspend lambda over a CoroutineScope, leaving the
 * scope argument unused.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

/** Runs [SmsCodeViewModel.triggerAction] in a coroutine. */
internal class SmsCodeActionCoroutine(
	private val viewModel: SmsCodeViewModel,
	) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.triggerAction()
	}
}
