/*
 * Builds the join club screen from a JoinClubState and routes user actions to one callback as
 * JoinClubIntent values. JoinClubScreen wraps the top section in a stateful screen, adds a
 * full-screen loader while loading, and hosts the state's dialog. The top section pins a top bar
 * above a scrollable body, which renders in a fixed order: image, detail list, phone row, join
 * button, terms text and skip button. Apart from the remembered message host and scroll state,
 * these composables hold no state of their own: values come from the state and changes go back out
 * as intents.
 */
package joinclub.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import buttons.Button
import app.theme.ButtonState
import buttontheme.LocalButtonStyles
import com.valvotra.thesign.resources.Label
import dialogs.DialogHost
import images.AsyncImageHelper
import images.ImageOptions
import imagesource.UrlImageSource
import app.ui.compose2.InputField
import inputs.LocalInputStyles
import inputtypes.InputFieldType
import links.ClickableText
import listitem.ListItem
import listitem.LocalListItemStyles
import loading.FullScreenLoader
import messages.MessageHostState
import pl.valvotra.modivoapp.R
import platform.DetailItem
import platform.JoinClubState
import screens.StatefulScreen
import spacers.ItemSpacer
import spacers.SectionSpacer
import textbuttons.ButtonServices
import textstyles.LocalRecruitmentTextStyles
import textutils.htmlToAnnotatedString
import textutils.textResource
import theme.LocalAppIcons
import theme.LocalAppTheme
import topbar.TopBarTextType
import topbar.TopBarStyle
import topbar.TopBarWithTitle
import typography.Text
import uiutils.VerticalSpacer
import uiutils.boldMarkup
import uiutils.testTagAsId

/**
 * Shows the title and then one clickable row per detail, each click sending DetailItemClicked with
 * that row's item; an empty list shows only the title.
 */
@Composable
private fun renderDetailList(
    title: String,
    items: List<DetailItem>,
    onItemClick: (JoinClubIntent) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Left,
            style = LocalAppTheme.current.typography.paragraph.regular
        )
        items.forEach { item ->
            ListItem(
                style = LocalListItemStyles.current.standard.style(),
                text = item.label.resolve(),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onItemClick(JoinClubIntent.DetailItemClicked(item)) }
            )
        }
    }
}

/**
 * The top bar sits outside the scrolling column, so it stays in place while the content below
 * scrolls; its close icon sends NavigateBack.
 */
@Composable
private fun renderTopSection(
    state: JoinClubState,
    onItemClick: (JoinClubIntent) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopBarWithTitle(
            style = TopBarStyle.BASIC,
            title = state.title.resolve(),
            topBarType = TopBarTextType.TITLE_TEXT,
            icon = LocalAppIcons.current.closeIcon(),
            onBack = { onItemClick(JoinClubIntent.NavigateBack) }
        )
        // The scroll state is remembered, so the scroll position survives recomposition.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
        ) {
            renderJoinClubContent(state, onItemClick)
        }
    }
}

@Composable
private fun renderJoinClubContent(
    state: JoinClubState,
    onItemClick: (JoinClubIntent) -> Unit
) {
    // The image is placed before the padded column, so it spans the full width without the 16dp
    // side padding.
    renderImage(state.imageUrl)
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        renderDetailList(state.headline.resolve(), state.details, onItemClick)
        LocalAppTheme.current.SectionSpacer()
        renderPhoneNumberRow(state, onItemClick)
        LocalAppTheme.current.ItemSpacer()
        renderJoinButton(state, state.isLoading) { onItemClick(JoinClubIntent.Join) }
        VerticalSpacer(height = LocalAppTheme.current.spacing.large)
        renderTermsText(state.termsLabel, state.termsUrlLabel, state.termsLinkLabel, onItemClick)
        renderSkipButton(state.skipLabel) { onItemClick(JoinClubIntent.Skip) }
    }
}

@Composable
private fun renderImage(url: String?) {
    if (url.isNullOrBlank()) return
    AsyncImageHelper.createAsyncImage(
        modifier = Modifier.fillMaxWidth(),
        placeholderModifier = Modifier.fillMaxWidth(),
        options = ImageOptions(contentScale = ContentScale.FillWidth),
        source = UrlImageSource(url)
    )
}

@Composable
private fun renderJoinButton(
    state: JoinClubState,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // The button shows LOADING while isLoading is true and ACTIVE otherwise; onClick is passed
    // through in both cases.
    Button(
        style = LocalButtonStyles.current.primary.regular,
        text = state.buttonLabel.resolve(),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .testTagAsId("joinJalreNoJoinButton"),
        state = if (isLoading) ButtonState.LOADING else ButtonState.ACTIVE
    )
}

