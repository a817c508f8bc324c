/*
 * Groups helpers exposed as static methods through @JvmStatic on a companion object: a recursive
 * mapper from API categories to Category trees, filter-tree routines, palette accessors, text
 * segment navigation over a TextBoundaryIterator, a descriptor check and two Compose functions for
 * the notifications settings screen. The filter routines build on each other. findMatchingNode
 * prunes a FilterNode tree down to the branches holding selected ids, buildAggregatedFilter
 * applies it below each top node of an AggregatedFilter, and flattenLeafIds turns a pruned tree
 * back into ids. The screen composable sends dialog dismissals and error clearing through its
 * single callback as NotificationsSettingsAction values.
 */
package app.cart.ui2

import android.os.Handler
import android.os.Looper

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import apptheme.LocalAppTheme

import builtins.ClassMapping

import categories.Category

import com.valvotra.api.model.APICategory
import com.valvotra.thesign.resources.Label

import common.BackPressHandler
import common.toDeeplink
import common.toIdentifier

import components.testTagId

import descriptorids.classIdOf
import descriptors.ClassDescriptor
import descriptorutils.isSpecialDescriptor

import effects.ResumePauseEffect

import filters.AggregatedFilter
import filters.FilterId
import filters.FilterNode
import filters.SelectedFilter
import filters.SelectedFilterNode

import io.sentry.config.a_2

import labels.fromText

import layouts.ConfirmDialog
import layouts.ScreenScaffold

import notifications.NotificationsContent
import notifications.NotificationsDialogContent
import notifications.NotificationsScreenState
import notifications.NotificationsSettingsAction
import notifications.ToggleStyle

import palette.Palette

import pl.valvotra.modivoapp.R

import spacing.defaultSpacing

import textboundary.TextBoundaryIterator

import texts.AppText

import togglestyles.DefaultToggleTheme
import toggletheme.LocalToggleTheme

abstract class NotificationsUtils {

    abstract fun label(): Label

    abstract fun isEnabled(): Boolean

