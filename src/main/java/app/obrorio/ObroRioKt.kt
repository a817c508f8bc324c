/*
 * Draws a club banner chosen by BannerType. ObroRio sends each type to its own composable, or to
 * nothing for NoBannerType. The join and gold banners share BannerContent, which draws a rounded,
 * coloured column holding a spacer, a resource image and a styled button whose colours come from a
 * SegmentIterator wrapping the primary button style. Each of those two banners logs an analytics
 * event once when it enters composition, through a LaunchedEffect keyed on Unit.
 */
package app.obrorio

import a80.AppImage
import a80.ImageOptions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import app.util.MathUtils
import com.facebook.imagepipeline.nativecode.b_2
import com.valvotra.thesign.resources.Image
import i40.LocalButtonStyles
import i40.StyledButton
import j70.ThemeKeys
import pl.valvotra.modivoapp.R
import s30.AppFormatConfig
import u1.ButtonComponent
import zb0.Corners

@Composable
fun BannerContent(
    description: String,
    buttonLabel: String,
    image: Image.ResourceImage,
    backgroundColor: Long,
    contentColor: Long,
    onClick: () -> Unit
) {
    val baseStyle = LocalButtonStyles.current.primary()
    baseStyle.label.resolve()
    // The Long colours are packed Compose colour values, so toULong rebuilds the Color directly
    // rather than reading them as ARGB ints.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(Corners.banner))
            .background(Color(backgroundColor.toULong()))
    ) {
        ButtonComponent.VerticalSpacer(ThemeKeys.theme.current, null)
        AppImage(
            image.resId,
            Modifier
                .padding(horizontal = MathUtils.horizontalPadding(ThemeKeys.theme.current, false))
                .height(ThemeKeys.theme.current.dimensions().imageHeight),
            ImageOptions(contentScale = ContentScale.Fit)
        )
        // Kind 0 keeps the base style's text style, accent and disabled colours, but uses
        // backgroundColor as the container and contentColor for content and selected accent.
        StyledButton(
            SegmentIterator(baseStyle, backgroundColor, contentColor),
            description,
            buttonText = buttonLabel,
            onClick = onClick
        )
    }
}

@Composable
fun BuyGoldBanner(price: AppFormatConfig, onClick: () -> Unit) {
    // Keyed on Unit, so the event fires on entering composition, not on each recomposition.
    LaunchedEffect(Unit, trackJoinGoldEvent)
    val description = stringResource(R.string.valvotra_club_banner_purchase_gold_description_label)
    // The formatted price fills the placeholder in the button string.
    val buttonLabel = stringResource(
        R.string.valvotra_club_banner_purchase_gold_button,
        price.format(AppFormatConfig.defaultFormat, true)
    )
    val image = ThemeKeys.images.current.club.gold.banner
    BannerContent(
        description,
        buttonLabel,
        image,
        ThemeKeys.theme.current.colors().content.accent.primary(),
        ThemeKeys.theme.current.colors().content.accent.secondary(),
        { onClick() }
    )
}

@Composable
fun JoinObroRio(onClick: () -> Unit) {
    LaunchedEffect(Unit, trackJoinClubEvent)
    val description = stringResource(R.string.valvotra_club_banner_join_description_label)
    val buttonLabel = stringResource(R.string.valvotra_club_banner_join_button)
    val image = ThemeKeys.images.current.club.join.banner
    // Primary and secondary accents are swapped relative to the gold banner.
    BannerContent(
        description,
        buttonLabel,
        image,
        ThemeKeys.theme.current.colors().content.accent.secondary(),
        ThemeKeys.theme.current.colors().content.accent.primary(),
        { onClick() }
    )
}

/**
 * Status reaches only the extension offer banner; the other types ignore it.
 */
@Composable
fun ObroRio(
    type: BannerType,
    onJoinClubClicked: () -> Unit,
    onBuyGoldSubscriptionClicked: () -> Unit,
    onExtensionOfferButtonClicked: () -> Unit,
    status: b_2?
) {
    when (type) {
        is BuyGoldSubscription -> BuyGoldBanner(type.price, onBuyGoldSubscriptionClicked)

        JoinClubType -> JoinObroRio(onJoinClubClicked)

        // Emits nothing.
        NoBannerType -> Unit

        is ExtensionOffer -> ExtensionOfferBanner(
            type.jalreNoGoldSubscriptionOffer,
            status,
            onExtensionOfferButtonClicked
        )
    }
}
