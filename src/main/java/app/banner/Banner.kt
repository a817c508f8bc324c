/*
 * Renders a banner as a vertical stack: an optional uppercase top label, a title, a subtitle or
 * spacer, an optional extra slot, an action button, a link, and an optional side button to the
 * right of the text column. BannerWithState picks a compact or expanded style from state.isCompact
 * and calls Banner. Banner builds the extra slot only when needed and forwards its callbacks to
 * BannerContent under different parameter names. BannerContent reads every shown value from
 * BannerState and every spacing, color and text style from BannerStyle.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.buttons.ActionButton
import app.buttons.CompactButton
import app.ui.layout.VerticalSpacer
import app.ui.theme.ThemeTokens
import ui.text.preview.TextPreview

/**
 * Main Banner component.
 * Uses BannerStyle to handle style variations; the extra content slot is only
 * built when the state carries a timer state or an extra label.
 */
@Composable
fun Banner(
    style: BannerStyle,
    state: BannerState,
    onTopClick: (() -> Unit)?,
    onTopChange: ((String) -> Unit)?,
    onMiddleClick: (() -> Unit)?,
    onTitleClick: (() -> Unit)?,
    onBottomClick: (() -> Unit)?,
    onExtraClick: (() -> Unit)?,
    onCloseClick: (() -> Unit)?,
    onDismiss: (() -> Unit)?
) {
    // The lambda exists only when the state has a timer state or an extra label. A null here makes
    // BannerContent skip the padded Box for the slot entirely.
    val extraContent: (@Composable () -> Unit)? = if (state.timerState != null || state.extraLabel != null) {
        {
            BannerExtraContent(
                state = state,
                style = style,
                onMiddleClick = onMiddleClick,
                onTitleClick = onTitleClick,
                onTopChange = onTopChange
            )
        }
    } else null

    // The parameter names do not line up. The action button gets onBottomClick, the side button
    // onTopClick, the link onExtraClick, the title onCloseClick and the top label onDismiss.
    // Banner's own onMiddleClick, onTitleClick and onTopChange reach only the extra slot.
    BannerContent(
        style = style,
        state = state,
        onTopClick = onBottomClick,
        onMiddleClick = onTopClick,
        onTitleClick = onExtraClick,
        onBottomClick = onCloseClick,
        onExtraClick = onDismiss,
        extraContent = extraContent
    )
}

/**
 * Draws the banner body. The 0.7 fraction is shared by the top label and the text column so they
 * stay aligned. For example, with 400dp available the text takes 280dp and the weighted
 * side-button Box gets the remaining 120dp.
 */
