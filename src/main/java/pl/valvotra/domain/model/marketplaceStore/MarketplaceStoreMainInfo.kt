/*
 * Describes a marketplace store by id, name, nested details and an internal flag. The companion
 * object builds a placeholder instance of the whole nested structure.
 */
package pl.valvotra.domain.model.marketplaceStore

data class MarketplaceStoreMainInfo(
    val id: String,
    val name: String,
    val details: MarketplaceStoreDetails,
    val internal: Boolean
) {
    companion object {
        /**
         * Sets every string field, including the nested address fields, to an empty string and
         * both policies to null, and marks the store internal. Callers get a complete non-null
         * object without real data.
         */
        fun createEmpty() = MarketplaceStoreMainInfo(
            id = "",
            name = "",
            details = MarketplaceStoreDetails(
                address = MarketplaceStoreAddress(
                    country = "",
                    city = "",
                    zipCode = "",
                    street1 = "",
                    street2 = ""
                ),
                taxNumber = "",
                returnPolicy = null,
                privacyPolicy = null
            ),
            internal = true
        )
    }
}
