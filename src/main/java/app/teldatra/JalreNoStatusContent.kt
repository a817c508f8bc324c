/*
 * Chooses and draws the top-bar account button for each JalreNoStatus, and sends every tap back
 * through a JalreNoEvent callback. StatusContent is the single entry point: it switches on the
 * status and hands off to one of the smaller composables. The plain account icon sends
 * AccountClicked, while every button built on AccountIconButton (the text-only ones and the
 * icon-plus-text ones) sends StatusClicked. Icons come from LocalAppImages in a light or dark form
 * chosen by the system theme, and all labels go through ShowStatusText so they share one style.
 * labeledStates holds one labelled sample per status shape.
 */
package app.teldatra

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.valvotra.thesign.resources.Image
import designsystem.AppText
import designsystem.LoadingIndicator
import designsystem.LocalAppImages
import designsystem.LocalAppTheme
import designsystem.textColor
import designsystem.typography
import jalreno.AvailableFundsFallback
import jalreno.AvailableFundsLoading
import jalreno.AvailableFundsState
import so.AvailableFundsSuccess
import jalreno.JalreNoEvent
import jalreno.JalreNoLoading
import jalreno.JalreNoNotSupportedByMarket
import jalreno.JalreNoStatus
import jalreno.JalreNoUninitialized
import jalreno.JalreNoUnknown
import so.UserInJalreNoGoldState
import so.UserInJalreNoState
import jalreno.UserNotInJalreNo
import jalreno.UserNotLoggedIn
import money.CurrencyCode
import money.LocalizedPrice
import pl.valvotra.modivoapp.R
import topbar.TopBarContentButton
import topbar.TopBarIconButton
import java.math.BigDecimal

/** One sample of every status variant, each with a label describing it. */
val labeledStates: List<Pair<String, JalreNoStatus>> = listOf(
    "JalreNoNotSupportedByMarket / Uninitialized / Unknown" to JalreNoNotSupportedByMarket,
    "Loading" to JalreNoLoading,
    "UserNotLoggedIn" to UserNotLoggedIn,
    "UserNotInJalreNo" to UserNotInJalreNo,
    "UserInJalreNo (jalreNoGoldSupportedByMarket)" to
        UserInJalreNoState(true, null),
    "UserInJalreNo (jalreNoGoldNotSupportedByMarket)" to
        UserInJalreNoState(false, null),
    "UserInJalreNoGold (AvailableFundsState.Success)" to
        UserInJalreNoGoldState(
            AvailableFundsSuccess(LocalizedPrice(BigDecimal("12.34"), CurrencyCode("PLN"))),
            null,
        ),
    "UserInJalreNoGold (AvailableFundsState.Loading)" to
        UserInJalreNoGoldState(AvailableFundsLoading, null),
    "UserInJalreNoGold (AvailableFundsState.Fallback)" to
        UserInJalreNoGoldState(AvailableFundsFallback, null),
)

/**
 * Keeps a label to a single unwrapped line in the theme's small body style, so a long label is cut
 * with an ellipsis rather than wrapping inside the top bar.
 */
@Composable
fun ShowStatusText(label: String) {
    val theme = LocalAppTheme.current
    AppText(
        text = label,
        color = theme.textColor,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = theme.typography.bodySmall.regular,
    )
}

/**
 * Plain account icon with no label. A tap sends AccountClicked, unlike the AccountIconButton-based
 * buttons, which send StatusClicked. The remaining positional arguments go to TopBarIconButton
 * exactly as written.
 */
@Composable
fun HomeAccountButton(event: (JalreNoEvent) -> Unit) {
    TopBarIconButton(
        Modifier,
        LocalAppImages.current.account,
        null,
        { event(JalreNoEvent.AccountClicked) },
        false,
        false,
        null,
        null,
        "homeAccountRightBarButton",
    )
}

/**
 * Maps each status to exactly one button.
 */
