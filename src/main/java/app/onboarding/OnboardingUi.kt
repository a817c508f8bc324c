/*
 * Compose pieces shared by onboarding screens. Backdrop layers a cropped splash background image
 * under a theme overlay picked by dark mode. Snackbar stacks that backdrop, the app logo and a
 * snackbar driven by a StateFlow inside one full-screen Box.
 */
package app.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.image.ImageOptions
import app.ui.image.ResourceImage
import app.ui.lambda.SnackbarState
import app.ui.logo.AppLogo
import app.ui.theme.LocalAppTheme
import app.ui.theme.isDarkMode
import kotlinx.coroutines.flow.StateFlow

/** Full-bleed backdrop and shell behind onboarding step UI. */
object OnboardingUi {
    @Composable
    fun Backdrop() {
        val backgroundImage = LocalAppTheme.current.images().splashBackground
        // Crop fills the whole area and keeps the aspect ratio, so the image edges may be clipped.
        ResourceImage(backgroundImage, Modifier.fillMaxSize(), ImageOptions(contentScale = ContentScale.Crop))
        // FillBounds below stretches the overlay to the exact screen size, ignoring its aspect
        // ratio, so it lines up edge to edge over the cropped background.
        val overlay = LocalAppTheme.current.overlays().splash
        // The overlay image follows the dark / light mode
        ResourceImage(
            (if (isDarkMode()) overlay.dark() else overlay.light()).resId,
            Modifier.fillMaxSize(),
            ImageOptions(contentScale = ContentScale.FillBounds),
        )
    }

    @Composable
    fun Snackbar(snackbarStateFlow: StateFlow<SnackbarState?>, callback: (SnackbarState) -> Unit) {
        // Box draws its children in order, so the backdrop is at the bottom, the logo sits above
        // it and the snackbar is on top.
        Box(modifier = Modifier.fillMaxSize()) {
            Backdrop()
            AppLogo()
            // collectAsState recomposes whenever the flow emits, and a null state is passed
            // straight through to the snackbar. systemBarsPadding keeps it clear of the status and
            // navigation bars.
            app.ui.lambda.Snackbar(
                state = snackbarStateFlow.collectAsState().value,
                onDismiss = {},
                modifier = Modifier.systemBarsPadding(),
                onAction = { callback(it) },
            )
        }
    }
}
