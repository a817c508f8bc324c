/*
 * Holds an email string under an id that defaults to 1.
 */
package pl.valvotra.data_local.room.entity

data class LastOrderEmailItem(
    val id: Int = 1,
    val email: String
)
