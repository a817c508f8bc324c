/*
 * Onboarding screen composables: a top bar with step progress, a background overlay, a logo and a
 * market card, each fading on its own flag of a shared TransitionState. OnboardingScreen keeps
 * that state locally, starting from screenState.initialTransitionState, and launches
 * runTransitionSequence once, which steps it through the presets and finally sends ReloadIntent.
 * Each fading piece wraps its animated alpha State in a GraphicsAlphaBlock, so the alpha is read
 * inside the graphics layer rather than during composition. Resume events are also forwarded
 * through the same callback as ScreenResumed.
 */
package app.screen.base

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import pl.valvotra.modivoapp.R
import s.x_2

@Composable
fun StepIndicator(
    contentTransitionState: TransitionState,
    onboardingStep: Int?,
    onboardingTotalSteps: Int,
    showOnboardingStepImage: Boolean,
    onArrowClicked: () -> Unit,
) {
    // Uses the same content fade as OnboardingContent, so the top bar and the market card appear
    // and disappear together.
    val contentAlpha = OnboardingDefaults.contentAlphaAnimation(contentTransitionState)
    // Keyed on the State object, so the block is rebuilt only if a different State is returned,
    // not on every animation frame.
    val graphicsBlock = remember(contentAlpha) { GraphicsAlphaBlock(alphaState = contentAlpha) }

    val leadingActionImage = TopBarDefaults.ArrowIconTag
    TopBar(
        modifier =
            Modifier
                .graphicsLayer(graphicsBlock),
        style = TopBarStyle.BASIC,
        title =
            onboardingStep?.let {
                // Formats the step string with the current step and the total, e.g. 2 and 4 for
                // the second of four steps; a null step passes no title.
                stringResource(
                    R.string.onboarding_screen_step,
                    it,
                    onboardingTotalSteps,
                )
            },
        showLeadingOnboardingArrow = true,
        imageOnLeadingActionContentTag = if (showOnboardingStepImage) leadingActionImage else null,
        progressIndicatorTags =
            if (onboardingStep ==
                null
            ) {
                // No progress tags without a step number; otherwise the fixed tag "steps" is
                // passed.
                null
            } else {
                "steps"
            },
        onLeadingActionClicked = onArrowClicked,
    )
}

@Composable
fun BackgroundOverlay(overlayTransitionState: TransitionState) {
    // The overlay fades on overlayVisible alone, with the same 1200 ms tween in both directions.
    val overlayAlpha = animateFloatAsState(
        targetValue =
            if (
                overlayTransitionState.overlayVisible
            ) {
                1f
            } else {
                0f
            },
        animationSpec = tween(durationMillis = 1200, easing = x_2.a),
        label = "OnboardingBackgroundOverlayAlphaAnimation",
    )
    val graphicsBlock = remember(overlayAlpha) { GraphicsAlphaBlock(alphaState = overlayAlpha) }
    // The overlay image is chosen by dark or light theme, and the id of that entry is the drawable
    // handed to painterResource.
    val onboardingImages = LocalThemeResources.current.images.onboarding
    Image(
        modifier =
            Modifier
                .graphicsLayer(graphicsBlock)
                .fillMaxSize(),
        painter =
            painterResource(
                id =
                    (
                        if (isDarkTheme()) {
                            onboardingImages.overlayDark
                        } else {
                            onboardingImages.overlayLight
                        }
                    ).id,
            ),
        contentScale = ContentScale.Crop,
        contentDescription = null,
    )
}

@Composable
fun BoxScope.Logo(contentTransitionState: TransitionState) {
    // The duration follows the same flag as the target, so the logo fades in over 1200 ms but out
    // over 800 ms; in the intro sequence the hide step is followed by a 1400 ms wait before the
    // reset.
    val logoAlpha = animateFloatAsState(
        targetValue =
            if (
                contentTransitionState.logoVisible
            ) {
                1f
            } else {
                0f
            },
        animationSpec =
            tween(durationMillis = if (contentTransitionState.logoVisible) 1200 else 800, easing = x_2.a),
        label = "OnboardingLogoAlphaAnimation",
    )
    val graphicsBlock = remember(logoAlpha) { GraphicsAlphaBlock(alphaState = logoAlpha) }
    val onboardingImages = LocalThemeResources.current.images.onboarding
    // Fixed at 220 dp and centred in the enclosing Box, which is why Logo needs the BoxScope
    // receiver for align.
    Image(
        modifier =
            Modifier
                .size(220.dp)
                .graphicsLayer(graphicsBlock)
                .align(Alignment.Center),
        painter =
            painterResource(
                id =
                    (
                        if (isDarkTheme()) {
                            onboardingImages.logoDark
                        } else {
                            onboardingImages.logoLight
                        }
                    ).id,
            ),
        contentDescription = null,
    )
}

@Composable
fun OnboardingContent(
    contentTransitionState: TransitionState,
    selectedMarket: AppConfiguration?,
    onCardClick: () -> Unit,
) {
    val contentAlpha = OnboardingDefaults.contentAlphaAnimation(contentTransitionState)
    val graphicsBlock = remember(contentAlpha) { GraphicsAlphaBlock(alphaState = contentAlpha) }
    // The whole column is one click target for onCardClick and carries the automation tag
    // "country".
    Column(
        modifier =
            Modifier
                .graphicsLayer(graphicsBlock)
                .clickable(onClick = onCardClick)
                .automationTag("country"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no market loaded, the flag and the country name fall back to empty strings instead
        // of hiding the views.
        CountryFlag(
            country = selectedMarket?.config?.countryCode ?: "",
            showBorder = true,
        )
        VerticalSpacer(AppTheme.spacing.medium)
        AppText(
            text = stringResource(R.string.onboarding_screen_delivery_to),
            style = bodyTypography().medium.regular.copy(color = AppTheme.colors.content.primary),
        )
        VerticalSpacer(AppTheme.spacing.small)
        AppText(
            text = selectedMarket?.countryName ?: "",
            style = headingTypography().small.regular.copy(color = AppTheme.colors.content.primary),
        )
    }
}

@Composable
fun BackgroundImage(backgroundRes: Int) {
    // FillBounds stretches the image to the full screen regardless of aspect ratio, unlike the
    // cropped overlay.
    Image(
        painter = painterResource(id = backgroundRes),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds,
    )
}

@Composable
fun OnboardingScreen(
    screenState: OnboardingScreenState,
    callback: (OnboardingIntent) -> Unit,
    onBackPressed: () -> Unit,
    texts: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
) {
    // Starts from the screen's initial preset; runTransitionSequence then rewrites it step by
    // step.
    val transitionState = remember { mutableStateOf(screenState.initialTransitionState) }
    // Reports ScreenResumed through the callback on the ON_RESUME lifecycle event.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        callback(OnboardingIntent.ScreenResumed)
    }
    // Keyed on Unit, so the sequence starts once per entry into composition and does not restart
    // when screenState changes; leaving composition cancels it before ReloadIntent is sent.
    LaunchedEffect(Unit) {
        runTransitionSequence(screenState.initialTransitionState, callback, transitionState)
    }
    ScreenContainer(style = ScreenStyle.Onboarding) {
        OnboardingScreenContent(screenState, transitionState, onBackPressed, callback, texts, buttons)
    }
}
