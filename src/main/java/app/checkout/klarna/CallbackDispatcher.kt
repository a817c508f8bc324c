/*
 * Packs many small no-argument callbacks into one Function0 type. Each instance stores an integer
 * kind and two untyped operands, and invoke casts the operands to whatever that kind expects
 * before running the matching action. Most kinds pass a value or event to a callback, open a link
 * through an actions or router object, or update a state holder, and then return Unit. A few
 * return a computed value instead: a parameter holder, a style, a rounded position, a resolved
 * instance or a list of slots. The secondary constructors fix the kind and the operand order, so
 * callers need not place operands by hand.
 */
package app.checkout.klarna

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.o2_2

import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.checkout.common.ChooseParcelshopPointNavResult

import common.roundToIntPosition

import compositiondata.ComposerHolder
import compositiondata.SlotLocation

import deeplinks.DeepLink

import dialogs.DialogScreen
import dialogs.DialogState

import filters.FilterOption

import gestures.GestureEvent
import gestures.GestureHandler

import itemevents.ItemClicked

import itemmodels.Item

import kotlin.jvm.internal.Ref

import layoutnodes.LayoutNodeCoordinates

import linkactions.LinkActions
import linkactions.LinkBanner

import linkdispatch.dispatchLink

import linkitems.LinkCard
import linkitems.LinkNode
import linkitems.LinkOption
import linkitems.LinkTile

import linkmodels.LinkItem

import linkrouting.LinkRouter

import listevents.EntrySelected

import listmodels.EntryRow

import app.screens.NavigationScreen

import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.parameter.parametersOf

import app.pickuppoints.ui.PickupPointsScreen

import app.pickup.PickupPointsViewModel

import positioning.PositionCalculator

import richtext.AnnotationRange
import richtext.ClickableLink
import richtext.LinkStyle
import richtext.UrlLink

import richtextlinks.LinkScope
import richtextlinks.LinkStyleBuilder

import slotdata.collectSlots

import textactions.TextHandler

import toggleevents.SelectionToggled

import togglemodels.SelectableItem

import uriopening.UriOpener

import valuemodels.ValueItem

/** Groups small callbacks; [kind] selects which one runs. */
class CallbackDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {

    /**
     * Builds kind 10 with the range as first and the opener as second; the scope parameter is
     * accepted but not stored.
     */
    constructor(
        scope: LinkScope,
        range: AnnotationRange,
        uriHandler: UriOpener
    ) : this(10, range, uriHandler)

    /**
     * Stores the callback as first and the node as second, so the forwarding kinds such as 0, 1
     * and 14 pass the node to the callback.
     */
    constructor(
        node: LinkNode,
        callback: Function1<*, *>,
        kind: Int
    ) : this(kind, callback, node)

