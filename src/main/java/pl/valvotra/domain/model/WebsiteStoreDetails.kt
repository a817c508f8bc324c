/*
 * Immutable settings of one website store, including currency, language code, locale and platform.
 */
package pl.valvotra.domain.model

data class WebsiteStoreDetails(
        val id: Int,
        val name: String,
        val url: String,
        val currency: String,
        val langCode: String,
        val locale: String,
        val platform: String
)