@Composable
fun BannerContent(
    style: BannerStyle,
    state: BannerState,
    onTopClick: (() -> Unit)?,
    onMiddleClick: (() -> Unit)?,
    onTitleClick: (() -> Unit)?,
    onBottomClick: (() -> Unit)?,
    onExtraClick: (() -> Unit)?,
    extraContent: (@Composable () -> Unit)?
) {
    // Leave room for the side button when there is one
    val contentWidth = if (state.sideButtonLabel != null) 0.7f else 1f

    Column(
        modifier = Modifier
            .background(state.backgroundColor?.resolve() ?: ThemeTokens.colors.surface.resolve())
            .padding(horizontal = style.spacing().medium)
    ) {
        // 1. Obsługa Top (Label Top)
        val topLabel = state.topLabel
        // Without a top label, a small spacer keeps the title off the top edge.
        if (topLabel != null) {
            var topModifier = Modifier
                .fillMaxWidth(contentWidth)
                .padding(top = style.spacing().medium)
            // The label gets a ripple and click handling only when a callback exists. Otherwise it
            // is plain text.
            if (onExtraClick != null) {
                // remember sits inside the branch. The interaction source is created when the
                // callback turns non-null and dropped when it becomes null again.
                topModifier = topModifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onExtraClick
                )
            }
            TextPreview(
                text = topLabel.resolve().uppercase(),
                modifier = topModifier,
                color = state.textColor?.resolve() ?: style.textColor(),
                style = style.labelStyle()
            )
        } else {
            VerticalSpacer(style.spacing().small)
        }

        Row {
            // The fraction applies to the Row's width, leaving the rest for the side button.
            Column(
                modifier = Modifier.fillMaxWidth(contentWidth),
            ) {
                // 2. Obsługa Title
                var titleModifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = style.spacing().small)
                // Same rule as the top label: the title is clickable only with a non-null
                // callback.
                if (onBottomClick != null) {
                    titleModifier = titleModifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onBottomClick
                    )
                }
                // A state textColor overrides the style's title color. The same fallback applies
                // to the top label and subtitle.
                TextPreview(
                    text = state.mainLabel.resolve(),
                    modifier = titleModifier,
                    color = state.textColor?.resolve() ?: style.titleStyle().color,
                    style = style.titleStyle()
                )

                // 3. Obsługa Subtitle
                val subtitle = state.subtitle
                // A missing subtitle is replaced by a small spacer so the next element keeps a
                // gap.
                if (subtitle != null) {
                    TextPreview(
                        text = subtitle.resolve(),
                        modifier = Modifier.padding(bottom = style.spacing().medium),
                        color = state.textColor?.resolve() ?: style.bodyStyle().color,
                        style = style.bodyStyle()
                    )
                } else {
                    VerticalSpacer(style.spacing().small)
                }

                // 4. Extra Content
                if (extraContent != null) {
                    Box(
                        modifier = Modifier.padding(bottom = style.spacing().medium),
                    ) {
                        extraContent()
                    }
                }

                // 5. Obsługa Button
                val buttonLabel = state.buttonLabel
                if (buttonLabel != null) {
                    ActionButton(
                        style = style.buttonStyle(),
                        text = buttonLabel.resolve(),
                        onClick = onTopClick,
                        modifier = Modifier.padding(bottom = style.spacing().medium)
                    )
                }

                // 6. Obsługa Link
                val linkLabel = state.linkLabel
                if (linkLabel != null) {
                    // The link is clickable even when onTitleClick is null. The safe call makes
                    // the tap do nothing in that case.
                    TextPreview(
                        text = linkLabel.resolve(),
                        modifier = Modifier
                            .padding(bottom = style.spacing().medium)
                            .clickable { onTitleClick?.invoke() },
                        color = style.linkColor(),
                        style = style.linkStyle()
                    )
                }
            }

            // 7. Side button
            val sideButtonLabel = state.sideButtonLabel
            if (sideButtonLabel != null) {
                // weight(1f) gives this Box all width left after the 0.7 text column. CenterEnd
                // pins the button to the right edge.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = style.spacing().large),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    CompactButton(
                        style = style.closeButtonStyle(),
                        text = sideButtonLabel.resolve(),
                        onClick = onMiddleClick
                    )
                }
            }
        }
    }
}

/**
 * Because Banner remaps callbacks, with the defaults the action button gets a no-op lambda. The
 * title, top label and side button get null, so they are not wired to any action.
 */
@Composable
fun BannerWithState(
    state: BannerState,
    modifier: Modifier = Modifier,
    onTopClick: (() -> Unit)? = null,
    onTopChange: ((String) -> Unit)? = null,
    onMiddleClick: (() -> Unit)? = {},
    onTitleClick: (() -> Unit)? = {},
    onBottomClick: (() -> Unit)? = {},
    onExtraClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // state.isCompact is the only input deciding between the two style variants.
    val style = if (state.isCompact) {
        LocalTextStyle.current.compact()
    } else {
        LocalTextStyle.current.expanded()
    }

    // The caller's modifier applies to this wrapper Box, since Banner and BannerContent accept
    // none.
    Box(modifier = modifier) {
    Banner(
        style = style,
        state = state,
        onTopClick = onTopClick,
        onTopChange = onTopChange,
        onMiddleClick = onMiddleClick,
        onTitleClick = onTitleClick,
        onBottomClick = onBottomClick,
        onExtraClick = onExtraClick,
        onCloseClick = onCloseClick,
        onDismiss = onDismiss
    )
    }
}
