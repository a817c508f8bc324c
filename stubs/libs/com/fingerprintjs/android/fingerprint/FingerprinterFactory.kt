// Stand-in for FingerprintJS Android (fingerprintjs/fingerprintjs-android): gives the one
// Fingerprinter of the process.
package com.fingerprintjs.android.fingerprint

import android.content.Context

object FingerprinterFactory {

    private var instance: Fingerprinter? = null

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context, configuration: Configuration): Fingerprinter =
        instance ?: Fingerprinter(context.applicationContext ?: context, configuration).also { instance = it }
}
