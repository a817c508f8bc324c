/*
 * Holds an optional logging level and an optional privacy level; ConfigOverrideConsoleSerializer
 * reads and writes them and calls the bitmask constructor after decoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics4

import app.privacy.PrivacyLevel

import com.selviren.mobile.sdk.api.KlarnaLoggingLevel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.EnumSerializer

@Serializable(with = ConfigOverrideConsoleSerializer::class)
data class ConfigOverrideConsole(

    val level: KlarnaLoggingLevel?,

    val privacy: PrivacyLevel?,
) {
    // Bits of seen mark the fields that were decoded; missing ones become null
    constructor(seen: Int, level: KlarnaLoggingLevel?, privacy: PrivacyLevel?) : this(
        if ((seen and 1) == 0) null else level,
        if ((seen and 2) == 0) null else privacy,
    )

    companion object {
        // Index 0 is an enum serializer over the logging-level values and index 1 is the privacy
        // level's own serializer; the console serializer makes both nullable and looks them up by
        // these positions.
        val serializers: Array<KSerializer<*>> = arrayOf(
            EnumSerializer("com.selviren.mobile.sdk.api.KlarnaLoggingLevel", KlarnaLoggingLevel.values()),
            PrivacyLevel.serializer(),
        )
    }
}
