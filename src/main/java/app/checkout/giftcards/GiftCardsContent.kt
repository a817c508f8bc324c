/*
 * Renders the gift-card list. CardsOrEmptyMessage sends a non-empty list to SectionWithDescription
 * and an empty one to EmptyCardListMessage. SectionWithDescription may show a description chosen
 * from the card types, then calls CardItems, which draws either one full-width card or a row of
 * fixed-width cards tagged by index. GiftCardsPanel passes a kind-0 GiftCardsSectionLambda to
 * a0.p1_2.a, and that lambda calls CardsOrEmptyMessage. Each function packs its parameters into
 * bit fields of a `flags` integer, and SectionWithDescription and CardsOrEmptyMessage reshape that
 * integer to suit the function they call. Per-card toggle and edit callbacks are read back through
 * v_.L() and rebuilt through v_.i0 only when one of their inputs reports a change.
 */
package app.checkout.giftcards

import app.callbacks.a1_2

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2

import app.ui.GiftCard
import giftcard.GiftCardItems
import giftcard.GiftCardType

import locals.ThemeLocals

import pl.valvotra.modivoapp.R

import r2.v0_2

import restart.RestartLambda

import spacers.ThemeSpacers

import text.AppText

import theme.AppTheme

import ui.ComposeHelpers

import unnamed.SharedFunctions

