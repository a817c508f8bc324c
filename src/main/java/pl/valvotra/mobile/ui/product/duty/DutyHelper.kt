/*
 * Renders an optional duty amount into a TextView as a formatted price with a bold amount and a
 * clickable details link, and hides the view when there is no amount.
 */
package pl.valvotra.mobile.ui.product.duty

import android.widget.TextView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.utils.PriceUtils
import pl.valvotra.mobile.utils.TextUtils
import java.math.BigDecimal

fun TextView.setDutyText(
    amount: BigDecimal?,
    currency: String?,
    currentWebStore: WebStore,
    onDetailsClick: () -> Unit,
) {
    // A null amount hides the view and returns before any text is set, so the previous text stays
    // but is not shown.
    if (amount == null) {
        gone()
        return
    }

    val formattedPrice = PriceUtils.formatPriceWithFallback(resources, amount, currency, currentWebStore)
    // The "+" prefixed form is passed as the text to bold, while the plain formatted price fills the
    // string resource.
    val value = "+$formattedPrice"
    val text = context.getString(R.string.duty_cart_amount, formattedPrice)
    this.text = text

    // The placeholder string inside the text becomes a link that calls onDetailsClick.
    TextUtils.setTextWithLinks(
        context,
        this,
        text,
        listOf(
            TextUtils.TextToLink(
                context.getString(R.string.duty_cart_amount_placeholder),
            ) {
                onDetailsClick()
            },
        ),
        R.color.link_text,
        textsToBold = listOf(value),
    )
    // Making the view visible at the end undoes a gone() left by an earlier call with a null
    // amount.
    visible()
}
