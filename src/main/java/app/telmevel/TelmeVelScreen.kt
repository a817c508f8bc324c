/*
 * Builds the sponsored offer details screen. TelmeVelScreen gets a TelmeVelViewModel from Koin
 * with its navigation args, collects the uiState and isLoading flows, and hands them, with
 * handleIntent, to TelmeVelContent inside ScaffoldLayout. The top-level functions render the body
 * against a v_2 composer. telmeVelScreen draws a top bar and then exactly one body, checked in the
 * order error, loading, content. The content body stacks the about section, an optional
 * offer-source section and the matching-info section with dividers between them. The loading body
 * stacks three skeleton blocks. Each function folds per-argument checks into a dirty bitmask that
 * makes O choose between running its body and calling R, and ends by storing a restarter built
 * from its original arguments on the scope s returns.
 */
package app.telmevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.screens.NavigationScreen
import com.valvotra.modivoapp.feature.ads.telmeVel.TelmeVelArgs
import loading.LoadingState
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import scaffold.ScaffoldLayout
import tabs.AccountTab
import utils.argsDelegate
import utils.observeInitialLoadHandlerResult
import advertiser.Advertiser
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import bullet.BulletLocals
import bullet.BulletPoints
import bulletstyle.DefaultBulletStyleSource
import callbacks.CallbackAdapter
import callbacks.CallbackRestarter
import clicks.AnnotationClickHandler
import colors.ColorLocals
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.LabelCompanion
import designsystem.DesignLocals
import divider.DividerLocals
import divider.Dividers
import dividerstyle.DividerStyleProvider
import errorrestart.ErrorContentRestarter
import errorview.AppErrorViews
import formatted.FormattedStrings
import header.HeaderLocals
import header.SectionHeaders
import headerstyle.HeaderStyleProvider
import layout.ColumnPolicies
import layout.VerticalArrangements
import markup.TextResources
import node.UiNodeSetters
import palette.Palette
import pl.valvotra.modivoapp.R
import restart.GroupRestarter
import restartarg.ArgGroupRestarter
import retry.RetryAction
import screenrestart.ScreenRestarter
import skeleton.SkeletonBoxes
import spacing.Spacers
import sponsored.TelmeVelScreenState
import strings.Strings
import text.AnnotatedTextBuilder
import text.TextStyle
import textcomponent.TextComponents
import theme.ThemeProvider
import topbar.TopBars
import ui.Alignments
import ui.BaseModifier
import unnamed.ComposableRestarter
import unnamed.ComposeHelpers

/**
 * Navigation screen for the sponsored offer details, shown under the account tab value held in tab
 * and reported under the screenName below.
 */
class TelmeVelScreen :
    NavigationScreen() {
    private val tab = AccountTab.Account
    override val screenName = "sponsored_offer_details"

    /**
     * args come from argsDelegate. Content reads them twice: once for the view model parameters
     * and once for TelmeVelContent.
     */
    val args: TelmeVelArgs by argsDelegate()

    @Composable
    override fun Content() {
        // parametersOf(args) hands the args to the Koin definition of TelmeVelViewModel, whose
        // constructor takes a TelmeVelArgs as args. The view model therefore loads the same
        // advertiserId this screen was opened with.
        val viewModel: TelmeVelViewModel = koinViewModel { parametersOf(args) }

        // Both flows are collected as state, so a new value, such as the uiState copy
        // AdvertiserDetailsLoader writes, gives Content the new value to render.
        val uiState = viewModel.uiState.collectAsState()
        val isLoading = viewModel.isLoading.collectAsState()

        viewModel.observeInitialLoadHandlerResult { it.handleInitialLoadResult() }

        // ScaffoldLayout gets the same isLoading value as TelmeVelContent, wrapped in
        // LoadingState, so both use one collected snapshot of the flow.
        ScaffoldLayout(
            state = LoadingState(isLoading = isLoading.value)
        ) {
            // User actions come back as TelmeVelIntent values through handleIntent. For example,
            // OnServiceLinkClicked is sent to the module navigator's web view.
            TelmeVelContent(
                offerArgs = args,
                uiState = uiState.value,
                isLoading = isLoading.value,
                onIntent = viewModel::handleIntent
            )
        }
    }

}

