/*
 * Holds the coroutine scope, gallery config and scroll step next to a state flow that starts with
 * no offset, no animation and no page.
 */
package photo.gallery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import ui.badge.AnimatedGalleryConfig

class PhotoComponentState(
    val scope: CoroutineScope,
    val animatedGalleryConfig: AnimatedGalleryConfig,
    val scrollStep: Float,
) {
    val scrollState = MutableStateFlow(PhotoComponentViewEntity(null, false, null))
    var ready: Boolean = true
    val pendingOffsets = mutableListOf<Int?>()
}
