/*
 * Holds an app open counter; id and openCount both default to 1.
 */
package pl.valvotra.data_local.room.entity

data class OpenAppCount(
    val id: Int = 1,
    val openCount: Int = 1
)
