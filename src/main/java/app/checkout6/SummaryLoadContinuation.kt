/*
 * Returns a suspend block that scrolls the requester's target into view only when the form state
 * has an error message.
 */
package app.checkout6

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

import app.checkout.state.SummaryFormState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal fun summaryLoad(
    viewState: SummaryFormState,
    summaryState: BringIntoViewRequester,
): suspend CoroutineScope.() -> Unit = {
    if (viewState.errorMessage != null) {
        summaryState.bringIntoView()
    }
}
