/*
 * Renders an error screen from an AppErrorViewEntity. It reports the entity through sendPlugEvent
 * once on entry. It then draws a banner whose images follow the entity's image types and whose
 * action state is built only when an error action is set. That action's click hands the refresh
 * callback, the entity and the chosen post-login destination to
 * onClickWithLoginOrRegisterNavigationRule.
 */
package app.error.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import banner.BannerState
import banner.BannerStyle
import buttons.ButtonSpacer

import com.valvotra.modivoapp.component.apperror.AppErrorImageType.Regular
import com.valvotra.modivoapp.component.apperror.AppErrorImageType.Wide
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination

import dimens.LocalDimensions
import images.LocalAppImages

/**
 * The args parameter defaults to a chooser with the Home destination, and only its destination
 * reaches the click handler.
 */
@Composable
fun ErrorContent(
    entity: AppErrorViewEntity,
    modifier: Modifier = Modifier,
    paddingBottom: Dp = LocalDimensions.current.bottomPadding,
    refreshAction: () -> Unit,
    closeAction: () -> Unit = {},
    args: LoginOrRegisterChooserArgs = LoginOrRegisterChooserArgs(PostLoginDestination.Home)
) {
    // Runs once when the error screen enters the composition
    LaunchedEffect(Unit) { sendPlugEvent(entity) }
    Box {
        if (entity.showCloseButton) {
            ButtonSpacer(onClick = { closeAction() })
        }
        // Regular picks the portrait pattern image and Wide the landscape one; the footer below
        // follows the same mapping with the clock images.
        val mainImage = when (entity.mainImageType) {
            Regular -> LocalAppImages.current.patternImage
            Wide -> LocalAppImages.current.patternImageLandscape
        }
        val footerImage = when (entity.footerImageType) {
            Regular -> LocalAppImages.current.clockImage
            Wide -> LocalAppImages.current.clockImageLandscape
        }
        // The bottom padding is chained onto the caller's modifier, so the caller's own modifiers
        // are kept.
        BannerStyle(
            mainImage = mainImage,
            footerImage = footerImage,
            modifier = modifier.padding(bottom = paddingBottom),
            title = entity.title,
            subtitle = entity.subtitle,
            banner = if (entity.errorAction != ErrorAction.NONE) {
                // The action lambda stays empty, and clicks run only through onClick.
                BannerState(
                    actionLabel = entity.actionLabel,
                    action = {},
                    onClick = { refreshAction.onClickWithLoginOrRegisterNavigationRule(entity, arg = args.destination) }
                )
            } else {
                // With ErrorAction.NONE the banner receives null instead of a BannerState.
                null
            }
        )
    }
}
