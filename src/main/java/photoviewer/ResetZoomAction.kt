package photoviewer

import fj0.CoroutineScope

import il0.ZoomState

// Resets the zoom unless told to skip it.
@Suppress("FunctionName")
fun ResetZoomAction(inputSkip: Boolean, zoomState: ZoomState): suspend CoroutineScope.() -> Unit = {
    if (!inputSkip) {
        // This runs as a coroutine because resetting the zoom may suspend.
        zoomState.reset()
    }
}