/**
 * Renders the about-sponsored section: a section header, then one body-styled paragraph whose link
 * text carries an annotation. Clicks on the paragraph go through an AnnotationClickHandler built
 * from the text, the link string and onSponsoredLearnMoreLinkClicked. Only the callback feeds
 * dirty, so only the low bits of changed matter, and screenContent passes 0.
 */
internal fun sponsoredAboutSection(
    onSponsoredLearnMoreLinkClicked: (String) -> Unit,
    composer: o_2?,
    changed: Int,
) {
    // composer must be a non-null v_2, or this cast throws. The same precondition holds for every
    // function below.
    val composerImpl = composer as v_2
    composerImpl.Z(1899933014)
    // dirty is changed ORed with 4 when i(onSponsoredLearnMoreLinkClicked) returns true, else with
    // 2. With changed 0 and a true result, dirty is 4, and 4 and 3 is 0, so the O condition below
    // holds. A false result gives 2, and 2 and 3 equals 2, so only R runs.
    val dirty = (if (composerImpl.i(onSponsoredLearnMoreLinkClicked)) 4 else 2) or changed
    // When O returns false, the whole column is skipped, including the string lookups, and R is
    // called in its place.
    if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
        // The link string is read before the column body. It is used only as input to the click
        // handler, never as displayed text.
        val link = Strings.string(composerImpl, R.string.sponsored_offer_screen_section_about_sponsored_description_link)
        val padding = 16f
        val modifier = androidx.compose.foundation.layout.a_2.i(BaseModifier.INSTANCE, padding, 8f, padding, padding)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(VerticalArrangements.top, Alignments.start, composerImpl, 0)
        // keyHash, localMap and materializedModifier are gathered before b0. The block from b0
        // through the applyKeyHash check recurs in every function here, and each such block is
        // matched by q(true) at the end of the same branch.
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, modifier)
        val factory = UiNodeSetters.factory
        composerImpl.b0()
        // S chooses between l(factory) and l0(). S set also forces the applyKeyHash call below.
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, UiNodeSetters.setLocalMap)
        val setKeyHash = UiNodeSetters.setKeyHash
        // applyKeyHash runs when S is set or when L returns something other than keyHash. With S
        // false and an equal value, the call is skipped.
        if (composerImpl.S || composerImpl.L() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, UiNodeSetters.setModifier)
        // The header style comes from the HeaderLocals.styles local cast to HeaderStyleProvider. A
        // provider of any other type makes this cast throw.
        val headerStyle = (composerImpl.k(HeaderLocals.styles) as HeaderStyleProvider).style(composerImpl)
        SectionHeaders.sectionHeader(
            headerStyle,
            LabelCompanion.of(R.string.sponsored_offer_screen_section_about_sponsored_header_label),
            null, null, null, composerImpl, 0, 124
        )
        // This X and the next one are matched by the two q(false) calls after the builder. Keep
        // the counts equal when editing this block.
        composerImpl.X(-1157202264)
        // The paragraph is built step by step. A body span style is pushed, then the annotation
        // and the styled description are appended, and the finally block makes pop(styleIndex) run
        // even if resolving or appending throws.
        val builder = AnnotatedTextBuilder()
        // linkText is both the annotation value and the argument given to the description label
        // through Spacers.argsOf. The annotated string and the string passed into the description
        // therefore come from one lookup.
        val linkText = Strings.string(composerImpl, R.string.sponsored_offer_screen_section_about_sponsored_description_link_text)
        composerImpl.X(-1157197771)
        val themeLocal = DesignLocals.theme
        composerImpl.k(themeLocal)
        val styleIndex = builder.pushStyle(
            (ThemeProvider.current(composerImpl).typography(composerImpl).body as TextStyle).spanStyle
        )
        try {
            // The link text is tagged so a click on it can be resolved to the link
            builder.pushAnnotation("ADVERTISING_SERVICES_TAG", linkText)
            builder.append(
                TextResources.styled(
                    LabelCompanion.of(
                        R.string.sponsored_offer_screen_section_about_sponsored_description,
                        Spacers.argsOf(linkText)
                    ).resolve(composerImpl),
                    null,
                    15
                )
            )
        } finally {
            builder.pop(styleIndex)
        }
        composerImpl.q(false)
        // The finished text feeds both the click handler and annotatedText, so the handler is
        // built from the same annotated text that is drawn.
        val text = builder.toStyledText()
        composerImpl.q(false)
        composerImpl.k(themeLocal)
        val textStyle = ThemeProvider.current(composerImpl).typography(composerImpl).body as TextStyle
        // invalid is true when i(text) or g(link) returns true, or when dirty and 0xe equals 4.
        // With changed 0, dirty and 0xe equals 4 only when the callback check returned true: dirty
        // 2 gives 2 and a false term, and dirty 4 gives 4 and a true term.
        val invalid = composerImpl.i(text) or ((dirty and 0xe) == 4) or composerImpl.g(link)
        var onTextClick = composerImpl.L()
        // The handler returned by L is reused unless invalid is true or L returns n_2.a. In either
        // of those cases, a new AnnotationClickHandler built from text, the callback and link is
        // created and passed to i0.
        if (invalid || onTextClick == androidx.compose.runtime.n_2.a) {
            onTextClick = AnnotationClickHandler(10, text, onSponsoredLearnMoreLinkClicked, link, false)
            composerImpl.i0(onTextClick)
        }
        // The cast to Function1 throws unless the value from L, or the new AnnotationClickHandler,
        // implements Function1.
        TextComponents.annotatedText(
            text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, null, null, textStyle,
            onTextClick as Function1<Any?, Unit>, composerImpl, 0, 0, 65534
        )
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    // s may return null, in which case no restarter is stored. CallbackRestarter keeps changed as
    // received, not dirty.
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = CallbackRestarter(onSponsoredLearnMoreLinkClicked, changed, 3)
    }
}

