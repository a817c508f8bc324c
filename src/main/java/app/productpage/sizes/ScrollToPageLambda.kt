/*
 * Suspending callable that passes the target page to pager.f, with -1 mapped to page 0.
 */
package app.productpage.sizes

import app.throttle.c0_2

class ScrollToPageLambda(
    private val pager: c0_2,
    private val targetPage: Int,
) {

    suspend operator fun invoke() {
        val i = if (targetPage == -1) 0 else targetPage
        pager.f(i)
    }
}
