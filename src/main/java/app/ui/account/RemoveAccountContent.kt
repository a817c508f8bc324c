/*
 * Provides Compose building blocks for account-removal screens. Scaffold wraps AccountScaffold,
 * passing the title, snackbar and navigation callbacks through. It fills the body with one
 * vertically scrolling column: headline, description, the caller's content and a full-width action
 * button, separated by theme spacings. LocalLabel lays a label and an icon-value pair side by side
 * inside a row.
 */
package app.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.LocalThemeTokens
import app.theme.ThemeTokens
import app.ui.sections.RowComponents
import com.valvotra.thesign.resources.Label
import ui.style.TypographyStyle

/**
 * Account screen with a header, a description, custom content
 * and a full-width button at the bottom.
 */
@Composable
fun Scaffold(
    title: String,
    header: String,
    description: String,
    buttonText: String,
    snackbarState: SnackbarState? = null,
    onButtonClick: () -> Unit,
    onBackPressed: () -> Unit,
    onCloseClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) = AccountScaffold(
    title = title,
    snackbarState = snackbarState,
    onCloseClick = onCloseClick,
    onBackPressed = onBackPressed,
    content = {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = screenHorizontalMargin,
                    vertical = ThemeTokens.spacing().medium(),
                ),
        ) {
            // The headline style comes from the global theme tokens, while the description below
            // uses screenTypography.
            ValvotraText(
                text = header,
                modifier = Modifier.screenTestTag("headerRemoveAccount"),
                style = ThemeTokens.typography().resolve().headline,
            )
            VerticalSpacer(ThemeTokens.spacing().small())
            ValvotraText(
                text = description,
                modifier = Modifier.screenTestTag("descriptionRemoveAccount"),
                style = screenTypography.resolve().body,
            )
            VerticalSpacer(ThemeTokens.spacing().small())
            // Caller content runs in this ColumnScope, so it sits between the description and the
            // button and scrolls together with them.
            content()
            VerticalSpacer(ThemeTokens.spacing().large())
            // The button is the last child of the scrolling column and is not pinned, so long
            // content pushes it below the visible area until the user scrolls.
            ElevatedVariant(
                text = buttonText,
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .screenTestTag("buttonRemoveAccount"),
            )
        }
    },
)

/**
 * Weights 0.6 and 0.4 split the space left after unweighted siblings 3:2; in a 300dp row with
 * nothing else, the label gets 180dp and the value 120dp.
 */
@Composable
fun RowScope.LocalLabel(style: TypographyStyle, text: Label, textStyle: TextStyle, value: Label, iconRes: ResourceImage) {
    RowComponents.weightedLabelRow(
        style = style,
        text = text,
        textStyle = textStyle,
        modifier = Modifier.weight(0.6f),
    )

    // The value is vertically centred when the row is taller than it, and its start padding comes
    // from the theme token for cell values.
    RowComponents.iconLabelRow(
        style = style,
        label = value,
        icon = iconRes,
        modifier = Modifier
            .padding(
                start = LocalThemeTokens.current.cellValueStartPadding(false),
            )
            .wrapContentHeight(Alignment.CenterVertically)
            .weight(0.4f),
    )
}