object GiftCardsContent {
    /**
     * A list of exactly one card fills the width minus horizontal content padding and is tagged
     * giftCardsCardComponent-0. Any other count, including zero, goes to the row branch. There an
     * itemSpacing spacer comes before and after the cards, and each card gets itemWidth and a tag
     * with its zero-based index, e.g. giftCardsCardComponent-2 for the third card.
     */
    @JvmStatic
    fun CardItems(
        cards: ArrayList<GiftCard>,
        enabled: Boolean,
        itemWidth: Float,
        onEnableGiftCardChanged: Function2<*, *, *>?,
        onEditGiftCardClicked: Function1<*, *>?,
        composer: androidx.compose.runtime.o_2,
        changed: Int
    ) {
        val v_ = composer as v_2
        v_.Z(1326522618)
        // Each parameter owns a bit field that takes the higher value when its v_ check returns
        // true: cards 2/4, enabled 16/32, itemWidth 128/256, onEnableGiftCardChanged 1024/2048,
        // onEditGiftCardClicked 8192/16384. The first two are always ORed in. The other three are
        // ORed in only when the caller left their bits in `changed` at zero.
        var flags = (if (v_.i(cards)) 4 else 2) or changed or (if (v_.h(enabled)) 32 else 16)
        if ((changed and 0x180) == 0) {
            flags = flags or if (v_.d(itemWidth)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            flags = flags or if (v_.i(onEnableGiftCardChanged)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            flags = flags or if (v_.i(onEditGiftCardClicked)) 16384 else 8192
        }
        // 0x2493 covers bit 0 and bits 1, 4, 7, 10 and 13. The second argument is false only when
        // bit 0 is clear and all five of those bits are set, e.g. flags = 2 + 16 + 128 + 1024 +
        // 8192 = 9362, with every field at its lower value.
        if (v_.O(flags and 1, (flags and 0x2493) != 9362)) {
            val size = cards.size
            val companion = h1.o_2.a
            val empty = androidx.compose.runtime.n_2.a
            if (size == 1) {
                v_.X(441502615)
                // first() cannot fail here because size was just checked to be 1.
                val card = cards.first()
                val modifier = ComposeHelpers.testTag(
                    androidx.compose.foundation.layout.e_2.b(
                        androidx.compose.foundation.layout.a_2.h(
                            companion,
                            (v_.k(ThemeLocals.LocalTheme) as AppTheme).spacing(v_).contentPadding(),
                            0.0f,
                            2
                        ),
                        1.0f
                    ),
                    "giftCardsCardComponent-0",
                    v_
                )
                // Bits 4-6 hold the enabled field, and comparing it with 32 tests whether only the
                // higher enabled value is set there.
                val enabledFlags = flags and 0x70
                // The toggle callback captures enabled, onEnableGiftCardChanged and card. It is
                // rebuilt when the enabled field is 32, when the bits 10-12 field equals 2048,
                // when v_.i(card) is true, or when the stored value is the same object as `empty`.
                // Otherwise the value from v_.L() is reused.
                val toggleChanged = (enabledFlags == 32) or ((flags and 0x1c00) == 2048) or v_.i(card)
                var onToggle = v_.L()
                if (toggleChanged || onToggle === empty) {
                    // The single-card path passes 0 as the last argument to both callback
                    // constructors, and the row path passes 1.
                    onToggle = GiftCardToggleCallback(enabled, onEnableGiftCardChanged, card, 0)
                    v_.i0(onToggle)
                }
                val toggle = onToggle as Function1<*, *>
                // The edit callback follows the same rule, with the onEditGiftCardClicked field in
                // bits 13-15 compared against 16384.
                val editChanged = (enabledFlags == 32) or ((flags and 0xe000) == 16384) or v_.i(card)
                var onEdit = v_.L()
                if (editChanged || onEdit === empty) {
                    onEdit = GiftCardEditCallback(enabled, onEditGiftCardClicked, card, 0)
                    v_.i0(onEdit)
                }
                GiftCardItems.GiftCardItem(card, modifier, toggle, onEdit as Function0<*>, v_, 8)
                v_.q(false)
            } else {
                v_.X(442046479)
                val rowModifier = s90.a_2.x(
                    androidx.compose.foundation.layout.e_2.b(companion, 1.0f),
                    s90.a_2.u(v_),
                    true,
                    false
                )
                val theme = ThemeLocals.LocalTheme
                // The row uses the theme's itemSpacing between items, and the same value is used
                // for the leading and trailing spacers.
                val measurePolicy = a1_2.a(
                    a0.j_2.g((v_.k(theme) as AppTheme).spacing(v_).itemSpacing()),
                    h1.d_2.j,
                    v_,
                    0
                )
                val hashCode = java.lang.Long.hashCode(v_.T)
                val localMap = v_.m()
                val materialized = p1_2.l0(v_, rowModifier)
                val constructor = g2.j_2.b
                v_.b0()
                if (v_.S) {
                    v_.l(constructor)
                } else {
                    v_.l0()
                }
                c0_2.C(v_, measurePolicy, g2.j_2.e)
                c0_2.C(v_, localMap, g2.j_2.d)
                val setHash = g2.j_2.f
                // setCompositeKeyHash is called only when v_.S is true or v_.L() differs from
                // hashCode, so an unchanged hash is not written again.
                if (v_.S || v_.L() != hashCode) {
                    SharedFunctions.setCompositeKeyHash(hashCode, v_, hashCode, setHash)
                }
                c0_2.C(v_, materialized, g2.j_2.c)
                ComposeHelpers.spacer((v_.k(theme) as AppTheme).spacing(v_).itemSpacing(), 0, v_, null)
                v_.X(2073746410)
                // Each card is tagged with its index, and its callbacks are cached under the same
                // rebuild rules as the single-card path.
                cards.forEachIndexed { index, card ->
                    val itemModifier = ComposeHelpers.testTag(
                        androidx.compose.foundation.layout.e_2.j(companion, itemWidth),
                        "giftCardsCardComponent-" + index,
                        v_
                    )
                    val enabledFlags = flags and 0x70
                    val toggleChanged = (enabledFlags == 32) or ((flags and 0x1c00) == 2048) or v_.i(card)
                    var onToggle = v_.L()
                    if (toggleChanged || onToggle === empty) {
                        onToggle = GiftCardToggleCallback(enabled, onEnableGiftCardChanged, card, 1)
                        v_.i0(onToggle)
                    }
                    val toggle = onToggle as Function1<*, *>
                    val editChanged = ((flags and 0xe000) == 16384) or (enabledFlags == 32) or v_.i(card)
                    var onEdit = v_.L()
                    if (editChanged || onEdit === empty) {
                        onEdit = GiftCardEditCallback(enabled, onEditGiftCardClicked, card, 1)
                        v_.i0(onEdit)
                    }
                    GiftCardItems.GiftCardItem(card, itemModifier, toggle, onEdit as Function0<*>, v_, 8)
                }
                // This q(false) pairs with X(2073746410) before the loop, so the trailing spacer
                // is emitted after the last card. The q(true) and q(false) that follow pair with
                // the row setup and with X(442046479).
                v_.q(false)
                ComposeHelpers.spacer(
                    (v_.k(ThemeLocals.LocalTheme) as AppTheme).spacing(v_).itemSpacing(),
                    0,
                    v_,
                    null
                )
                v_.q(true)
                v_.q(false)
            }
        } else {
            v_.R()
        }

        // The restart object receives the caller's original `changed`, not the computed `flags`.
        val endRestartGroup = v_.s()
        if (endRestartGroup != null) {
            endRestartGroup.d =
                CardItemsRestart(cards, enabled, itemWidth, onEnableGiftCardChanged, onEditGiftCardClicked, changed)
        }
    }

    /**
     * When showDescription is true, padded full-width body text chosen from the card types is
     * shown, followed by a section spacer. CardItems is then called with the flags rearranged for
     * its own layout.
     */
    @JvmStatic
    fun SectionWithDescription(
        cards: ArrayList<GiftCard>,
        enabled: Boolean,
        showDescription: Boolean,
        itemWidth: Float,
        onEnableGiftCardChanged: Function2<*, *, *>?,
        onEditGiftCardClicked: Function1<*, *>?,
        composer: androidx.compose.runtime.o_2,
        changed: Int
    ) {
        val v_ = composer as v_2
        v_.Z(-1268498397)
        // Unlike CardItems, every field is ORed in whatever `changed` holds. The layout is cards
        // 2/4, enabled 16/32, showDescription 128/256, itemWidth 1024/2048,
        // onEnableGiftCardChanged 8192/16384, onEditGiftCardClicked 65536/131072.
        val flags = changed or (if (v_.i(cards)) 4 else 2) or (if (v_.h(enabled)) 32 else 16) or
            (if (v_.h(showDescription)) 256 else 128) or (if (v_.d(itemWidth)) 2048 else 1024) or
            (if (v_.i(onEnableGiftCardChanged)) 16384 else 8192) or
            (if (v_.i(onEditGiftCardClicked)) 131072 else 65536)
        // 0x12493 adds bit 16 to the CardItems mask. The argument is false only when bit 0 is
        // clear and 2, 16, 128, 1024, 8192 and 65536 are all set, which sum to 74898.
        if (v_.O(flags and 1, (0x12493 and flags) != 74898)) {
            if (showDescription) {
                v_.X(1581790668)
                val fullWidth = androidx.compose.foundation.layout.e_2.b(h1.o_2.a, 1.0f)
                val modifier = androidx.compose.foundation.layout.a_2.h(
                    fullWidth,
                    (v_.k(ThemeLocals.LocalTheme) as AppTheme).spacing(v_).contentPadding(),
                    0.0f,
                    2
                )
                // The description depends on which kinds of cards are in the list.
                val descriptionRes = when {
                    // The branches are tried in order, and all() is true on an empty list, so an
                    // empty list takes the first text. A list with one STANDARD card and one
                    // VALVOTRA_CLUB_GOLD card fails both checks and gets the mixed-cards text.
                    cards.all { it.type == GiftCardType.STANDARD } ->
                        R.string.checkout_gift_card_section_description_only_gift_cards
                    cards.all { it.type == GiftCardType.VALVOTRA_CLUB_GOLD } ->
                        R.string.checkout_gift_card_section_description_only_cashback
                    else -> R.string.checkout_gift_card_section_description_mixed_cards
                }
                val description = za.n_2.X(v_, descriptionRes)
                val theme = ThemeLocals.LocalTheme
                val style = (v_.k(theme) as AppTheme).typography(v_).resolve(v_).body as v0_2
                AppText.Text(
                    description,
                    modifier,
                    0L,
                    0L,
                    0L,
                    null,
                    c3.k_2(5),
                    0L,
                    0,
                    false,
                    0,
                    null,
                    style,
                    v_,
                    0,
                    0,
                    32252
                )
                ThemeSpacers.SectionSpacer(v_.k(theme) as AppTheme, v_, null, v_, 0)
            } else {
                // Both branches end at the shared q(false) below, each after its own X key.
                v_.X(1576277535)
            }
            v_.q(false)

            // CardItems has no showDescription field, so its fields from itemWidth onward sit
            // three bits lower. 0x7e keeps cards and enabled unchanged. Shifting by 3 moves
            // itemWidth from bits 10-12 to 7-9, onEnableGiftCardChanged from 13-15 to 10-12 and
            // onEditGiftCardClicked from 16-18 to 13-15; for example, itemWidth's 2048 becomes
            // 256. Bit 0 and the showDescription field are dropped.
            val shifted = flags shr 3
            CardItems(
                cards,
                enabled,
                itemWidth,
                onEnableGiftCardChanged,
                onEditGiftCardClicked,
                v_,
                (flags and 0x7e) or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)
            )
        } else {
            v_.R()
        }

        val endRestartGroup = v_.s()
        if (endRestartGroup != null) {
            // The last argument is 1 here, while CardsOrEmptyMessage passes 0 to the same
            // constructor.
            endRestartGroup.d = GiftCardsListRestart(
                cards,
                enabled,
                showDescription,
                itemWidth,
                onEnableGiftCardChanged,
                onEditGiftCardClicked,
                changed,
                1
            )
        }
    }

    /**
     * Shows the empty-list string as padded body text tagged giftCardsEmptyListMessage, followed
     * by a section spacer. It takes no data besides the composer and `changed`.
     */
    @JvmStatic
    fun EmptyCardListMessage(composer: androidx.compose.runtime.o_2, changed: Int) {
        val v_ = composer as v_2
        v_.Z(1638091811)
        if (v_.O(changed and 1, changed != 0)) {
            val theme = ThemeLocals.LocalTheme
            val padding = (v_.k(theme) as AppTheme).spacing(v_).contentPadding()
            val modifier = ComposeHelpers.testTag(
                androidx.compose.foundation.layout.a_2.h(h1.o_2.a, padding, 0.0f, 2),
                "giftCardsEmptyListMessage",
                v_
            )
            val text = za.n_2.X(v_, R.string.checkout_gift_card_section_empty_card_list_message)
            AppText.Text(
                text, modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, null,
                (v_.k(theme) as AppTheme).typography(v_).resolve(v_).body as v0_2, v_, 0, 0, 32764
            )
            ThemeSpacers.SectionSpacer(v_.k(theme) as AppTheme, v_, null, v_, 0)
        } else {
            v_.R()
        }

        val endRestartGroup = v_.s()
        if (endRestartGroup != null) {
            endRestartGroup.d = RestartLambda(changed, 26)
        }
    }

    /**
     * The GiftCardsSectionLambda fields are filled by position. error becomes subject, enable
     * becomes checked, onAddNewGiftCardClicked becomes content and cards becomes detail. The two
     * card callbacks become onChange and onClick, and force becomes enabled, so inside the lambda
     * `enabled` carries force.
     */
    @JvmStatic
    fun GiftCardsPanel(
        cards: ArrayList<GiftCard>,
        enable: Boolean,
        error: String?,
        force: Boolean,
        onEnableGiftCardChanged: Function2<*, *, *>,
        onEditGiftCardClicked: Function1<*, *>,
        onAddNewGiftCardClicked: Function0<*>,
        composer: androidx.compose.runtime.o_2,
        changed: Int
    ) {
        val v_ = composer as v_2
        v_.Z(-2079281912)
        var flags: Int
        // As in CardItems, a field is added only when the caller left its bits zero in `changed`,
        // but here cards follows that rule too, and error is checked with v_.g. The fields are
        // cards 2/4, enable 16/32, error 128/256, force 1024/2048, onEnableGiftCardChanged
        // 8192/16384, onEditGiftCardClicked 65536/131072 and onAddNewGiftCardClicked
        // 524288/1048576.
        if ((changed and 6) == 0) {
            flags = (if (v_.i(cards)) 4 else 2) or changed
        } else {
            flags = changed
        }

        if ((changed and 0x30) == 0) {
            flags = flags or if (v_.h(enable)) 32 else 16
        }

        if ((changed and 0x180) == 0) {
            flags = flags or if (v_.g(error)) 256 else 128
        }

        if ((changed and 0xc00) == 0) {
            flags = flags or if (v_.h(force)) 2048 else 1024
        }

        if ((changed and 0x6000) == 0) {
            flags = flags or if (v_.i(onEnableGiftCardChanged)) 16384 else 8192
        }

        if ((changed and 0x30000) == 0) {
            flags = flags or if (v_.i(onEditGiftCardClicked)) 131072 else 65536
        }

        if ((changed and 0x180000) == 0) {
            flags = flags or if (v_.i(onAddNewGiftCardClicked)) 1048576 else 524288
        }

        // 0x92493 covers bit 0 and bits 1, 4, 7, 10, 13, 16 and 19. The argument is false only
        // when bit 0 is clear and all seven lower values are set: 2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288 = 599186.
        if (v_.O(flags and 1, (0x92493 and flags) != 599186)) {
            a0.p1_2.a(
                null,
                null,
                false,
                d1.d_2.e(
                    -905808802,
                    v_,
                    GiftCardsSectionLambda(
                        error,
                        enable,
                        onAddNewGiftCardClicked,
                        cards,
                        onEnableGiftCardChanged,
                        onEditGiftCardClicked,
                        force,
                        0
                    )
                ),
                v_,
                3072,
                7
            )
        } else {
            v_.R()
        }

        val endRestartGroup = v_.s()
        if (endRestartGroup != null) {
            endRestartGroup.d = GiftCardsPanelRestart(
                cards,
                enable,
                error,
                force,
                onEnableGiftCardChanged,
                onEditGiftCardClicked,
                onAddNewGiftCardClicked,
                changed
            )
        }
    }

    /**
     * A non-empty list goes to SectionWithDescription and an empty one to EmptyCardListMessage.
     * Each branch calls X with its own key and then q(false).
     */
    @JvmStatic
    fun CardsOrEmptyMessage(
        cards: ArrayList<GiftCard>,
        enabled: Boolean,
        showDescription: Boolean,
        itemWidth: Float,
        onEnableGiftCardChanged: Function2<*, *, *>?,
        onEditGiftCardClicked: Function1<*, *>?,
        composer: androidx.compose.runtime.o_2,
        changed: Int
    ) {
        val v_ = composer as v_2
        v_.Z(19470628)
        // The field layout matches SectionWithDescription exactly, so these flags can be passed on
        // without shifting.
        val flags = changed or (if (v_.i(cards)) 4 else 2) or (if (v_.h(enabled)) 32 else 16) or
            (if (v_.h(showDescription)) 256 else 128) or (if (v_.d(itemWidth)) 2048 else 1024) or
            (if (v_.i(onEnableGiftCardChanged)) 16384 else 8192) or
            (if (v_.i(onEditGiftCardClicked)) 131072 else 65536)
        if (v_.O(flags and 1, (0x12493 and flags) != 74898)) {
            if (cards.isEmpty().not()) {
                v_.X(229198675)
                // 0x7fffe keeps bits 1-18, which hold all six parameter fields, and clears bit 0.
                SectionWithDescription(
                    cards,
                    enabled,
                    showDescription,
                    itemWidth,
                    onEnableGiftCardChanged,
                    onEditGiftCardClicked,
                    v_,
                    flags and 0x7fffe
                )
                v_.q(false)
            } else {
                v_.X(229493051)
                // EmptyCardListMessage takes no list data, so it receives 0 for `changed` instead
                // of any of these flags.
                EmptyCardListMessage(v_, 0)
                v_.q(false)
            }
        } else {
            v_.R()
        }

        val endRestartGroup = v_.s()
        if (endRestartGroup != null) {
            // The last argument is 0 here, while SectionWithDescription passes 1.
            endRestartGroup.d = GiftCardsListRestart(
                cards,
                enabled,
                showDescription,
                itemWidth,
                onEnableGiftCardChanged,
                onEditGiftCardClicked,
                changed,
                0
            )
        }
    }
}
