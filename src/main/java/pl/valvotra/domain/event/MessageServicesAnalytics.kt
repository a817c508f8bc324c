/*
 * Receives named events with Bundle parameters; EventLoggingUtil resolves it from Koin.
 */
package pl.valvotra.domain.event

import android.os.Bundle

interface MessageServicesAnalytics {
    fun logEvent(name: String, parameters: Bundle)
}
