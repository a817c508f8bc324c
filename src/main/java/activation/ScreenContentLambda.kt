package activation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.dialog2.DialogState
import app.pickuppoints.ui.PickupPointDialogContent
import app.update2.ElveRixBottomSection
import imageresolver.ImageResolverLocal
import pickuppoints.PickupPointsDialogState
import uitest.uiTestTag

/**
 * Sheet content that shows the pickup point dialog when the state is a pickup point dialog state.
 */
@Composable
fun PickupPointDialogSlot(state: DialogState, onClose: () -> Unit) {
    // Any other DialogState draws nothing, so this slot can be handed every dialog state safely.
    if (state is PickupPointsDialogState) {
        PickupPointDialogContent(state, onClose)
    }
}

/**
 * Hard update layout: a background image above a bottom section that takes 40% of the available height.
 */
@Composable
fun BoxWithConstraintsScope.ElveRixScreenContent(onClose: () -> Unit) {
    // On a 1000dp box this gives a 400dp bottom section.
    val bottomSectionHeight = maxHeight * 0.4f
    Column {
        // weight(1f) gives the image whatever height the bottom section leaves over. Crop fills
        // that space without distortion.
        Image(
            painter = painterResource(ImageResolverLocal.current.elveRixImages().background),
            contentDescription = null,
            modifier = Modifier
                .uiTestTag("elveRixScreenBackgroundImage")
                .weight(1f)
                .fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The bottom section comes after the image so it sits below it in the column.
        ElveRixBottomSection(bottomSectionHeight, onClose)
    }
}