    companion object {

        /**
         * Recurses into subcategories, so one call converts the whole API tree; a null deeplink or
         * a null subcategory list stays null rather than becoming empty.
         */
        @JvmStatic
        fun APICategory.mapCategory(): Category = Category(
            id.toIdentifier(),
            name,
            deeplink?.toDeeplink(),
            subcategories?.map { it.mapCategory() }
        )

        /**
         * Returns a pruned copy holding only the branches that lead to an id in matchingIds, or
         * null when none does. A node is kept when it matches or any descendant does, and its
         * children list holds only the kept children. Example: for A→B→C with matchingIds [C], C
         * yields (C, []), B yields (B, [C]) and A yields (A, [B]); with an empty list every call
         * returns null.
         */
        @JvmStatic
        fun findMatchingNode(filterNode: FilterNode, matchingIds: List<FilterId>): SelectedFilterNode? {
            // The id is rebuilt as a FilterId from its value, so membership is tested against
            // FilterId instances.
            val selfId = FilterId(filterNode.id.value)
            val selfMatches = selfId in matchingIds

            // Every child is searched, so a matched grandchild under an unmatched child is kept.
            val matchingChildren = (filterNode.children + filterNode.extraChildren)
                .mapNotNull { findMatchingNode(it, matchingIds) }

            if (!selfMatches && matchingChildren.isEmpty()) return null
            return SelectedFilterNode(selfId, matchingChildren)
        }

        /** Collects (parentName, name) pairs for the topmost matched nodes below [node]. */
        @JvmStatic
        fun collectPathPairs(parent: FilterNode?, node: FilterNode, matchingIds: List<FilterId>): List<Pair<String?, String>> {
            // Descent stops at the first matched node on each branch, so matched nodes below it
            // are not reported. For root R with matched child S, and S with matched child T, a
            // call on R with parent null gives only (R's name, S's name). A matched root called
            // with parent null yields (null, its name).
            return if (node.id in matchingIds) {
                listOf(parent?.name to node.name)
            } else {
                (node.children + node.extraChildren).flatMap { collectPathPairs(node, it, matchingIds) }
            }
        }

        /** Counts how many selected IDs are present in [childrenFilterIds]. Returns null if zero. */
        @JvmStatic
        fun countSelectedChildren(selectedIds: List<FilterId>, childrenFilterIds: List<FilterId>): Int? {
            // Compares by value at a cost of selectedIds × childrenFilterIds checks; a duplicated
            // selected id counts once per occurrence, e.g. selected [x, x, y] against children [x]
            // gives 2.
            val count = selectedIds.count { id -> childrenFilterIds.any { it.value == id.value } }
            return count.takeIf { it > 0 }
        }

        /**
         * The receiver holds the selected ids. Top nodes are never matched by their own id: only
         * their children and extraChildren are searched. A top node is dropped when none of them
         * yields a match, so selecting only a top node's id leaves it out. The result keeps
         * aggregatedFilter.key and the surviving top nodes in their original order.
         */
        @JvmStatic
        fun List<FilterId>.buildAggregatedFilter(aggregatedFilter: AggregatedFilter): SelectedFilter {
            val trimmedChildren = aggregatedFilter.nodes.mapNotNull { topNode ->
                val matchingChildren =
                    (topNode.children + topNode.extraChildren).mapNotNull { findMatchingNode(it, this) }
                SelectedFilterNode(FilterId(topNode.id.value), matchingChildren)
                    .takeIf { matchingChildren.isNotEmpty() }
            }

            return SelectedFilter(aggregatedFilter.key, trimmedChildren)
        }

        /** Flattens a tree of selected nodes into a list of leaf ids. */
        @JvmStatic
        fun List<SelectedFilterNode>.flattenLeafIds(): List<FilterId> {
            // Only nodes without children contribute, so an interior node's own id is never listed
            // even when it was selected; e.g. (A, [(B, []), (C, [(D, [])])]) gives [B, D].
            return flatMap { node ->
                if (node.children.isEmpty()) listOf(node.id)
                else node.children.flattenLeafIds()
            }
        }

        /**
         * Each paletteSwatch accessor returns the matching Palette value unchanged, as a static
         * method for Java callers.
         */
        @JvmStatic
        fun paletteSwatch1(): Long = Palette.swatch1

        @JvmStatic
        fun paletteSwatch8(): Long = Palette.swatch8

        @JvmStatic
        fun paletteSwatch5(): Long = Palette.swatch5

        @JvmStatic
        fun paletteSwatch6(): Long = Palette.swatch6

        @JvmStatic
        fun paletteSwatch7(): Long = Palette.swatch7

        @JvmStatic
        fun paletteSwatch4(): Long = Palette.swatch4

        @JvmStatic
        fun paletteSwatch11(): Long = Palette.swatch11

        @JvmStatic
        fun paletteSwatch12(): Long = Palette.swatch12

        @JvmStatic
        fun paletteSwatch3(): Long = Palette.swatch3

        @JvmStatic
        fun paletteSwatch2(): Long = Palette.swatch2

        @JvmStatic
        fun paletteSwatch15(): Long = Palette.swatch15

        @JvmStatic
        fun paletteSwatch14(): Long = Palette.swatch14

        @JvmStatic
        fun paletteSwatch13(): Long = Palette.swatch13

        @JvmStatic
        fun paletteSwatch10(): Long = Palette.swatch10

        @JvmStatic
        fun paletteSwatch9(): Long = Palette.swatch9

        /** Moves forward from [offset] to the end of the surrounding segment; returns [offset] if none is found. */
        @JvmStatic
        fun findSegmentEnd(iterator: TextBoundaryIterator, offset: Int): Int {
            val end: Int
            // When the position following offset reports isEndAt, the code walks forward one
            // boundary at a time; otherwise the separator checks around offset decide the result
            // in a single step.
            if (iterator.isEndAt(iterator.following(offset))) {
                iterator.checkOffset(offset)
                var current = offset
                // Stops at the first position that is an end but not a start, or at -1 once
                // following runs out. Because the walk starts at offset itself, offset is returned
                // when it already qualifies.
                while (current != -1 && (iterator.isStartAt(current) || !iterator.isEndAt(current))) {
                    current = iterator.following(current)
                }
                end = current
            } else {
                iterator.checkOffset(offset)
                // After a separator, offset is kept only when it is a boundary that is not itself
                // on a separator; otherwise the next boundary is taken. On a separator alone the
                // next boundary is taken. In every other case the result is -1, so offset comes
                // back unchanged.
                end = if (iterator.isAfterSeparator(offset)) {
                    if (iterator.isBoundary(offset) && !iterator.isOnSeparator(offset)) {
                        offset
                    } else {
                        iterator.following(offset)
                    }
                } else if (iterator.isOnSeparator(offset)) {
                    iterator.following(offset)
                } else {
                    -1
                }
            }
            return if (end == -1) offset else end
        }

        /** Moves backward from [offset] to the start of the surrounding segment; returns [offset] if none is found. */
        @JvmStatic
        fun findSegmentStart(iterator: TextBoundaryIterator, offset: Int): Int {
            val start: Int
            // Mirrors findSegmentEnd: preceding replaces following, isStartAt and isEndAt swap
            // roles, and so do isOnSeparator and isAfterSeparator.
            if (iterator.isStartAt(iterator.preceding(offset))) {
                iterator.checkOffset(offset)
                var current = offset
                // Stops at the first position that is a start but not an end, or at -1 once
                // preceding runs out.
                while (current != -1 && (!iterator.isStartAt(current) || iterator.isEndAt(current))) {
                    current = iterator.preceding(current)
                }
                start = current
            } else {
                iterator.checkOffset(offset)
                start = if (iterator.isOnSeparator(offset)) {
                    if (iterator.isBoundary(offset) && !iterator.isAfterSeparator(offset)) {
                        offset
                    } else {
                        iterator.preceding(offset)
                    }
                } else if (iterator.isAfterSeparator(offset)) {
                    iterator.preceding(offset)
                } else {
                    -1
                }
            }
            return if (start == -1) offset else start
        }

        @JvmStatic
        fun ClassMapping.isMappedClass(classDescriptor: ClassDescriptor): Boolean {
            // True only when the descriptor passes isSpecialDescriptor and the parent of its class
            // id is in mappedIds. When classIdOf returns null the tested value is null, so the
            // result is then true only if mappedIds contains null.
            if (isSpecialDescriptor(classDescriptor)) {
                val classId = classIdOf(classDescriptor)
                if (classId?.parent() in mappedIds) {
                    return true
                }
            }
            return false
        }

        @Composable
        @JvmStatic
        fun AccountNotificationsScreen(
            screenState: NotificationsScreenState,
            callback: (NotificationsSettingsAction) -> Unit,
            onBackPressed: () -> Unit
        ) {
            // Back presses and the dialog's own dismiss lambda both send DismissNewsletterDialog,
            // so both ways of closing the dialog reach the same state change.
            BackPressHandler(screenState.isDialogVisible) {
                callback(NotificationsSettingsAction.DismissNewsletterDialog)
            }

            ScreenScaffold(
                title = stringResource(R.string.account_notifications_screen_title),
                onBackPressed = onBackPressed,
            ) {
                NotificationsContent(screenState, callback)
            }

            ConfirmDialog(
                screenState.isDialogVisible,
                stringResource(R.string.account_notifications_screen_dialog_title),
                false,
                { callback(NotificationsSettingsAction.DismissNewsletterDialog) },
            ) {
                NotificationsDialogContent(callback)
            }

            // Both values are remembered so that the same Runnable instance is posted and later
            // removed. Handler.removeCallbacks matches by instance, so creating a new Runnable on
            // each recomposition would leave earlier posts in the queue.
            val handler = remember { Handler(Looper.getMainLooper()) }
            val runnable = remember { Runnable { callback(NotificationsSettingsAction.ClearErrorMessage) } }
            // The first lambda posts ClearErrorMessage to the main looper. The second removes that
            // post if it has not yet run, so a pending clear is dropped when the second fires
            // first.
            ResumePauseEffect(
                { _ -> handler.post(runnable) },
                { handler.removeCallbacks(runnable) }
            )
        }

        /**
         * Both test tags are fixed strings, so every row on a screen carries the same
         * toggleNotifications and descriptionNotifications tags.
         */
        @Composable
        @JvmStatic
        internal fun NotificationToggleRow(
            label: String,
            description: String,
            checked: Boolean,
            onCheckedChange: (Boolean) -> Unit,
        ) {
            Column {
                // The cast needs the provided LocalToggleTheme to be a DefaultToggleTheme; any
                // other theme throws ClassCastException here.
                a_2.c(
                    ToggleStyle((LocalToggleTheme.current as DefaultToggleTheme).colors()),
                    Label.fromText(label),
                    onCheckedChange,
                    Modifier.testTagId("toggleNotifications"),
                    checked,
                    false
                )
                // The description is inset by the theme's default spacing at start, end and
                // bottom, with no top inset.
                AppText(
                    description,
                    modifier = Modifier
                        .padding(
                            start = LocalAppTheme.current.defaultSpacing(),
                            end = LocalAppTheme.current.defaultSpacing(),
                            bottom = LocalAppTheme.current.defaultSpacing()
                        )
                        .testTagId("descriptionNotifications"),
                    style = LocalAppTheme.current.typography().small().style
                )
            }
        }
    }
}
