/*
 * Carries one scroll state: an optional pixel offset, an animation flag and an optional target
 * page.
 */
package photo.gallery

data class PhotoComponentViewEntity(
    val scrollByPx: Float?,
    val animated: Boolean,
    val pageToSet: Int?,
)
