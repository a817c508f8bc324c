package app.productgallery

import app.gallery.GalleryCommand
import app.throttle.ListState
import kotlinx.coroutines.CoroutineScope

// Coroutine block that scrolls the list to the position carried by the command.
internal fun galleryLoadCoroutine(
    mainScope: ListState,
    command: GalleryCommand,
): suspend CoroutineScope.() -> Unit = {
    mainScope.scrollToItem(command.full)
}
