/*
 * Shows a full-screen notifications prompt whose texts and images depend on state.mode, which is
 * either EnableNotifications or PushActionDescription. Dialog is the entry point: it places Screen
 * in a Box that fills the remaining height and puts Content below it. Screen draws a cropped image
 * with Banner and a close button on top of it. The back gesture, the close button and both buttons
 * in Content all report back through the one callback as EnableNotificationsEvent values.
 */
package app.notifications

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import pl.valvotra.modivoapp.R
import app.theme.LocalTheme
import app.theme.LocalIcons
import app.ui.common.testTag
import app.ui.common.getCampaignHash
import app.ui.common.VerticalSpacer
import app.ui.text.Text
import app.buttons.LocalButtonStyles
import app.buttons.primary.CampaignButton
import app.buttons.secondary.ButtonVariant
import app.buttons.icon.CloseButton
import ui.animation.ImageResolverLocal
import app.ui.components.ScreenContentLambda
import app.ui.screen.ScreenStyle

/**
 * Draws a rounded card with an icon on the left and a title and description on the right. Clipping
 * comes before background, so the surface color follows the rounded corners of the theme's medium
 * shape.
 */
@Composable
internal fun Banner(
  modifier: Modifier,
  state: AddGiftCardContinuation
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(LocalTheme.current.shapes().corners().medium()))
      .background(LocalTheme.current.colors().surface.color())
      .padding(horizontal = 9.dp, vertical = 10.dp),
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(
      painter = painterResource(ImageResolverLocal.current.notificationsIcon().resId),
      contentDescription = null,
      modifier = Modifier
        .size(34.dp)
        .clip(RoundedCornerShape(LocalTheme.current.shapes().corners().small())),
    )
    // weight(1f) gives the text column whatever width is left after the 34 dp icon and the 10 dp
    // gap, so long strings wrap instead of widening the row.
    Column(Modifier.weight(1f)) {
      // This when is an expression with no else branch, so its two cases must cover every mode. A
      // new mode needs a branch here and in the other four whens on mode in this file.
      val title = when (state.mode) {
        EnableNotificationsType.EnableNotifications -> stringResource(R.string.enable_notifications_screen_banner_title)
        EnableNotificationsType.PushActionDescription -> stringResource(R.string.enable_notifications_screen_banner_push_action_title)
      }.getCampaignHash()
      Text(
        text = title,
        style = LocalTheme.current.typography().body().emphasized,
      )
      // Only the titles go through getCampaignHash; descriptions are shown exactly as
      // stringResource returns them.
      val description = when (state.mode) {
        EnableNotificationsType.EnableNotifications -> stringResource(R.string.enable_notifications_screen_banner_description)
        EnableNotificationsType.PushActionDescription -> stringResource(R.string.enable_notifications_screen_banner_push_action_description)
      }
      Text(
        text = description,
        style = LocalTheme.current.typography().body().secondary,
      )
    }
  }
}

/**
 * Emits its children without a container of its own, so it relies on the caller's Column to stack
 * them. In Dialog that Column places them under the image Box.
 */
