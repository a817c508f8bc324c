/*
 * A static information screen. A title bar with back navigation sits above a scrollable column
 * that holds two sections, each a title and a body text taken from string resources, with a gap
 * between them.
 */
package cardinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.buttons.layout.ButtonLayoutUtils
import app.locals.LocalContext
import app.valvotra.club.CmsStateFactory
import app.stack.StackFrames
import app.theme.spacing
import app.theme.typography
import app.ui.text.preview.ThemedText
import app.ui.topbar.topBarWithTitle

import pl.valvotra.modivoapp.R

@Composable
fun CardInfoScreen(onBackPressed: () -> Unit) {
    // The outer column fills the screen and does not scroll, so the top bar stays fixed while only
    // the inner column scrolls.
    Column(modifier = Modifier.fillMaxSize()) {
        topBarWithTitle(
            title = StackFrames.stringResource(R.string.payment_card_info_screen_title),
            onBackPressed = onBackPressed,
        )
        // Horizontal padding comes from ButtonLayoutUtils and vertical padding from the theme
        // spacing, so the two values can differ.
        val horizontalPadding = ButtonLayoutUtils.getFloatValue()
        val verticalPadding = LocalContext.theme().spacing().contentPadding()
        // Padding is applied before verticalScroll, so it lies outside the scrolling area and
        // stays in place instead of scrolling with the text.
        Column(
            modifier = Modifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // In each section, the title uses the theme's title style and the body uses the body
            // style from ButtonLayoutUtils typography; both fill the full width.
            ThemedText(
                text = StackFrames.stringResource(R.string.payment_card_info_screen_section_1_title),
                modifier = Modifier.fillMaxWidth(),
                style = LocalContext.theme().typography().textStyles().title,
            )
            ThemedText(
                text = StackFrames.stringResource(R.string.payment_card_info_screen_section_1_content),
                modifier = Modifier.fillMaxWidth(),
                style = ButtonLayoutUtils.getTypography().textStyles().body,
            )
            // This spacer only separates the two sections; no spacer follows the second one.
            CmsStateFactory.VerticalSpacer(LocalContext.theme().spacing().sectionGap())
            ThemedText(
                text = StackFrames.stringResource(R.string.payment_card_info_screen_section_2_title),
                modifier = Modifier.fillMaxWidth(),
                style = LocalContext.theme().typography().textStyles().title,
            )
            ThemedText(
                text = StackFrames.stringResource(R.string.payment_card_info_screen_section_2_content),
                modifier = Modifier.fillMaxWidth(),
                style = ButtonLayoutUtils.getTypography().textStyles().body,
            )
        }
    }
}
