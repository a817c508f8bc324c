/*
 * Builds a device fingerprint client from the given context once, when the logger is constructed.
 */
package app.core

import android.content.Context
import devicefingerprint.FingerprintClientFactory

class ApplicationLogger(context: Context) {
    val paymentSdk = FingerprintClientFactory.create(context)
}
