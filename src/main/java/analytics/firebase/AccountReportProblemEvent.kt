/*
 * Builds a fixed analytics event named "account" with the single parameter click_name =
 * report_problem. Nothing is read from the incoming data, so every instance is equal to every
 * other and hashCode returns one shared constant.
 */
package analytics.firebase

import app.analytics.event.AccountReportProblemData
import app.value.AnalyticsEvent
import params.ApiCategoryMapper

class AccountReportProblemEvent(event: AccountReportProblemData) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            ApiCategoryMapper.stringParam("click_name", "report_problem")
        ).toMap()

    override val name: String
        get() = "account"

    override fun equals(other: Any?): Boolean = this === other || other is AccountReportProblemEvent

    override fun hashCode(): Int = 220875412

    override fun toString(): String = "FirebaseAccountReportProblemEvent(clickName=report_problem)"
}
