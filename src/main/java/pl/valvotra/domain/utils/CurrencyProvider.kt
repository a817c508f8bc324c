/*
 * Turns store currency codes into display strings, replacing HRK, matched case-insensitively, with
 * a string resource and passing other codes through unchanged.
 */
package pl.valvotra.domain.utils

import android.content.Context
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.store.WebStore

class CurrencyProvider(val context: Context, val hrkCurrencyKey: Int) {

    fun localizeCurrency(currency: String): String = when (currency.equals("HRK", true)) {
        true -> context.getString(hrkCurrencyKey)
        else -> currency
    }

    /**
     * A null store, details or currency yields an empty string.
     */
    fun resolveStoreCurrency(webStore: WebStore?): String = webStore?.websiteStoreDetails?.currency?.let { localizeCurrency(it) } ?: ""

    fun resolveDetailsCurrency(websiteStoreDetails: WebsiteStoreDetails?): String = websiteStoreDetails?.currency?.let { localizeCurrency(it) } ?: ""

    companion object
}
