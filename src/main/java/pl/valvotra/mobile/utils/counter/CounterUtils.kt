/*
 * Formats countdown numbers and splits a duration in milliseconds into whole days, hours, minutes
 * and seconds.
 */
package pl.valvotra.mobile.utils.counter

object CounterUtils {
    fun toTwoDigitsString(time: Long): String {
        // Zero-pads to at least two digits, so 7 becomes "07" and 123 stays "123".
        return String.format("%02d", time)
    }

    /**
     * Each unit is the remainder below the next larger unit: 90061000 ms gives 1 day, 1 hour, 1
     * minute and 1 second, and leftover milliseconds are dropped.
     */
    fun splitRemainingTime(remainingTimeMs: Long): RemainingTime {
        val msOneMin = 60 * 1000L
        val msOneHour = 60 * msOneMin
        val msOneDay = 24 * msOneHour

        val daysRemaining = remainingTimeMs / msOneDay
        val hoursRemaining = (remainingTimeMs.rem(msOneDay) / msOneHour)
        val minutesRemaining = remainingTimeMs.rem(msOneHour) / msOneMin
        val secondsRemaining: Long = remainingTimeMs.rem(msOneMin) / 1000L

        return RemainingTime(
            daysRemaining,
            hoursRemaining,
            minutesRemaining,
            secondsRemaining
        )
    }
}