/**
 * Draws a skeleton block of two boxes: the first passes 28 through e_2.c, the second 66, both
 * followed by e_2.b with 1.0f, with Spacers.verticalSpace(12f) between them. It has no data
 * arguments, so its O check uses changed directly.
 */
internal fun spacedDividers(composer: o_2?, changed: Int) {
    val composerImpl = composer as v_2
    composerImpl.Z(-1964144198)
    // With no parameters to check, O gets changed and 1 and changed != 0. loadingContent passes 0,
    // which makes both arguments 0 and false.
    if (composerImpl.O(changed and 1, changed != 0)) {
        val baseModifier = BaseModifier.INSTANCE
        val modifier = androidx.compose.foundation.layout.a_2.f(baseModifier, 16f)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(VerticalArrangements.top, Alignments.start, composerImpl, 0)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, modifier)
        val factory = UiNodeSetters.factory
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, UiNodeSetters.setLocalMap)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composerImpl.S || composerImpl.L() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, UiNodeSetters.setModifier)
        SkeletonBoxes.skeletonBox(
            androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.c(baseModifier, 28f), 1.0f),
            composerImpl, 6, 0
        )
        Spacers.verticalSpace(12f, 6, composerImpl, null)
        SkeletonBoxes.skeletonBox(
            androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.c(baseModifier, 66f), 1.0f),
            composerImpl, 6, 0
        )
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = GroupRestarter(changed, 25)
    }
}

/**
 * Renders the matching-info section: a header, a body-styled description, then three bullet points
 * built from the context, parameters and profile strings. Each bullet is tinted with the palette's
 * bulletTint.
 */
