/*
 * Adapts the view model's showViewError into a suspend lambda over a CoroutineScope, leaving the
 * scope argument unused.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

/** Runs [SmsCodeViewModel.showViewError] in a coroutine. */
internal class SmsCodeStaticCoroutine(
	private val viewModel: SmsCodeViewModel,
	) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.showViewError()
	}

}
