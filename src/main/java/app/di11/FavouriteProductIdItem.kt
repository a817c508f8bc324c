/*
 * Holds one product id as a value whose equality, hash and string form depend only on that id, and
 * kind 0 binds it as a SQL parameter.
 */
package app.di11

public data class FavouriteProductIdItem public constructor(
  public val productId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FavouriteProductIdItem) return false
    return productId == other.productId
  }

  override fun hashCode(): Int {
    return productId.hashCode()
  }

  override fun toString(): String = "SQLFavouriteProductIdItem(productId=$productId)"
}
