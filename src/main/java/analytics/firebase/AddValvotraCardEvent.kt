/*
 * Reports the result of adding a card as an "add_valvotra_card" event, copying a boolean status
 * and an optional error text from AddValvotraCardData.
 */
package analytics.firebase

import app.analytics.event.AddValvotraCardData
import app.value.AnalyticsEvent
import params.ApiCategoryMapper

class AddValvotraCardEvent(event: AddValvotraCardData) : AnalyticsEvent {
    val status: Boolean = event.status
    val error: String? = event.error

    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            ApiCategoryMapper.booleanParam("status", status),
            ApiCategoryMapper.stringParam("error", error),
        ).toMap()

    override val name: String
        get() = "add_valvotra_card"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddValvotraCardEvent) return false
        return status == other.status && error == other.error
    }

    override fun hashCode(): Int {
        var hash = status.hashCode()
        // A null error adds 0, so status=true with no error hashes to true.hashCode() * 31 = 1231
        // * 31 = 38161.
        hash = hash * 31 + (error?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String = "FirebaseAddValvotraCardEvent(status=$status, error=$error)"
}
