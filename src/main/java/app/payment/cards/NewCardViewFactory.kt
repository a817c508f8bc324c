/*
 * Builds either the contents of a lazy card row or a new-card form view, depending on which
 * constructor set the tag. On the list path, the item list feeds an ItemRangeLambda for content
 * types and a CardItemContent for each item, and both are registered with the scope. On the form
 * path, the given Context is themed and a NewCardFormView is created. The view goes into the first
 * g1_2 value before it is set up, and a NewCardService built on it goes into the second.
 */
package app.payment.cards

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.compose.runtime.g1_2
import androidx.recyclerview.widget.c_2
import callbacks.CallbackLambda
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardService
import composition.RestartableLambda
import lazylayout.LazyItemsScope
import payucard.NewCardFormView
import pl.valvotra.modivoapp.R

/**
 * Tag 0 fills a lazy row with the saved card items; tag 1 builds the themed new card form view
 * and publishes it together with its [NewCardService].
 */
class NewCardViewFactory : Function1<Any?, Any?> {
    /**
     * 0 from the list constructor, 1 from the g1_2 constructor; primary, secondary and tint are
     * read as different types in each branch of invoke.
     */
    val tag: Int
    val primary: Any?
    val tint: Int
    val secondary: Any?
    val onCardReady: Function1<*, *>?

    constructor(
        primary: g1_2<Any?>?,
        tint: Int,
        secondary: g1_2<Any?>?,
        onCardReady: Function1<*, *>?
    ) {
        this.tag = 1
        this.primary = primary
        this.tint = tint
        this.secondary = secondary
        this.onCardReady = onCardReady
    }

    constructor(
        primary: ArrayList<*>?,
        secondary: c_2?,
        tint: Int,
        onCardReady: Function1<*, *>?
    ) {
        this.tag = 0
        this.primary = primary
        this.secondary = secondary
        this.tint = tint
        this.onCardReady = onCardReady
    }

    override operator fun invoke(o: Any?): Any? = when (tag) {
        0 -> {
            val items = primary as ArrayList<*>
            val listConfig = secondary as c_2
            val scope = o as LazyItemsScope
            val size = items.size
            val contentType = ItemRangeLambda(0, items)
            val selectedIndex = tint
            val callback = onCardReady
            // The same list goes in as both cardItems and createForm, so position labels follow
            // the list's own size, and tint arrives as initialX.
            val itemContent = CardItemContent(items, listConfig, selectedIndex, items, callback)
            // Content types come from ItemRangeLambda tag 0, which returns null for any in-range
            // index.
            scope.items(size, null, contentType, RestartableLambda(-1091073711, itemContent, true))
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val viewState = primary as g1_2<Any?>
            @Suppress("UNCHECKED_CAST")
            val serviceState = secondary as g1_2<Any?>
            val context = o as Context
            val themedContext = ContextThemeWrapper(
                context,
                R.style.PayuNewCardViewTheme
            )
            val backgroundColor = tint
            val callback = onCardReady
            // apply returns the receiver, so this branch's result is the NewCardFormView itself.
            NewCardFormView(themedContext, null).apply {
                viewState.setValue(this)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setUp()
                hidePayUTermsView()
                setBackgroundColor(backgroundColor)
                // The service is created last, after setUp, from the unthemed context and a
                // CallbackLambda that captures onCardReady and the view.
                serviceState.setValue(
                    NewCardService.newInstance(
                        this,
                        context,
                        CallbackLambda(7, callback, this)
                    )
                )
            }
        }
    }
}
