/*
 * Provides three Compose dialog bodies for the checkout finalize step: a rate-app prompt, a repay
 * prompt and a prompt to turn on notifications. Each one takes only click callbacks, so showing
 * and dismissing the dialog is left to the caller. The repay and notifications bodies both stack a
 * 64dp themed icon, centred text and one primary ActionButton in a horizontally centred column.
 * Each picks its icon variant from isSystemInDarkTheme at composition.
 */
package app.checkout.finalize2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.designsystem.buttons.LocalButtonStyles
import app.designsystem.components.ActionButton
import app.designsystem.icons.LocalIconSet
import app.designsystem.image.DrawableImage
import app.designsystem.image.ImageDisplayOptions
import app.designsystem.text.StyledText
import app.designsystem.tokens.LocalDesignTokens
import app.testing.automationTag

import pl.valvotra.modivoapp.R

import ui.TwoButtonDialogContent

/**
 * Lays no content out itself; TwoButtonDialogContent receives the three resolved strings and
 * forwards both callbacks unchanged.
 */
@Composable
fun RateAppDialog(
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit,
) {
    // The strings are resolved during composition, so they follow the current configuration
    // whenever the dialog recomposes.
    TwoButtonDialogContent(
        description = stringResource(R.string.checkout_finalize_screen_rate_app_dialog_description),
        positiveButtonLabel = stringResource(R.string.checkout_finalize_screen_rate_app_dialog_button_positive),
        negativeButtonLabel = stringResource(R.string.checkout_finalize_screen_rate_app_dialog_button_negative),
        onPositiveButtonClicked = onPositiveButtonClicked,
        onNegativeButtonClicked = onNegativeButtonClicked,
    )
}

@Composable
fun RepayDialog(onRepayClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = 32.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both icon variants come from the icon set supplied through the LocalIconSet composition
        // local, and only the resId of the chosen one is used.
        val icons = LocalIconSet.current.resolved().icons
        // The dark variant is used when the system is in dark theme and the light one otherwise.
        // With FillBounds in a 64dp box, the drawable is stretched to exactly 64x64 even if its
        // aspect ratio differs.
        DrawableImage(
            drawableRes = (
                if (isSystemInDarkTheme()) {
                    icons.paymentFailedDark()
                } else {
                    icons.paymentFailed()
                }
            ).resId,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(64.dp),
            options = ImageDisplayOptions(contentScale = ContentScale.FillBounds),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The colour is set explicitly to the secondary text token, unlike the notifications
        // dialog text, which keeps StyledText's default colour.
        StyledText(
            text = stringResource(R.string.checkout_finalize_screen_failed_dialog_description),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            style = LocalDesignTokens.current.typography.body.emphasized,
            color = LocalDesignTokens.current.colors.textSecondary,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The automation tag is the handle UI automation uses to find the repay button, so keep
        // the string stable when changing this layout.
        ActionButton(
            defaultMdsButtonBuilderDefaults = LocalButtonStyles.current.primary.regular,
            label = stringResource(R.string.checkout_finalize_screen_failed_dialog_button_label),
            onClick = onRepayClicked,
            modifier = Modifier.automationTag("checkoutOrderFinalizeScreenButtonOrderRepay"),
        )
        // This spacer adds to the column's 32dp bottom padding, leaving 48dp under the button in
        // total.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Uses 48dp top and bottom padding and a plain foundation Image instead of DrawableImage, so the
 * icon keeps its default scaling.
 */
@Composable
fun NotificationsDialog(onEnableClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 48.dp,
                bottom = 48.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val icons = LocalIconSet.current.resolved().icons
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // the description text carries the meaning.
        Image(
            painter = painterResource(
                (
                    if (isSystemInDarkTheme()) {
                        icons.notificationsDark()
                    } else {
                        icons.notifications()
                    }
                ).resId,
            ),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            alignment = Alignment.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        StyledText(
            text =
                stringResource(
                    R.string.checkout_finalize_screen_notifications_dialog_description,
                ),
            modifier =
                Modifier
                    .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalDesignTokens.current.typography.body.regular,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This button has no automation tag, unlike the repay button.
        ActionButton(
            defaultMdsButtonBuilderDefaults = LocalButtonStyles.current.primary.regular,
            label = stringResource(R.string.checkout_finalize_screen_notifications_dialog_enable_button_label),
            onClick = onEnableClicked,
        )
    }
}