internal fun matchingInfoSection(composer: o_2?, changed: Int) {
    val composerImpl = composer as v_2
    composerImpl.Z(838002440)
    if (composerImpl.O(changed and 1, changed != 0)) {
        val padding = 16f
        val modifier = androidx.compose.foundation.layout.a_2.i(BaseModifier.INSTANCE, padding, 8f, padding, padding)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(VerticalArrangements.top, Alignments.start, composerImpl, 0)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, modifier)
        val factory = UiNodeSetters.factory
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, UiNodeSetters.setLocalMap)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composerImpl.S || composerImpl.L() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, UiNodeSetters.setModifier)
        val headerStyle = (composerImpl.k(HeaderLocals.styles) as HeaderStyleProvider).style(composerImpl)
        SectionHeaders.sectionHeader(
            headerStyle,
            LabelCompanion.of(R.string.sponsored_offer_screen_section_matching_info_header_label),
            null, null, null, composerImpl, 0, 124
        )
        // The description goes through TextResources.string and plain text. The bullets go through
        // FormattedStrings.string and TextResources.styled, so only the bullet strings take the
        // styled path.
        val description = TextResources.string(composerImpl, R.string.sponsored_offer_screen_section_matching_info_description_label)
        composerImpl.k(DesignLocals.theme)
        TextComponents.text(
            description, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, null,
            ThemeProvider.current(composerImpl).typography(composerImpl).body as TextStyle, composerImpl, 0, 0,
            32766
        )
        // Bullet styles come from DefaultBulletStyleSource.defaults. The first bullet uses the
        // bulletStyle read here, and the second and third call style again after their own
        // k(bulletLocal).
        val bulletLocal = BulletLocals.provider
        composerImpl.k(bulletLocal)
        val bulletStyles = DefaultBulletStyleSource.defaults
        val bulletStyle = bulletStyles.style(composerImpl)
        val contextText = TextResources.styled(
            FormattedStrings.string(composerImpl, R.string.sponsored_offer_screen_section_matching_info_point_context_label),
            null, 15
        )
        // The palette local is cast to Palette at each bullet, and bulletTint is read again for
        // every bullet rather than stored.
        val paletteLocal = ColorLocals.palette
        BulletPoints.bulletPoint(
            bulletStyle, contextText, null, false, (composerImpl.k(paletteLocal) as Palette).bulletTint(), null,
            composerImpl, 32768, 108
        )
        composerImpl.k(bulletLocal)
        BulletPoints.bulletPoint(
            bulletStyles.style(composerImpl),
            TextResources.styled(
                FormattedStrings.string(composerImpl, R.string.sponsored_offer_screen_section_matching_info_point_parameters_label),
                null, 15
            ),
            null, false, (composerImpl.k(paletteLocal) as Palette).bulletTint(), null, composerImpl, 32768, 108
        )
        composerImpl.k(bulletLocal)
        BulletPoints.bulletPoint(
            bulletStyles.style(composerImpl),
            TextResources.styled(
                FormattedStrings.string(composerImpl, R.string.sponsored_offer_screen_section_matching_info_point_profile_label),
                null, 15
            ),
            null, false, (composerImpl.k(paletteLocal) as Palette).bulletTint(), null, composerImpl, 32768, 108
        )
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = GroupRestarter(changed, 22)
    }
}

/**
 * Draws a skeleton of five boxes: 28, then 22, then three of 44. The gaps between them are 12, 14,
 * 16 and 16. Both 16 gaps reuse padding, which also feeds a_2.f, so changing padding moves the
 * outer spacing and those two gaps together.
 */
