/*
 * Checks how a remaining time in milliseconds is split into whole units, and how a number is
 * padded to two digits.
 */
package pl.valvotra.mobile.utils.counter

import org.junit.Assert.assertEquals
import org.junit.Test

class CounterUtilsTest {

    @Test
    fun remainingTimeIsSplitIntoWholeUnitsDroppingMilliseconds() {
        // 90,061,999 ms is one day, one hour, one minute and one second, plus 999 ms that are
        // dropped.
        assertEquals(RemainingTime(1, 1, 1, 1), CounterUtils.splitRemainingTime(90_061_999))
        // One second short of a day gives 23:59:59.
        assertEquals(RemainingTime(0, 23, 59, 59), CounterUtils.splitRemainingTime(86_399_000))
        assertEquals("07", CounterUtils.toTwoDigitsString(7))
    }
}
