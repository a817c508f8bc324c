/*
 * Implements a three-argument callable whose `kind` picks between two renderings, each reading the
 * constructor fields in its own way. For kind 0, subject is an optional message, content the
 * add-new callback and detail the gift-card list. It then emits a full-width section tagged
 * giftCardsSection with a header and optional add action, an info box for a non-empty message, the
 * cards through GiftCardsContent.CardsOrEmptyMessage, a spacer and a divider. For any other kind,
 * subject is a CheckboxItem, content its text and detail an optional FieldHint, drawn as an
 * indicator plus text with a toggle callback when one can be built. Both branches take the
 * receiver, composer and `changed` as the three invoke arguments and return Unit.
 */
package app.checkout.giftcards

import app.callbacks.d1_2
import app.callbacks.y_2

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2

import buttons.ButtonLocals
import buttonstyles.ButtonDefaults
import buttonvariants.ButtonVariants

import checkbox.CheckboxItem
import checkboxcallbacks.CheckboxToggleLambda
import checkboxitems.StaticCheckboxItem
import checkboxrow.CheckboxRowParts

import com.valvotra.thesign.resources.Label

import divider.DividerLocals
import divider.Dividers
import dividerstyles.DividerStyles

import app.ui.GiftCard
import giftcard.GuardedClickLambda

import hints.FieldHint

import icons.AppIcons

import infobox.InfoBoxLocals
import infobox.InfoBoxes
import infoboxstyles.InfoBoxStyles

import locals.ThemeLocals

import pl.valvotra.modivoapp.R

import r2.v0_2

import sectionheader.SectionHeaderLocals
import sectionheader.SectionHeaders
import sectionstyles.SectionHeaderDefaults

import spacers.ThemeSpacers

import theme.AppTheme

import ui.ComposeHelpers

import unnamed.SharedFunctions

