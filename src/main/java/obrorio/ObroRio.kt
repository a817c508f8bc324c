/*
 * Shows a subscription club banner with Compose. ObroRio picks a variant from the offer's type.
 * Each variant builds a header, an optional badge and a body string. ObroRioContent lays these out
 * in a padded column: a row with the banner image and badge, then the header, the body and a
 * button. ObroRioButton turns the button state into a status, text, style and icon. Each function
 * folds its parameters into a dirty bit set, passes the matching bits to its callees, and stores a
 * lambda that calls itself again with changed or 1.
 */
package obrorio

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.datastore.preferences.protobuf.p1_2

import buttonkit.ButtonStatus
import buttonkit.ButtonVariants
import buttonlocals.ButtonStyleLocals
import buttons.DefaultButtonStyles
import buttonviews.Buttons
import checks.Requirements

import com.facebook.imagepipeline.nativecode.b_2
import com.valvotra.thesign.resources.Image

import design.DesignTokens
import failures.UnmatchedBranchException
import formatting.Formats
import graphics.Shapes
import helpers.ComposeHelpers
import icons.IconSet
import images.ImageOptions
import images.ResourceImages
import layout.Arrangements
import layout.ColumnPolicy
import layout.RowPolicy
import money.Money
import node.UiNodeFactories
import offers.ExtensionOffer
import offers.OldRenewalOffer
import offers.RenewalOffer
import club.SubscriptionOffer

import pl.valvotra.modivoapp.R

import scaling.ContentScales
import spacers.Spacers
import strings.StringResources
import text.StyledText
import text.StyledTextBuilder
import text.TextSpanStyle
import text.TextStyleValue
import textviews.Texts
import themelocals.AppLocals
import theming.ThemeAccess
import ui.Alignments
import ui.BaseModifier
import unnamed.NodeUpdates

/**
 * Shows a single badge string by handing it, with an ObroRioLambda built on the same composer, to
 * b_2.b.
 */
internal fun ObroRioBadge(badge: String, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(413402387)
    // Unlike the other functions here, the badge is always checked, even if the caller already set
    // bits in its slot. A true check puts 4 in bits 1-3 and a false one puts 2; changed is then
    // ORed in.
    val dirty = (if (composerImpl.g(badge)) 4 else 2) or changed
    // With changed 0 and a false check, dirty is 2, so dirty and 3 equals 2 and the else branch
    // runs. A true check gives dirty 4 and dirty and 3 equal to 0, so the badge is drawn. On a
    // re-run bit 0 comes from changed or 1.
    if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
        // Shifting left by 3 and masking with 0x70 moves the badge's slot from bits 1-3 to bits
        // 4-6. That is the slot for b_2.b's second argument, where badge is passed.
        b_2.b(ObroRioLambda(composerImpl, 0), badge, null, composerImpl, dirty shl 3 and 0x70, 4)
    } else {
        composerImpl.R()
    }
    // Recomposition runs this function again with the same arguments.
    val scope = composerImpl.s()
    if (scope != null) {
        // Passing changed or 1 sets bit 0 on the repeated call, and that bit goes into the first
        // argument of O.
        scope.d = { nextComposer: Composer, _: Int -> ObroRioBadge(badge, nextComposer, changed or 1) }
    }
}

/**
 * Shared banner layout that every offer variant and the fallback end in. The header is a
 * CharSequence so a StyledText with coloured spans can be passed through unchanged.
 */
