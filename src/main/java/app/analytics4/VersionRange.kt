/*
 * Describes which versions match: an explicit list of allowed versions and optional lower and
 * upper bounds, all kept as strings and parsed with Version.parseVersion on each check.
 * VersionRangeSerializer builds instances through the mask constructor. isInRange rejects input
 * that does not parse, and accepts everything when no constraint is set.
 */
package app.analytics4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer

@Serializable(with = VersionRangeSerializer::class)
public data class VersionRange(
    public val equal: ArrayList<String>? = null,
    public val greaterThanOrEqual: String? = null,
    public val lessThanOrEqual: String? = null
) {
    // Used by the serializer: fields whose bit is not set in the mask were absent
    public constructor(
        seen: Int,
        equal: ArrayList<String>?,
        greaterThanOrEqual: String?,
        lessThanOrEqual: String?
    ) : this(
        if ((seen and 0b1) == 0) null else equal,
        if ((seen and 0b10) == 0) null else greaterThanOrEqual,
        if ((seen and 0b100) == 0) null else lessThanOrEqual
    )

    public fun isInRange(versionAsString: String): Boolean {
        val version = Version.parseVersion(versionAsString) ?: return false

        // Without any constraint every version is accepted
        if (equal.isNullOrEmpty() && greaterThanOrEqual == null && lessThanOrEqual == null) return true

        val equalVersions = equal
            ?.mapNotNull { Version.parseVersion(it) }

        // A match in the explicit list wins regardless of the bounds; entries that fail to parse
        // are dropped.
        if (equalVersions?.contains(version) == true) return true

        val greaterThanOrEqual = Version.parseVersion(greaterThanOrEqual)
        val lessThanOrEqual = Version.parseVersion(lessThanOrEqual)

        // Bounds that fail to parse count as absent. When the lower bound exceeds the upper, for
        // example 5 and 2, the range wraps around: 6 and 1 pass and 3 fails. If a non-empty list
        // did not match and neither bound parses, the result is false.
        return when {
            greaterThanOrEqual != null && lessThanOrEqual != null -> {
                if (greaterThanOrEqual > lessThanOrEqual) {
                    (version >= greaterThanOrEqual) || (version <= lessThanOrEqual)
                } else {
                    (version >= greaterThanOrEqual) && (version <= lessThanOrEqual)
                }
            }
            greaterThanOrEqual != null -> version >= greaterThanOrEqual
            lessThanOrEqual != null -> version <= lessThanOrEqual
            else -> false
        }
    }

    public companion object {
        @JvmField
        public val serializers: Array<KSerializer<*>?> = arrayOf(ArrayListSerializer(StringSerializer), null, null)
    }
}