@Composable
private fun renderPhoneNumberRow(
    state: JoinClubState,
    onItemClick: (JoinClubIntent) -> Unit
) {
    // The disabled-style prefix field sizes to its intrinsic width, and the number field fills the
    // rest of the row after the 16dp spacer.
    Row {
        // The prefix field is display-only, so its edits are ignored
        InputField(
            style = LocalInputStyles.current.disabled(),
            placeholder = textResource(R.string.address_form_scene_prefix_placeholder),
            onValueChange = {},
            modifier = Modifier.width(IntrinsicSize.Min),
            value = state.phonePrefix
        )
        Spacer(modifier = Modifier.width(16.dp))
        val weightModifier = Modifier.weight(1f)
        val phoneNumber = state.phoneNumber
        // Loading wins over an error: with isLoading true and a non-null error, the field gets the
        // disabled style. The error style applies only when the screen is not loading.
        val phoneStyle = when {
            state.isLoading -> LocalInputStyles.current.disabled()
            phoneNumber.error != null -> LocalInputStyles.current.error()
            else -> LocalInputStyles.current.standard()
        }
        // Each edit is sent as PhoneNumberChanged while the displayed text comes from state, so
        // typed text appears only after the state carries it back.
        InputField(
            style = phoneStyle,
            placeholder = textResource(R.string.address_form_scene_phone_number_placeholder),
            onValueChange = { onItemClick(JoinClubIntent.PhoneNumberChanged(it)) },
            modifier = weightModifier,
            inputType = InputFieldType.Phone,
            value = phoneNumber.value,
            message = phoneNumber.message,
            testTag = "joinJalreNoPhoneNumberInput",
            imeAction = ImeAction.Done
        )
    }
}

@Composable
private fun renderSkipButton(
    label: Label,
    onClick: () -> Unit
) {
    ButtonServices(
        style = LocalButtonStyles.current.secondary.regular,
        text = label.resolve(),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .testTagAsId("joinJalreNoSkipButton")
    )
}

@Composable
private fun renderTermsText(
    termsLabel: Label,
    termsUrlLabel: Label,
    termsLinkLabel: Label,
    onItemClick: (JoinClubIntent) -> Unit
) {
    // termsLabel acts as a format pattern. The resolved link text is bolded with boldMarkup,
    // inserted into the pattern, and the HTML result is turned into styled text.
    val fullText = termsLabel.resolve()
    val linkText = termsLinkLabel.resolve()
    val text = buildAnnotatedString {
        withStyle(LocalAppTheme.current.typography.paragraph.small.toSpanStyle()) {
            // The annotation is pushed before the text and never popped inside the builder, so it
            // covers all the appended terms text and a tap anywhere in it finds a match.
            pushStringAnnotation("TERMS_AND_CONDITION_LINK_TAG", linkText)
            append(htmlToAnnotatedString(String.format(fullText, boldMarkup(linkText))))
        }
    }
    val termsUrl = termsUrlLabel.resolve()
    ClickableText(
        style = LocalRecruitmentTextStyles.current.primaryText(),
        text = text,
        modifier = Modifier.fillMaxWidth(),
        onClick = { offset ->
            text.getStringAnnotations("TERMS_AND_CONDITION_LINK_TAG", offset, offset)
                .firstOrNull()
                ?.let { onItemClick(JoinClubIntent.OpenTerms(termsUrl)) }
        }
    )
}

/**
 * Public entry point for the screen. Its isLoading parameter controls only the full-screen loader,
 * while the join button and phone field read state.isLoading.
 */
@Composable
fun JoinClubScreen(
    screenState: JoinClubState,
    isLoading: Boolean,
    callback: (JoinClubIntent) -> Unit
) {
    // Remembered so the same message host is kept across recompositions.
    val messageHostState = remember { MessageHostState() }
    StatefulScreen(messageHostState = messageHostState) {
        renderTopSection(screenState, callback)
        // The loader is added after the top section and only while isLoading is true.
        if (isLoading) {
            FullScreenLoader()
        }
    }
    // The dialog host sits outside the stateful screen and shows whatever dialog the state
    // carries. Dismissing it sends DismissDialog, and an action sends DialogAction with the value
    // the host passes.
    DialogHost(
        state = screenState.dialog,
        onDismiss = { callback(JoinClubIntent.DismissDialog) },
        onAction = { callback(JoinClubIntent.DialogAction(it)) }
    )
}
