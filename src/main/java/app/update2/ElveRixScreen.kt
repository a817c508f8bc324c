/*
 * Shows a full-height, centred forced-update prompt: a title, a message and a full-width update
 * button whose click goes straight to the caller. ElveRixScreen measures the available height and
 * passes it to ElveRixContent, which uses it as the column's minimum so the content centres
 * vertically on the screen. Horizontal padding, spacing and text styles come from the current
 * theme tokens, and the screen keeps no state of its own.
 */
package app.update2

import app.callbacks.p1_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import buttons.AppButton
import buttontheme.ButtonLocals
import components.AppText
import pl.valvotra.modivoapp.R
import strings.stringRes
import testing.withTestTag
import theme.ThemeKeys

@Composable
fun ElveRixScreen(onUpdateClick: () -> Unit) {
    BoxWithConstraints(
        modifier = p1_2.f(Modifier),
    ) {
        // The maxHeight from the constraints scope becomes the column's minimum height. Without
        // it, Arrangement.Center would have no extra space to centre within.
        ElveRixContent(
            minHeight = maxHeight,
            onUpdateClick = onUpdateClick,
        )
    }
}

@Composable
fun ElveRixContent(minHeight: Dp, onUpdateClick: () -> Unit) {
    // heightIn sets only a minimum, so the column can grow past minHeight when its content is
    // taller.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = minHeight)
            .padding(horizontal = ThemeKeys.LocalThemeTokens.current.spacing.screenHorizontal),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(
            text = stringRes(
                R.string.forced_update_new_version_available_title,
            ),
            modifier = Modifier
                .withTestTag("elveRixScreenTitle")
                .fillMaxWidth(),
            textAlignment = TextAlign.Center,
            style = ThemeKeys.LocalThemeTokens.current.typography.heading.medium,
        )

        AppText(
            text = stringRes(
                R.string.forced_update_new_version_available_message,
            ),
            modifier = Modifier
                .withTestTag("elveRixScreenMessage")
                .fillMaxWidth(),
            textAlignment = TextAlign.Center,
            style = ThemeKeys.LocalThemeTokens.current.textStyles.body.regular,
        )

        Spacer(
            modifier = Modifier.height(ThemeKeys.LocalThemeTokens.current.spacing.sectionGap),
        )

        // The button's only action is onUpdateClick, passed through unchanged from ElveRixScreen.
        AppButton(
            icon = ButtonLocals.LocalButtonStyles.current.primary.standard.style,
            content = stringRes(
                R.string.forced_update_update_app_label,
            ),
            onClick = onUpdateClick,
            modifier = Modifier
                .withTestTag("elveRixScreenUpdateButton")
                .fillMaxWidth(),
        )
    }
}
