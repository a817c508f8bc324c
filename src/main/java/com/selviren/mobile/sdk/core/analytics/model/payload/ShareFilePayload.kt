/*
 * Builds the ordered shareFile analytics map from a file name and data URI, adding each key only
 * when its source value is non-null.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload

import com.selviren.mobile.sdk.core.util.DataUri
import kotlin.text.u_2

data class ShareFilePayload(
    val fileName: String?,
    val dataUri: DataUri?,
    val dataUriRawValue: String?
) : AnalyticsPayload {
    override fun getEventName() = "shareFile"

    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf<String, String?>().apply {
        fileName?.let { put("fileName", fileName) }
        dataUri?.let {
            put("mimeType", it.mimeType)
            put("base64", it.base64.toString())
            // The data and the raw URI both pass through u_2.a0 with 30 before being stored.
            put("content", u_2.a0(30, it.data))
        }
        dataUriRawValue?.let { put("dataUri", u_2.a0(30, it)) }
    }

    companion object
}
