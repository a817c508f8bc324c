/*
 * Pairs the Firebase trace and the Sentry transaction that were started for one tracked flow.
 */
package pl.valvotra.domain.usecase.shared.performance

import com.google.firebase.perf.metrics.Trace
import io.sentry.ITransaction

data class PerformanceTransaction(val firebaseTrace: Trace, val sentryTrace: ITransaction)
