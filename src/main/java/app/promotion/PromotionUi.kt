/*
 * Renders the promotion details screen from a PromotionScreenState and reports user actions as
 * intent objects through one callback. The top-level content shows a loader, an error view or the
 * promotion card. The card stacks the image, the title and subtitle, a labelled code section and
 * an optional link button inside a scaffold with a back action. Retry, the terms text and the link
 * send RetryIntent, TapIntent and LinkIntent, while back goes to the separate onBackPressed
 * callback.
 */
package app.promotion

import a80.ImageOptions
import a80.RemoteImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import bb.CopyableBox
import app.util.contentColor
import app.util.imageModel
import app.stripe.LocalSectionDefaults
import app.stripe.SectionColors
import cb.LabeledSection
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Label
import j70.LocalAppTheme
import mk.ScreenEventEffect
import mk.VerticalSpacer
import buttons.LinkButton
import ui.text.preview.AppClickableText
import ui.text.preview.AppText
import pl.valvotra.modivoapp.R
import qq.Scaffold
import rl.PromotionCodeType
import si.Loader
import app.error.ui.ErrorView
import u1.prepareTheme
import u30.ImageData
import vq.PromotionItem
import vq.PromotionScreenState
import x40.LocalButtonTheme
import za.annotatedText
import za.localizedString
import za.resolveImage

object PromotionUi {

    val defaultWidth = 200.dp

    @Composable
    fun PromotionScreenContent(
        screenState: PromotionScreenState,
        callback: (Any) -> Unit,
        onBackPressed: () -> Unit,
    ) {
        // Screen events are forwarded to the same callback that receives intents.
        ScreenEventEffect { callback(it) }

        val error = screenState.error
        val item = screenState.item
        // Branch order matters: loading wins over a stale error or item, and an error wins over an
        // item; when none applies, nothing is drawn.
        when {
            screenState.loading -> Loader()

            error != null -> ErrorContent(
                error,
                onRetry = { callback(RetryIntent) }
            )

            item != null -> PromotionCard(
                state = item,
                onTap = { callback(TapIntent) },
                onLink = { callback(LinkIntent) },
                onBack = onBackPressed
            )
        }
    }

    @Composable
    private fun PromotionCard(
        state: PromotionItem,
        onTap: () -> Unit,
        onLink: () -> Unit,
        onBack: () -> Unit
    ) {
        Scaffold(
            title = localizedString(R.string.promotion_screen_title),
            onBack = onBack
        ) {
            // Children are emitted in this order, so the image sits above the text, the code
            // section and the link.
            PromotionImage(state.image)
            ContentDetails(state)
            PromotionInfo(state, onTap)
            LinkLabel(state, onLink)
        }
    }

    @Composable
    private fun ContentDetails(
        state: PromotionItem
    ) {
        AppText(
            text = state.title,
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTheme.current.headings.primary.medium
        )
        VerticalSpacer(LocalAppTheme.current.spacing.medium)
        AppText(
            text = state.subtitle,
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTheme.current.typography.body.medium
        )
    }

    @Composable
    private fun CodeText(code: String) {
        AppText(
            text = code,
            color = LocalAppTheme.current.contentColor(),
            style = LocalAppTheme.current.typography.body.small
        )
    }

    @Composable
    private fun PromotionImage(image: ImageData) {
        val modifier = Modifier.fillMaxWidth()
        // Only the resolved URL of the image is handed to the remote image loader.
        val url = resolveImage(image).url
        RemoteImage(modifier, modifier, ImageOptions(), imageModel(url))
    }

    @Composable
    private fun PromotionInfo(
        state: PromotionItem,
        onTap: () -> Unit
    ) {
        prepareTheme(LocalAppTheme.current)
        val style = LocalSectionDefaults.current.style()
        // Label the section with the code when a usable one exists, otherwise with the promotion message.
        val label: Label? = state.run {
            when {
                // For example, code "SALE10" with a known type gets the resource label even if a
                // message is set; an empty code falls back to the message, and with neither the
                // section has no label.
                !code.isNullOrEmpty() && type != PromotionCodeType.UNKNOWN_TYPE -> Label.fromResource(
                    R.string.promotion_screen_code_label
                )
                !message.isNullOrEmpty() -> Label.fromText(message)
                else -> null
            }
        }
        // The section is always drawn, even without a label, because the terms link inside it is
        // unconditional.
        LabeledSection(
            style = style,
            label = label,
            colors = SectionColors(LocalAppTheme.current.colors.surface.primary)
        ) { CodeSection(state.code, state.type, onTap) }
    }

    @Composable
    private fun LinkLabel(
        state: PromotionItem,
        onTap: () -> Unit
    ) {
        // With a null link, no spacer or button is emitted.
        state.link?.let {
            VerticalSpacer(LocalAppTheme.current.spacing.small)
            LinkButton(
                variant = LocalButtonTheme.current.secondary,
                linkTitle = it,
                onTap = onTap,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    @Composable
    private fun ErrorContent(appError: AppErrorViewEntity, onRetry: () -> Unit) {
        ErrorView(appError = appError, onAction = onRetry)
    }

    @Composable
    private fun TermsLink(onTap: () -> Unit) {
        // The whole text is clickable and is styled as an underlined link in the small body style.
        AppClickableText(
            text = annotatedText(localizedString(R.string.promotion_screen_terms_link)),
            color = LocalAppTheme.current.contentColor(),
            textDecoration = TextDecoration.Underline,
            style = LocalAppTheme.current.typography.body.small,
            onClick = { onTap() }
        )
    }

    @Composable
    private fun ClipboardContent(
        code: String,
        type: PromotionCodeType
    ) {
        CopyableBox { CodeText(code) }
    }

    @Composable
    private fun CodeSection(
        code: String?,
        type: PromotionCodeType,
        onCopy: () -> Unit
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalAppTheme.current.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This is the same test as the label in PromotionInfo, so the code label appears only
            // when the copyable code is shown.
            if (!code.isNullOrEmpty() && type != PromotionCodeType.UNKNOWN_TYPE) {
                // requireNotNull cannot fail here because the check above already excludes null.
                ClipboardContent(requireNotNull(code), type)
            }
            // onCopy is the card's onTap, so tapping the terms text sends TapIntent.
            TermsLink(onCopy)
        }
    }
}