internal fun loadingPlaceholder(composer: o_2?, changed: Int) {
    val composerImpl = composer as v_2
    composerImpl.Z(1096583675)
    if (composerImpl.O(changed and 1, changed != 0)) {
        val padding = 16f
        val baseModifier = BaseModifier.INSTANCE
        val modifier = androidx.compose.foundation.layout.a_2.f(baseModifier, padding)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(VerticalArrangements.top, Alignments.start, composerImpl, 0)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, modifier)
        val factory = UiNodeSetters.factory
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, UiNodeSetters.setLocalMap)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composerImpl.S || composerImpl.L() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, UiNodeSetters.setModifier)
        SkeletonBoxes.skeletonBox(
            androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.c(baseModifier, 28f), 1.0f),
            composerImpl, 6, 0
        )
        Spacers.verticalSpace(12f, 6, composerImpl, null)
        SkeletonBoxes.skeletonBox(
            androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.c(baseModifier, 22f), 1.0f),
            composerImpl, 6, 0
        )
        Spacers.verticalSpace(14f, 6, composerImpl, null)
        val rowHeight = 44f
        SkeletonBoxes.skeletonBox(
            androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.c(baseModifier, rowHeight), 1.0f),
            composerImpl, 6, 0
        )
        Spacers.verticalSpace(padding, 6, composerImpl, null)
        SkeletonBoxes.skeletonBox(
            androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.c(baseModifier, rowHeight), 1.0f),
            composerImpl, 6, 0
        )
        Spacers.verticalSpace(padding, 6, composerImpl, null)
        SkeletonBoxes.skeletonBox(
            androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.c(baseModifier, rowHeight), 1.0f),
            composerImpl, 6, 0
        )
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = GroupRestarter(changed, 23)
    }
}

/**
 * Renders the offer-source section for one advertiser. It shows a header, the from label in body
 * style, advertiser.name in bodyEmphasis, and a caption line from the VAT label with
 * advertiser.vatNumber as its argument. screenContent calls it only when state.advertiser is
 * non-null.
 */
internal fun offerSourceSection(
    advertiser: Advertiser,
    composer: o_2?,
    changed: Int,
) {
    val composerImpl = composer as v_2
    composerImpl.Z(458476754)
    // This uses the same dirty scheme as sponsoredAboutSection, with advertiser in place of the
    // callback. With changed 0 and i(advertiser) true, dirty is 4, so (4 and 3) != 2 and the body
    // runs.
    val dirty = changed or (if (composerImpl.i(advertiser)) 4 else 2)
    if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
        val padding = 16f
        val modifier = androidx.compose.foundation.layout.a_2.i(BaseModifier.INSTANCE, padding, 8f, padding, padding)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(VerticalArrangements.top, Alignments.start, composerImpl, 0)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, modifier)
        val factory = UiNodeSetters.factory
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, UiNodeSetters.setLocalMap)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composerImpl.S || composerImpl.L() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, UiNodeSetters.setModifier)
        val headerStyle = (composerImpl.k(HeaderLocals.styles) as HeaderStyleProvider).style(composerImpl)
        SectionHeaders.sectionHeader(
            headerStyle,
            LabelCompanion.of(R.string.sponsored_offer_screen_section_offer_source_header_label),
            null, null, null, composerImpl, 0, 124
        )
        val fromLabel = TextResources.string(composerImpl, R.string.sponsored_offer_screen_section_offer_source_from_label)
        val themeLocal = DesignLocals.theme
        composerImpl.k(themeLocal)
        TextComponents.text(
            fromLabel, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, null,
            ThemeProvider.current(composerImpl).typography(composerImpl).body as TextStyle, composerImpl, 0, 0,
            32766
        )
        // The three text lines use three typography styles in turn: body, bodyEmphasis and
        // caption.
        val name = advertiser.name
        composerImpl.k(themeLocal)
        TextComponents.text(
            name, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, null,
            ThemeProvider.current(composerImpl).typography(composerImpl).bodyEmphasis as TextStyle, composerImpl, 0, 0,
            32766
        )
        // The VAT label is resolved with vatNumber as its argument each time the body runs.
        val vatLabel = LabelCompanion.of(
            R.string.sponsored_offer_screen_section_offer_source_vat_label,
            advertiser.vatNumber
        ).resolve(composerImpl)
        composerImpl.k(themeLocal)
        TextComponents.text(
            vatLabel, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, null,
            ThemeProvider.current(composerImpl).typography(composerImpl).caption as TextStyle, composerImpl, 0, 0,
            32766
        )
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // ArgGroupRestarter keeps advertiser alongside the original changed, so the stored
        // restarter carries this section's argument.
        scope.d = ArgGroupRestarter(changed, 24, advertiser)
    }
}

