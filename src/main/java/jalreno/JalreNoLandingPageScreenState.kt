/*
 * Holds the landing-page URL the screen shows, which is empty until loading sets it.
 */
package jalreno

data class JalreNoLandingPageScreenState(
    val url: String,
)
