/*
 * A promotional label with an optional active window. getActiveLabel returns the label only while
 * the current time is inside that window.
 */
package pl.valvotra.domain.model

data class PromoLabel(
        val text: String,
        val color: String,
        val finishTime: Long?,
        val startTime: Long?,
        val productText: String?,
) {
    fun getActiveLabel(): PromoLabel? {
        val now = System.currentTimeMillis()

        // Both bounds are inclusive epoch milliseconds, and a null bound leaves that side open.
        return if (
            ((startTime == null) || (now >= startTime)) &&
            ((finishTime == null) || (now <= finishTime))
        ) {
            this
        } else {
            null
        }
    }
}