/**
 * Draws a skeleton made of a 28 box, a gap of 10, then three boxes of 22 separated by gaps of 4.
 * Each box passes through e_2.b with 1.0f.
 */
internal fun skeletonSection(composer: o_2?, changed: Int) {
    val composerImpl = composer as v_2
    composerImpl.Z(-1324877315)
    if (composerImpl.O(changed and 1, changed != 0)) {
        val baseModifier = BaseModifier.INSTANCE
        val modifier = androidx.compose.foundation.layout.a_2.f(baseModifier, 16f)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(VerticalArrangements.top, Alignments.start, composerImpl, 0)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, modifier)
        val factory = UiNodeSetters.factory
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, UiNodeSetters.setLocalMap)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composerImpl.S || composerImpl.L() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, UiNodeSetters.setModifier)
        SkeletonBoxes.skeletonBox(
            androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.c(baseModifier, 28f), 1.0f),
            composerImpl, 6, 0
        )
        Spacers.verticalSpace(10f, 6, composerImpl, null)
        val rowHeight = 22f
        SkeletonBoxes.skeletonBox(
            androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.c(baseModifier, rowHeight), 1.0f),
            composerImpl, 6, 0
        )
        val rowSpacing = 4f
        Spacers.verticalSpace(rowSpacing, 6, composerImpl, null)
        SkeletonBoxes.skeletonBox(
            androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.c(baseModifier, rowHeight), 1.0f),
            composerImpl, 6, 0
        )
        Spacers.verticalSpace(rowSpacing, 6, composerImpl, null)
        SkeletonBoxes.skeletonBox(
            androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.c(baseModifier, rowHeight), 1.0f),
            composerImpl, 6, 0
        )
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = GroupRestarter(changed, 24)
    }
}

/**
 * Shows AppErrorViews.appErrorView for entity, with a RetryAction wrapping callback as the retry
 * function. changed comes first and entity and callback last. telmeVelScreen passes changed as
 * dirty shr 6 and 0xe, which moves its callback flag from 256 or 128 down to 4 or 2.
 */
internal fun errorContent(
    changed: Int, composer: o_2?, entity: AppErrorViewEntity, callback: (String) -> Unit,
) {
    val composerImpl = composer as v_2
    composerImpl.Z(896500021)
    // If the caller already set bit 2 or 4 (changed and 6 nonzero), that callback flag is taken as
    // is. Otherwise i(callback) supplies 4 or 2. From telmeVelScreen one of those bits is always
    // set, so i(callback) is not called on that path.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.i(callback)) 4 else 2) or changed
    } else {
        changed
    }
    // From telmeVelScreen, changed and 0x30 is always 0 because of the 0xe mask, so entity is
    // checked here. Bit 0x40 is also clear, so g rather than i is used.
    if ((changed and 0x30) == 0) {
        val entityChanged = if ((changed and 0x40) == 0) composerImpl.g(entity) else composerImpl.i(entity)
        dirty = dirty or (if (entityChanged) 32 else 16)
    }
    // With a callback flag of 2 and g(entity) false, dirty is 2 or 16 = 18. 18 and 0x13 equals 18,
    // so only R runs. A changed entity gives 34, whose masked value 2 differs from 18, so the
    // error view is drawn.
    if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.e_2.c
        var onRetry = composerImpl.L()
        // A new RetryAction is stored through i0 when dirty and 0xe equals 4, meaning the callback
        // flag is set, or when L returns n_2.a. Otherwise the action from L is reused.
        if ((dirty and 0xe) == 4 || onRetry == androidx.compose.runtime.n_2.a) {
            onRetry = RetryAction(16, callback)
            composerImpl.i0(onRetry)
        }
        // The flags passed on are 0x30 ORed with the entity flag shifted down by 3. An entity flag
        // of 32 becomes 4, giving 52, and 16 becomes 2, giving 50.
        AppErrorViews.appErrorView(
            entity, fillMaxSize, 0.0f, onRetry as () -> Unit, null, null, composerImpl,
            0x30 or (dirty shr 3 and 0xe), 52
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ErrorContentRestarter(callback, entity, changed)
    }
}

