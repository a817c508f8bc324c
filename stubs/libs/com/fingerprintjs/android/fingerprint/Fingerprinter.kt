// Stand-in for FingerprintJS Android (fingerprintjs/fingerprintjs-android): one id per device,
// hashed from the device's Android id and hardware description, the same on every call.
package com.fingerprintjs.android.fingerprint

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest

class Fingerprinter internal constructor(
    private val context: Context,
    private val configuration: Configuration,
) {

    private val fingerprint: String by lazy {
        @SuppressLint("HardwareIds")
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val signals = listOf(
            configuration.version.toString(), androidId, Build.MANUFACTURER, Build.MODEL, Build.BRAND,
            Build.BOARD, Build.HARDWARE, Build.DEVICE, Build.PRODUCT,
        )
        MessageDigest.getInstance("SHA-256").digest(signals.joinToString("|").toByteArray())
            .take(16).joinToString("") { "%02x".format(it) }
    }

    /** The listener is called at once, on the calling thread. */
    fun getFingerprint(listener: (FingerprintResult) -> Unit) {
        listener(FingerprintResult(fingerprint))
    }
}
