/*
 * Records crash tags and, when both reporting and the session holder allow it, analyzes the error
 * and persists a crash report.
 */
package app.crash2

import app.analysis.CrashAnalyzer
import app.core2.AccountMenuData
import app.core2.OfferSessionInfoHolder
import app.telemetry.ReportType
import app.util2.AppErrorMapper
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {


    /**
     * Off by default; while false, reportCrash returns at once and records no tag.
     */
    var reportingEnabled = false

    /**
     * Weak-keyed set, so a tag drops out once nothing else references it, and isTracked then
     * returns false.
     */
    val trackedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    fun reportCrash(trackTag: Any, error: Throwable) {
        if (!reportingEnabled) return

        // Recorded even when the holder below disables analysis.
        trackedObjects.add(trackTag)

        val logger = AccountMenuData

        // The crash report is only analyzed and stored when this is enabled
        if (OfferSessionInfoHolder.isEnabled()) {

            CrashAnalyzer.analyze(error)

            AppErrorMapper
                .createCrashReport(
                    error,
                    ReportType.CrashShield
                ).persist()
        }
    }

    fun isTracked(traceTag: Any): Boolean = trackedObjects.contains(traceTag)

}
