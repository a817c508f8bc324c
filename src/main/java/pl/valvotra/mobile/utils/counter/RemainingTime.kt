package pl.valvotra.mobile.utils.counter

/**
 * A time span split into whole days, hours, minutes and seconds by CounterUtils.splitRemainingTime.
 */
data class RemainingTime(
    val days: Long,
    val hours: Long,
    val minutes: Long,
    val seconds: Long,
)
