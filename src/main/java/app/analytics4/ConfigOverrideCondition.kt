package app.analytics4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer

/**
 * Every list may be null as a whole and may also hold null entries.
 */
@Serializable(with = ConfigOverrideConditionSerializer::class)
public data class ConfigOverrideCondition(
    public val appOverrides: ArrayList<AppOverride?>? = null,
    public val osOverrides: ArrayList<OsOverride?>? = null,
    public val sdkOverrides: ArrayList<SdkOverride?>? = null,
    public val integrationOverrides: ArrayList<String?>? = null
) {
    // Used by the serializer: fields whose bit is not set in the mask were absent
    public constructor(
        seen: Int,
        appOverrides: ArrayList<AppOverride?>?,
        osOverrides: ArrayList<OsOverride?>?,
        sdkOverrides: ArrayList<SdkOverride?>?,
        integrationOverrides: ArrayList<String?>?
    ) : this(
        if ((seen and 0b1) == 0) null else appOverrides,
        if ((seen and 0b10) == 0) null else osOverrides,
        if ((seen and 0b100) == 0) null else sdkOverrides,
        if ((seen and 0b1000) == 0) null else integrationOverrides
    )

    /**
     * Slots 0 to 3 must line up with the descriptor indices. Items are nullable so null entries
     * survive decoding. The cast to KSerializer<Any> is unchecked.
     */
    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val serializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            ArrayListSerializer(AppOverrideSerializer.nullable),
            ArrayListSerializer(OsOverrideSerializer.nullable),
            ArrayListSerializer(SdkOverrideSerializer.nullable),
            ArrayListSerializer(StringSerializer.nullable)
        ) as Array<KSerializer<Any>>
    }
}