internal fun ObroRioContent(
    header: CharSequence,
    badge: String?,
    body: String,
    buttonState: b_2?,
    onButtonClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(-1717576057)
    // The slots are header in bits 1-3, badge in bits 4-6, body in bits 7-9, buttonState in bits
    // 10-12 and onButtonClick in bits 13-15. A parameter is checked only when the caller left the
    // low two bits of its slot clear; otherwise the caller's bits are kept.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(header)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(badge)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(body)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(buttonState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onButtonClick)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 plus bits 1, 4, 7, 10 and 13, the bit that a 2-style value sets in each
    // of the five slots. 9362 is the same set without bit 0. So the else branch runs only when bit
    // 0 is clear and every slot has its low bit set. A single slot holding 4 (for example 2048 for
    // buttonState, which sets bit 11, not bit 10) makes the mask differ and runs the body.
    if (composerImpl.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        ThemeAccess.theme(composerImpl)
        // The brand's light content colour fills a plain rectangle behind the whole banner.
        val backgroundColor = DesignTokens.colors(composerImpl).getContent().brand().light(composerImpl)
        val shape = Shapes.rectangle
        val modifierRoot = BaseModifier.instance
        val background = androidx.compose.foundation.a_2.b(modifierRoot, backgroundColor, shape)
        ThemeAccess.theme(composerImpl)
        val verticalPadding = DesignTokens.spacing(composerImpl).medium()
        ThemeAccess.theme(composerImpl)
        // Padding is applied after the background, so the background colour also covers the padded
        // area. The large spacing is passed first and the medium one, held in verticalPadding,
        // second.
        val padded = androidx.compose.foundation.layout.a_2.g(
            background, DesignTokens.spacing(composerImpl).large(), verticalPadding
        )

        // Column holding the header row, texts and the button.
        val columnPolicy = ColumnPolicy.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.m()
        val columnModifier = p1_2.l0(composerImpl, padded)
        val nodeConstructor = UiNodeFactories.constructor
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = UiNodeFactories.setMeasurePolicy
        androidx.compose.runtime.c0_2.C(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = UiNodeFactories.setResolvedLocals
        androidx.compose.runtime.c0_2.C(composerImpl, columnLocals, setLocals)
        val setKeyHash = UiNodeFactories.setCompositeKeyHash
        // The key-hash setter runs only when S is set or L() differs from the hash read above. The
        // policy, locals and modifier are passed to C every time, in the same order for the row
        // below.
        if (composerImpl.S || composerImpl.L() != columnKeyHash) {
            NodeUpdates.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = UiNodeFactories.setModifier
        androidx.compose.runtime.c0_2.C(composerImpl, columnModifier, setModifier)

        // Row with the banner image and the optional badge.
        val rowPolicy = RowPolicy.measurePolicy(Arrangements.start, Alignments.top, composerImpl, 0)
        // The row repeats the column's node steps but uses the bare modifier root, so it adds no
        // padding or background of its own.
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.m()
        val rowModifier = p1_2.l0(composerImpl, modifierRoot)
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composerImpl, rowLocals, setLocals)
        if (composerImpl.S || composerImpl.L() != rowKeyHash) {
            NodeUpdates.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, rowModifier, setModifier)
        ThemeAccess.theme(composerImpl)
        // The image is first given the imageSize token, then weighted in the row.
        val sized = androidx.compose.foundation.layout.e_2.c(modifierRoot, DesignTokens.sizes(composerImpl).imageSize())
        if (!(1.0f > 0.0)) {
            Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // A weight of 1.0 with fill set to true gives the image the width left in the row, and the
        // badge, when present, sits after it.
        val weighted = sized.then(LayoutWeightElement(1.0f, true))
        val imageRes = ThemeAccess.assets(composerImpl).images().club().banner().resId
        val imageAlignment = Alignments.center
        // The banner resource is centred and scaled with ContentScales.fit. The trailing 26 and
        // the zeros are passed as they are.
        ResourceImages.image(imageRes, weighted, ImageOptions(imageAlignment, ContentScales.fit, null, 26), composerImpl, 0, 0)
        // When badge is null only the X call differs, and nothing is placed beside the image.
        if (badge == null) {
            composerImpl.X(1350895259)
        } else {
            composerImpl.X(1350895260)
            ObroRioBadge(badge, composerImpl, 0)
        }
        composerImpl.q(false)
        composerImpl.q(true)

        ThemeAccess.theme(composerImpl)
        Spacers.vertical(DesignTokens.spacing(composerImpl).small(), 0, composerImpl, null)
        ThemeAccess.theme(composerImpl)
        // The header uses the header emphasis style; the primary text colour is passed separately
        // as the colour argument.
        val headerStyle = DesignTokens.typography(composerImpl).getHeader().emphasis as TextStyleValue
        ThemeAccess.theme(composerImpl)
        // dirty and 0xe forwards the header's own slot (bits 1-3) as the first slot of styledText,
        // where header is passed.
        Texts.styledText(
            header, null, DesignTokens.colors(composerImpl).getContent().primaryText(composerImpl), 0L, 0L, null, null, 0L,
            0, false, 0, null, null, headerStyle, null, composerImpl, dirty and 0xe, 0, 196602
        )
        ThemeAccess.theme(composerImpl)
        Spacers.vertical(DesignTokens.spacing(composerImpl).small(), 0, composerImpl, null)
        val bodyStyle = ComposeHelpers.bodyTypography(composerImpl, composerImpl).regular as TextStyleValue
        ThemeAccess.theme(composerImpl)
        // Shifting right by 6 and masking with 0xe moves the body slot from bits 7-9 down to bits
        // 1-3, matching body as plainText's first argument.
        Texts.plainText(
            body, null, DesignTokens.colors(composerImpl).getContent().primaryText(composerImpl), 0L, 0L, null, null, 0L,
            0, false, 0, null, bodyStyle, composerImpl, dirty shr 6 and 0xe, 0, 32762
        )
        ThemeAccess.theme(composerImpl)
        Spacers.vertical(DesignTokens.spacing(composerImpl).large(), 0, composerImpl, null)
        val resolvedState: b_2
        // A null buttonState becomes an active button whose text is the renew-subscription string,
        // so a button is always shown.
        if (buttonState == null) {
            composerImpl.X(1028765421)
            resolvedState = ActiveButtonState(
                StringResources.get(composerImpl, R.string.valvotra_club_banner_bottom_button_renew_subscription)
            )
            composerImpl.q(false)
        } else {
            composerImpl.X(1028763685)
            composerImpl.q(false)
            resolvedState = buttonState
        }
        // Shifting right by 9 and masking with 0x70 moves onButtonClick from bits 13-15 to bits
        // 4-6, the onClick slot of ObroRioButton. The state slot is left 0 because resolvedState
        // may be a newly built ActiveButtonState rather than the caller's value, so the callee
        // checks it itself.
        ObroRioButton(resolvedState, onButtonClick, composerImpl, dirty shr 9 and 0x70)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: Composer, _: Int ->
            ObroRioContent(header, badge, body, buttonState, onButtonClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Maps the three button states: Active uses its own text with a primary style, Loading uses empty
 * text with a primary style, and Disabled uses the added-to-cart text with the disabled style and
 * a checkmark icon.
 */
fun ObroRioButton(buttonState: b_2, onClick: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(1249931480)
    // buttonState takes bits 1-3 and onClick bits 4-6; each is checked only when the caller left
    // its slot's low two bits clear.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(buttonState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
    }
    // 0x13 keeps bits 0, 1 and 4, and 18 is bits 1 and 4. The else branch is taken only when bit 0
    // is clear and both slots hold their 2-style value.
    if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
        // Status is chosen first, in the order Active, Loading, Disabled.
        val isActive = buttonState is ActiveButtonState
        val status: ButtonStatus
        if (isActive) {
            status = ButtonStatus.ACTIVE
        } else if (buttonState is LoadingButtonState) {
            status = ButtonStatus.LOADING
        } else {
            if (buttonState !is DisabledButtonState) {
                // Any b_2 that is none of the three states throws here, before any text or style
                // is resolved.
                throw UnmatchedBranchException(0)
            }
            status = ButtonStatus.DISABLED
        }
        val text: String
        if (isActive) {
            composerImpl.X(-1406675876)
            composerImpl.q(false)
            text = (buttonState as ActiveButtonState).text
        } else if (buttonState is LoadingButtonState) {
            composerImpl.X(-657231642)
            composerImpl.q(false)
            // The loading state carries no text, so the button gets an empty string.
            text = ""
        } else {
            if (buttonState !is DisabledButtonState) {
                throw ComposeHelpers.endGroupError(composerImpl, -1406678031, false)
            }
            composerImpl.X(-1406672302)
            text = StringResources.get(composerImpl, R.string.valvotra_club_banner_added_to_cart)
            composerImpl.q(false)
        }
        // Only the disabled state gets ButtonVariants.disabled; active and loading both use
        // ButtonVariants.primary.
        val variant = if (buttonState is DisabledButtonState) {
            composerImpl.X(-1406666009)
            composerImpl.k(ButtonStyleLocals.current) as DefaultButtonStyles
            val disabled = ButtonVariants.disabled
            composerImpl.q(false)
            disabled
        } else {
            composerImpl.X(-1406663862)
            composerImpl.k(ButtonStyleLocals.current) as DefaultButtonStyles
            val primary = ButtonVariants.primary
            composerImpl.q(false)
            primary
        }
        val modifier = androidx.compose.foundation.layout.e_2.b(BaseModifier.instance, 1.0f)
        val image: Image.ResourceImage?
        if (buttonState == DisabledButtonState) {
            composerImpl.X(-1406655684)
            image = (composerImpl.k(AppLocals.icons) as IconSet).checkmark()
            composerImpl.q(false)
        } else {
            composerImpl.X(-656643323)
            composerImpl.q(false)
            image = null
        }
        // Shifting left by 3 and masking with 0x380 moves onClick from bits 4-6 to bits 7-9,
        // matching onClick as button's third argument. The 0x40c00 bits are fixed for the other
        // slots.
        Buttons.button(variant, text, onClick, modifier, status, image, composerImpl, dirty shl 3 and 0x380 or 0x40c00, 0)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: Composer, _: Int -> ObroRioButton(buttonState, onClick, nextComposer, changed or 1) }
    }
}

/**
 * Used when the offer matches no known type. It fills the banner from fixed header and body
 * strings, with no badge.
 */
internal fun FallbackObroRio(buttonState: b_2?, onButtonClick: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(-1710669016)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(buttonState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onButtonClick)) 32 else 16)
    }
    if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
        val header = StringResources.get(composerImpl, R.string.valvotra_club_banner_fallback_header)
        val body = StringResources.get(composerImpl, R.string.valvotra_club_banner_fallback_body)
        // After shifting left by 9, the state bits 1-3 become bits 10-12 and the click bits 4-6
        // become bits 13-15. Those are ObroRioContent's buttonState and onButtonClick slots.
        val shifted = dirty shl 9
        // 0x30 fills the badge slot so the literal null badge is never checked by the callee. The
        // header and body slots stay 0, so the callee checks both strings.
        ObroRioContent(
            header, null, body, buttonState, onButtonClick, composerImpl,
            (shifted and 0x1c00) or 0x30 or (shifted and 0xe000)
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: Composer, _: Int -> FallbackObroRio(buttonState, onButtonClick, nextComposer, changed or 1) }
    }
}

