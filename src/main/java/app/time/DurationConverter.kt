/*
 * Converts durations between app.time.DurationUnit values through each unit's timeUnit, in Double
 * or Long form.
 */
package app.time

object DurationConverter {

    @JvmStatic
    fun convertDuration(value: Double, sourceUnit: app.time.DurationUnit, targetUnit: app.time.DurationUnit): Double {
        // Example: seconds to milliseconds gives a factor of 1000, so the value is multiplied.
        // Milliseconds to seconds gives 0, so the value is divided by 1000 instead.
        val factor = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)
        return if (factor > 0) value * factor
        else value / sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
    }

    @JvmStatic
    fun convertLong(value: Long, sourceUnit: app.time.DurationUnit, targetUnit: app.time.DurationUnit): Long {
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
    }

    @JvmStatic
    fun convertLongChecked(value: Long, sourceUnit: app.time.DurationUnit, targetUnit: app.time.DurationUnit): Long {
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
    }
}