@Composable
internal fun Content(
  state: AddGiftCardContinuation,
  onConfirm: Function0<Unit>,
  onCancel: Function0<Unit>
) {
  val title = when (state.mode) {
    EnableNotificationsType.EnableNotifications -> stringResource(R.string.enable_notifications_screen_title)
    EnableNotificationsType.PushActionDescription -> stringResource(R.string.enable_notifications_screen_push_action_title)
  }.getCampaignHash()
  Text(
    text = title,
    modifier = Modifier
      .fillMaxWidth()
      .testTag("enableNotificationsTitle"),
    textAlign = TextAlign.Center,
    style = LocalTheme.current.headlines().title().large,
  )
  VerticalSpacer(LocalTheme.current.spacing().xSmall)
  val description = when (state.mode) {
    EnableNotificationsType.EnableNotifications -> stringResource(R.string.enable_notifications_screen_description)
    EnableNotificationsType.PushActionDescription -> stringResource(R.string.enable_notifications_screen_push_action_description)
  }
  Text(
    text = description,
    modifier = Modifier
      .fillMaxWidth()
      .testTag("enableNotificationsDescription"),
    textAlign = TextAlign.Center,
    style = LocalTheme.current.typography().body().regular,
  )
  VerticalSpacer(LocalTheme.current.spacing().medium)
  // onConfirm and onCancel are passed straight through, so Content does not decide which event a
  // tap raises; Dialog does.
  CampaignButton(
    style = LocalButtonStyles.current.primary.regular,
    text = stringResource(R.string.enable_notifications_screen_button_confirm),
    onClick = onConfirm,
    modifier = Modifier.fillMaxWidth()
      .testTag("enableNotificationsButtonEnable"),
  )
  VerticalSpacer(LocalTheme.current.spacing().small)
  ButtonVariant(
    style = LocalButtonStyles.current.secondary.regular,
    text = stringResource(R.string.enable_notifications_screen_button_cancel),
    onClick = onCancel,
    modifier = Modifier.fillMaxWidth()
      .testTag("enableNotificationsButtonCancel"),
  )
}

@Composable
internal fun Dialog(
  screenState: AddGiftCardContinuation,
  expanded: Boolean,
  callback: Function1<Any, Unit>
) {
  // Keyed on callback, remember keeps the same back lambda across recompositions until callback
  // changes. Back then raises Close, the same event the close button raises.
  val onBack = remember(callback) { { callback(EnableNotificationsEvent.Close) } }
  BackHandler(onBack = onBack)
  ScreenContentLambda(
    style = ScreenStyle.Plain,
  ) {
    Column(Modifier.fillMaxSize()) {
      // weight(1f) gives the image Box all the height that Content does not need, so the text and
      // buttons stay at the bottom and the image shrinks on short screens.
      Box(Modifier.fillMaxWidth().weight(1f)) {
        Screen(this, screenState, { callback(EnableNotificationsEvent.Close) })
      }
      Content(
        state = screenState,
        onConfirm = { callback(EnableNotificationsEvent.Enable(expanded)) },
        onCancel = { callback(EnableNotificationsEvent.Cancel) },
      )
    }
  }
}

/**
 * Takes the caller's BoxScope so its children can be aligned inside that Box. They are drawn in
 * the order they are emitted, so the banner and close button appear above the image.
 */
@Composable
internal fun Screen(
  scope: BoxScope,
  state: AddGiftCardContinuation,
  onClose: Function0<Unit>
) {
  val image = when (state.mode) {
    EnableNotificationsType.EnableNotifications -> ImageResolverLocal.current.enableNotificationsImage()
    EnableNotificationsType.PushActionDescription -> ImageResolverLocal.current.pushActionImage()
  }
  Image(
    painter = painterResource(image.resId),
    contentDescription = null,
    modifier = Modifier.testTag("enableNotificationsImage").fillMaxSize(),
    contentScale = ContentScale.Crop,
  )
  Banner(
    modifier = with(scope) {
      Modifier.testTag("enableNotificationsBanner").align(Alignment.BottomCenter)
    }
      .padding(horizontal = 14.dp)
      .padding(bottom = LocalTheme.current.spacing().large),
    state = state,
  )
  CloseButton(
    style = LocalButtonStyles.current.icon.regular,
    modifier = with(scope) {
      // statusBarsPadding keeps the close button out of the status bar area, and the small spacing
      // added afterwards separates it from the top and end edges.
      Modifier.testTag("enableNotificationsButtonClose").statusBarsPadding().align(Alignment.TopEnd)
    }
      .padding(LocalTheme.current.spacing().small),
    onClick = onClose,
    icon = LocalIcons.current.close(),
  )
}
