package photoviewer

import e0.PagerState

import fj0.CoroutineScope

// Moves the pager to the start page shifted by the requested photo index.
@Suppress("FunctionName")
fun ScrollToStartPage(
    pagerState: PagerState,
    startPage: Int,
    initialPage: Int
): suspend CoroutineScope.() -> Unit = {
    pagerState.scrollToPage(startPage + initialPage)
}
