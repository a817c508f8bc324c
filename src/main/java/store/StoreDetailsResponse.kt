/*
 * Store details payload: the store name and its sections, kept in order.
 */
package store

data class StoreDetailsResponse(
    val storeName: String,
    val sections: ArrayList<StoreDetailsSection>
)
