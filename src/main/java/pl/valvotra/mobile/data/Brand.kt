/*
 * Brand id and name plus flags; only isSelected can change after creation.
 */
package pl.valvotra.mobile.data

data class Brand(
    val id: String,
    val name: String,
    var isSelected: Boolean = false,
    val isFavourite: Boolean = false
)
