/*
 * Holds one nullable version name for SdkVersionSerializer; the bitmask constructor requires the
 * element to have been present, even though its value may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics4

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SdkVersionSerializer::class)
data class SdkVersion(
    val versionName: String?
) {
    constructor(seen: Int, versionName: String?) : this(
        run {
            // versionName is required
            if (1 != (seen and 1)) {
                throwMissingFieldException(seen, 1, SdkVersionSerializer.descriptor)
            }
            versionName
        }
    )
}
