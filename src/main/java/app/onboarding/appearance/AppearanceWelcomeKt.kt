/*
 * Draws the onboarding step where the user picks dark, light or device appearance: a full-size
 * illustration, then a title, a description and three buttons inside the theme scaffold. Every
 * choice, including the system back gesture, is reported through the single callback as a
 * SelectAppearanceMode. The caller decides what happens next, and the screen keeps no state of its
 * own.
 */
package app.onboarding.appearance

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import appearance.AppearanceMode
import buttonstyle.LocalButtonStyles
import ghostbutton.AppGhostButton
import images.LocalImageResolver
import outlinedbutton.AppOutlinedButton
import pl.valvotra.modivoapp.R
import scaffold.ThemeScaffold
import spacer.HorizontalSpacer
import spacer.VerticalSpacer
import text.PreviewText
import theme.AppTheme
import topbar.ThemeScaffoldTopAppBarElements

@Composable
fun AppearanceWelcomeScreen(
    callback: (SelectAppearanceMode) -> Unit,
) {
    // Back does not leave the step silently; it counts as choosing the device setting, the same as
    // the ghost button below.
    BackHandler {
        callback(SelectAppearanceMode(appearanceMode = AppearanceMode.SYSTEM))
    }
    ThemeScaffold(
        topAppBarElements = ThemeScaffoldTopAppBarElements.Default,
        content = {
            Illustration()
            AppearanceWelcomeContent(callback = callback)
        },
    )
}

/**
 * The image is decorative, so it has no content description. Its drawable comes from the image
 * resolver in composition locals, and Crop scales it to cover the whole box, trimming the overflow
 * rather than letterboxing.
 */
@Composable
private fun Illustration() {
    val illustration = LocalImageResolver.current.appearanceWelcome.drawableRes
    Image(
        modifier = Modifier
            .fillMaxSize(),
        painter = painterResource(id = illustration),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun AppearanceWelcomeContent(
    callback: (SelectAppearanceMode) -> Unit,
) {
    PreviewText(
        text = stringResource(id = R.string.onboarding_appearance_welcome_screen_title),
        style = AppTheme.typography.headline1,
        textAlign = TextAlign.Center,
    )
    VerticalSpacer(AppTheme.spacing.large)
    PreviewText(
        text = stringResource(id = R.string.onboarding_appearance_welcome_screen_description),
        style = AppTheme.typography.body3,
        textAlign = TextAlign.Center,
    )
    VerticalSpacer(AppTheme.spacing.medium)
    // Max intrinsic height plus fillMaxSize on each child makes both buttons as tall as the taller
    // one, for example when one label wraps to two lines. Weight 1f on each splits the width
    // evenly around the spacer.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max),
    ) {
        AppOutlinedButton(
            style = LocalButtonStyles.current.outlined.secondary,
            text = stringResource(id = R.string.common_appearance_mode_dark),
            onClick = {
                callback(SelectAppearanceMode(appearanceMode = AppearanceMode.DARK))
            }, modifier = Modifier
                .weight(1f)
                .fillMaxSize(),
        )
        HorizontalSpacer(AppTheme.spacing.small)
        AppOutlinedButton(
            style = LocalButtonStyles.current.outlined.secondary,
            text = stringResource(id = R.string.common_appearance_mode_light),
            onClick = {
                callback(SelectAppearanceMode(appearanceMode = AppearanceMode.LIGHT))
            }, modifier = Modifier
                .weight(1f)
                .fillMaxSize(),
        )
    }
    VerticalSpacer(AppTheme.spacing.small)
    // Device mode is the third option, shown full width below the pair with the less prominent
    // ghost style.
    AppGhostButton(
        style = LocalButtonStyles.current.ghost.primary,
        text = stringResource(id = R.string.common_appearance_mode_device),
        onClick = {
            callback(SelectAppearanceMode(appearanceMode = AppearanceMode.SYSTEM))
        }, modifier = Modifier
            .fillMaxWidth(),
    )
}