/**
 * Renders the loaded body in a column: the about section with a link callback adapted from
 * callback, then a divider, then, when state.advertiser is non-null, the offer-source section and
 * a second divider, and finally the matching-info section.
 */
internal fun screenContent(
    state: TelmeVelScreenState, callback: (String) -> Unit,
    composer: o_2?, changed: Int,
) {
    val composerImpl = composer as v_2
    composerImpl.Z(-552751099)
    // The state flag always comes from i(state), ORed with changed. The callback flag is checked
    // only when the caller left bits 0x30 clear. telmeVelScreen always fills those bits, so its
    // callback flag is used directly.
    var dirty = (if (composerImpl.i(state)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(callback)) 32 else 16)
    }
    // From telmeVelScreen with state and callback unchanged, changed is 2 or 16 = 18. dirty stays
    // 18 if i(state) is false, and 18 and 0x13 is 18, so R runs instead of the column.
    if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
        val modifier = androidx.compose.foundation.layout.e_2.b(BaseModifier.INSTANCE, 1.0f)
        val start = Alignments.start
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(VerticalArrangements.top, start, composerImpl, 48)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, modifier)
        val factory = UiNodeSetters.factory
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, UiNodeSetters.setLocalMap)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composerImpl.S || composerImpl.L() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, UiNodeSetters.setModifier)
        // The CallbackAdapter wrapping callback is rebuilt only when dirty and 0x70 equals 32 or L
        // returns n_2.a. Otherwise sponsoredAboutSection receives the stored object again.
        var onLinkClicked = composerImpl.L()
        if ((dirty and 0x70) == 32 || onLinkClicked == androidx.compose.runtime.n_2.a) {
            onLinkClicked = CallbackAdapter(13, callback)
            composerImpl.i0(onLinkClicked)
        }
        // Every child here is passed changed 0, so each child's flags come only from its own
        // checks.
        sponsoredAboutSection(onLinkClicked as (String) -> Unit, composerImpl, 0)
        val dividerLocal = DividerLocals.style
        Dividers.divider((composerImpl.k(dividerLocal) as DividerStyleProvider).style(composerImpl), null, composerImpl, 0, 2)
        // Reading state.advertiser once into a local lets the smart cast to non-null hold for
        // offerSourceSection.
        val advertiser = state.advertiser
        // As with every X call in this file, each branch's X is matched by one q(false), here the
        // single one after the if, which both paths reach.
        if (advertiser == null) {
            composerImpl.X(-1903284712)
        } else {
            composerImpl.X(-1903284711)
            offerSourceSection(advertiser, composerImpl, 0)
            Dividers.divider((composerImpl.k(dividerLocal) as DividerStyleProvider).style(composerImpl), null, composerImpl, 0, 2)
        }
        composerImpl.q(false)
        matchingInfoSection(composerImpl, 0)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ComposableRestarter(state, callback, changed, 22)
    }
}

/**
 * Renders the whole screen in a column built on fillMaxSize: a top bar with the header label and
 * onBackPressed, then exactly one of error, loading or loaded content. Each argument has its own
 * flag pair: screenState 4/2, isLoading 32/16, callback 256/128, onBackPressed 2048/1024. Children
 * receive these flags shifted into the positions they check.
 */
