/*
 * Holds an optional log level and two optional lists of event names, all null by default, and is
 * read and written by ConfigOverrideAnalyticsSerializer. That serializer builds instances through
 * the mask constructor and looks up element serializers in this companion array.
 */
package app.analytics4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer

@Serializable(with = ConfigOverrideAnalyticsSerializer::class)
public data class ConfigOverrideAnalytics(
    public val level: LogLevel? = null,
    public val forceLogEvents: ArrayList<String>? = null,
    public val blockEvents: ArrayList<String>? = null
) {
    // Used by the serializer: fields whose bit is not set in the mask were absent
    public constructor(
        seen: Int,
        level: LogLevel?,
        forceLogEvents: ArrayList<String>?,
        blockEvents: ArrayList<String>?
    ) : this(
        if ((seen and 0b1) == 0) null else level,
        if ((seen and 0b10) == 0) null else forceLogEvents,
        if ((seen and 0b100) == 0) null else blockEvents
    )

    /**
     * Index 0 serves level, 1 forceLogEvents and 2 blockEvents; the unchecked cast to
     * KSerializer<Any> holds only while each index keeps matching its property's type.
     */
    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val serializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            LogLevel.serializer(),
            ArrayListSerializer(StringSerializer),
            ArrayListSerializer(StringSerializer)
        ) as Array<KSerializer<Any>>
    }
}
