/*
 * The configure entry point accepts the application and a crash-logging flag and performs no
 * setup.
 */
package pl.valvotra.modivoapp.messageservice

import android.app.Application

object MessageServicesAnalyticsConfigurator {

    fun configure(application: Application, crashLoggingEnabled: Boolean) {
        // Nothing to configure here.
    }
}
