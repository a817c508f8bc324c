/*
 * Implements a three-argument function object whose integer index selects one of nine Compose
 * content bodies: an account discount screen, an icon with a label, a favorites list or empty
 * section, an account screen that switches between loading, error and content, a segment row, a
 * promotion card, a lockable filter, a filter group, and an expandable color-pill grid. The
 * constructor stores up to three captured values, and each branch of invoke casts them back to the
 * types it needs. invoke's own arguments carry a scope (p1), the composer (p2) and a changed-bits
 * Int (p3). Every branch first tests the changed bits through composer.O and calls only
 * composer.R() when that test fails. Layout nodes are emitted inline with their properties set in
 * a fixed order. Event lambdas are built only when composer.g reports a change or composer.L()
 * returns emptyValue, and are then handed to composer.i0.
 */
package app.sellevel

import app.account.screen.AccountComposablesKt
import account.AccountEventLambda
import account.AccountScreen
import app.account.screen.AccountScreenState
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import badgelocals.BadgeLocals
import badgestyles.BadgeStyleProvider
import badgestyles.BadgeStyles
import badgeui.BadgeComposables
import button.AppButton
import buttonlocals.ButtonLocals
import buttonstyles.DefaultButtonStyles
import callbacks.ClickLambda
import app.celllist.BaseCellList
import cells.CellLocals
import cellstyles.CellStyleProvider
import colorgrid.ColorGridScope
import colorgrid.ColorPillGrid
import colorpills.ColorPillItem
import colortokens.ColorTokenResolver
import design.CmsStateFactory
import discount.AccountDiscountState
import favorites.FavoritesList
import favorites.FavoritesSection
import favoritesscreen.FavoritesScreenState
import filterevents.FilterEventLambda
import filters.FilterComposables
import filterstate.FilterGroupState
import filterstate.LockableFilterState
import helpers.ComposeHelpers
import iconography.ButtonIcon
import iconlocals.IconLocals
import iconset.AppIcons
import labels.LabelMapper
import nodes.CompositeKeyHashUpdater
import pl.valvotra.modivoapp.R
import primarybutton.PrimaryButtonStyles
import promotion.PromotionItem
import app.promotion.PromotionUi
import segments.IconSegmentItem
import segments.SegmentItem
import spacing.ThemeSpacers
import strings.StackFrames
import textbutton.TextButtons
import textbuttonstyles.TextButtonStyles
import textstyles.TextStyles
import textui.AppText
import theme.ThemeKeys
import theming.AppTheme
import tokens.ThemeTokens

/**
 * Composable content lambda shared by several screens; [index] selects which content is emitted.
 */