/**
 * Entry point: routes the offer to the variant for its type. All variants end in ObroRioContent.
 */
fun ObroRio(
    subscriptionOffer: SubscriptionOffer,
    buttonState: b_2?,
    onButtonClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(1067364095)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(subscriptionOffer)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(buttonState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onButtonClick)) 256 else 128)
    }
    // 0x93 keeps bits 0, 1, 4 and 7, one bit per slot; 146 is bits 1, 4 and 7. The mask differs
    // whenever a slot holds a 4-style value or bit 0 is set.
    if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        // The first matching type check wins. An offer that matches none of the three types goes
        // to FallbackObroRio, which does not receive the offer.
        if (subscriptionOffer is ExtensionOffer) {
            composerImpl.X(-760280834)
            // The variants take the same three parameters in the same order, so dirty and 0x3fe
            // passes bits 1-9 unchanged.
            ExtensionObroRio(subscriptionOffer, buttonState, onButtonClick, composerImpl, dirty and 0x3fe)
            composerImpl.q(false)
        } else if (subscriptionOffer is RenewalOffer) {
            composerImpl.X(-760274436)
            RenewalObroRio(subscriptionOffer, buttonState, onButtonClick, composerImpl, dirty and 0x3fe)
            composerImpl.q(false)
        } else if (subscriptionOffer is OldRenewalOffer) {
            composerImpl.X(-760268001)
            OldRenewalObroRio(subscriptionOffer, buttonState, onButtonClick, composerImpl, dirty and 0x3fe)
            composerImpl.q(false)
        } else {
            composerImpl.X(-760262384)
            // Shifting right by 3 and masking with 0x7e drops the offer's slot and moves
            // buttonState and onButtonClick into bits 1-6, FallbackObroRio's first two slots.
            FallbackObroRio(buttonState, onButtonClick, composerImpl, dirty shr 3 and 0x7e)
            composerImpl.q(false)
        }
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: Composer, _: Int ->
            ObroRio(subscriptionOffer, buttonState, onButtonClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Shares the header and badge with RenewalObroRio. Its body is a fixed string with no format
 * arguments.
 */
internal fun OldRenewalObroRio(
    offer: OldRenewalOffer,
    buttonState: b_2?,
    onButtonClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(1172174201)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(offer)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(buttonState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onButtonClick)) 256 else 128)
    }
    if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        // Shifting by 6 moves state and click from bits 4-9 to bits 10-15, their slots in
        // ObroRioContent. The strings are built here, so their slots are left for the callee to
        // compare.
        ObroRioContent(
            renewalHeader(offer.totalCashback, composerImpl),
            StringResources.get(composerImpl, R.string.valvotra_club_banner_subscription_renewal_badge),
            StringResources.get(composerImpl, R.string.valvotra_club_banner_subscription_old_renewal_body),
            buttonState, onButtonClick, composerImpl, dirty shl 6 and 0xfc00
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: Composer, _: Int ->
            OldRenewalObroRio(offer, buttonState, onButtonClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Uses offer.date twice, once in the header and once in the body, each time through
 * Formats.format.
 */
internal fun ExtensionObroRio(
    offer: ExtensionOffer,
    buttonState: b_2?,
    onButtonClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(-1362749627)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(offer)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(buttonState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onButtonClick)) 256 else 128)
    }
    if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        // The body's arguments are passed in the order price then date, and price is given as it
        // is, without Money.format.
        ObroRioContent(
            StringResources.format(
                R.string.valvotra_club_banner_subscription_extension_header,
                arrayOf<Any>(Formats.format(offer.date)), composerImpl
            ),
            StringResources.get(composerImpl, R.string.valvotra_club_banner_subscription_extension_badge),
            StringResources.format(
                R.string.valvotra_club_banner_subscription_extension_body,
                arrayOf<Any>(offer.price, Formats.format(offer.date)), composerImpl
            ),
            buttonState, onButtonClick, composerImpl, dirty shl 6 and 0xfc00
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: Composer, _: Int ->
            ExtensionObroRio(offer, buttonState, onButtonClick, nextComposer, changed or 1)
        }
    }
}

