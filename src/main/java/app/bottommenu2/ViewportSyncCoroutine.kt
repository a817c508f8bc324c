/*
 * Scrolls a pager by passing its current offset, negated, to SectionBase.smoothScrollTo.
 */
package app.bottommenu2

import app.pager.PagerState
import app.ui.text2.SectionBase

class ViewportSyncCoroutine(private val pagerState: PagerState) {
    suspend fun sync() {
        SectionBase.smoothScrollTo(pagerState, 0- pagerState.offset())
    }
}
