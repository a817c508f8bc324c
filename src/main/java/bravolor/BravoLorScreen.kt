/*
 * Draws the cookie settings: a scrolling column with a required-cookies row and an
 * advertising-cookies row, each followed by a description, and a confirm button below it for the
 * member area. The sealed class is also the intent type that BravoLorViewModel.handleIntent
 * switches on, with ConfirmMyPreferencesClick as one subtype. The screen holds no state of its
 * own; the consent and both callbacks come from the caller. The companion's toSnackbarState turns
 * an ErrorResult into a snackbar with a close action, which the view model uses for failed loads
 * and saves.
 */
package bravolor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util2.AppErrorMapper
import apptheme.currentTheme
import buttons.AppButton
import app.theme.ButtonState
import com.valvotra.thesign.resources.Label
import consent.CookieConsent
import dimensions.spacing
import dividers.LocalDividerStyles
import dividers.SectionDivider
import failures.ErrorResult
import io.sentry.config.a_2
import labels.plainLabel
import pl.valvotra.modivoapp.R
import snackbar.SnackbarAction
import snackbar.SnackbarState
import strings.translatedString
import switches.LocalSwitchTheme
import textviews.StyledText
import tokens.themeTokens
import uikit.VerticalSpacer
import uikit.testTagId

sealed class BravoLorScreen {
    companion object {
        @Composable
        fun BravoLorContent(
            cookieConsent: CookieConsent,
            forMemberArea: Boolean = true,
            onAdvertisingCookiesClick: (Boolean) -> Unit,
            onConfirmMyPreferencesClick: () -> Unit,
        ) {
            Column {
                // Weight 1 gives this column the height left over after the button, so only the
                // cookie rows scroll and the button stays visible below them.
                Column(
                    modifier = Modifier.weight(1.0f).verticalScroll(rememberScrollState()),
                ) {
                    // Required cookies are always on and cannot be switched off.
                    a_2.c(
                        LocalSwitchTheme.current.colors.fixed(),
                        plainLabel(translatedString(R.string.obligatory_cookies_label)),
                        {},
                        Modifier.testTagId("cellRequiredCookies"),
                        true,
                        false,
                    )
                    StyledText(
                        text = translatedString(R.string.obligatory_cookies_description),
                        modifier = Modifier.padding(horizontal = themeTokens().spacing.medium)
                            .testTagId("descriptionRequiredCookies"),
                        style = currentTheme().typography.body,
                    )
                    VerticalSpacer(themeTokens().spacing.medium)
                    SectionDivider(LocalDividerStyles.current.standard())
                    // Unlike the required row, this one gets the standard switch colors, the
                    // caller's onAdvertisingCookiesClick and cookieConsent.advertising in place of
                    // the fixed colors, the empty handler and the literal true.
                    a_2.c(
                        LocalSwitchTheme.current.colors.standard(),
                        plainLabel(translatedString(R.string.advertising_cookies_label)),
                        onAdvertisingCookiesClick,
                        Modifier.testTagId("cellAdvertisingCookies"),
                        cookieConsent.advertising,
                        false,
                    )
                    StyledText(
                        text = translatedString(R.string.advertising_cookies_description),
                        modifier = Modifier.padding(horizontal = themeTokens().spacing.medium)
                            .testTagId("descriptionAdvertisingCookies"),
                        style = currentTheme().typography.body,
                    )
                    VerticalSpacer(themeTokens().spacing.medium)
                }
                // forMemberArea defaults to true; when it is false no button is drawn, and
                // onConfirmMyPreferencesClick is never called from this screen.
                if (forMemberArea) {
                    AppButton(
                        onConfirmMyPreferencesClick,
                        translatedString(R.string.confirm_cookie_preferences_label),
                        ButtonState.ACTIVE,
                    ) {}
                }
            }
        }

        /**
         * The mapper's result is kept, except that its notification label becomes the close string
         * and its action becomes CLOSE, so each mapped error gets the CLOSE action whatever the
         * mapper chose.
         */
        fun toSnackbarState(appError: ErrorResult): SnackbarState {
            return AppErrorMapper.map(appError, Unit).run {
                copy(
                    notification = notification.copy(
                        label = Label.fromResource(R.string.snackbar_error_action_close),
                    ),
                    action = SnackbarAction.CLOSE,
                )
            }
        }
    }
}