fun telmeVelScreen(
    screenState: TelmeVelScreenState,
    isLoading: Boolean, callback: (String) -> Unit,
    onBackPressed: () -> Unit, composer: o_2?, changed: Int,
) {
    val composerImpl = composer as v_2
    composerImpl.Z(-760787981)
    // With changed 0 and all four checks false, dirty is 2 + 16 + 128 + 1024 = 1170.
    val dirty = changed or (if (composerImpl.i(screenState)) 4 else 2) or (if (composerImpl.h(isLoading)) 32 else 16) or
        (if (composerImpl.i(callback)) 256 else 128) or (if (composerImpl.i(onBackPressed)) 2048 else 1024)
    // 1170 and 0x493 stays 1170, so only R runs. If only h(isLoading) is true, dirty is 1186, its
    // masked value is 1154, and the column is drawn.
    if (composerImpl.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.e_2.c
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(VerticalArrangements.top, Alignments.start, composerImpl, 0)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, fillMaxSize)
        val factory = UiNodeSetters.factory
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, UiNodeSetters.setLocalMap)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composerImpl.S || composerImpl.L() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, UiNodeSetters.setModifier)
        // The top bar's flags are onBackPressed's flag shifted left by 6, masked with 0x70000 and
        // ORed with 6. A flag of 2048 becomes 131072, and 1024 becomes 65536.
        TopBars.topBar(
            null, TextResources.string(composerImpl, R.string.sponsored_offer_screen_header_label), onBackPressed,
            null, false, null, null, composerImpl, dirty shl 6 and 0x70000 or 6
        )
        // An error takes precedence over the loading state
        if (screenState.error != null) {
            composerImpl.X(-163004230)
            // screenState.error is passed as the entity. Only the callback flag travels down,
            // moved from 256/128 to 4/2 by shr 6 and 0xe.
            errorContent(dirty shr 6 and 0xe, composerImpl, screenState.error, callback)
            composerImpl.q(false)
        } else if (isLoading) {
            composerImpl.X(-163001483)
            // The loading branch passes changed 0, so loadingContent's O check sees 0 and false.
            loadingContent(composerImpl, 0)
            composerImpl.q(false)
        } else {
            composerImpl.X(-163000017)
            // screenContent gets the state flag in place (dirty and 0xe) and the callback flag
            // moved from 256/128 to 32/16. For example, state 4 with callback 128 yields 4 or 16 =
            // 20.
            screenContent(screenState, callback, composerImpl, dirty shr 3 and 0x70 or (dirty and 0xe))
            composerImpl.q(false)
        }
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // ScreenRestarter holds all four arguments plus the original changed.
        scope.d = ScreenRestarter(screenState, isLoading, callback, onBackPressed, changed, 5)
    }
}

/**
 * Loading body: spacedDividers, a divider, skeletonSection, another divider, then
 * loadingPlaceholder, stacked in a column. It reads no state, so the same skeleton is drawn
 * whatever the screen state holds.
 */
internal fun loadingContent(composer: o_2?, changed: Int) {
    val composerImpl = composer as v_2
    composerImpl.Z(-79052372)
    if (composerImpl.O(changed and 1, changed != 0)) {
        // This uses the same modifier and column setup as screenContent, including the 48 passed
        // to columnMeasurePolicy.
        val modifier = androidx.compose.foundation.layout.e_2.b(BaseModifier.INSTANCE, 1.0f)
        val start = Alignments.start
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(VerticalArrangements.top, start, composerImpl, 48)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, modifier)
        val factory = UiNodeSetters.factory
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, UiNodeSetters.setLocalMap)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composerImpl.S || composerImpl.L() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, UiNodeSetters.setModifier)
        spacedDividers(composerImpl, 0)
        val dividerLocal = DividerLocals.style
        Dividers.divider((composerImpl.k(dividerLocal) as DividerStyleProvider).style(composerImpl), null, composerImpl, 0, 2)
        skeletonSection(composerImpl, 0)
        Dividers.divider((composerImpl.k(dividerLocal) as DividerStyleProvider).style(composerImpl), null, composerImpl, 0, 2)
        loadingPlaceholder(composerImpl, 0)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = GroupRestarter(changed, 21)
    }
}