class ComposeLambdaWrapper(
    @JvmField val first: Any?,
    @JvmField val index: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Secondary constructor that takes the captured values in a different order (third before
     * second, index last) and forwards them to the primary one. Here the third value must be a
     * Function1, which matches the branches that cast third to Function1: 0, 2, 3, 6, 7 and the
     * default branch.
     */
    constructor(first: Any?, third: Function1<*, *>, second: Any?, index: Int) : this(first, index, second, third)

    /**
     * p1 is read only by branch 1 and the default branch, as their layout scope; the other
     * branches ignore it. p2 is always cast to v_2 and p3 to Int, so any other argument type makes
     * the cast throw before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Compared by identity (===) against values read from composer.L() in branches 3, 6 and
        // the default branch. A match means a fresh lambda or state object is built and passed to
        // composer.i0.
        val emptyValue = androidx.compose.runtime.n_2.a
        // Base modifier from which most modifier chains in this method start. Branch 4 is the
        // exception: its row uses first, the caller's modifier, instead.
        val modifier = h1.o_2.a
        // Any index other than 0 to 7 reaches the final else branch. An out-of-range index
        // therefore renders the color-pill grid, and its first cast fails unless first is a List.
        return when (index) {
            0 -> {
                val state = first as AccountDiscountState
                val onGoShopping = second as Function0<*>
                val onTermsEvent = third as Function1<*, *>
                val composer = p2 as v_2
                val changed = p3 as Int
                // The second argument to composer.O is false only when bit 0x10 is set and bit
                // 0x01 is clear. For changed = 16, 16 and 0x11 is 16, so false; for changed = 17
                // the result is 17, so true. changed and 1 is passed as the first argument.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The scroll-related modifier goes only to the outer column node. Both the
                    // banner and the padded inner column are therefore children of it.
                    val scrollModifier = s90.a_2.y(modifier, s90.a_2.u(composer), 14)
                    val columnArrangement = a0.j_2.c
                    val outerPolicy = a0.y_2.a(columnArrangement, h1.d_2.m, composer, 0)
                    // The hash of composer.T is taken before b0 and reused in the key-hash
                    // comparison below. The inner column later computes its own hash the same way.
                    val outerKeyHash = composer.T.hashCode()
                    val outerLocals = composer.m()
                    val outerModifier = p1_2.l0(composer, scrollModifier)
                    // The layout node is emitted by hand: create or reuse it, then set its properties.
                    val nodeConstructor = g2.j_2.b
                    // Each b0 call in this class is matched later on the same path by a q(true)
                    // once the node's children are emitted. Here the outer and inner columns open
                    // with two b0 calls and close with the two final q(true) calls, in reverse
                    // order.
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    // Properties are applied in a fixed order: measure policy, locals, composite
                    // key hash, then modifier. The setter objects read here are reused for the
                    // inner column below.
                    val setMeasurePolicy = g2.j_2.e
                    androidx.compose.runtime.c0_2.C(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = g2.j_2.d
                    androidx.compose.runtime.c0_2.C(composer, outerLocals, setLocals)
                    val setKeyHash = g2.j_2.f
                    if (composer.S || composer.L() != outerKeyHash) {
                        CompositeKeyHashUpdater.update(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = g2.j_2.c
                    androidx.compose.runtime.c0_2.C(composer, outerModifier, setModifier)
                    // These fields are read once here. code decides below whether the code block
                    // and go-shopping button appear, and instructions drives the numbered steps.
                    val banner = state.banner
                    val instructions = state.instructions
                    val code = state.code
                    // The banner is emitted in the outer column before the inner column starts, so
                    // contentModifier does not apply to it.
                    GetDeliveryPointsContinuation.Banner(banner, composer, 0)
                    AppTheme.current(composer)
                    // Built from the base modifier with the theme's medium spacing. It is the only
                    // modifier here carrying that spacing, and it goes to the inner column node.
                    val contentModifier = androidx.compose.foundation.layout.a_2.h(
                        modifier, ThemeTokens.spacing(composer).medium(), 0.0f, 2
                    )
                    // The inner column passes h1.d_2.n and flag 48, where the outer one passed
                    // h1.d_2.m and 0. The two columns are not configured alike even though they
                    // share columnArrangement.
                    val innerPolicy = a0.y_2.a(columnArrangement, h1.d_2.n, composer, 48)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.m()
                    val innerModifier = p1_2.l0(composer, contentModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.c0_2.C(composer, innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.c0_2.C(composer, innerLocals, setLocals)
                    if (composer.S || composer.L() != innerKeyHash) {
                        CompositeKeyHashUpdater.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c0_2.C(composer, innerModifier, setModifier)
                    AppTheme.current(composer)
                    // Spacer sizes from ThemeTokens.spacing run in this order: large, small,
                    // medium twice around the code, extraLarge after the button, extraLarge before
                    // the instruction header, and small before the steps.
                    CmsStateFactory.VerticalSpacer(ThemeTokens.spacing(composer).large(), 0, composer, null)
                    val titleModifier = androidx.compose.foundation.layout.e_2.b(modifier, 1.0f)
                    val title = state.title
                    AppTheme.current(composer)
                    val titleStyle = ThemeTokens.typography(composer).styles(composer).headline
                    // Title and description both pass c3.k_2(3) with mask 32252. The instruction
                    // header further down passes null in that position with mask 32764, so the
                    // masks differ by 512 exactly where that argument changes.
                    AppText.Text(
                        title, titleModifier, 0L, 0L, 0L, null, c3.k_2(3), 0L, 0, false, 0, null, titleStyle,
                        composer, 48, 0, 32252
                    )
                    AppTheme.current(composer)
                    CmsStateFactory.VerticalSpacer(ThemeTokens.spacing(composer).small(), 0, composer, null)
                    val descriptionModifier = androidx.compose.foundation.layout.e_2.b(modifier, 1.0f)
                    val description = state.description
                    // The description style comes from TextStyles.resolve and is cast to r2.v0_2.
                    // The title instead reads its style from ThemeTokens.typography directly.
                    val descriptionStyle = TextStyles.resolve(composer, composer).styles(composer).body as r2.v0_2
                    AppText.Text(
                        description, descriptionModifier, 0L, 0L, 0L, null, c3.k_2(3), 0L, 0, false, 0, null,
                        descriptionStyle, composer, 48, 0, 32252
                    )
                    // An empty code string skips the code header, the code itself and the
                    // go-shopping button. Both paths call composer.X with their own constant, so
                    // the shared composer.q(false) after the if pairs with either one.
                    if (code.length > 0) {
                        composer.X(1152963745)
                        AppTheme.current(composer)
                        CmsStateFactory.VerticalSpacer(ThemeTokens.spacing(composer).medium(), 0, composer, null)
                        val headerModifier = androidx.compose.foundation.layout.e_2.b(modifier, 1.0f)
                        val header = StackFrames.stringResource(composer, R.string.account_discount_screen_code_header)
                        val headerStyle = TextStyles.resolve(composer, composer).styles(composer).headline as r2.v0_2
                        AppText.Text(
                            header, headerModifier, 0L, 0L, 0L, null, c3.k_2(3), 0L, 0, false, 0, null, headerStyle,
                            composer, 48, 0, 32252
                        )
                        AppTheme.current(composer)
                        CmsStateFactory.VerticalSpacer(ThemeTokens.spacing(composer).medium(), 0, composer, null)
                        GetDeliveryPointsContinuation.Code(code, composer, 0)
                        AppTheme.current(composer)
                        CmsStateFactory.VerticalSpacer(ThemeTokens.spacing(composer).extraLarge(), 0, composer, null)
                        // The go-shopping button gets the tag "buttonGoShopping" on the same
                        // e_2.b(modifier, 1.0f) chain used by the texts. It calls onGoShopping,
                        // the second captured value, and exists only when code is non-empty.
                        val buttonModifier = CmsStateFactory.testTag(
                            androidx.compose.foundation.layout.e_2.b(modifier, 1.0f), "buttonGoShopping", composer
                        )
                        composer.k(ButtonLocals.LocalButtonStyles) as DefaultButtonStyles
                        AppButton.Button(
                            PrimaryButtonStyles.large,
                            StackFrames.stringResource(composer, R.string.account_discount_screen_button),
                            onGoShopping, buttonModifier, null, null, composer, 0, 48
                        )
                    } else {
                        composer.X(1147168667)
                    }
                    composer.q(false)
                    AppTheme.current(composer)
                    CmsStateFactory.VerticalSpacer(ThemeTokens.spacing(composer).extraLarge(), 0, composer, null)
                    val instructionHeaderModifier = androidx.compose.foundation.layout.e_2.b(modifier, 1.0f)
                    val instructionHeader =
                        StackFrames.stringResource(composer, R.string.account_discount_screen_instruction_header)
                    AppTheme.current(composer)
                    AppText.Text(
                        instructionHeader, instructionHeaderModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, null,
                        ThemeTokens.typography(composer).styles(composer).headline, composer, 48, 0, 32764
                    )
                    AppTheme.current(composer)
                    CmsStateFactory.VerticalSpacer(ThemeTokens.spacing(composer).small(), 0, composer, null)
                    // The steps sit inside their own X and q(false) pair keyed -1902420682. That
                    // pair is emitted even when instructions is empty and no step follows.
                    composer.X(-1902420682)
                    // Steps are numbered from 1, and only the last step gets true as its third
                    // argument. For three instructions the calls receive (1, false), (2, false)
                    // and (3, true). Each element must be a String or the cast throws.
                    instructions.forEachIndexed { position, step ->
                        GetDeliveryPointsContinuation.InstructionStep(
                            position + 1, step as String, position == instructions.lastIndex, composer, 0
                        )
                    }
                    composer.q(false)
                    val themeLocal = ThemeKeys.LocalThemeTokens
                    ThemeSpacers.LargeSpacer(composer.k(themeLocal) as ThemeTokens, composer, null, composer, 0)
                    // Terms takes its arguments as (0, composer, terms, handler), an order unlike
                    // the neighbouring calls. onTermsEvent is the third captured value.
                    GetDeliveryPointsContinuation.Terms(0, composer, state.terms, onTermsEvent)
                    ThemeSpacers.SmallSpacer(composer.k(themeLocal) as ThemeTokens, composer, null, composer, 0)
                    // The first q(true) matches the inner column's b0 and the second matches the
                    // outer column's. The terms block and its spacers therefore stay inside the
                    // inner column.
                    composer.q(true)
                    composer.q(true)
                } else {
                    // Taken when composer.O returns false; nothing from the discount screen is
                    // emitted on this path.
                    composer.R()
                }
                Unit
            }

            1 -> {
                // first, second and third supply the icon, the label text and an optional tint.
                // The tint may be null and is passed through unchanged.
                val icon = first as ButtonIcon
                val label = second as String
                val tint = third as o1.r_2?
                val scope = p1 as a0.u_2
                val composer = p2 as v_2
                var changed = p3 as Int
                // When both bits of 0x6 in changed are clear, they are filled from
                // composer.g(scope): 4 if it returns true, 2 otherwise. Starting from 16 with g
                // true, changed becomes 20, and 20 and 0x13 is 16, not 18, so true is passed. With
                // g false it becomes 18, and the second argument to composer.O is false.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.g(scope)) 2 else 4
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // The label is placed through scope.a with the base modifier and h1.d_2.e.
                    // Only the fourth argument, tint, may be null here.
                    ComposeHelpers.IconLabel(icon, label, scope.a(modifier, h1.d_2.e), tint, composer, 0)
                } else {
                    composer.R()
                }
                Unit
            }

            2 -> {
                val state = first as FavoritesScreenState
                val listState = second as c0.c0_2
                val onEvent = third as Function1<*, *>
                val composer = p2 as v_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Any non-empty rows list goes to FavoritesList with the list state and the
                    // refresh and load-more flags. An empty list shows FavoritesSection, built
                    // only from cmsState and onEvent.
                    if (!(state.rows as Collection<*>).isEmpty()) {
                        composer.X(-135015787)
                        FavoritesList(
                            state.rows, listState, state.cmsState, state.isRefreshing, state.isLoadingMore, onEvent,
                            composer, 512
                        )
                        composer.q(false)
                    } else {
                        composer.X(-134683746)
                        FavoritesSection(state.cmsState, onEvent, composer, 8)
                        composer.q(false)
                    }
                } else {
                    composer.R()
                }
                Unit
            }

            3 -> {
                val state = first as AccountScreenState
                val onEvent = third as Function1<*, *>
                val scrollState = second as u.b2_2
                val composer = p2 as v_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val isLoading = state.isLoading
                    val error = state.error
                    // Loading is tested first, so a state with isLoading true and a non-null error
                    // still shows AccountScreen.Loading. The error view appears only when loading
                    // is false and error is set.
                    if (isLoading) {
                        composer.X(-1263733339)
                        AccountScreen.Loading(composer, 0)
                        composer.q(false)
                    } else if (error != null) {
                        composer.X(-1263731135)
                        // The retry callback AccountEventLambda(3, onEvent) is built only when
                        // composer.g(onEvent) is true or composer.L() returned emptyValue.
                        // Otherwise the object read from composer.L() is passed on as a Function0.
                        val eventChanged = composer.g(onEvent)
                        var onRetry = composer.L()
                        if (eventChanged || onRetry === emptyValue) {
                            onRetry = AccountEventLambda(3, onEvent)
                            composer.i0(onRetry)
                        }
                        AccountScreen.Error(error, onRetry as Function0<*>, composer, 0)
                        composer.q(false)
                    } else {
                        composer.X(-1263725750)
                        // Content receives the whole state, with second as the scroll state and
                        // third as the event handler.
                        AccountScreen.Content(state, scrollState, onEvent, composer, 0)
                        composer.q(false)
                    }
                } else {
                    composer.R()
                }
                Unit
            }

            4 -> {
                val itemModifier = first as h1.r_2
                val item = second as SegmentItem
                val text = third as String
                val composer = p2 as v_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The row's policy is built by a0.a1_2.a with flag 54, and its modifier comes
                    // from first rather than from the base modifier.
                    val rowPolicy = a0.a1_2.a(a0.j_2.e, h1.d_2.k, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val rowModifier = p1_2.l0(composer, itemModifier)
                    val nodeConstructor = g2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.c0_2.C(composer, rowPolicy, g2.j_2.e)
                    androidx.compose.runtime.c0_2.C(composer, locals, g2.j_2.d)
                    val setKeyHash = g2.j_2.f
                    if (composer.S || composer.L() != keyHash) {
                        CompositeKeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c0_2.C(composer, rowModifier, g2.j_2.c)
                    // Only IconSegmentItem instances get a leading SegmentIcon; any other
                    // SegmentItem shows just the label. The label is emitted after the icon check
                    // in both cases, still inside the row node that q(true) closes.
                    if (item is IconSegmentItem) {
                        composer.X(-1056485333)
                        AccountComposablesKt.SegmentIcon(item, null, composer, 0)
                    } else {
                        composer.X(-1058691758)
                    }
                    composer.q(false)
                    AccountComposablesKt.SegmentLabel(item, text, null, composer, 0)
                    composer.q(true)
                } else {
                    composer.R()
                }
                Unit
            }

            5 -> {
                val promotion = first as PromotionItem
                val onPrimaryClick = second as Function0<*>
                val onSecondaryClick = third as Function0<*>
                val composer = p2 as v_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val scrollModifier = s90.a_2.y(modifier, s90.a_2.u(composer), 14)
                    val columnArrangement = a0.j_2.c
                    val outerPolicy = a0.y_2.a(columnArrangement, h1.d_2.m, composer, 0)
                    val outerKeyHash = composer.T.hashCode()
                    val outerLocals = composer.m()
                    val outerModifier = p1_2.l0(composer, scrollModifier)
                    val nodeConstructor = g2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = g2.j_2.e
                    androidx.compose.runtime.c0_2.C(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = g2.j_2.d
                    androidx.compose.runtime.c0_2.C(composer, outerLocals, setLocals)
                    val setKeyHash = g2.j_2.f
                    if (composer.S || composer.L() != outerKeyHash) {
                        CompositeKeyHashUpdater.update(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = g2.j_2.c
                    androidx.compose.runtime.c0_2.C(composer, outerModifier, setModifier)
                    // The header and the optional badge sit in the outer column above a padded
                    // inner column. This is the same two-column shape as branch 0.
                    PromotionUi.Header(promotion.header, composer, 0)
                    val badge = promotion.badge
                    // A null badge emits nothing but still calls an X and q(false) pair. Its key
                    // is one below the non-null path's key (1084805573 against 1084805574).
                    if (badge == null) {
                        composer.X(1084805573)
                        composer.q(false)
                    } else {
                        composer.X(1084805574)
                        composer.k(BadgeLocals.LocalBadgeStyles) as BadgeStyleProvider
                        val badgeStyle = BadgeStyles.standard.resolve(composer)
                        val label = LabelMapper.toLabel(badge.text)
                        val textColorToken = badge.textColor
                        // Each badge color is optional. A null token gives a null color passed to
                        // Badge, while a present token is resolved through ColorTokenResolver with
                        // its own constant key and wrapped in o1.r_2.
                        val textColor: o1.r_2?
                        if (textColorToken == null) {
                            composer.X(464185877)
                            composer.q(false)
                            textColor = null
                        } else {
                            val resolved = ColorTokenResolver.resolve(composer, -2063236244, textColorToken, composer, false)
                            textColor = o1.r_2(resolved)
                        }
                        val backgroundColorToken = badge.backgroundColor
                        val backgroundColor: o1.r_2?
                        if (backgroundColorToken == null) {
                            composer.X(464268213)
                            composer.q(false)
                            backgroundColor = null
                        } else {
                            val resolved =
                                ColorTokenResolver.resolve(composer, -2063233588, backgroundColorToken, composer, false)
                            backgroundColor = o1.r_2(resolved)
                        }
                        BadgeComposables.Badge(
                            badgeStyle, label, null, null, null, textColor, backgroundColor, false, composer, 0, 316
                        )
                        composer.q(false)
                    }
                    val themeLocal = ThemeKeys.LocalThemeTokens
                    composer.k(themeLocal) as ThemeTokens
                    // Same padded inner column as in branch 0, reusing nodeConstructor and the
                    // setters read for the outer node.
                    val contentModifier = androidx.compose.foundation.layout.a_2.h(
                        modifier, ThemeTokens.spacing(composer).medium(), 0.0f, 2
                    )
                    val innerPolicy = a0.y_2.a(columnArrangement, h1.d_2.n, composer, 48)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.m()
                    val innerModifier = p1_2.l0(composer, contentModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.c0_2.C(composer, innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.c0_2.C(composer, innerLocals, setLocals)
                    if (composer.S || composer.L() != innerKeyHash) {
                        CompositeKeyHashUpdater.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c0_2.C(composer, innerModifier, setModifier)
                    ThemeSpacers.SmallSpacer(composer.k(themeLocal) as ThemeTokens, composer, null, composer, 0)
                    // Details and the two actions appear in fixed order between two small spacers.
                    // onPrimaryClick (second) and onSecondaryClick (third) each go only to their
                    // matching action.
                    PromotionUi.Details(promotion, composer, 0)
                    PromotionUi.PrimaryAction(promotion, onPrimaryClick, composer, 0)
                    PromotionUi.SecondaryAction(promotion, onSecondaryClick, composer, 0)
                    ThemeSpacers.SmallSpacer(composer.k(themeLocal) as ThemeTokens, composer, null, composer, 0)
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.R()
                }
                Unit
            }

            6 -> {
                val filter = first as LockableFilterState
                val onEvent = third as Function1<*, *>
                val onSeeAllOpen = second as Function1<*, *>
                val composer = p2 as v_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // A locked filter renders as a single cell with the lock icon and
                    // lockedMessage instead of its items. Its click goes through ClickLambda(21,
                    // onEvent, filter).
                    if (filter.isLocked) {
                        composer.X(1403960867)
                        val cellStyle = (composer.k(CellLocals.LocalCellStyles) as CellStyleProvider).resolve(composer)
                        val title = filter.title
                        val lockedMessage = filter.lockedMessage
                        val iconRes = filter.iconRes
                        val lockIcon = (composer.k(IconLocals.LocalIcons) as AppIcons).lock()
                        // Kotlin's or evaluates both operands, so composer.i(filter) runs even
                        // when composer.g(onEvent) is already true. Replacing it with || would
                        // skip the second call in that case and change the sequence of calls the
                        // composer receives.
                        val inputsChanged = composer.g(onEvent) or composer.i(filter)
                        var onClick = composer.L()
                        if (inputsChanged || onClick === emptyValue) {
                            onClick = ClickLambda(21, onEvent, filter)
                            composer.i0(onClick)
                        }
                        BaseCellList.showCellList(
                            cellStyle, title, null, lockedMessage, onClick as Function0<*>, iconRes, null, null,
                            lockIcon, null, true, false, false, composer, 134217728, 6, 6852
                        )
                        composer.q(false)
                    } else {
                        // An unlocked filter shows its items through FilterList. The item handler
                        // FilterEventLambda(4, onEvent) is rebuilt only on an onEvent change or an
                        // emptyValue read, while onSeeAllOpen is passed through unwrapped.
                        composer.X(1404389039)
                        val title = filter.title
                        val iconRes = filter.iconRes
                        val items = filter.items
                        val eventChanged = composer.g(onEvent)
                        var onItemClick = composer.L()
                        if (eventChanged || onItemClick === emptyValue) {
                            onItemClick = FilterEventLambda(4, onEvent)
                            composer.i0(onItemClick)
                        }
                        FilterComposables.FilterList(
                            title, iconRes, items, onItemClick as Function1<*, *>, onSeeAllOpen, composer, 0
                        )
                        composer.q(false)
                    }
                } else {
                    composer.R()
                }
                Unit
            }

            7 -> {
                val filter = first as FilterGroupState
                val onEvent = third as Function1<*, *>
                val onSeeAllOpen = second as Function1<*, *>
                val composer = p2 as v_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Exactly one option selects SingleFilterGroup, which is the only path that
                    // receives onSeeAllOpen. Zero options, or two and more (for example 3), go to
                    // FilterGroups.
                    if (filter.filter.options.size == 1) {
                        composer.X(-1053442020)
                        FilterComposables.SingleFilterGroup(filter, onEvent, onSeeAllOpen, composer, 0)
                        composer.q(false)
                    } else {
                        composer.X(-1053326638)
                        FilterComposables.FilterGroups(filter, onEvent, composer, 0)
                        composer.q(false)
                    }
                } else {
                    composer.R()
                }
                Unit
            }

            else -> {
                val pills = first as List<*>
                val onEvent = third as Function1<*, *>
                val onToggleExpanded = second as Function0<*>
                // first is the pill list, second is called through the toggle lambda and third
                // handles pill events. p1 must be a ColorGridScope or the cast throws.
                val gridScope = p1 as ColorGridScope
                val composer = p2 as v_2
                var changed = p3 as Int
                // The bits of 0x6 are filled as in branch 1, except that bit 0x8 picks the check.
                // When it is clear, composer.g(gridScope) is used; when it is set,
                // composer.i(gridScope) is used.
                if ((changed and 6) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) composer.g(gridScope) else composer.i(gridScope)
                    changed = changed or if (!scopeChanged) 2 else 4
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // Two rows are shown while collapsed.
                    val collapsedCount = gridScope.columns * 2
                    // The expanded flag's initial value is computed only when composer.L() returns
                    // emptyValue. Otherwise the returned object is cast to g1_2 and used without
                    // looking at the pills' selection again.
                    var expandedState = composer.L()
                    if (expandedState === emptyValue) {
                        // indexOfLast finds the last selected pill. With collapsedCount 8, a
                        // selection at index 9 starts expanded, since take(8) would leave it out;
                        // no selection gives -1 and starts collapsed.
                        val lastSelectedIndex = pills.indexOfLast { (it as ColorPillItem).isSelected }
                        expandedState = androidx.compose.runtime.c0_2.y(lastSelectedIndex >= collapsedCount)
                        composer.i0(expandedState)
                    }
                    val expanded: androidx.compose.runtime.k3_2<*> = expandedState as androidx.compose.runtime.g1_2<*>
                    // With 4 columns, collapsedCount is 8. Ten pills give hasMore true and, while
                    // collapsed, visiblePills holds the first 8; exactly 8 pills give hasMore
                    // false and no toggle button.
                    val hasMore = pills.size > collapsedCount
                    val visiblePills = if (!(expanded.value as Boolean)) pills.take(collapsedCount) else pills
                    val columnPolicy = a0.y_2.a(a0.j_2.c, h1.d_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val columnModifier = p1_2.l0(composer, modifier)
                    val nodeConstructor = g2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.c0_2.C(composer, columnPolicy, g2.j_2.e)
                    androidx.compose.runtime.c0_2.C(composer, locals, g2.j_2.d)
                    val setKeyHash = g2.j_2.f
                    if (composer.S || composer.L() != keyHash) {
                        CompositeKeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c0_2.C(composer, columnModifier, g2.j_2.c)
                    // The grid gets changed and 0xe, which carries the 2-or-4 value set above, and
                    // only visiblePills. Pills beyond collapsedCount are not passed to it while
                    // collapsed.
                    ColorPillGrid.Grid(
                        gridScope, visiblePills, onEvent, androidx.compose.animation.c_2.a(modifier), composer,
                        changed and 0xe, 0
                    )
                    composer.k(ThemeKeys.LocalThemeTokens) as ThemeTokens
                    CmsStateFactory.VerticalSpacer(ThemeTokens.spacing(composer).small(), 0, composer, null)
                    if (hasMore) {
                        composer.X(1150617961)
                        composer.k(ButtonLocals.LocalButtonStyles) as DefaultButtonStyles
                        val buttonStyle = TextButtonStyles.small.resolve(composer, 0)
                        // The label reads expanded.value at this point: show_less when expanded
                        // and show_more when collapsed.
                        val text = StackFrames.stringResource(
                            composer,
                            if (expanded.value as Boolean) R.string.filters_screen_show_less
                            else R.string.filters_screen_show_more
                        )
                        // ClickLambda(26, expanded, onToggleExpanded) is rebuilt only when
                        // composer.g(onToggleExpanded) is true or composer.L() returned
                        // emptyValue. expanded itself is not part of that check.
                        val toggleChanged = composer.g(onToggleExpanded)
                        var onToggle = composer.L()
                        if (toggleChanged || onToggle === emptyValue) {
                            onToggle = ClickLambda(26, expanded, onToggleExpanded)
                            composer.i0(onToggle)
                        }
                        TextButtons.TextButton(
                            buttonStyle, text, onToggle as Function0<*>, null, false, 0, null, false, composer, 0, 504
                        )
                    } else {
                        composer.X(1128628576)
                    }
                    // q(false) pairs with the hasMore X call on either path, and the following
                    // q(true) pairs with the column's b0.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.R()
                }
                Unit
            }
        }
    }
}
