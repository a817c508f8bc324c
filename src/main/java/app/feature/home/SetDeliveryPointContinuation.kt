/*
 * Builds a coroutine block that, once launched, moves pageState to page.
 */
package app.feature.home

import kotlinx.coroutines.CoroutineScope
import pager.PageState

fun setDeliveryPointContinuation(
    pageState: PageState,
    page: Int,
): suspend CoroutineScope.() -> Unit = {
    PageState.moveToPage(pageState, page)
}