    /**
     * Operands are cast without checks, so a kind paired with operands of the wrong types fails
     * with ClassCastException when invoked, not when constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val first = first
        val second = second
        return when (kind) {
            0 -> {
                (first as (Any?) -> Unit).invoke(second)
                Unit
            }

            // Unlike kind 0, a null callback is allowed here and is simply skipped.
            1 -> {
                (first as ((Any?) -> Unit)?)?.invoke(second)
                Unit
            }

            2 -> {
                (first as TextHandler).handle(second as String)
                Unit
            }

            // Returns a Koin parameter holder with first and second in that order, instead of
            // Unit.
            3 -> parametersOf(first, second)

            4 -> {
                val screen = first as DialogScreen
                // Back navigation only happens when the dialog state is not loading; while it is
                // loading, this callback does nothing.
                if (!((second as MutableState<*>).value as DialogState).isLoading) {
                    NavigationScreen.navigateBack(screen)
                }
                Unit
            }

            // Finds the group or slot holding the value and returns the slots from there on.
            5 -> {
                val composer = (first as ComposerHolder).composer
                val table = composer.c
                // When composer.C is false, no reader is opened and an empty list is returned.
                if (!composer.C) {
                    emptyList<Any?>()
                } else {
                    var location: SlotLocation? = null
                    val reader = table.g()
                    try {
                        var group = 0
                        // Walks groups in index order. A group matches when its key is second, or
                        // is an h2_2 whose a is second. Otherwise each of its slots is compared
                        // the same way, and the first hit ends both loops.
                        search@ while (group < table.b) {
                            if (reader.l(group)) {
                                val key = reader.n(group)
                                if (key === second || (key as? h2_2)?.a === second) {
                                    // A key match records the group with a null slot index, while
                                    // a slot match records both.
                                    location = SlotLocation(group, null)
                                    break
                                }
                            }
                            val groups = reader.b
                            val dataStart = o2_2.c(groups, group)
                            val next = group + 1
                            // The slot count is the next group's data start minus this group's,
                            // read from field 4 of five-int records; the last group uses reader.e
                            // instead. For example, starts of 10 and 14 give 4 slots.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - dataStart
                            for (slot in 0 until slotCount) {
                                val value = reader.h(group, slot)
                                if (value === second || (value as? h2_2)?.a === second) {
                                    location = SlotLocation(group, slot)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // reader.c() runs in finally, so it is called even when a read or
                        // comparison throws.
                        reader.c()
                    }
                    if (location != null) {
                        // composer.C is checked again before a second reader is opened to collect
                        // the slots from the found location.
                        val slots: Collection<Any?> = if (!composer.C) {
                            emptyList()
                        } else {
                            val slotReader = table.g()
                            try {
                                collectSlots(slotReader, location.group, location.slot)
                            } finally {
                                slotReader.c()
                            }
                        }
                        // The collected slots come first, followed by everything composer.E()
                        // yields.
                        slots + (composer.E() as Iterable<Any?>)
                    } else {
                        emptyList<Any?>()
                    }
                }
            }

            6 -> {
                val item = first as LinkItem?
                val actions = second as LinkActions
                // A null item makes this kind a no-op.
                if (item != null) {
                    actions.openItem(item.target)
                }
                Unit
            }

            7 -> {
                val banner = first as LinkBanner
                val actions = second as LinkActions
                // Kinds 7 and 8 only call openLink when the banner content or card carries a
                // non-null link.
                val link = banner.content.link
                if (link != null) {
                    actions.openLink(link)
                }
                Unit
            }

            8 -> {
                val card = first as LinkCard
                val actions = second as LinkActions
                val link = card.link
                if (link != null) {
                    actions.openLink(link)
                }
                Unit
            }

            // Applies the pending style updates of the link scope.
            9 -> {
                val scope = first as LinkScope?
                var style = second as LinkStyle?
                if (scope != null) {
                    val updates = scope.styleUpdates
                    val updated: LinkStyle?
                    if (updates.isEmpty()) {
                        updated = scope.style
                    } else {
                        val builder = LinkStyleBuilder(scope.style)
                        val size = updates.size
                        for (index in 0 until size) {
                            updates[index].invoke(builder)
                        }
                        updated = builder.style
                    }
                    // The scope stores the result even when it is null, but the returned style
                    // falls back to second only in that null case.
                    scope.style = updated
                    if (updated != null) {
                        style = updated
                    }
                }
                style
            }

            10 -> {
                val range = first as AnnotationRange
                val uriHandler = second as UriOpener
                // Only a UrlLink opens anything: its URL goes out as a VIEW intent from the
                // opener's context. A missing handler activity becomes an
                // IllegalArgumentException, which the outer catch absorbs. ClickableLink and other
                // annotation types do nothing.
                when (val annotation = range.item) {
                    is UrlLink -> {
                        try {
                            val url = annotation.url
                            try {
                                uriHandler.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                throw IllegalArgumentException("Can't open $url.", e)
                            }
                        } catch (e: IllegalArgumentException) {
                        }
                    }

                    is ClickableLink -> {
                    }
                }
                Unit
            }

            11 -> {
                val selected = first as MutableState<Any?>
                val option = second as FilterOption
                // Works as a toggle: an empty selection takes this option's filter id, and any
                // non-null value is cleared, whichever option set it.
                if (selected.value == null) {
                    selected.value = option.filter.id
                } else {
                    selected.value = null
                }
                Unit
            }

            12 -> {
                (first as (Any?) -> Unit).invoke(ItemClicked(second as Item))
                Unit
            }

            13 -> {
                (first as (Any?) -> Unit).invoke(EntrySelected((second as EntryRow).entry.id))
                Unit
            }

            14 -> {
                (first as (Any?) -> Unit).invoke(second)
                Unit
            }

            15 -> {
                val callback = first as (Any?) -> Unit
                val item = second as SelectableItem
                // Sends the inverse of the current selection, so an unselected item produces
                // SelectionToggled(true, item).
                callback.invoke(SelectionToggled(!item.isSelected, item))
                Unit
            }

            16 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                Unit
            }

            // The coordinates are fetched through the supplier only when invoked, and the
            // calculated position is rounded before it is returned.
            17 -> roundToIntPosition(
                (first as PositionCalculator).positionIn((second as () -> Any?).invoke() as LayoutNodeCoordinates)
            )

            18 -> {
                (first as GestureHandler).onGesture.invoke(second as GestureEvent)
                Unit
            }

            19 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the hash of the classification text, or 0 when there is no
                // text, and the classification's own intent is wrapped.
                val activity = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    201326592
                )
                // From SDK 34, the intent is sent with options built from
                // ActivityOptions.makeBasic() through a_2.f, and a cancellation is caught and
                // passed to a1_2.b with a message. Older versions send without options, and a
                // cancellation propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(
                            com.google.android.gms.measurement.internal.a_2.f(ActivityOptions.makeBasic()).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        io.sentry.android.core.a1_2.b(
                            "TextClassification",
                            "error sending pendingIntent: $activity error: $e"
                        )
                    }
                } else {
                    activity.send()
                }
                Unit
            }

            // Kinds 20 to 22 hand a deep link, an intent or a URL string to the router's
            // navigator.
            20 -> {
                (first as LinkRouter).navigator.open(second as DeepLink)
                Unit
            }

            21 -> {
                (first as LinkRouter).navigator.startIntent(second as Intent)
                Unit
            }

            22 -> {
                (first as LinkRouter).navigator.openUrl(second as String)
                Unit
            }

            23 -> {
                val tile = second as LinkTile
                val callback = first as (DeepLink) -> Unit
                val link = tile.link
                if (link != null) {
                    // Kinds 23 and 25 act only when the tile or card has a link, and they route it
                    // through dispatchLink with the DeepLink callback, not through LinkActions.
                    dispatchLink(callback, link)
                }
                Unit
            }

            24 -> {
                (first as (Any?) -> Unit).invoke((second as LinkOption).value)
                Unit
            }

            25 -> {
                val card = second as LinkCard
                val callback = first as (DeepLink) -> Unit
                val link = card.link
                if (link != null) {
                    dispatchLink(callback, link)
                }
                Unit
            }

            // Returns whatever ScopedInstanceFactory.a yields for this factory and resolution
            // context.
            26 -> ScopedInstanceFactory.a(first as ScopedInstanceFactory<*>, second as ResolutionContext)

            // Returns the selected pickup point, or an empty result when none matches.
            27 -> {
                val screen = first as PickupPointsScreen
                val viewModel = second as PickupPointsViewModel
                val args = viewModel.args
                val points = viewModel.points
                // Each point's id is compared with the id selected in the current UI state; a null
                // points list counts as no match.
                val selected = points?.firstOrNull {
                    it.id == viewModel.uiState.value.selectedPointId
                }
                val result = if (selected != null) {
                    // The carrier, delivery method and request fields come from the view model's
                    // arguments, and only the point id comes from the selection.
                    NavigationResult(
                        ChooseParcelshopPointNavResult(
                            args.deliveryMethodId,
                            args.carrierId,
                            args.carrierName,
                            selected.id,
                            args.requestId
                        )
                    )
                } else {
                    NavigationResult()
                }
                // setResult is called in both cases, so the screen receives an empty
                // NavigationResult when nothing matches.
                screen.setResult(result)
                Unit
            }

            28 -> {
                (first as (Any?) -> Unit).invoke((second as ValueItem).value)
                Unit
            }

            else -> {
                (first as (Any?) -> Unit).invoke(second)
                Unit
            }
        }
    }
}
