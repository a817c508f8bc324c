/*
 * Builds a "login_sign_up" analytics event with one click_name parameter, which is
 * "save_new_password" unless another name is passed.
 */
package analytics.firebase

import app.analytics.event.SaveNewPasswordData
import app.value.AnalyticsEvent

public data class FirebaseSaveNewPasswordEvent(
    public val clickName: String = "save_new_password",
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "click_name" to clickName
        )

    override val eventName: String = "login_sign_up"

    /**
     * The SaveNewPasswordData argument is not read; only its type selects this event.
     */
    public constructor(event: SaveNewPasswordData) : this()
}
