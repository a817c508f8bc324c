/*
 * Suspending callable that runs the pager state through library helpers and passes the items and
 * callback to what they return.
 */
package app.productpage.sizes

import androidx.compose.runtime.c0_2
import e0.b_2
import e0.d0_2
import ij0.k1_2
import ij0.l0_2

class CollectPagesLambda(
    private val pagerState: d0_2,
    private val items: List<*>,
    private val onCollected: (Any?) -> Unit,
) {

    suspend operator fun invoke() {
        val pages = k1_2.i(c0_2.D(b_2(pagerState, 4)))
        pages.a(l0_2(3, items, onCollected))
    }
}
