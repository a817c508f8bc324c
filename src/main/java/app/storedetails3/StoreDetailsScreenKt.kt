/*
 * Renders a store details screen with Compose: a top bar titled from the state's label, then an
 * error view, a loading indicator or a scrollable list of sections. StoreDetailsScreen hands
 * everything to StoreDetailsContent, which picks the body. The section list draws each section's
 * title and its items, turning Label2 items into key-value rows and Text items into clickable
 * links. Both user actions go through the single ContentButtonStyle callback: retry from the error
 * view sends AddGiftCardContinuation, and a tapped link sends CreateOrderContinuation carrying the
 * link's annotation.
 */
package app.storedetails3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import store.StoreDetailsSection
import store.Label2
import store.Text
import app.error.ui.AppErrorScreen
import app.ui.topbar.TopBar
import app.topbar.TopBarTitleType
import app.topbar.TopBarType
import divider.AppDivider
import divider.LocalDividerStyles
import keyvalue.KeyValueText
import loading.LoadingIndicator
import screenpadding.screenHorizontalPadding
import text.AppClickableText
import text.AppText
import textformat.toAnnotatedString
import themelocals.LocalAppTheme

@Composable
fun SectionList(
    state: StoreDetailsState,
    callback: (String) -> Unit
) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        val response = state.storeDetails
        val sizeGetter = if (response != null) {
            response.sections
        } else null
        // Section count is 0 when storeDetails or its sections are null; with 3 sections the check
        // is index < 2, so dividers are drawn after indexes 0 and 1 only.
        val count = sizeGetter?.size ?: 0
        state.storeDetails?.sections?.forEachIndexed { index, section ->
            Section(section, callback)
            // No divider after the last section
            if (index < count - 1) {
                AppDivider(LocalDividerStyles.current.standard())
            }
        }
    }
}

@Composable
fun Section(
    section: StoreDetailsSection,
    callback: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LocalAppTheme.current.screenHorizontalPadding(),
                vertical = LocalAppTheme.current.spacing.verticalPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(LocalAppTheme.current.spacing.itemSpacing),
    ) {
        val title = section.title
        AppText(
            title,
            Modifier.padding(bottom = LocalAppTheme.current.spacing.itemSpacing),
            textAlign = TextAlign.Left,
            style = LocalAppTheme.current.typography.titles().medium,
        )
        // Items of neither type match a branch and render nothing.
        section.items.forEach { item ->
            when (item) {
                is Label2 -> InfoRow(item)
                is Text -> LinkRow(item, callback)
            }
        }
    }
}

@Composable
fun InfoRow(label: Label2) {
    // The label gets a trailing colon, so a label "Phone" shows as "Phone:" beside its value.
    KeyValueText(label.label + ":", label.value, Modifier.fillMaxWidth())
}

@Composable
fun LinkRow(text: Text, callback: (String) -> Unit) {
    // The same annotated string is displayed and queried on click, so click offsets line up with
    // its annotations; a click outside any annotation calls nothing.
    val annotatedString = toAnnotatedString(text.description)
    AppClickableText(
        annotatedString,
        Modifier
            .fillMaxWidth()
            .padding(top = LocalAppTheme.current.spacing.itemSpacing),
        textAlign = TextAlign.Left,
        style = LocalAppTheme.current.linkTypography.styles().regular,
        // Passes on the link annotated at the clicked position
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let { callback(it.item) }
        },
    )
}

@Composable
fun AppErrorView(
    entity: AppErrorViewEntity,
    callback: (ContentButtonStyle) -> Unit
) {
    // Retry maps to AddGiftCardContinuation, which the view model handles by clearing the error
    // and fetching the details again.
    val onClick: () -> Unit = { callback(AddGiftCardContinuation) }
    AppErrorScreen(entity, onRetryClick = onClick)
}

@Composable
fun StoreDetailsContent(
    state: StoreDetailsState,
    isLoading: Boolean,
    onBackPressed: () -> Unit,
    callback: (ContentButtonStyle) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(
            TopBarType.BASIC,
            TopBarTitleType.TITLE_TEXT,
            title = state.label.resolve(),
            onBackClick = onBackPressed,
        )
        val entity = state.error
        // An error wins over loading, and loading wins over the list; link clicks from the list
        // reach callback wrapped in CreateOrderContinuation.
        when {
            entity != null -> AppErrorView(entity, callback)
            isLoading -> LoadingIndicator()
            else -> SectionList(state) { url -> callback(CreateOrderContinuation(url)) }
        }
    }
}

@Composable
fun StoreDetailsScreen(
    screenState: StoreDetailsState,
    isLoading: Boolean,
    onBackPressed: () -> Unit,
    callback: (ContentButtonStyle) -> Unit
) {
    StoreDetailsContent(screenState, isLoading, onBackPressed, callback)
}