@Composable
fun StatusContent(
    status: JalreNoStatus,
    modifier: Modifier = Modifier,
    callback: (JalreNoEvent) -> Unit,
) {
    // The when has no else branch, so adding a new JalreNoStatus variant fails to compile until
    // it is mapped to a button here.
    when (status) {
        // These three statuses carry no user data, so each gets the plain account icon.
        JalreNoUninitialized,
        JalreNoUnknown,
        JalreNoNotSupportedByMarket,
            -> HomeAccountButton(event = callback)
        JalreNoLoading ->
            LoadingStatusContent(event = callback)
        UserNotLoggedIn ->
            LoginButton(event = callback)
        UserNotInJalreNo ->
            JoinClubButton(sendEvent = callback)
        is UserInJalreNoState ->
            FundsActionButton(
                event = callback,
                jalreNoGoldSupportedByMarket = status.jalreNoGoldSupportedByMarket,
            )
        is UserInJalreNoGoldState ->
            AvailableFundsBlock(
                event = callback,
                availableFundsState = status.availableFundsState,
            )
    }
}

@Composable
fun LoadingStatusContent(event: (JalreNoEvent) -> Unit) {
    // The Box draws the loading indicator on top of the account button, offset from the start edge
    // by the small spacing. The button underneath is still wired to AccountClicked.
    Box(Modifier) {
        HomeAccountButton(event = event)
        LoadingIndicator(
            Modifier.padding(start = LocalAppTheme.current.spacing.small),
            LocalAppTheme.current.colors.content.primary,
        )
    }
}

/**
 * Shared base for the labelled buttons: it draws the account image next to the caller's content
 * and sends StatusClicked on tap. It uses the same tag string as HomeAccountButton.
 */
@Composable
fun AccountIconButton(
    event: (JalreNoEvent) -> Unit,
    text: @Composable () -> Unit,
) {
    TopBarContentButton(
        LocalAppImages.current.account,
        null,
        "homeAccountRightBarButton",
        { event(JalreNoEvent.StatusClicked) },
        text,
    )
}

/**
 * Places the optional icon before the text in a vertically centred row. Color.Unspecified leaves
 * the drawable in its own colours instead of tinting it.
 */
@Composable
fun ButtonWithIcon(
    event: (JalreNoEvent) -> Unit,
    showIcon: Boolean,
    icon: Image.ResourceImage,
    text: @Composable () -> Unit,
) {
    AccountIconButton(event = event) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (showIcon) {
                Icon(
                    painter = painterResource(icon.resId),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
            text()
        }
    }
}

/**
 * Text-only variant of AccountIconButton, with no extra icon.
 */
@Composable
fun TextButton(
    event: (JalreNoEvent) -> Unit,
    text: String,
) {
    AccountIconButton(event = event) {
        ShowStatusText(label = text)
    }
}

/**
 * Loading shows neither icon nor amount. Fallback shows the icon with an empty text slot. Success
 * shows the icon and the amount, for example the formatted form of the 12.34 PLN sample.
 */
@Composable
fun AvailableFundsBlock(
    event: (JalreNoEvent) -> Unit,
    availableFundsState: AvailableFundsState,
) {
    val icons = LocalAppImages.current.jalreNo.availableFunds
    ButtonWithIcon(
        event = event,
        // The icon is hidden while the funds are still loading.
        showIcon = availableFundsState !is AvailableFundsLoading,
        icon = if (isSystemInDarkTheme()) icons.dark else icons.light,
    ) {
        // Only the Success state carries an amount to display.
        if (availableFundsState is AvailableFundsSuccess) {
            ShowStatusText(availableFundsState.availableFunds.formatted)
        }
    }
}

/**
 * When the market supports gold, shows the club-member icon and the available-funds title.
 * Otherwise both are hidden, and only the account image from AccountIconButton remains.
 */
@Composable
fun FundsActionButton(
    event: (JalreNoEvent) -> Unit,
    jalreNoGoldSupportedByMarket: Boolean,
) {
    val icons = LocalAppImages.current.jalreNo.clubMember
    ButtonWithIcon(
        event = event,
        showIcon = jalreNoGoldSupportedByMarket,
        icon = if (isSystemInDarkTheme()) icons.dark else icons.light,
    ) {
        if (jalreNoGoldSupportedByMarket) {
            ShowStatusText(stringResource(R.string.valvotra_club_funds_button_title_available_funds))
        }
    }
}

/**
 * Join and login differ only in their label. Both send StatusClicked.
 */
@Composable
fun JoinClubButton(sendEvent: (JalreNoEvent) -> Unit) {
    TextButton(
        event = sendEvent,
        text = stringResource(R.string.valvotra_club_available_funds_status_join_valvotra_club_button),
    )
}

@Composable
fun LoginButton(event: (JalreNoEvent) -> Unit) {
    TextButton(
        event = event,
        text = stringResource(R.string.valvotra_club_available_funds_status_login_button),
    )
}
