/*
 * Animates the pager by a pixel offset with a default spring, suspending until that scroll
 * animation ends.
 */
package photo.gallery

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState

suspend fun InitialScrollAnimation(
    pagerState: PagerState,
    scrollOffset: Float,
) {

    pagerState.animateScrollBy(
        value = scrollOffset,
        animationSpec = spring(),
    )

}
