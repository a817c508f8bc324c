/*
 * Draws a gold membership offer screen in Jetpack Compose from a GoldMembershipOfferScreenState.
 * OfferScreen places Offer in a ScreenContainer and sends system back to the same OnCloseScreen
 * event as the top bar's close icon. Offer keeps the TopBar fixed above a scrolling column. That
 * column holds the HTML subtitle and OfferContent, which stacks badge, card image, header,
 * benefits, subscription price, footer and buttons in that order. Every user action leaves through
 * the single callback as a GoldMembershipOfferScreenCallback value, and the only remembered state
 * is the scroll position.
 */
package app.compose2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import badge.BadgeDefaults
import button.ModivoButton
import app.theme.ButtonState
import buttontheme.LocalButtonTheme
import com.facebook.imagepipeline.nativecode.b_2
import com.valvotra.thesign.resources.Label
import html.HtmlText
import image.AppImage
import image.ImageOptions
import listitem.ListItem
import listitem.LocalListItemTheme
import pl.valvotra.modivoapp.R
import price.AppFormatConfig
import screen.ScreenContainer
import spacers.LargeSpacer
import spacers.MediumSpacer
import systembars.SystemBarsStyle
import text.ModivoText
import theme.LocalAppResources
import theme.LocalTheme
import app.ui.topbar.TopBar
import topbarcolors.topBarGoldColors
import topbarstyle.TopBarType
import ui.VerticalSpacer
import ui.automationTag
import unnamed.bodyTypography

@Composable
fun LabelBanner(label: Label?) {
    // A null label returns before anything is emitted, so the banner and its trailing spacer both
    // disappear and leave no gap.
    if (label == null) return
    b_2.b(BadgeDefaults.gold, label.resolve())
    VerticalSpacer(LocalTheme.current.spacing.large)
}

@Composable
fun LabelList(labels: List<BenefitViewEntity>) {
    // Returning on an empty list also skips the leading spacer, so no empty gap appears above the
    // price text.
    if (labels.isEmpty()) return
    VerticalSpacer(LocalTheme.current.spacing.large)
    for (benefit in labels) {
        ListItem(
            style = LocalListItemTheme.current.styles.checkmark,
            text = benefit.title.resolve(),
            onClick = {},
        )
    }
}

/**
 * While isLoading is true, the buy button takes the LOADING state and the gift-card button takes
 * DISABLED. Both return to ACTIVE once loading ends.
 */
@Composable
fun OfferButtons(
    showActivateButton: Boolean,
    isLoading: Boolean,
    callback: (GoldMembershipOfferScreenCallback) -> Unit,
) {
    LocalTheme.current.LargeSpacer()
    ModivoButton(
        modifier = Modifier.fillMaxWidth().automationTag("goldMembershipOfferAddToCartButton"),
        style = LocalButtonTheme.current.styles.primary,
        text = stringResource(R.string.valvotra_club_gold_membership_offer_screen_button_add_to_card_label),
        state = if (isLoading) ButtonState.LOADING else ButtonState.ACTIVE,
        onClick = { callback(GoldMembershipOfferScreenCallback.OnBuyButtonClick) },
    )

    // The secondary button and the medium spacer above it are emitted together, so hiding the
    // button leaves no extra gap under the buy button.
    if (showActivateButton) {
        VerticalSpacer(LocalTheme.current.spacing.medium)
        ModivoButton(
            modifier = Modifier.fillMaxWidth().automationTag("goldMembershipOfferActivateCardButton"),
            style = LocalButtonTheme.current.styles.secondary,
            text = stringResource(R.string.valvotra_club_gold_membership_offer_screen_button_activate_gift_card_label),
            state = if (isLoading) ButtonState.DISABLED else ButtonState.ACTIVE,
            onClick = { callback(GoldMembershipOfferScreenCallback.OnActivateGiftCardClick) },
        )
    }
}

@Composable
fun Offer(
    offer: GoldMembershipOfferViewEntity,
    showActivateButton: Boolean,
    isLoading: Boolean,
    callback: (GoldMembershipOfferScreenCallback) -> Unit,
) {
    // The outer Column gives the inner Column a ColumnScope, which is where its weight modifier
    // comes from.
    Column {
        TopBar(
            colors = topBarGoldColors(),
            type = TopBarType.TITLE_TEXT,
            modifier = Modifier.statusBarsPadding(),
            title = offer.screenTitle.resolve(),
            subtitle = offer.screenSubtitle?.resolve(),
            navigationIcon = LocalAppResources.current.closeIcon,
            onNavigationClick = { callback(GoldMembershipOfferScreenCallback.OnCloseScreen) },
        )
        // weight(1f) gives this column all the height left below the top bar, so only the subtitle
        // and offer content scroll while the bar stays put.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            SubtitleText(offer.subtitle)
            OfferContent(offer, showActivateButton, isLoading, callback)
        }
    }
}

