/*
 * Holds a store's name, url, currency, language, locale, platform and optional logo.
 */
package pl.valvotra.data_local.room.entity

data class StoreInfo(
    val id: Int,
    val name: String,
    val url: String,
    val currency: String,
    val langCode: String,
    val logo: String?,
    val locale: String,
    val platform: String
)
