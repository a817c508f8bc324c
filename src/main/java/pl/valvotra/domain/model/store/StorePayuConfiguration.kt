package pl.valvotra.domain.model.store

/**
 * PayU keys of one web store.
 */
data class StorePayuConfiguration(
    val posId: String,
    val secondKey: String,
    val thirdValue: String
)
