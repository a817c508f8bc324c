/*
 * Draws the app version settings screen inside a titled section template, choosing between blank
 * content while loading, an out-of-date notice with an update button, and an up-to-date notice.
 * Header and Text wrap AppText with the theme's large header and medium body styles, and the
 * update button reports CreateOrderContinuation back through the callback to the view model.
 */
package account.appversion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.ButtonVariant
import app.theme.StyleDefaults
import designsystem.AppText
import modifiers.VerticalSpacer
import modifiers.automationTag
import pl.valvotra.modivoapp.R
import resources.brandedStringRes
import spacers.SectionSpacer
import templates.SectionScreenTemplate
import theme.LocalThemeTokens

@Composable
fun AppVersionSettingsScreen(
    screenState: AccountAppVersionSettingsScreenState,
    callback: (ContentButtonStyle) -> Unit,
    onBackPressed: () -> Unit,
) {
    SectionScreenTemplate(
        title = stringResource(R.string.account_app_version_settings_screen_title),
        onBackPressed = onBackPressed,
    ) {
        when {
            // Nothing is shown until the version check has finished
            screenState.isLoading -> Unit
            // The view model sets newAppVersion only when the remote version code is higher than
            // the installed one, so a non-null value alone selects this branch; appStoreName is
            // turned into text here, at composition time.
            screenState.newAppVersion != null -> OutOfDateContent(
                newAppVersion = screenState.newAppVersion,
                appStoreName = screenState.appStoreName.asString(),
                onClick = { callback(CreateOrderContinuation) },
            )
            else -> UpToDateContent()
        }
    }
}

@Composable
fun Header(
    modifier: Modifier,
    text: String,
) {
    AppText(
        text = text,
        modifier = modifier,
        style = LocalThemeTokens.current.headerTypography.styles.large,
    )
}

@Composable
fun Text(
    modifier: Modifier,
    text: String,
) {
    AppText(
        text = text,
        modifier = modifier,
        style = LocalThemeTokens.current.bodyTypography.styles.medium,
    )
}

@Composable
fun OutOfDateContent(
    newAppVersion: String,
    appStoreName: String,
    onClick: () -> Unit,
) {
    // The automation tags on each element give UI tests stable handles, so renaming them breaks
    // those lookups.
    Header(
        modifier = Modifier.automationTag("headerOutOfDateApp"),
        text = stringResource(
            R.string.account_app_version_settings_screen_out_of_date_title,
            newAppVersion,
        ),
    )

    LocalThemeTokens.current.SectionSpacer()

    // The two format arguments go in order, new version name then store name, and must match the
    // placeholders in the description string.
    Text(
        modifier = Modifier.automationTag("textOutOfDateApp"),
        text = stringResource(
            brandedStringRes(R.string.account_app_version_settings_screen_out_of_date_description),
            newAppVersion,
            appStoreName,
        ),
    )

    VerticalSpacer(height = LocalThemeTokens.current.spacing.large)

    ButtonVariant(
        variant = StyleDefaults.outlinedVariant,
        text = stringResource(R.string.account_app_version_settings_screen_app_update_button),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(1f).automationTag("buttonUpdateApp"),
    )
}

@Composable
fun UpToDateContent() {
    Header(
        modifier = Modifier.automationTag("headerUpToDateApp"),
        text = stringResource(R.string.account_app_version_settings_screen_up_to_date_title),
    )

    LocalThemeTokens.current.SectionSpacer()

    Text(
        modifier = Modifier.automationTag("textUpToDateApp"),
        text = stringResource(R.string.account_app_version_settings_screen_up_to_date_description),
    )
}
