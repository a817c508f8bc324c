package app.screens2

import androidx.compose.foundation.lazy.LazyListState
import app.callbacks.CmsVisibility
import app.callbacks.CmsVisibilityRevealDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Reveals the CMS bars after a delay unless the list is being scrolled. */
class DelayedLoadCoroutine(private val listState: LazyListState, private val visibility: CmsVisibility) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Checked only once at start; a scroll beginning during the delay does not stop the
        // reveal.
        if (listState.isScrollInProgress) return

        delay(CmsVisibilityRevealDelay)
        visibility.reveal()
    }
}
