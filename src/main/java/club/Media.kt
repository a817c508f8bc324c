/*
 * Holds optional image URLs for joining and for joining Gold.
 */
package club

data class Media(
    val joinImageUrl: String?,
    val joinGoldImageUrl: String?,
)
