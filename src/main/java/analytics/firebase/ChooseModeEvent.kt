/*
 * Wraps the colour chosen in ChooseModeData as a "choose_mode" analytics event with one
 * mode_colour parameter.
 */
package analytics.firebase

import app.analytics.event.ChooseModeData
import app.value.AnalyticsEvent

public data class FirebaseChooseModeEvent(
    public val modeColour: String,
) : AnalyticsEvent {
    /**
     * The map is rebuilt on every read, so it always reflects the current modeColour.
     */
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "mode_colour" to modeColour
        )

    override val eventName: String = "choose_mode"

    public constructor(event: ChooseModeData) : this(
        modeColour = event.modeColour
    )
}
