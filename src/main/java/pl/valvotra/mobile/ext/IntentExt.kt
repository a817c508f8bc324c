package pl.valvotra.mobile.ext

import android.content.Intent
import android.net.Uri

/**
 * Trims whitespace around the data URI; null data stays null.
 */
fun Intent.normalizeIntentData() {
    this.data = this.data?.toString()?.trim()?.let { Uri.parse(it) }
}
