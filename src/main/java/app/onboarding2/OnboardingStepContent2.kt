/*
 * Renders one of five onboarding step bodies from a single callable: the branch on kind picks an
 * appearance-mode button row, a gender button row, the first-step title, description and link, the
 * consent and settings buttons, or the login and skip buttons. Arguments arrive by position. p2 is
 * the step's transition state where a branch needs it, p3 is the composer and p4 holds the change
 * flags. Every button and the link forward to callback through an invoker object that pairs
 * callback with a fixed code. Each visible element carries a test tag.
 */
package app.onboarding2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import app.theme.ButtonState
import buttons.ButtonVariants
import buttonstyles.DefaultButtonStyles
import checks.Requirements
import clicks.LinkClickHandler
import composehelpers.NodeHashes
import composeutils.ThemeResources
import consent.ConsentActionInvoker
import designlocals.DesignLocals
import designtokens.ThemeTokens
import app.screens2.HomeEventInvoker
import filledbutton.FilledButtons
import foundationlayout.Arrangements
import foundationlayout.IntrinsicSizeMode
import foundationlayout.RowPolicies
import functions.QuadFunction
import onboardingui.StepTransitionState
import outlinedbutton.OutlinedButtons
import pl.valvotra.modivoapp.R
import app.ui.palette2.StylePresets
import stringres.StackFrames
import textlayout.TextAppearance
import app.brush.TextAlignment
import textstyle.TextDecorations
import themelocals.ThemeLocals
import typestyles.Typographies
import uikit.LayoutHelpers
import uimodifier.Alignments
import uimodifier.BaseModifier
import uinode.NodeSetters
import uitext.Texts

