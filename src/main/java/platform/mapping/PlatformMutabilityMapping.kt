/*
 * Groups three b_2 values under the Java, read-only Kotlin and mutable Kotlin roles.
 */
package platform.mapping

import zh0.b_2

public data class PlatformMutabilityMapping(
    val javaClass: b_2,
    val kotlinReadOnly: b_2,
    val kotlinMutable: b_2,
)
