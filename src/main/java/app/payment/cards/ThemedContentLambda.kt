/*
 * Replays one of seventeen composable calls, chosen by tag, with four captured arguments, a
 * captured flag and the caller's change bits. The constructors fill the same seven fields in
 * different parameter orders, and two of them fix the tag. invoke casts first to fourth to the
 * target's parameter types, takes the composer from its first argument and returns Unit. Each
 * target puts flag in its own position, so field order does not match call order, and a new branch
 * must cast and place every field by hand.
 */
package app.payment.cards

import actionpanel.ActionPanelModel
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.o_2
import androidx.recyclerview.widget.c_2
import apicategory.ApiCategoryMapper
import bounds.BoundValue
import cardlistmodel.CardListItem
import cardlistui.ComposeHelpers
import choice.ChoiceOptions
import choice.ChoiceText
import choicelist.ChoiceListModel
import choiceui.ChoiceViews
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import composition.RestartableLambda
import expandable.ExpandableModel
import expandable.ExpandableViews
import filterpanel.FilterPanelModel
import filterpanelui.FilterPanelViews
import iconoption.IconOptionModel
import iconoptionui.IconOptionViews
import io.sentry.config.a_2
import kotlin.jvm.internal.q_2
import linkrow.LinkRowModel
import linkrowui.LinkRowViews
import optionsheet.OptionSheetEntry
import optionsheet.OptionSheetModel
import optionsheetui.OptionSheetViews
import pickerpanel.PickerModel
import pickerpanelui.PickerViews
import rangefilter.RangeFilterModel
import rangefilterui.RangeFilterViews
import selection.SelectionState
import slots.SlotValue
import statusinfo.StatusInfo
import statusui.StatusViews
import summary.SummaryModel
import summaryui.SummaryViews
import titledcontent.TitledContentViews
import togglesection.ToggleSectionState
import uimodifier.ElementModifier

/**
 * Restarts the composable selected by [tag] with the captured arguments and updated change flags.
 */
class ThemedContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Tags 0 to 15 each select one target; 16 and any other value fall through to the LinkRow
     * branch.
     */
    val tag: Int
    /**
     * first to fourth have no fixed types; only the branch chosen by tag decides how they are
     * cast, so an argument stored for another tag fails at the cast inside invoke.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val flag: Boolean
    /**
     * Tags 0 to 15 pass this through c0_2.F after setting bit 1, while the LinkRow branch passes
     * it unchanged as an argument of its own.
     */
    val changed: Int

    /**
     * Takes changed first and tag second. The next three constructors store the same fields but
     * move flag to a different position, so callers must match positions rather than names.
     */
    constructor(changed: Int, tag: Int, first: Any?, second: Any?, third: Any?, fourth: Any?, flag: Boolean) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.flag = flag
        this.changed = changed
    }

    /**
     * Here flag follows third, and tag comes last after changed.
     */
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, fourth: SlotValue?, changed: Int, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Here flag sits between second and third.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, fourth: SlotValue?, changed: Int, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Here flag directly follows first.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, fourth: SlotValue?, changed: Int, tag: Int) {
        this.tag = tag
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Fixes tag 16, which no numbered branch matches, so invoke takes the LinkRow branch with the
     * fields in LinkRow's argument order.
     */
    constructor(
        first: LinkRowModel?,
        second: String?,
        third: Function0<*>?,
        fourth: ElementModifier?,
        flag: Boolean,
        changed: Int,
        defaults: Int
    ) {
        this.tag = 16
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.flag = flag
        this.changed = changed
    }

    /**
     * Fixes tag 9, and flag comes first just as ChoicePrompt expects it.
     */
    constructor(
        flag: Boolean,
        first: ChoiceText?,
        second: ChoiceText?,
        third: Function0<*>?,
        fourth: Function0<*>?,
        changed: Int
    ) {
        this.tag = 9
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Whatever target runs, the result is Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (tag) {
            0 -> {
                val listConfig = first as c_2
                val item = second as CardListItem
                val title = third as Label
                val subtitle = fourth as Label
                val composer = o as o_2
                // Setting bit 1 turns, for example, changed 6 into 7 and changed 0 into 1 before
                // F.
                val updatedFlags = c0_2.F(changed or 1)
                // flag goes fifth, after the two labels.
                ComposeHelpers.CardSection(listConfig, item, title, subtitle, flag, composer, updatedFlags)
            }
            1 -> {
                val state = first as ToggleSectionState
                val onClick = second as Function0<*>
                val modifier = third as ElementModifier
                val content = fourth as RestartableLambda
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // flag goes second, between state and onClick.
                q_2.k(state, flag, onClick, modifier, content, composer, updatedFlags)
            }
            2 -> {
                val model = first as IconOptionModel
                val image = second as Image.ResourceImage
                val onClick = third as Function1<*, *>
                val modifier = fourth as ElementModifier
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // flag goes fifth, after modifier.
                IconOptionViews.IconOption(model, image, onClick, modifier, flag, composer, updatedFlags)
            }
            3 -> {
                val text = first as String
                val onClick = second as Function0<*>
                val onSecondaryClick = third as Function0<*>
                val content = fourth as RestartableLambda
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // flag goes second, right after the text.
                TitledContentViews.TitledContent(text, flag, onClick, onSecondaryClick, content, composer, updatedFlags)
            }
            4 -> {
                val state = first as SelectionState
                val onSelect = second as Function1<*, *>
                val modifier = third as ElementModifier
                val content = fourth as Function2<*, *, *>
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // flag goes third, after onSelect, the same position branches 5 to 7 use.
                ApiCategoryMapper.CategorySelector(state, onSelect, flag, modifier, content, composer, updatedFlags)
            }
            5 -> {
                val model = first as ChoiceListModel
                val onSelect = second as Function1<*, *>
                val modifier = third as ElementModifier
                val content = fourth as RestartableLambda
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                a_2.d(model, onSelect, flag, modifier, content, composer, updatedFlags)
            }
            6 -> {
                val model = first as FilterPanelModel
                val onSelect = second as Function1<*, *>
                val modifier = third as ElementModifier
                val content = fourth as RestartableLambda
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                FilterPanelViews.FilterPanel(model, onSelect, flag, modifier, content, composer, updatedFlags)
            }
            7 -> {
                val model = first as ActionPanelModel
                val onClick = second as Function0<*>
                val modifier = third as ElementModifier
                val content = fourth as RestartableLambda
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // q_2.b takes the same order as the FilterPanel call, with flag third.
                q_2.b(model, onClick, flag, modifier, content, composer, updatedFlags)
            }
            8 -> {
                val model = first as PickerModel
                val onSelect = second as Function1<*, *>
                val modifier = third as ElementModifier
                val content = fourth as RestartableLambda
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // flag goes fourth here, after modifier, unlike branches 5 to 7.
                PickerViews.Picker(model, onSelect, modifier, flag, content, composer, updatedFlags)
            }
            9 -> {
                val primaryText = first as ChoiceText
                val secondaryText = second as ChoiceText
                val onConfirm = third as Function0<*>
                val onDismiss = fourth as Function0<*>
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // flag goes first, matching the order of the tag 9 constructor.
                ChoiceViews.ChoicePrompt(flag, primaryText, secondaryText, onConfirm, onDismiss, composer, updatedFlags)
            }
            10 -> {
                val weight = first as LayoutWeightElement
                val options = second as ChoiceOptions
                val onSelect = third as Function1<*, *>
                val onClick = fourth as Function0<*>
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // first is cast to LayoutWeightElement, and flag goes third, after options.
                ChoiceViews.ChoiceOptionsRow(weight, options, flag, onSelect, onClick, composer, updatedFlags)
            }
            11 -> {
                val model = first as SummaryModel
                val status = second as StatusInfo
                val state = third as SelectionState
                val onSelect = fourth as Function1<*, *>
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // flag goes fourth, after the selection state.
                SummaryViews.Summary(model, status, state, flag, onSelect, composer, updatedFlags)
            }
            12 -> {
                val modifier = second as ElementModifier
                val onClick = third as Function0<*>
                val content = fourth as RestartableLambda
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // first is cast inline, and flag goes fourth, after onClick.
                ExpandableViews.Expandable(first as ExpandableModel, modifier, onClick, flag, content, composer, updatedFlags)
            }
            13 -> {
                val model = first as RangeFilterModel
                val lower = second as BoundValue
                val upper = third as BoundValue
                val onChange = fourth as Function1<*, *>
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // flag goes fourth, between upper and onChange.
                RangeFilterViews.RangeFilter(model, lower, upper, flag, onChange, composer, updatedFlags)
            }
            14 -> {
                val model = first as OptionSheetModel
                val entry = second as OptionSheetEntry
                val onSelect = third as Function1<*, *>
                val onClick = fourth as Function0<*>
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // flag goes second, before entry.
                OptionSheetViews.OptionSheet(model, flag, entry, onSelect, onClick, composer, updatedFlags)
            }
            15 -> {
                val status = first as StatusInfo
                val onFirstClick = second as Function0<*>
                val onSecondClick = third as Function0<*>
                val onThirdClick = fourth as Function0<*>
                val composer = o as o_2
                val updatedFlags = c0_2.F(changed or 1)
                // flag goes second, ahead of the three click handlers.
                StatusViews.Status(status, flag, onFirstClick, onSecondClick, onThirdClick, composer, updatedFlags)
            }
            else -> {
                val model = first as LinkRowModel
                val text = second as String
                val onClick = third as Function0<*>
                val modifier = fourth as ElementModifier
                val composer = o as o_2
                // Unlike the numbered branches, F always receives 1 here, and the stored changed
                // reaches LinkRow separately, right after flag.
                val updatedFlags = c0_2.F(1)
                LinkRowViews.LinkRow(model, text, onClick, modifier, flag, changed, composer, updatedFlags)
            }
        }
        return Unit
    }
}