// kind 0 renders the gift cards section, any other kind renders a checkbox row content.
class GiftCardsSectionLambda(
    val subject: Any?,
    val checked: Boolean,
    val content: Any?,
    val detail: Any?,
    val onChange: Function2<*, *, *>?,
    val onClick: Function1<*, *>?,
    val enabled: Boolean,
    val kind: Int
) : kg0.n_2<Any?, Any?, Any?, Any?> {
    override fun invoke(
        receiver: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Both branches compare values from v_.L() to `empty` by identity to decide whether a
        // stored callback must be built.
        val empty = androidx.compose.runtime.n_2.a
        var function: Function1<*, *>? = null
        when (kind) {
            0 -> {
                val message = subject as String?
                val onAddNew = content as Function0<*>
                val cards = detail as ArrayList<GiftCard>
                val scope = receiver as androidx.compose.foundation.layout.c_2
                val composer = p2 as androidx.compose.runtime.o_2
                var changed = p3 as Int
                // When the caller left bits 1-2 of changed at zero, 4 or 2 is added from
                // v_.g(scope).
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as v_2).g(scope)) 4 else 2
                }
                // 0x13 covers bits 0, 1 and 4. shouldRender is false only when bit 0 is clear and
                // bits 1 and 4 are set, e.g. changed = 2 + 16 = 18.
                val shouldRender = (changed and 0x13) != 18
                val v_ = composer as v_2
                if (v_.O(changed and 1, shouldRender)) {
                    // Each card gets 80% of scope.b(); if that returns 400, itemWidth is 320.
                    val itemWidth = scope.b() * 0.8f
                    val b = checked
                    // addEnabled is true only when the message is null or empty and `checked` is
                    // false. For example, a null message with checked false gives true, while the
                    // message "x" gives false.
                    val addEnabled = message.isNullOrEmpty() && !b
                    val companion = h1.o_2.a
                    val sectionModifier = ComposeHelpers.testTag(
                        androidx.compose.foundation.layout.e_2.b(companion, 1.0f),
                        "giftCardsSection",
                        v_
                    )
                    val measurePolicy = y_2.a(a0.j_2.c, h1.d_2.m, v_, 0)
                    val hashCode = java.lang.Long.hashCode(v_.T)
                    val localMap = v_.m()
                    val materialized = p1_2.l0(v_, sectionModifier)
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
                    if (v_.S || v_.L() != hashCode) {
                        SharedFunctions.setCompositeKeyHash(hashCode, v_, hashCode, setHash)
                    }
                    c0_2.C(v_, materialized, g2.j_2.c)
                    val buttonModifier = ComposeHelpers.testTag(companion, "giftCardsAddNewButton", v_)
                    v_.k(SectionHeaderLocals.LocalDefaults) as SectionHeaderDefaults
                    val headerStyle = SectionHeaderDefaults.standard.resolve(v_)
                    val label = Label.fromResource(R.string.checkout_gift_card_section_title)
                    val theme = ThemeLocals.LocalTheme
                    val titleStyle = SharedFunctions.typography(v_.k(theme) as AppTheme, v_).title as v0_2
                    val addLabel = Label.fromResource(R.string.checkout_gift_card_section_add_card_button_label)
                    // The add-card label is passed only when `enabled` is true and there is no
                    // message; otherwise null is passed in its place.
                    val actionLabel = if (enabled && message.isNullOrEmpty()) addLabel else null
                    v_.k(ButtonLocals.LocalButtonDefaults) as ButtonDefaults
                    val buttonStyle = ButtonVariants.text.resolve(v_, 0)
                    // GuardedClickLambda captures addEnabled and onAddNew. It is rebuilt when
                    // either check is true or the stored value is `empty`, and it is built even
                    // when actionLabel is null.
                    val clickChanged = v_.h(addEnabled) or v_.g(onAddNew)
                    var onAddClick = v_.L()
                    if (clickChanged || onAddClick === empty) {
                        onAddClick = GuardedClickLambda(addEnabled, onAddNew, 2)
                        v_.i0(onAddClick)
                    }
                    SectionHeaders.SectionHeader(
                        headerStyle,
                        label,
                        buttonModifier,
                        null,
                        onAddClick as Function0<*>,
                        null,
                        null,
                        actionLabel,
                        buttonStyle,
                        titleStyle,
                        v_,
                        0,
                        0,
                        1128
                    )
                    // An empty string is treated like null. Only a non-empty message gets the info
                    // box with the info icon and a section spacer.
                    val shownMessage = if (message != null && message.length > 0) message else null
                    if (shownMessage == null) {
                        v_.X(1604538953)
                        v_.q(false)
                    } else {
                        v_.X(1604538954)
                        val messageModifier = androidx.compose.foundation.layout.a_2.h(
                            companion,
                            (v_.k(theme) as AppTheme).spacing(v_).contentPadding(),
                            0.0f,
                            2
                        )
                        InfoBoxes.InfoBox(
                            (v_.k(InfoBoxLocals.LocalInfoBoxStyles) as InfoBoxStyles).resolve(v_),
                            shownMessage,
                            messageModifier,
                            (v_.k(ThemeLocals.LocalIcons) as AppIcons).info(),
                            null,
                            null,
                            null,
                            v_,
                            4096,
                            112
                        )
                        ThemeSpacers.SectionSpacer(v_.k(theme) as AppTheme, v_, null, v_, 0)
                        v_.q(false)
                    }
                    // The description is shown only when there is no message. The list receives
                    // `checked`, through b, as its enabled flag rather than the `enabled` field,
                    // and 0 for changed.
                    GiftCardsContent.CardsOrEmptyMessage(
                        cards,
                        b,
                        message.isNullOrEmpty(),
                        itemWidth,
                        onChange,
                        onClick,
                        v_,
                        0
                    )
                    // The spacer and divider follow the cards or the empty message, and come
                    // before the q(true) at the end of the section.
                    ThemeSpacers.SectionSpacer(v_.k(theme) as AppTheme, v_, null, v_, 0)
                    Dividers.Divider((v_.k(DividerLocals.LocalDividerStyles) as DividerStyles).resolve(v_), null, v_, 0, 2)
                    v_.q(true)
                } else {
                    v_.R()
                }
                return Unit
            }
            else -> {
                // In this branch the same fields hold the checkbox item, its text and an optional
                // hint.
                val item = subject as CheckboxItem
                val text = content as CharSequence
                val hint = detail as FieldHint?
                val scope = receiver as d1_2
                val composer = p2 as androidx.compose.runtime.o_2
                val changed = p3 as Int
                // 0x11 covers bits 0 and 4. shouldRender is false only when bit 0 is clear and bit
                // 4 is set, e.g. changed = 16.
                val shouldRender = (changed and 0x11) != 16
                val v_ = composer as v_2
                if (v_.O(changed and 1, shouldRender)) {
                    CheckboxRowParts.CheckboxIndicator(item, checked, null, v_, 0)
                    // The hint label is resolved only when present. A null hint or a null label
                    // leaves hintText null.
                    val hintLabel = hint?.label
                    val hintText: String?
                    if (hintLabel == null) {
                        v_.X(-545876972)
                        v_.q(false)
                        hintText = null
                    } else {
                        v_.X(-433250931)
                        hintText = hintLabel.resolve(v_)
                        v_.q(false)
                    }
                    // StaticCheckboxItem rows, and rows whose onChange is null, leave `function`
                    // null, so CheckboxText gets no toggle. Every path through this block makes as
                    // many q(false) calls as X calls.
                    if ((item as? StaticCheckboxItem) == null) {
                        v_.X(-545721971)
                        val changeCallback = onChange
                        if (changeCallback == null) {
                            v_.X(-545721972)
                        } else {
                            v_.X(-545721971)
                            val callbackChanged = v_.g(changeCallback) or v_.i(item)
                            val clickCallback = onClick
                            val anyChanged = callbackChanged or v_.g(clickCallback) or v_.h(enabled)
                            var toggle = v_.L()
                            // CheckboxToggleLambda captures onChange, item, onClick and enabled.
                            // It is rebuilt when any of their checks is true or the stored value
                            // is `empty`.
                            if (anyChanged || toggle === empty) {
                                toggle = CheckboxToggleLambda(changeCallback, item, clickCallback, enabled)
                                v_.i0(toggle)
                            }
                            function = toggle as Function1<*, *>
                        }
                        v_.q(false)
                        v_.q(false)
                    } else {
                        v_.X(-545369098)
                        v_.q(false)
                    }
                    CheckboxRowParts.CheckboxText(item, text, hintText, null, function, v_, 0)
                } else {
                    v_.R()
                }
                return Unit
            }
        }
    }
}