@Composable
fun LabelText(label: Label?) {
    // With a null label the medium spacer is skipped as well, so the price line collapses
    // completely.
    if (label == null) return
    LocalTheme.current.MediumSpacer()
    val style = LocalTheme.current.bodyTypography.regular
    val color = LocalTheme.current.colors.content.primary
    ModivoText(label.resolve(), color = color, style = style)
}

@Composable
fun OfferScreen(
    screenState: GoldMembershipOfferScreenState,
    callback: (GoldMembershipOfferScreenCallback) -> Unit,
) {
    // The gold background colour is passed to the container, so it fills the screen behind both
    // the top bar and the scrolling content.
    val backgroundColor = LocalTheme.current.colors.content.gold.background
    ScreenContainer(SystemBarsStyle.Default, backgroundColor) {
        Offer(screenState.offer, screenState.showActivateButton, screenState.isLoading, callback)
    }
    // Sending OnCloseScreen here makes system back behave the same as tapping the top bar's close
    // icon.
    BackHandler { callback(GoldMembershipOfferScreenCallback.OnCloseScreen) }
}

@Composable
fun HeaderText(label: Label) {
    val style = LocalTheme.current.typography.header.large
    val color = LocalTheme.current.colors.content.primary
    ModivoText(label.resolve(), color = color, style = style)
}

@Composable
fun SubtitleText(subtitle: String?) {
    if (subtitle == null) return
    // BoxWithConstraints exposes the incoming maximum width, which HtmlText receives as maxWidth.
    BoxWithConstraints {
        HtmlText(html = subtitle, maxWidth = maxWidth)
    }
}

@Composable
fun CardImage(isVisible: Boolean) {
    // When the flag is false, both the image and its trailing spacer are skipped.
    if (!isVisible) return
    AppImage(
        modifier = Modifier.height(LocalTheme.current.sizes.cardImageHeight),
        painter = painterResource(LocalAppResources.current.jalreNo.goldMembership.cardImage.resId),
        options = ImageOptions(contentScale = ContentScale.FillHeight),
    )
    LocalTheme.current.MediumSpacer()
}

@Composable
fun OfferContent(
    offer: GoldMembershipOfferViewEntity,
    showActivateButton: Boolean,
    isLoading: Boolean,
    callback: (GoldMembershipOfferScreenCallback) -> Unit,
) {
    // The theme spacing tokens set this padding, and it applies to every section below, including
    // the buttons.
    Column(
        Modifier.padding(
            vertical = LocalTheme.current.spacing.normal,
            horizontal = LocalTheme.current.spacing.small,
        )
    ) {
        // The order of these calls fixes the vertical order of the sections on screen.
        LabelBanner(offer.badge)
        CardImage(offer.showCardImage)
        HeaderText(offer.header)
        LabelList(offer.benefits)
        LabelText(offer.subscriptionPrice)
        OfferFooter(offer.footer)
        OfferButtons(showActivateButton, isLoading, callback)
    }
}

@Composable
fun OfferFooter(footer: AppFormatConfig) {
    // The amount is formatted as a whole number, and only the length of that string is used, to
    // size the bold span. For example, a formatted "199" gives priceLength 3, so characters 0 to 2
    // of priceText become bold.
    val price = AppFormatConfig.integerFormat.format(footer.amount.toBigInteger())
    val priceLength = price.length
    val priceText = stringResource(
        R.string.valvotra_club_gold_membership_offer_screen_price_per_year,
        footer.format(AppFormatConfig.priceFormat, true),
    )
    val color = LocalTheme.current.colors.content.gold.text
    // Both span styles share the gold text colour and differ only in the regular or bold price
    // font, so the bold run changes weight without changing colour.
    val priceStyle = LocalTheme.current.fonts.price.regular.toSpanStyle().copy(color = color)
    val amountStyle = LocalTheme.current.fonts.price.bold.toSpanStyle().copy(color = color)
    VerticalSpacer(LocalTheme.current.spacing.small)
    ModivoText(
        buildAnnotatedString {
            // The regular style is applied over the whole text first. The amount style added
            // afterwards covers the same opening characters, so its font wins there.
            withStyle(priceStyle) { append(priceText) }
            // The formatted whole amount leads the text and gets its own style
            addStyle(amountStyle, 0, priceLength)
        }
    )
}
