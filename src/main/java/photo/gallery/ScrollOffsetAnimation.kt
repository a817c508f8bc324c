package photo.gallery

import kotlinx.coroutines.delay
import ui.badge.AnimatedGalleryConfig

// Nudges the gallery by the given offset, then animates it back.
suspend fun ScrollOffsetAnimation(
    galleryConfig: AnimatedGalleryConfig,
    state: PhotoComponentState,
    scrollOffset: Float,
) {

    // Each one-second wait happens before its state update, so the nudge starts after one second
    // and the return after two.
    delay(1_000)
    state.scrollState.value = state.scrollState.value.copy(
        scrollByPx = scrollOffset,
    )
    delay(1_000)
    state.scrollState.value = state.scrollState.value.copy(
        scrollByPx = scrollOffset*(-1f),
        animated = true,
    )

}