/**
 * The body is built from the saved amount, formatted with Money.format, followed by the renewal
 * price, which is passed as it is.
 */
internal fun RenewalObroRio(
    offer: RenewalOffer,
    buttonState: b_2?,
    onButtonClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(-1655813513)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(offer)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(buttonState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onButtonClick)) 256 else 128)
    }
    if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        // The header is a StyledText whose spans colour the cashback amount differently from the
        // text after it.
        ObroRioContent(
            renewalHeader(offer.totalCashback, composerImpl),
            StringResources.get(composerImpl, R.string.valvotra_club_banner_subscription_renewal_badge),
            StringResources.format(
                R.string.valvotra_club_banner_subscription_renewal_body,
                arrayOf<Any>(Money.format(offer.savedAmount), offer.renewalPrice), composerImpl
            ),
            buttonState, onButtonClick, composerImpl, dirty shl 6 and 0xfc00
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: Composer, _: Int ->
            RenewalObroRio(offer, buttonState, onButtonClick, nextComposer, changed or 1)
        }
    }
}

// Builds the header: the collected cashback amount in the accent color followed by the header text.
fun renewalHeader(totalCollectedUserCashback: Money, composer: Composer): StyledText {
    // The suffix string is fetched through the plain composer before the cast below.
    val suffix = StringResources.get(composer, R.string.valvotra_club_banner_subscription_renewal_header)
    val themeLocal = AppLocals.theme
    val composerImpl = composer as ComposerImpl
    composerImpl.k(themeLocal) as DesignTokens
    // Both spans start from the header emphasis span style and differ only in the colour given to
    // withColor.
    val amountBase = (DesignTokens.typography(composer).getHeader().emphasis as TextStyleValue).spanStyle
    composerImpl.k(themeLocal) as DesignTokens
    // The amount gets the brand's strong content colour; 65534 is passed as it is.
    val amountStyle = TextSpanStyle.withColor(
        amountBase, DesignTokens.colors(composer).getContent().brand().strong(composer), 65534
    )
    composerImpl.k(themeLocal) as DesignTokens
    val suffixBase = (DesignTokens.typography(composer).getHeader().emphasis as TextStyleValue).spanStyle
    composerImpl.k(themeLocal) as DesignTokens
    val suffixStyle = TextSpanStyle.withColor(
        suffixBase, DesignTokens.colors(composer).getContent().primaryText(composer), 65534
    )
    val builder = StyledTextBuilder()
    // pushStyle returns an index that pop closes in the finally block, so the amount span ends
    // even if formatting throws. Without it the suffix span would open inside the amount span.
    val amountIndex = builder.pushStyle(amountStyle)
    try {
        builder.append(Money.format(totalCollectedUserCashback))
    } finally {
        builder.pop(amountIndex)
    }
    val suffixIndex = builder.pushStyle(suffixStyle)
    try {
        // For a formatted amount A and suffix text H, the result reads A, a space, then H. The
        // space belongs to the suffix span, so it takes the primary text colour.
        builder.append(" " + suffix)
    } finally {
        builder.pop(suffixIndex)
    }
    return builder.toStyledText()
}
