/*
 * Holds the persistence controller and the optional analytics logger for
 * DataStorageMessageHandler, both behind og.i_2 delegates, together with the fixed text used when
 * the controller reads back as null. The controller property is nullable, so the handler checks it
 * on every message.
 */
package persistence.klarna

import com.selviren.mobile.sdk.core.analytics.AnalyticsLoggerDelegate
import com.selviren.mobile.sdk.core.natives.persistence.NativePersistenceController

internal class PersistenceDelegateHolder(
    persistenceController: NativePersistenceController,
    analyticsLoggerDelegate: AnalyticsLoggerDelegate?,
) : hd.a_2 {
    val persistenceController: NativePersistenceController? by og.i_2(persistenceController)

    override val analyticsLoggerDelegate: AnalyticsLoggerDelegate? by og.i_2(analyticsLoggerDelegate)

    val nullControllerMessage = "NativePersistenceController is null"
}
