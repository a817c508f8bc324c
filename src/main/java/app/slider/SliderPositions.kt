/*
 * Holds a slider's active range and tick fractions in Compose state, and compares instances by
 * their current values, with tick arrays compared by content.
 */
package app.slider

import androidx.compose.runtime.mutableStateOf
import java.util.Arrays
import ranges.FloatRange

class SliderPositions(
    initialActiveRange: FloatRange,
    initialTickFractions: FloatArray,
) {
    val activeRangeState = mutableStateOf(initialActiveRange)

    val tickFractionsState = mutableStateOf(initialTickFractions)

    val activeRange: FloatRange
        get() = activeRangeState.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SliderPositions) return false
        return activeRange == other.activeRange &&
            Arrays.equals(tickFractionsState.value, other.tickFractionsState.value)
    }

    override fun hashCode(): Int {
        // Arrays.hashCode matches Arrays.equals, so equal instances hash alike.
        return activeRange.hashCode() * 31 + Arrays.hashCode(tickFractionsState.value)
    }
}
