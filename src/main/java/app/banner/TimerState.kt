package app.banner

import app.sheet.LabelsConfig
import java.util.Date

/**
 * Represents a countdown timer state displayed inside a banner.
 *
 * @param endDate The target date to count down to
 * @param showDays Whether to display days
 * @param startCounterDate Optional date the counter starts from
 * @param labelsConfig Configuration for timer labels
 */
data class TimerState(
    val endDate: Date,
    val showDays: Boolean = false,
    val startCounterDate: Date? = null,
    val labelsConfig: LabelsConfig = LabelsConfig()
)
