/*
 * Pairs a value with a kotlin.time.Duration. Two instances are equal only when both the value and
 * the duration are equal.
 */
package app.time

class TimedValue<T> {

    val duration: kotlin.time.Duration

    val value: T

    constructor(value: T, duration: kotlin.time.Duration) {
        this.value = value
        this.duration = duration
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimedValue<*>) {
            return false
        }
        if (this.value != other.value) {
            return false
        }
        return duration == other.duration
    }

    /**
     * A null value hashes as 0, so the result is then just the duration's hash.
     */
    override fun hashCode(): kotlin.Int = 31 * (if (value != null) value.hashCode() else 0) + duration.hashCode()

    override fun toString(): kotlin.String = "TimedValue(value=$value, duration=$duration)"
}
