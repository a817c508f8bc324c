/*
 * Jumps the pager straight to a page without animation, suspending until it finishes.
 */
package photo.gallery

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToPageAnimation(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
