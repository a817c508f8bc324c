/*
 * Holds an instance identifier string, empty by default, under an id defaulting to 1.
 */
package pl.valvotra.data_local.room.entity

data class InstanceId(
    val id: Int = 1,
    val instanceId: String = ""
)
