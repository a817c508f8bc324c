/*
 * Builds the app's top bars by passing caller arguments to the base layouts in topbarbase. Each
 * public entry point uses the BASIC variant's style and runs the caller's modifier through
 * defaultModifier, so test tags become resource ids. It then forwards its arguments positionally
 * to one layout composable. topBarWithTitle goes through topBarWithState with a fixed TITLE_TEXT
 * state, while trailingIconBar builds its own row. Default leading icons come from
 * defaultIconFromTheme, which reads LocalIconSet and so resolves inside composition.
 */
package app.ui.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.valvotra.thesign.resources.Image
import locals.LocalIconSet
import topbarbase.ActionTopBarLayout
import topbarbase.IconsTopBarLayout
import topbarbase.StateTopBarLayout
import topbarbase.SubtitleTopBarLayout
import topbarbase.TopBarColors
import topbarbase.TopBarStyle
import topbarbase.heightDp
import topbaricon.TopBarIcon
import topbarmodel.TopBarState

/**
 * Fixes the style to BASIC and the state to TITLE_TEXT. Callers needing another style or state
 * call topBarWithState directly.
 */
@Composable
fun topBarWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    leadingIcon: Image.ResourceImage = defaultIconFromTheme(),
    actionText: String? = null,
    onBack: () -> Unit = {},
    onAction: () -> Unit = {},
    showLeadingIcon: Boolean = true,
    containerTestTag: String = "topLeftIcon",
    contentDescription: String? = null,
) {
    topBarWithState(
        TopBarVariant.BASIC.style(),
        TopBarState.TITLE_TEXT,
        modifier,
        title,
        subtitle,
        leadingIcon,
        actionText,
        onBack,
        onAction,
        showLeadingIcon,
        containerTestTag,
        contentDescription,
    )
}

/**
 * The caller chooses both style and state here. Unlike the wrappers, modifier, title, subtitle,
 * leadingIcon and onBack have no defaults.
 */
@Composable
fun topBarWithState(
    topBarVariant: TopBarStyle,
    state: TopBarState,
    modifier: Modifier,
    title: String,
    subtitle: String?,
    leadingIcon: Image.ResourceImage,
    actionText: String? = null,
    onBack: () -> Unit,
    onAction: () -> Unit = {},
    showLeadingIcon: Boolean = true,
    containerTestTag: String = "topLeftIcon",
    contentDescription: String? = null,
) {
    // Arguments go by position, so their order must match StateTopBarLayout's parameters. Only
    // this call applies defaultModifier, so topBarWithTitle's modifier is wrapped once.
    StateTopBarLayout(
        topBarVariant,
        state,
        defaultModifier(modifier),
        title,
        subtitle,
        leadingIcon,
        actionText,
        onBack,
        onAction,
        showLeadingIcon,
        containerTestTag,
        contentDescription,
    )
}

/**
 * Shows no title text. The trailing icon is optional, and trailingEnabled defaults to false.
 */
@Composable
fun topBarWithIcons(
    modifier: Modifier = Modifier,
    trailingIcon: Image.ResourceImage? = null,
    onBack: () -> Unit = {},
    onAction: () -> Unit = {},
    trailingEnabled: Boolean = false,
    showLeadingIcon: Boolean = true,
    leadingIcon: Image.ResourceImage = defaultIconFromTheme(),
    containerTestTag: String = "topLeftIcon",
    contentDescription: String? = null,
) {
    // Here trailingIcon is passed before leadingIcon, and onBack comes after both. Reordering this
    // function's parameters must not change this positional order.
    IconsTopBarLayout(
        TopBarVariant.BASIC.style(),
        defaultModifier(modifier),
        trailingIcon,
        leadingIcon,
        onBack,
        onAction,
        trailingEnabled,
        showLeadingIcon,
        containerTestTag,
        contentDescription,
    )
}

/**
 * Takes no subtitle, action text or content description, and onBack must be given.
 */
@Composable
fun topBarWithAction(
    modifier: Modifier = Modifier,
    title: String,
    onBack: () -> Unit,
    onAction: () -> Unit = {},
    showLeadingIcon: Boolean = true,
    leadingIcon: Image.ResourceImage = defaultIconFromTheme(),
    containerTestTag: String = "topLeftIcon",
) {
    // showLeadingIcon is passed before leadingIcon here, the reverse of the other layouts' calls.
    ActionTopBarLayout(
        TopBarVariant.BASIC.style(),
        defaultModifier(modifier),
        title,
        onBack,
        onAction,
        showLeadingIcon,
        leadingIcon,
        containerTestTag,
    )
}

/**
 * Both title and subtitle may be null and default to null.
 */
@Composable
fun topBarWithSubtitle(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    actionText: String? = null,
    onBack: () -> Unit,
    onAction: () -> Unit = {},
    trailingEnabled: Boolean = false,
    showLeadingIcon: Boolean = true,
    leadingIcon: Image.ResourceImage = defaultIconFromTheme(),
    containerTestTag: String = "topLeftIcon",
    contentDescription: String? = null,
) {
    SubtitleTopBarLayout(
        TopBarVariant.BASIC.style(),
        defaultModifier(modifier),
        title,
        subtitle,
        actionText,
        onBack,
        onAction,
        trailingEnabled,
        showLeadingIcon,
        leadingIcon,
        containerTestTag,
        contentDescription,
    )
}

/**
 * The colors default to those of the BASIC style, matching the other bars.
 */
@Composable
fun trailingIconBar(
    rightIcon: Image.ResourceImage,
    colors: TopBarColors = TopBarVariant.BASIC.style().colors(),
    contentDescription: String?,
    onRightIconClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // The row's height comes from colors.size, and the row fills the available width.
    Row(
        modifier = defaultModifier(
            Modifier
                .background(colors.backgroundColor, RectangleShape)
                .height(colors.size.heightDp())
                .fillMaxWidth(),
        ),
    ) {
        // weight(1f) gives the content box all width left after the icon, which keeps the icon at
        // the trailing edge.
        Box(
            modifier = Modifier.fillMaxHeight().weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            content()
        }
        // The icon is the row's last child, so it sits at the trailing end.
        TopBarIcon(rightIcon, null, colors, onRightIconClick, contentDescription)
    }
}

// Exposes the test tags of the bar's content as resource ids.
@OptIn(ExperimentalComposeUiApi::class)
fun defaultModifier(modifier: Modifier): Modifier =
    modifier.semantics { testTagsAsResourceId = true }

/**
 * Reads the current composition local, so a provided icon set changes the default back icon for
 * every bar below it.
 */
@Composable
fun defaultIconFromTheme(): Image.ResourceImage = LocalIconSet.current.backIcon
