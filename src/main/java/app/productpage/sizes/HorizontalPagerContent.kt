/*
 * Renders one page of a horizontal product pager. It looks up the item at the page index, builds a
 * click lambda and a block from the pager state, and keeps both until their inputs change. The
 * item is then drawn through ProductSizes.showPagerItem. After drawing, it sends an event that
 * hides the color variants.
 */
package app.productpage.sizes

import androidx.compose.runtime.v_2
import app.productpage.ProductPageScreenState
import actions.UpdateColorVariantsVisibility
import app.productpage.item.PagerDisplayMode
import app.productpage.item.ProductItem
import app.ui.lambda.IndexedEventLambda
import app.ui.actions.w_2
import e0.d0_2
import kg0.o_2

class HorizontalPagerContent(
    val items: List<ProductItem>,
    val onOpen: () -> Unit,
    val onEvent: (UpdateColorVariantsVisibility) -> Unit,
    val pagerState: d0_2,
    val uiState: ProductPageScreenState,
) : o_2 {

    /**
     * The untyped parameters are cast to their real types: page is the page index and changed
     * holds the change flags. The result is always Unit.
     */
    override fun c(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any {
        val index = page as Int
        val composer2 = composer as v_2
        val changedFlags = changed as Int
        val item = items[index]

        // Full-screen mode applies only to items whose display mode is SHOW_SIMILAR_FULLSCREEN.
        val isFullscreen = items.getOrNull(index)?.displayMode == PagerDisplayMode.SHOW_SIMILAR_FULLSCREEN

        val onEventChanged = composer2.g(onEvent)
        val pageFlags = (changedFlags and 0x70) xor 0x30
        // The lambda is rebuilt when onEvent changed or the index is reported or found to differ.
        // For example, changed=0 gives pageFlags=0x30=48, so composer2.e(index) is asked.
        // changed=0x20 gives (changed and 0x30)==32, which forces a rebuild.
        val invalidClick = onEventChanged or (pageFlags > 32 && composer2.e(index) || (changedFlags and 0x30) == 32)
        var onClick = composer2.L()
        val empty = androidx.compose.runtime.n_2.a
        // The marker n_2.a means nothing is stored yet, so the lambda is also built on the first
        // pass.
        if (invalidClick || onClick === empty) {
            onClick = IndexedEventLambda(index, 2, onEvent)
            composer2.i0(onClick)
        }

        val modifier = za.j_2.z(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.c(h1.o_2.a, 0.75f),
                o1.r_2.c,
                o1.n_2.a
            )
        )
        val pagerChanged = composer2.g(pagerState)
        // This is the same index test as for the click lambda, paired with a pagerState change
        // instead of an onEvent change.
        val invalidGraphics = (pageFlags > 32 && composer2.e(index) || (changedFlags and 0x30) == 32) or pagerChanged
        var graphicsBlock = composer2.L()
        if (invalidGraphics || graphicsBlock === empty) {
            graphicsBlock = w_2(index, 2, pagerState)
            composer2.i0(graphicsBlock)
        }
        val pageModifier = androidx.compose.ui.graphics.a_2.a(modifier, graphicsBlock as Function1<*, *>)
        ProductSizes.showPagerItem(item, isFullscreen, onOpen, onClick as Function0<*>, pageModifier, composer2, 0)

        // Hide the color variants as soon as the pager is being scrolled.
        if (pagerState.d.b() != 0.0f && uiState.colorVariantsVisible) {
            // The colorVariantsVisible check stops the event from repeating once the state reports
            // the variants hidden.
            onEvent(UpdateColorVariantsVisibility(false))
        }

        return Unit
    }
}
