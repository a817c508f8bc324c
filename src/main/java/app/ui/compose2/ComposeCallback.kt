/*
 * Packs six unrelated single-argument callbacks into one function type: kind, fixed at
 * construction, picks the branch of invoke. Each branch casts target, source and the invoke
 * argument to its own types and reads index in its own way. The secondary constructors only
 * reorder arguments, and the search one fixes kind at 5.
 */
package app.ui.compose2

import androidx.compose.runtime.g1_2

import com.valvotra.thesign.resources.Label
import com.valvotra.thesign.resources.LabelCompanion
import com.valvotra.thesign.resources.PluralStringParams

import layout.CanvasScope
import layout.DrawScopeUtils

import textfield.ScrollSupport
import textfield.TextLayoutProxy
import textfield.VerticalScrollModifier

import flow.ValueStore

import textlayout.CatalogPresenter

import feedback.ErrorSnackbars

import failures.ErrorResult

import gestures.ScrollAxis

import collections.CollectionUtils

import app.favourites3.FavouritesViewModel

import favourites.DefaultFavouritesRowState
import favourites.FavouritesScreenState

import app.devicesync.SearchViewModel

import searchresults.LoadingOnlyButtonStyle

import app.util2.AppErrorMapper

import errors.ThrowableMapper

import callback.BaseCallback

import components.ComponentColors

import lazylist.LazyItemsBuilder

import delivery.GetDeliveryPointsContinuation

import composable.ComposableBlock

import inputlimit.LimitState

import pl.valvotra.modivoapp.R

/** Shared single-argument callback; [kind] selects which behaviour runs. */
class ComposeCallback(
    val kind: Int,
    val index: Int,
    val target: Any?,
    val source: Any?,
) : (Any?) -> Any? {

    /**
     * Argument order differs from the primary constructor: kind comes last, and source must be a
     * BaseCallback.
     */
    constructor(index: Int, target: Any?, source: BaseCallback, kind: Int) : this(kind, index, target, source)

    constructor(target: Any?, source: Any?, index: Int, kind: Int) : this(kind, index, target, source)

    /**
     * Kind 5 reaches the else branch, which every kind above 4 shares.
     */
    constructor(target: SearchViewModel, index: Int, source: LoadingOnlyButtonStyle) : this(5, index, target, source)

    override fun invoke(value: Any?): Any? {
        val kind = this.kind
        // Always null; branch 2 hands it to cursorRect when the layout provider returns null.
        val  catalogPresenter: CatalogPresenter? = null
        val index = this.index
        val source = this.source
        val target = this.target
        return when (kind) {
            0 -> {
                // Length check against the character limit held in index.
                val limitState = target as g1_2
                val onChange = source as Function2<String?, LimitState, Unit>
                // A null value counts as length 0, so with index 10, ten characters give VALID and
                // eleven give EXCEEDED.
                val newValue = value as String?
                val state = if ((newValue?.length ?: 0) <= index) LimitState.VALID else LimitState.EXCEEDED
                // limitState.value is written only when the state changes, but onChange runs on
                // every call.
                if (state != limitState.value) {
                    limitState.value = state
                }
                onChange.invoke(newValue, state)
                Unit
            }

            1 -> {
                val  canvas = target as CanvasScope
                val  canvas1 = source as CanvasScope
                val layout = value as DrawScopeUtils
                // target goes at the origin and source at x = index on the same row;
                // SubcomposeInputLayout passes the input, the button and their width difference,
                // so widths 300 and 80 put the button at x 220, flush with the input's right edge.
                DrawScopeUtils.place(layout, canvas, 0, 0)
                DrawScopeUtils.place(layout, canvas1, index, 0)
                Unit
            }

            2 -> {
                val scrollModifier = target as VerticalScrollModifier
                val  canvas = source as CanvasScope
                val layout = value as DrawScopeUtils
                val  cursorOffset = scrollModifier.cursorOffset
                val scrollerPosition = scrollModifier.scrollerPosition
                val  transformedText = scrollModifier.transformedText
                val  layoutResult = scrollModifier.layoutResultProvider.invoke()
                val layoutProxy = layoutResult as TextLayoutProxy?
                val cursorRect = ScrollSupport.cursorRect(
                    layout, cursorOffset, transformedText, if (layoutProxy != null) layoutProxy.result else catalogPresenter, false, canvas.width)
                // The scroller position is updated from the cursor rectangle, index and the canvas
                // height before placement, so the offset read on the next line already reflects
                // this call's cursor.
                scrollerPosition.update(ScrollAxis.Vertical, cursorRect, index, canvas.height)
                // Shifts the layout up by the scroll offset rounded to the nearest integer, so an
                // offset of 12.6 places it at y -13.
                DrawScopeUtils.place(layout, canvas, 0, Math.round(-scrollerPosition.offset))
                Unit
            }

            3 -> {
                val colors = target as ComponentColors
                val  function = source as Function1<*, *>
                val scope = value as LazyItemsBuilder
                // index goes to items unchanged; colors and function reach only the item content.
                val itemContent = GetDeliveryPointsContinuation(2, colors, function)
                LazyItemsBuilder.items(
                    scope, index,
                    ComposableBlock(-1604740297, itemContent, true)
                )
                Unit
            }

            4 -> {
                // Removal failed: put the row back at its former position and report the error.
                val viewModel = target as FavouritesViewModel
                val row = source as DefaultFavouritesRowState
                val error = value as Throwable
                val  labelCompanion: LabelCompanion = Label.companion
                val  errorResult: ErrorResult = ErrorSnackbars.create(
                    error,
                    LabelCompanion.fromResource(R.string.snackbar_error_remove_from_favorites)
                )
                val state: ValueStore = viewModel.state
                val list = CollectionUtils.toMutableList((state.value as FavouritesScreenState).items as Collection<*>)
                // When the list has shrunk to index or below, the row is appended instead, so
                // index 5 into 3 items lands at position 3.
                if (index < list.size) {
                    list.add(index, row)
                } else {
                    list.add(row)
                }
                // The top-bar plural is recomputed from list.size, so its count includes the
                // restored row.
                state.update(
                    null,
                    FavouritesScreenState.copyDefault(
                        state.value as FavouritesScreenState,
                        LabelCompanion.fromPlural(
                            PluralStringParams(
                                R.plurals.favourites_topbar_description, list.size
                            )
                        ), list, null, null, false, null, null, null, false,
                        false, false, false, null, null, null, false, null, 262137
                    )
                )
                viewModel.showSnackbar(errorResult)
                // The id leaves pendingRemovals only after the row is back in state and the
                // snackbar is shown.
                viewModel.pendingRemovals.remove(row.item.id)
                Unit
            }

            else -> {
                val viewModel = target as SearchViewModel
                val  buttonStyle = source as LoadingOnlyButtonStyle
                val  error = value as Throwable
                // Only the entry at index changes, to a copy of buttonStyle carrying the throwable
                // mapped to an app error.
                viewModel.updateItem(
                    index, LoadingOnlyButtonStyle.copyDefault(
                        buttonStyle,
                        null, null,
                        AppErrorMapper.wrap(ThrowableMapper.toAppError(error)), 15
                    )
                )
                Unit
            }
        }
    }
}