// Content of the onboarding steps; kind selects the step and callback receives the step's events.
class OnboardingStepContent2(val kind: Int, val callback: Function1<Any?, Unit>) : QuadFunction {
    /**
     * Each branch returns Unit. When the check at its top fails, a branch calls composer.R()
     * instead of emitting content. Any kind value other than 0 to 3 falls into the login and skip
     * branch.
     */
    override fun call(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (this.kind) {
            0 -> {
                val transitionState = p2 as StepTransitionState
                val composer = p3 as v_2
                var changed = p4 as Int
                // Only when both bits of mask 48 are clear is a flag added here: 32 or 16,
                // depending on the check on transitionState. For example, changed = 1 becomes 33
                // or 17, while changed = 32 is kept as given.
                if ((changed and 48) == 0) {
                    changed = changed or (if (composer.g(transitionState)) 32 else 16)
                }
                // Content is emitted only when this check passes. With changed = 17, the masked
                // value is 17, which differs from 144, so the second argument is true.
                if (composer.O(changed and 1, (changed and 145) != 144)) {
                    val baseModifier = BaseModifier.instance
                    val rowModifier = a_2.d(baseModifier, IntrinsicSizeMode.Max)
                    // Row node holding the dark and light buttons
                    val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    // The hash, the locals and the materialized modifier are all read before
                    // composer.b0() is called. Measure policy, locals, hash and modifier are then
                    // applied through NodeSetters in that order.
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materializedModifier = p1_2.l0(composer, rowModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.b0()
                    // composer.S selects the path: when it is true, a node is built from
                    // nodeFactory, otherwise composer.l0() is called instead.
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0_2.C(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    c0_2.C(composer, localMap, NodeSetters.setLocalMap)
                    val setHash = NodeSetters.setHash
                    // The hash setter runs only when composer.S is true or composer.L() returns
                    // something other than compositeKeyHash. An equal value is not written again.
                    if (composer.S || composer.L() != compositeKeyHash) {
                        NodeHashes.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    c0_2.C(composer, materializedModifier, NodeSetters.setModifier)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // The weight is 1.0 with fill set to true, and the light button gets the same
                    // weight, so the two share the row's width equally. The clamp to
                    // Float.MAX_VALUE never alters 1.0.
                    val darkWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val fillWidth = e_2.c
                    val darkModifier = LayoutHelpers.testTag(darkWeight.then(fillWidth), "onboardingDark", composer)
                    val buttonStylesLocal = DesignLocals.buttonStyles
                    composer.k(buttonStylesLocal) as DefaultButtonStyles
                    val primaryVariant = ButtonVariants.elevatedVariant
                    val darkLabel = StackFrames.getString(composer, R.string.common_appearance_mode_dark)
                    val onEvent = callback
                    // The dark handler is rebuilt with code 19 and handed to composer.i0 only when
                    // the check on onEvent reports true or composer.L() returns the same object as
                    // empty. Otherwise the value from composer.L() is used as it is.
                    val darkChanged = composer.g(onEvent)
                    var onDarkClick = composer.L()
                    val empty = n_2.a
                    if (darkChanged || onDarkClick === empty) {
                        onDarkClick = HomeEventInvoker(19, onEvent)
                        composer.i0(onDarkClick)
                    }
                    FilledButtons.FilledButton(primaryVariant, darkLabel, onDarkClick as Function0<Unit>, darkModifier, null, null, composer, 0, 48)
                    composer.k(ThemeLocals.tokens) as ThemeTokens
                    // The gap between the two weighted buttons is the theme's buttonGap spacing
                    // token.
                    LayoutHelpers.HorizontalSpacer(ThemeTokens.spacing(composer).buttonGap(), 0, composer, null)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    val lightModifier = LayoutHelpers.testTag(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true).then(fillWidth),
                        "onboardingLight", composer)
                    composer.k(buttonStylesLocal) as DefaultButtonStyles
                    val lightLabel = StackFrames.getString(composer, R.string.common_appearance_mode_light)
                    // The light button repeats the dark button's pattern with its own check on the
                    // same onEvent, and its handler uses code 20.
                    val lightChanged = composer.g(onEvent)
                    var onLightClick = composer.L()
                    if (lightChanged || onLightClick === empty) {
                        onLightClick = HomeEventInvoker(20, onEvent)
                        composer.i0(onLightClick)
                    }
                    FilledButtons.FilledButton(primaryVariant, lightLabel, onLightClick as Function0<Unit>, lightModifier, null, null, composer, 0, 48)
                    composer.q(true)
                    // The device option is an outlined button rather than a filled one. Its
                    // enabled argument is transitionState.isSettled, so its state follows the
                    // transition.
                    val deviceModifier = LayoutHelpers.testTag(e_2.b(baseModifier, 1.0f), "onboardingDevice", composer)
                    composer.k(buttonStylesLocal) as DefaultButtonStyles
                    val outlinedPreset = StylePresets.outlinedSpec
                    val deviceEnabled = transitionState.isSettled
                    val deviceLabel = StackFrames.getString(composer, R.string.common_appearance_mode_device)
                    val deviceChanged = composer.g(onEvent)
                    var onDeviceClick = composer.L()
                    // The device handler uses code 21; all three appearance handlers wrap the same
                    // onEvent.
                    if (deviceChanged || onDeviceClick === empty) {
                        onDeviceClick = HomeEventInvoker(21, onEvent)
                        composer.i0(onDeviceClick)
                    }
                    OutlinedButtons.OutlinedButton(outlinedPreset, deviceLabel, onDeviceClick as Function0<Unit>, deviceModifier, deviceEnabled, false, composer, 0, 96)
                    return Unit
                }
                composer.R()
                return Unit
            }
            1 -> {
                val composer = p3 as v_2
                val changed = p4 as Int
                // This branch reads no transition state, so changed is used as passed and tested
                // against masks 129 and 128. For example, changed = 0 gives 0, which differs from
                // 128, so content is emitted.
                if (composer.O(changed and 1, (changed and 129) != 128)) {
                    val rowModifier = a_2.d(BaseModifier.instance, IntrinsicSizeMode.Max)
                    // Row node holding the woman and man buttons
                    val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materializedModifier = p1_2.l0(composer, rowModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0_2.C(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    c0_2.C(composer, localMap, NodeSetters.setLocalMap)
                    val setHash = NodeSetters.setHash
                    if (composer.S || composer.L() != compositeKeyHash) {
                        NodeHashes.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    c0_2.C(composer, materializedModifier, NodeSetters.setModifier)
                    // weight feeds only the man button's clamp. The woman button uses the literal
                    // 1.0f, so both still get equal shares of the row.
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    val womanWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val fillWidth = e_2.c
                    val womanModifier = LayoutHelpers.testTag(womanWeight.then(fillWidth), "onboardingWoman", composer)
                    val buttonStylesLocal = DesignLocals.buttonStyles
                    composer.k(buttonStylesLocal) as DefaultButtonStyles
                    val primaryVariant = ButtonVariants.elevatedVariant
                    val womanLabel = StackFrames.getString(composer, R.string.common_gender_woman)
                    val onEvent = callback
                    val womanChanged = composer.g(onEvent)
                    var onWomanClick = composer.L()
                    val empty = n_2.a
                    // The woman handler is rebuilt with code 22 when the check on onEvent is true
                    // or the stored value is empty. The man handler below uses code 23 under the
                    // same rule.
                    if (womanChanged || onWomanClick === empty) {
                        onWomanClick = HomeEventInvoker(22, onEvent)
                        composer.i0(onWomanClick)
                    }
                    FilledButtons.FilledButton(primaryVariant, womanLabel, onWomanClick as Function0<Unit>, womanModifier, null, null, composer, 0, 48)
                    composer.k(ThemeLocals.tokens) as ThemeTokens
                    // The same buttonGap spacing separates the two gender buttons as in the
                    // appearance row.
                    LayoutHelpers.HorizontalSpacer(ThemeTokens.spacing(composer).buttonGap(), 0, composer, null)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    val manModifier = LayoutHelpers.testTag(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true).then(fillWidth),
                        "onboardingMan", composer)
                    composer.k(buttonStylesLocal) as DefaultButtonStyles
                    val manLabel = StackFrames.getString(composer, R.string.common_gender_man)
                    val manChanged = composer.g(onEvent)
                    var onManClick = composer.L()
                    if (manChanged || onManClick === empty) {
                        onManClick = HomeEventInvoker(23, onEvent)
                        composer.i0(onManClick)
                    }
                    FilledButtons.FilledButton(primaryVariant, manLabel, onManClick as Function0<Unit>, manModifier, null, null, composer, 0, 48)
                    composer.q(true)
                    return Unit
                }
                composer.R()
                return Unit
            }
            2 -> {
                val composer = p3 as v_2
                val changed = p4 as Int
                // Emits the title, a titleGap spacer, the description, a descriptionGap spacer and
                // the clickable link, in that order. It creates no layout node of its own, unlike
                // kinds 0 and 1.
                if (composer.O(changed and 1, (changed and 129) != 128)) {
                    val baseModifier = BaseModifier.instance
                    val titleModifier = LayoutHelpers.testTag(e_2.b(baseModifier, 1.0f), "consentLabel", composer)
                    val title = StackFrames.getString(composer, R.string.onboarding_first_step_screen_title)
                    ThemeResources.theme(composer)
                    // The title uses the theme's heading title style. The description and link
                    // below both start from the body style instead.
                    val titleStyle = ThemeTokens.typography(composer).headings(composer).title
                    Texts.Text(title, titleModifier, 0L, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32252)
                    ThemeResources.theme(composer)
                    LayoutHelpers.VerticalSpacer(ThemeTokens.spacing(composer).titleGap(), 0, composer, null)
                    val descriptionModifier = LayoutHelpers.testTag(e_2.b(baseModifier, 1.0f), "consentDescriptionLabel", composer)
                    val description = StackFrames.getString(composer, R.string.onboarding_first_step_screen_description)
                    val descriptionBaseStyle = Typographies.getBodyOfSlot(composer, composer).body as TextAppearance
                    ThemeResources.theme(composer)
                    // The body style is copied with the theme's content colour as its first value
                    // and zeros or nulls for the remaining arguments.
                    val descriptionStyle = TextAppearance.copy(descriptionBaseStyle, ThemeTokens.colors(composer).getContent().value(composer), 0L, null, 0L, null, 0L, null, null, 16777214)
                    Texts.Text(description, descriptionModifier, 0L, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, null, descriptionStyle, composer, 0, 0, 32252)
                    ThemeResources.theme(composer)
                    LayoutHelpers.VerticalSpacer(ThemeTokens.spacing(composer).descriptionGap(), 0, composer, null)
                    val linkLabel = StackFrames.getString(composer, R.string.onboarding_first_step_screen_link_label)
                    // The URL is read through ThemeResources.stringOf rather than
                    // StackFrames.getString, and it is captured in the link's click handler.
                    val linkUrl = ThemeResources.stringOf(composer, R.string.onboarding_first_step_screen_link_url)
                    val linkModifier = LayoutHelpers.testTag(e_2.b(baseModifier, 1.0f), "consentHeadingLabel", composer)
                    // The label is turned into an annotated string because ClickableText takes
                    // that type rather than a plain string.
                    val linkText = StackFrames.toAnnotatedString(linkLabel, null, 15)
                    val linkBaseStyle = Typographies.getBodyOfSlot(composer, composer).body as TextAppearance
                    ThemeResources.theme(composer)
                    val linkStyle = TextAppearance.copy(linkBaseStyle, ThemeTokens.colors(composer).getContent().value(composer), 0L, null, 0L, null, 0L, null, null, 16777214)
                    val linkAlignment = TextAlignment(3)
                    val onEvent = callback
                    // The checks are joined with or, not ||, so both always run. The handler is
                    // rebuilt with code 11 when either callback or linkUrl reports true, or when
                    // the stored value is n_2.a.
                    val linkChanged = composer.g(onEvent) or composer.g(linkUrl)
                    var onLinkClick = composer.L()
                    if (linkChanged || onLinkClick === n_2.a) {
                        onLinkClick = LinkClickHandler(11, onEvent, linkUrl)
                        composer.i0(onLinkClick)
                    }
                    // ClickableText here takes a one-argument callback, so the handler is cast to
                    // Function1 rather than Function0.
                    val onLinkTextClick = onLinkClick as Function1<Any?, Unit>
                    // The link text is underlined; its style uses the same content colour as the
                    // description.
                    Texts.ClickableText(linkText, linkModifier, 0L, 0L, 0L, TextDecorations.underline, linkAlignment, 0L, 0, false, 0, null, null, linkStyle, onLinkTextClick, composer, 100663296, 0, 64764)
                    return Unit
                }
                composer.R()
                return Unit
            }
            3 -> {
                val transitionState = p2 as StepTransitionState
                val composer = p3 as v_2
                var changed = p4 as Int
                // As in kind 0, flag 32 or 16 is added only when both bits of mask 48 are clear,
                // based on the check on transitionState.
                if ((changed and 48) == 0) {
                    changed = changed or (if (composer.g(transitionState)) 32 else 16)
                }
                if (composer.O(changed and 1, (changed and 145) != 144)) {
                    val baseModifier = BaseModifier.instance
                    val consentModifier = LayoutHelpers.testTag(e_2.b(baseModifier, 1.0f), "onboardingConsent", composer)
                    val buttonStylesLocal = DesignLocals.buttonStyles
                    composer.k(buttonStylesLocal) as DefaultButtonStyles
                    val primaryVariant = ButtonVariants.elevatedVariant
                    // The consent button is ACTIVE only once transitionState.isSettled is true,
                    // and DISABLED otherwise. The settings button below passes the same flag as
                    // its enabled argument, so the two change together.
                    val consentState = if (transitionState.isSettled) ButtonState.ACTIVE else ButtonState.DISABLED
                    val consentLabel = StackFrames.getString(composer, R.string.onboarding_first_step_screen_button_consent)
                    val onEvent = callback
                    val consentChanged = composer.g(onEvent)
                    var onConsentClick = composer.L()
                    val empty = n_2.a
                    // The consent handler uses code 16 and the settings handler uses code 17. Both
                    // wrap onEvent in ConsentActionInvoker rather than HomeEventInvoker.
                    if (consentChanged || onConsentClick === empty) {
                        onConsentClick = ConsentActionInvoker(16, onEvent)
                        composer.i0(onConsentClick)
                    }
                    FilledButtons.FilledButton(primaryVariant, consentLabel, onConsentClick as Function0<Unit>, consentModifier, consentState, null, composer, 0, 32)
                    val settingsModifier = LayoutHelpers.testTag(e_2.b(baseModifier, 1.0f), "onboardingBravoLor", composer)
                    composer.k(buttonStylesLocal) as DefaultButtonStyles
                    val outlinedPreset = StylePresets.outlinedSpec
                    val settingsEnabled = transitionState.isSettled
                    val settingsLabel = StackFrames.getString(composer, R.string.onboarding_first_step_screen_button_settings)
                    val settingsChanged = composer.g(onEvent)
                    var onSettingsClick = composer.L()
                    if (settingsChanged || onSettingsClick === empty) {
                        onSettingsClick = ConsentActionInvoker(17, onEvent)
                        composer.i0(onSettingsClick)
                    }
                    OutlinedButtons.OutlinedButton(outlinedPreset, settingsLabel, onSettingsClick as Function0<Unit>, settingsModifier, settingsEnabled, false, composer, 0, 96)
                    return Unit
                }
                composer.R()
                return Unit
            }
            else -> {
                val composer = p3 as v_2
                val changed = p4 as Int
                // This branch is reached for kind 4 and for every other unmatched kind. It reads
                // no transition state, so the login button gets null where the consent button gets
                // a state.
                if (composer.O(changed and 1, (changed and 129) != 128)) {
                    val baseModifier = BaseModifier.instance
                    val loginModifier = LayoutHelpers.testTag(e_2.b(baseModifier, 1.0f), "loginOrCreateButton", composer)
                    val buttonStylesLocal = DesignLocals.buttonStyles
                    composer.k(buttonStylesLocal) as DefaultButtonStyles
                    val primaryVariant = ButtonVariants.elevatedVariant
                    val loginLabel = StackFrames.getString(composer, R.string.onboarding_third_step_screen_button_login)
                    val onEvent = callback
                    val loginChanged = composer.g(onEvent)
                    var onLoginClick = composer.L()
                    val empty = n_2.a
                    // The login handler uses code 18 and the skip handler uses code 19, both
                    // through ConsentActionInvoker. Code 19 also appears for the dark button, but
                    // there it is wrapped in HomeEventInvoker.
                    if (loginChanged || onLoginClick === empty) {
                        onLoginClick = ConsentActionInvoker(18, onEvent)
                        composer.i0(onLoginClick)
                    }
                    FilledButtons.FilledButton(primaryVariant, loginLabel, onLoginClick as Function0<Unit>, loginModifier, null, null, composer, 0, 48)
                    val skipModifier = LayoutHelpers.testTag(e_2.b(baseModifier, 1.0f), "onboardingFifthToGuestSession", composer)
                    composer.k(buttonStylesLocal) as DefaultButtonStyles
                    val outlinedPreset = StylePresets.outlinedSpec
                    val skipLabel = StackFrames.getString(composer, R.string.common_skip)
                    val skipChanged = composer.g(onEvent)
                    var onSkipClick = composer.L()
                    if (skipChanged || onSkipClick === empty) {
                        onSkipClick = ConsentActionInvoker(19, onEvent)
                        composer.i0(onSkipClick)
                    }
                    OutlinedButtons.OutlinedButton(outlinedPreset, skipLabel, onSkipClick as Function0<Unit>, skipModifier, false, false, composer, 0, 112)
                    return Unit
                }
                composer.R()
                return Unit
            }
        }
    }
}
