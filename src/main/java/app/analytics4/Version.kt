/*
 * Represents a three-part version that compares, hashes and prints as major.minor.patch and is
 * serialized through VersionSerializer.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@kotlinx.serialization.Serializable(with = VersionSerializer::class)
internal class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {

    // Decoding constructor: the bits in seen mark which elements were read; major is required
    constructor(seen: Int, major: Int, minor: Int, patch: Int) : this(
        major.also { if (1 != (seen and 1)) throwMissingFieldException(seen, 1, VersionSerializer.descriptor) },
        if ((seen and 2) == 0) 0 else minor,
        if ((seen and 4) == 0) 0 else patch
    )

    /**
     * Compares field by field and stops at the first difference. So 1.2.9 sorts before 1.10.0,
     * because minor 2 < 10 decides before patch is looked at.
     */
    override fun compareTo(other: Version): Int {
        return when {
            major > other.major -> 1
            major < other.major -> -1
            minor > other.minor -> 1
            minor < other.minor -> -1
            patch > other.patch -> 1
            patch < other.patch -> -1
            else -> 0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Version) {
            return false
        }
        return this.major == other.major && this.minor == other.minor && this.patch == other.patch
    }

    /**
     * Combines the same three fields that equals checks, so equal versions hash alike. Example:
     * 1.2.3 gives (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }

    override fun toString() = "$major.$minor.$patch"

    companion object {}

}
