/*
 * Packs four separate callbacks into one Function1 that picks its behaviour by caseIndex and reads
 * its captured values back from three untyped slots plus a boolean. Case 0 handles a list
 * measurement, case 1 fills an orders list with header, item and footer entries, case 2 draws
 * content (optionally mirrored), and any other index forwards a count to a load-more callback. The
 * secondary constructors fix caseIndex at 2 and 3. The primary constructor relies on the caller
 * matching caseIndex to the slot types, or the casts throw ClassCastException on invoke.
 */
package app.valvotra.ui

import androidx.compose.runtime.MutableState
import app.throttle.h
import footers.FooterContent
import g2.l0_2
import headers.HeaderContent
import indexing.IndexedKey
import itemviews.ItemView
import keys.ItemKey
import listing.ListingSource
import dradavan.ListItemAccessor
import measure.MeasureData
import o1.l_2
import orderitems.OrderItemContent
import orders.OrdersState

class LazyContentBlock(
    val caseIndex: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val enabled: Boolean
) : Function1<Any?, Unit> {

    /**
     * Stores visible, modifier and contentColor in that slot order, matching the casts in case 2.
     */
    constructor(visible: () -> Boolean, enabled: Boolean, modifier: o1.f_2, contentColor: l_2) :
        this(2, visible, modifier, contentColor, enabled)

    /**
     * Uses caseIndex 3, which has no branch of its own and is handled by else.
     */
    constructor(
        onLoadMore: (Int, ItemView) -> Unit,
        isFinalBackwardIdItems: ListingSource,
        isItemVisible: (Any?) -> Unit,
        enabled: Boolean
    ) : this(3, onLoadMore, isFinalBackwardIdItems, isItemVisible, enabled)

    override fun invoke(measureData: Any?) {
        when (caseIndex) {
            0 -> {
                val loadEnable = primary as MutableState<Boolean>
                val shouldLoad = secondary as MutableState<Boolean>
                val number = tertiary as MutableState<Int?>
                val output = measureData as MeasureData
                // Only the first measurement decides the collapsed state
                if (!loadEnable.value) {
                    shouldLoad.value = output.exceedsLimit
                    // Example: exceedsLimit true with enabled false gives shouldLoad true and
                    // number 2; exceedsLimit false, or enabled true, gives number null.
                    if (shouldLoad.value && !enabled) number.value = 2 else number.value = null
                    // Set last, so later measurements skip this block until the holder is
                    // recreated with false.
                    loadEnable.value = true
                }
            }
            1 -> {
                val state = primary as OrdersState
                val onOrderItemClick = secondary as (Any?) -> Unit
                val onProductClick = tertiary as (Any?, Any?) -> Unit
                val it = measureData as h
                // Computed before the item call and passed to OrderItemContent; null details or
                // items give 0.
                val spotCount = state.details?.items?.size ?: 0
                h.m(it, null, d1.c_2(1150060791, HeaderContent(15, state, onOrderItemClick), true), 3)
                // Null details or items become an empty list, so it.n receives a size of 0 instead
                // of a null list.
                val orderItems = state.details?.items ?: emptyList()
                it.n(
                    orderItems.size,
                    IndexedKey(17, ItemKey(2), orderItems),
                    ListItemAccessor(orderItems, 3),
                    d1.c_2(-1091073711, OrderItemContent(orderItems, enabled, state, spotCount, onOrderItemClick, onProductClick), true)
                )
                h.m(it, null, d1.c_2(-136595872, FooterContent(state, enabled, onOrderItemClick), true), 3)
            }
            2 -> {
                val visible = primary as () -> Boolean
                val modifier = secondary as o1.f_2
                val contentColor = tertiary as l_2
                val it = measureData as l0_2
                it.a()
                val lo = it.a
                // When visible() returns false, only it.a() runs and nothing else is drawn.
                if (visible()) {
                    // When enabled, the drawing is mirrored horizontally around its center
                    if (enabled) {
                        val utracted = lo.o0()
                        val drawContext = lo.b
                        // Read before the transform so that the finally block can hand it back
                        // through H.
                        val previousSize = drawContext.x()
                        drawContext.v().m()
                        // The try/finally makes the restore steps run even if lo.d throws, so
                        // previousSize is always put back.
                        try {
                            (drawContext.c as p4.p0_2).H(-1.0f, 1.0f, utracted)
                            lo.d(modifier, contentColor)
                        } finally {
                            drawContext.v().i()
                            drawContext.H(previousSize)
                        }
                    } else lo.d(modifier, contentColor)
                }
            }
            else -> {
                val onLoadMore = primary as (Int, ItemView) -> Unit
                val isFinalBackwardIdItems = secondary as ListingSource
                val isItemVisible = tertiary as (Any?) -> Unit
                // Any caseIndex other than 0 to 2 reaches here, and measureData must be an Int or
                // the cast throws.
                val items = measureData as Int
                onLoadMore(items, ItemView(isFinalBackwardIdItems, isItemVisible, enabled))
            }
        }
    }
}
