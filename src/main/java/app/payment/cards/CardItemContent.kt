/*
 * Draws one card of a lazy card row. invoke folds the results of composer checks on the item scope
 * and index into the incoming change bits. It then either draws the card through
 * ComposeHelpers.CardItem or calls R. The card's position comes from the size of createForm, which
 * NewCardViewFactory fills with the same list as cardItems. Its click action is an ItemClickAction
 * held through L and i0.
 */
package app.payment.cards

import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.recyclerview.widget.c_2
import cardlistconfig.CardListConfig
import cardlistmodel.CardListItem
import cardlistmodel.ItemPosition
import cardlistui.ComposeHelpers
import functions.QuadFunction
import kotlin.jvm.internal.s_2
import lazylayout.LazyItemContext
import uimodifier.EmptyModifier

/**
 * Content of a single saved card entry in the lazy row.
 */
class CardItemContent(
    val cardItems: ArrayList<*>,
    val parentView: c_2,
    val initialX: Int,
    val createForm: ArrayList<*>,
    val onItemRemoved: Function1<*, *>?
) : s_2<Any?>(4), QuadFunction {

    /**
     * Arguments arrive untyped and are cast in order: item scope, item index, composer, then the
     * incoming change bits.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val itemScope = o1 as LazyItemContext?
        val index = (o2 as Number).toInt()
        val composer = o3 as o_2
        val changedFlags = (o4 as Number).toInt()
        // When the caller left bits 2 and 4 clear, g on the scope sets 4 on true or 2 on false;
        // bits 16 and 32 are then filled the same way from e on the index.
        var dirty = if ((changedFlags and 6) == 0) {
            (if ((composer as v_2).g(itemScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((composer as v_2).e(index)) 32 else 16)
        }
        val z = true
        // Mask 0x93 keeps bits 1, 2, 16 and 128, and the result is false only when exactly 2, 16
        // and 128 remain. For example, incoming 128 with both checks false gives 128|2|16 = 146,
        // so O receives false.
        val shouldCompose = (dirty and 0x93) != 146
        val skipBit = dirty and 1
        val composerImpl = composer as v_2
        if (composerImpl.O(skipBit, shouldCompose)) {
            val paymentMethod = cardItems[index] as CardListItem
            composerImpl.X(2000998655)
            parentView.c as CardListConfig
            composerImpl.X(1876401679)
            composerImpl.q(false)
            val applyPaddings = androidx.compose.foundation.layout.e_2.c(EmptyModifier.INSTANCE, 80)
            val paymentMethod2 = paymentMethod.details
            val level = dirty and 0x70
            val style = ComposeHelpers.itemStyle(paymentMethod2, index, initialX, composerImpl)
            val title = paymentMethod.title
            val createForm = this.createForm
            // With one element the card is SINGLE. With three, index 0 is FIRST, index 2 is LAST
            // and index 1 is MIDDLE.
            val paymentMethodType = when {
                createForm.size == 1 -> ItemPosition.SINGLE
                index == 0 -> ItemPosition.FIRST
                index == createForm.size - 1 -> ItemPosition.LAST
                else -> ItemPosition.MIDDLE
            }
            val details = paymentMethod.details
            val onItemRemoved = this.onItemRemoved
            // Recreate the click action when the callback or the item index changed.
            val changed = composerImpl.g(onItemRemoved) or
                (if ((((level xor 0x30) <= 32) || !composerImpl.e(index)) && (dirty and 0x30) != 32) false else z)
            var function0 = composerImpl.L()
            // A new ItemClickAction is built and handed to i0 when changed is true or L returned
            // n_2.a; otherwise the object from L is passed on as the click action.
            if (changed || function0 === n_2.a) {
                function0 = ItemClickAction(index, onItemRemoved)
                composerImpl.i0(function0)
            }
            ComposeHelpers.CardItem(
                style,
                title,
                paymentMethodType,
                function0 as Function0<*>,
                applyPaddings,
                details,
                composerImpl,
                0
            )
            composerImpl.q(false)
        } else {
            composerImpl.R()
        }
        return Unit
    }
}
