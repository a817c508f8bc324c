/*
 * Snapshot of the open-source keys and values copied into each logged event.
 */
package pl.valvotra.domain.event

data class SharedEventParamsModel(
    val openSourceEventKey: String,
    val openSourceEventValue: String,
    val openSourceDetailsEventKey: String,
    val openSourceDetailsEventValue: String?
)
