/*
 * Wraps one favourites item as a list row whose content type is always the constant "DEFAULT".
 */
package favourites

import lazylist.ContentTypeProvider

data class DefaultFavouritesRowState(
    override val id: String,
    val item: FavouritesItemViewEntity,
) : ContentTypeProvider {

    override val contentType: String
        get() = "DEFAULT"
}
