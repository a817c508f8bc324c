/*
 * Renders a product availability notification screen from a DalsaBexScreenState. It shows a size
 * label, a list of agreement checkboxes (or loading placeholders), a subscribe button and
 * expandable required-agreement text. No state is kept or changed here: every user action becomes
 * a ProductAvailabilityDalsaBexViewModel.Callback value passed to one callback lambda. Checked
 * states, button state and the snackbar all come from the state object, so the screen changes only
 * when the caller supplies a new state. notifyScreen stacks the top bar over the content, overlays
 * a login dialog on the content, and places a snackbar host on top.
 */
@file:JvmName("DalsaBexScreenKt")

package app.dalsabex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.POButton
import buttonstyle.LocalButtonStyles
import checkbox.POCheckbox
import checkboxstyle.LocalCheckboxStyles
import com.valvotra.thesign.resources.Label
import expandabletext.ExpandableText
import expandabletextstyle.ExpandableTextLabels
import expandabletextstyle.LocalExpandableTextStyles
import formerror.CheckboxErrorMessage
import labels.NSLabelRegular
import logindialog.ProductAvailabilityLoginDialog
import pl.valvotra.modivoapp.R
import productnotifystate.DalsaBexScreenState
import snackbar.POSnackBarHost
import spacers.VerticalSpacer
import theme.ModivoAppTheme
import themeextensions.backgroundColor
import themeextensions.spacer2x
import themeextensions.spacer3x
import themelocal.LocalValvotraAppTheme
import topbar.ModivoTopAppBar
import topbar.TopAppBarTextStyle
import uikit.ShimmerAnimaitonBox
import uikit.toAnnotatedString

/**
 * Box children are drawn in declaration order, so the snackbar host, added last, sits above the
 * whole column. Dismissing it only sends HideSnackbar; the snackbar goes away once the caller
 * updates snackbarState.
 */
@Composable
internal fun notifyScreen(
    screenState: DalsaBexScreenState,
    userLoggedIn: Boolean,
    callback: (ProductAvailabilityDalsaBexViewModel.Callback) -> Unit,
    onBackPressed: () -> Unit,
) = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(color = LocalValvotraAppTheme.current.backgroundColor())
) {
    Column {
        notifyTopBar(
            onBackPressed = onBackPressed
        )
        // This inner Box lets the login dialog overlay the content area below the top bar; the
        // dialog receives only the userLoggedIn flag.
        Box {
            notifyScreenContent(
                state = screenState,
                callback = callback
            )
            ProductAvailabilityLoginDialog(
                userLoggedIn = userLoggedIn
            )
        }
    }
    POSnackBarHost(
        snackBarState = screenState.snackbarState,
        onSnackBarDismiss = { callback(ProductAvailabilityDalsaBexViewModel.Callback.HideSnackbar) }
    )
}

/**
 * The focus manager is read once and used to clear focus before the checkbox and subscribe
 * callbacks fire, so any focused input loses focus before the action is handled.
 */
