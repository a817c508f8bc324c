package pl.valvotra.data_local.room.entity

/**
 * Viewed product entry. email is nullable, so an entry may carry no address.
 */
data class HistoryProductItem(
    val id: String,
    val email: String?,
    val createdAt: Long
) {
    // Stamps the item with the current time
    constructor(id: String, email: String?) : this(id, email, System.currentTimeMillis())
}
