package com.ixmevel.android.sdk

import android.content.Context
import android.util.Log
import java.security.MessageDigest

/** The app's version name, sent with each sync so that the server can serve the app's version of the texts. */
internal fun Context.getAppVersion(): String = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

/** SHA-256 of the string in hex: a fixed-length name for cache entries. */
internal fun String.hash(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }

internal fun log(message: String) {
    Log.d("Phrase", message)
}