@Composable
private fun notifyScreenContent(
    state: DalsaBexScreenState,
    callback: (ProductAvailabilityDalsaBexViewModel.Callback) -> Unit
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ModivoAppTheme.colors.surface.primary.default)
    ) {
        // The outer column fills the screen with the surface color even when content is short, and
        // this inner column scrolls inside it with x3 horizontal padding.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ModivoAppTheme.dimens.spacing.x3)
        ) {
            VerticalSpacer(ModivoAppTheme.dimens.spacing.x4)
            // state.size is passed as the format argument of the size label string resource.
            NSLabelRegular(
                text = stringResource(
                    id = R.string.product_availability_notify_size_label,
                    state.size
                ),
                color = ModivoAppTheme.colors.content.tertiary.default,
                style = ModivoAppTheme.typography.m
            )
            VerticalSpacer(ModivoAppTheme.dimens.spacing.x2)

            // While agreements load, three placeholder bars replace the whole list. Otherwise one
            // full-width row is built per agreement, in list order; an empty list shows no rows.
            if (state.isLoadingAgreements) {
                previewNotifyScreen()
            } else {
                state.agreementCheckboxes.forEach { agreement ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        // The annotated text is built once per row and reused by onTextClick, so
                        // tap offsets index into the same string that is displayed.
                        val text = agreement.text.getString().toAnnotatedString()
                        // The value sent is the inverse of agreement.checked from state, not the
                        // checkbox's own argument. For example, a row shown checked sends
                        // isChecked = false, and it redraws only when new state arrives. A text
                        // tap looks up annotations covering that single offset and sends the first
                        // one's item as the URL. Taps outside any annotation send nothing.
                        POCheckbox(
                            checkboxText = text,
                            modifier = Modifier.wrapContentHeight(),
                            // Error colors while the agreement carries a validation message
                            colors = agreement.errorMessage?.let { LocalCheckboxStyles.current.colors.error }
                                ?: LocalCheckboxStyles.current.colors.default,
                            isChecked = agreement.checked,
                            errorMessage = agreement.errorMessage?.let { CheckboxErrorMessage(it, true) },
                            onCheckChanged = {
                                focusManager.clearFocus()
                                callback(
                                    ProductAvailabilityDalsaBexViewModel
                                        .Callback
                                        .CheckboxValueChanged(
                                            checkboxId = agreement.id,
                                            isChecked = !agreement.checked
                                        )
                                )
                            },
                            onTextClick = { offset, _ ->
                                text.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                                    callback(
                                        ProductAvailabilityDalsaBexViewModel.Callback.LinkClicked(
                                            url = annotation.item
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
            }

            LocalValvotraAppTheme.current.spacer3x()

            // Clears focus, then sends SubscribeButtonClicked. The button's state is taken
            // directly from state.subscribeButtonState.
            POButton(
                style = LocalButtonStyles.current.primary.large,
                text = stringResource(R.string.product_availability_notify_notify_button),
                onClick = {
                    focusManager.clearFocus()
                    callback(ProductAvailabilityDalsaBexViewModel.Callback.SubscribeButtonClicked)
                },
                buttonState = state.subscribeButtonState,
                modifier = Modifier
                    .fillMaxWidth()
            )

            LocalValvotraAppTheme.current.spacer2x()
            // This is converted once, like the checkbox text, so the offset given to onClick
            // matches the shown text. Only the first annotation at that offset is sent as a
            // LinkClicked URL. The show more and show less labels reuse the register screen's
            // strings.
            val requiredAgreementText = state.requiredAgreementText.toAnnotatedString()
            ExpandableText(
                style = LocalExpandableTextStyles.current.default,
                text = requiredAgreementText,
                labels = ExpandableTextLabels(
                    showLess = Label.fromRes(R.string.register_screen_agreement_show_less_button),
                    showMore = Label.fromRes(R.string.register_screen_agreement_show_more_button)
                ),
                onClick = { offset ->
                    requiredAgreementText.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                        callback(
                            ProductAvailabilityDalsaBexViewModel.Callback.LinkClicked(
                                url = annotation.item
                            )
                        )
                    }
                }
            )

            // Fixed 34 dp gap at the bottom of the scrolling content, below the expandable text.
            VerticalSpacer(34.dp)
        }
    }
}

/**
 * Public top bar with a basic text style and the screen title; the navigation icon click calls
 * onBackPressed.
 */
@Composable
fun notifyTopBar(
    onBackPressed: () -> Unit,
) {
    ModivoTopAppBar(
        textStyle = TopAppBarTextStyle.BASIC,
        title = stringResource(id = R.string.product_availability_notify_screen_title),
        onNavigationClick = { onBackPressed() }
    )
}

// Shimmer placeholders shown while the agreements are loading
@Composable
private fun previewNotifyScreen() {
    // Three full-width, 20 dp tall bars with an x1 spacer between each pair; they stand in for the
    // checkbox list.
    ShimmerAnimaitonBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
    )
    VerticalSpacer(LocalValvotraAppTheme.current.dimens.spacing.x1)

    ShimmerAnimaitonBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
    )
    VerticalSpacer(LocalValvotraAppTheme.current.dimens.spacing.x1)

    ShimmerAnimaitonBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
    )
}
