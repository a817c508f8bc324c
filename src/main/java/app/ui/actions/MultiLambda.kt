/*
 * MultiLambda is one Function1 that stands in for many unrelated one-argument callbacks: text
 * editing commands, context-menu and toolbar building, form intents, analytics-then-navigation,
 * payment view creation and scroll handling. Each constructor stores a kind number and up to three
 * captured values in first, second and third. invoke switches on kind, casts those fields back to
 * the types that branch expects, and casts its argument to the branch's input type. A kind and
 * field layout that do not match therefore fail at the cast. Branches 0 to 19 are explicit; any
 * other kind falls through to the checkbox-default branch at the end.
 */
package app.ui.actions

import activities.ActivityLookup
import app.slider.LambdaAdapter
import addressfields.AddressField
import address.postcode.form.FieldChangedIntent
import addressresult.AddressFormResult
import agreementintent.AgreementChanged
import notify.agreement.NotificationAgreementCheckbox
import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.t2_2
import androidx.compose.runtime.u_2
import clipboard.ClipboardData
import clipboardutils.ClipboardUtils
import cms.CmsLayout
import cms.CmsSection
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.api.osm.KlarnaOSMStyleConfiguration
import com.selviren.mobile.sdk.api.osm.KlarnaOSMView
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView
import complexity.ThemeVariant
import complexitylevels.DetailedComplexity
import complexitylevels.SimpleComplexity
import composables.ComposableBlock
import contextmenu.ContextMenuButton
import contextmenu.ContextMenuCallbacks
import contextmenu.ContextMenuClassification
import contextmenu.ContextMenuSeparator
import text.menu.TextContextMenuData
import coroutines.CancellableTask
import coroutines.CoroutineBridge
import coroutines.LaunchScope
import deeplink.destinations.Deeplink
import drawing.DrawScopeUtils
import editing.MaskedTransformation
import editing.SearchSink
import editing.TextSegment
import events.AnalyticsEvent
import dradavan.ListItemAccessor
import filterblocks.LoadFilterBlock
import productlisting.filter.intent.ComplexityChanged
import filter.aggregated.AggregatedFilterViewItem
import itemloading.ItemLoader
import itemloading.ItemSource
import app.klarna.payment.KlarnaPaymentViewCallbackImpl
import app.productpage.KlarnaConfigState
import klarnapayment.KlarnaPaymentConfig
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.ui.lambdas.SwitchFunction0
import lazylayout.LazyRowScope
import listops.CollectionOps
import listops.SingletonLists
import app.checkout.klarna.CallbackDispatcher
import menubuilder.BadgeContainer
import menubuilder.BadgeSpacer
import menucontent.UserRepository
import app.promo.DeeplinkNavigationHandlerBase
import pointer.EditNode
import pointer.PointerChange
import pointer.PointerHandler
import productrow.LazyRowItem
import productrow.RowCallbacks
import app.register.OnAgreementCheckboxClick
import registerui.AgreementCheckboxState
import remoteactions.CheckoutAction
import requests.RequestCanceller
import requests.RequestTracker
import richtext.EditingText
import richtext.RangeSpan
import richtext.TextRangeUtils
import richtext.TextSpanStyle
import routing.DeeplinkRouter
import rowcontext.RowContext
import scrolling.ScrollAnimator
import scrolling.ScrollCore
import scrolling.ScrollSpec
import scrolling.SearchValueFactory
import selection.ConsentManager
import selection.CopyAction
import selection.CursorAction
import selection.CutAction
import selection.PasteAction
import selection.RenderCallback
import selection.SelectionOptions
import selection.TextFieldController
import textcommands.DeleteCommand
import textinput.EditCommand
import textinput.TextEditor
import textinput.TextToolbarAction
import toolbar.ToolbarHost
import toolbaritems.MenuItems
import tracking.AnalyticsTracker

class MultiLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke; it is fixed at construction and never changes afterwards.
     */
    val kind: Int
    /**
     * first, second and third hold the captured values; their meaning depends entirely on kind,
     * and each branch reads them with its own casts.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    // The flag only keeps this constructor's signature apart from the others.
    constructor(kind: Int, first: Any?, second: Any?, third: Any?, marker: Boolean) {
        // Takes kind from the caller unchecked, so any value outside 0 to 19 reaches the fallback
        // branch in invoke.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Always builds a kind 0 instance: the state goes in first and the two continuation lists in
     * second and third, the order the drawing branch reads them in; the flag is not stored.
     */
    constructor(
        stateBacking: MutableState<*>,
        safeArea: ArrayList<UpdateUserAddressContinuation>,
        p1: List<UpdateUserAddressContinuation>,
        marker: Boolean
    ) {
        this.kind = 0
        this.first = stateBacking
        this.second = safeArea
        this.third = p1
    }

    /**
     * Builds kind 19; source goes into third and items into second, which is the order the loading
     * branch casts them back in.
     */
    constructor(scope: LaunchScope, source: ItemSource, items: ArrayList<*>) {
        this.kind = 19
        this.first = scope
        this.third = source
        this.second = items
    }

    /**
     * Same result as the flagged constructor; only the parameter order differs, with second given
     * before kind.
     */
    constructor(second: Any?, kind: Int, first: Any?, third: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Kind 20 has no numbered branch, so these instances run the fallback at the end of invoke,
     * which expects the callback in second, the holder in third and the state in first.
     */
    constructor(callback: Function1<Any?, Any?>, holder: t2_2, state: MutableState<*>) {
        this.kind = 20
        this.second = callback
        this.third = holder
        this.first = state
    }

    /**
     * Builds kind 18; the task goes into second and the animator into third to match the scroll
     * branch. scrollSpec is not stored.
     */
    constructor(scrollCore: ScrollCore, scrollSpec: ScrollSpec, task: CancellableTask, animator: ScrollAnimator) {
        this.kind = 18
        this.first = scrollCore
        this.second = task
        this.third = animator
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The result is Unit in every branch except kinds 1 and 17, which return the view they
        // create, and kind 5, which returns a possibly replaced span.
        when (kind) {
            0 -> {
                val stateBacking: State<*> = first as MutableState<*>
                val safeArea = second as ArrayList<UpdateUserAddressContinuation>
                val p1 = third as List<UpdateUserAddressContinuation>
                val drawScope = value as DrawScopeUtils

                // The drawing flag is raised only while the continuations update, so anything they
                // call can tell it is running inside this pass; all of safeArea is updated before
                // any of p1.
                drawScope.drawing = true
                for (index in 0 until safeArea.size) {
                    safeArea[index].update(drawScope)
                }
                for (index in 0 until p1.size) {
                    p1[index].update(drawScope)
                }
                drawScope.drawing = false

                // The value is read and then discarded; the read matters only as a snapshot state
                // read that an observing scope can record as a dependency.
                stateBacking.value
                return Unit
            }

            1 -> {
                val klarnaConfig = second as KlarnaPaymentConfig
                val box = first as MutableState<Any?>
                val lambda = third as Function1<Any?, Any?>
                val context = value as Context

                // The category is set and the callback registered before initialize runs, and the
                // view is written into box only after initialization has been started.
                return KlarnaPaymentView(context).apply {
                    category = klarnaConfig.paymentCategory.value
                    registerPaymentViewCallback(
                        KlarnaPaymentViewCallbackImpl(
                            lambda,
                            this,
                            klarnaConfig,
                        )
                    )
                    initialize(klarnaConfig.clientToken, klarnaConfig.returnUrl)
                    box.value = this
                }
            }

            2 -> {
                val scope = first as LaunchScope
                val canceller = second as RequestCanceller
                val tracker = third as RequestTracker

                // true launches the load block through the tracker; false cancels the outstanding
                // request instead, so toggling twice fires and then cancels.
                if (value as Boolean) {
                    CoroutineBridge.launch(scope, null, LoadFilterBlock(tracker, null), 3)
                } else {
                    RequestCanceller.cancel(canceller)
                }

                return Unit
            }

            3 -> {
                val tracker = first as RequestTracker
                val onIntent = second as Function1<Any?, Any?>
                val checkbox = third as NotificationAgreementCheckbox
                val checked = value as Boolean

                // The tracker is completed before the intent goes out, so whatever handles
                // AgreementChanged runs after completion.
                RequestTracker.complete(tracker)

                onIntent.invoke(
                    AgreementChanged(
                        checkbox.agreementId,
                        checked,
                    )
                )

                return Unit
            }

            4 -> {
                val navigationHandler = first as DeeplinkNavigationHandlerBase
                val layout = second as CmsLayout
                val section = third as CmsSection
                val deeplink = value as Deeplink

                // The analytics event is sent before navigation, so it is recorded even if
                // navigating fails or leaves the screen.
                AnalyticsTracker.track(AnalyticsEvent(layout.screenName, section.trackingLabel, deeplink.url))
                navigationHandler.navigate(deeplink)
                return Unit
            }

            5 -> {
                val previousMatched = first as Ref.BooleanRef
                val range = second as RangeSpan<*>
                val style = third as TextSpanStyle?
                val current = value as RangeSpan<*>

                // A style span right after the matching range takes the given style instead.
                val result = if (previousMatched.element && current.item is TextSpanStyle &&
                    current.start == range.start && current.end == range.end
                ) {
                    RangeSpan(current.start, current.end, style ?: TextSpanStyle())
                } else {
                    current
                }
                // The flag is updated after the decision, so a match affects only the next span
                // visited; spans must therefore be passed through in order.
                previousMatched.element = range == current
                return result
            }

            6 -> {
                val factory = first as SearchValueFactory
                val onValueChange = second as Function1<Any?, Any?>
                val sinkRef = third as Ref.ObjectRef<SearchSink?>
                val commands = value as List<*>

                // The sink can be null; then nothing is emitted, but onValueChange is still called
                // with the same search value.
                val sink = sinkRef.element
                val searchValue = factory.create(commands)
                sink?.emit(null, searchValue)
                onValueChange.invoke(searchValue)
                return Unit
            }

            7 -> {
                val command = first as EditCommand
                val editor = second as TextEditor
                val consumed = third as Ref.BooleanRef
                val prepared = value as ConsentManager

                // Copy, paste and cut go through the editor's selection manager; every other
                // command works on the prepared state, and the editing commands push their result
                // back through editor.applyCommands.
                when (command) {
                    EditCommand.Copy -> editor.selectionManager.copy(false)
                    EditCommand.Paste -> editor.selectionManager.paste()
                    EditCommand.Cut -> editor.selectionManager.cut()

                    EditCommand.SelectLeftChar -> {
                        // The cached preferred X is cleared here, in SelectRightChar, SelectAll
                        // and Collapse, but not in the vertical or line movement commands.
                        prepared.layoutCache.preferredX = null
                        if (prepared.text.text.length > 0) {
                            // A collapsed cursor moves one character; a range collapses to its
                            // start in left-to-right text and to its end otherwise. Example: LTR
                            // selection 2..6 becomes 2..2; an empty text leaves everything
                            // unchanged.
                            if (TextRangeUtils.isCollapsed(prepared.selection)) {
                                prepared.moveLeftChar()
                            } else if (prepared.isLtr()) {
                                val min = TextRangeUtils.min(prepared.selection)
                                prepared.setSelection(min, min)
                            } else {
                                val max = TextRangeUtils.max(prepared.selection)
                                prepared.setSelection(max, max)
                            }
                        }
                    }

                    EditCommand.SelectRightChar -> {
                        prepared.layoutCache.preferredX = null
                        if (prepared.text.text.length > 0) {
                            // Mirror of SelectLeftChar: a range collapses to its end in
                            // left-to-right text and to its start in right-to-left text, so LTR
                            // 2..6 becomes 6..6.
                            if (TextRangeUtils.isCollapsed(prepared.selection)) {
                                prepared.moveRightChar()
                            } else if (prepared.isLtr()) {
                                val max = TextRangeUtils.max(prepared.selection)
                                prepared.setSelection(max, max)
                            } else {
                                val min = TextRangeUtils.min(prepared.selection)
                                prepared.setSelection(min, min)
                            }
                        }
                    }

                    EditCommand.CollapseSelectionLeft -> prepared.collapseLeft()
                    EditCommand.CollapseSelectionRight -> prepared.collapseRight()
                    EditCommand.SelectDown -> prepared.moveDown()
                    EditCommand.SelectUp -> prepared.moveUp()
                    EditCommand.Select -> prepared.moveToSelection()
                    EditCommand.SelectLineLeft -> prepared.moveLineLeft()
                    EditCommand.SelectLineRight -> prepared.moveLineRight()
                    EditCommand.SelectHome -> prepared.moveHome()
                    EditCommand.SelectEnd -> prepared.moveEnd()
                    EditCommand.SelectWordLeft -> prepared.moveWordLeft()
                    EditCommand.SelectWordRight -> prepared.moveWordRight()
                    EditCommand.SelectParaLeft -> prepared.moveParaLeft()
                    EditCommand.SelectParaRight -> prepared.moveParaRight()
                    EditCommand.SelectPageUp -> prepared.movePageUp()

                    EditCommand.DeletePrevChar -> {
                        // deletion returns null when there is nothing to remove, for example at
                        // the text start; then no command is applied and the text is untouched.
                        val deletion = prepared.deletion(DeleteCommand(2))
                        if (deletion != null) {
                            editor.applyCommands(deletion)
                        }
                    }
                    EditCommand.DeleteNextChar -> {
                        val deletion = prepared.deletion(DeleteCommand(3))
                        if (deletion != null) {
                            editor.applyCommands(deletion)
                        }
                    }
                    EditCommand.DeletePrevWord -> {
                        val deletion = prepared.deletion(DeleteCommand(4))
                        if (deletion != null) {
                            editor.applyCommands(deletion)
                        }
                    }
                    EditCommand.DeleteNextWord -> {
                        val deletion = prepared.deletion(DeleteCommand(5))
                        if (deletion != null) {
                            editor.applyCommands(deletion)
                        }
                    }
                    EditCommand.DeleteLineStart -> {
                        val deletion = prepared.deletion(DeleteCommand(6))
                        if (deletion != null) {
                            editor.applyCommands(deletion)
                        }
                    }
                    EditCommand.DeleteLineEnd -> {
                        val deletion = prepared.deletion(DeleteCommand(7))
                        if (deletion != null) {
                            editor.applyCommands(deletion)
                        }
                    }

                    EditCommand.NewLine -> {
                        // Multi-line editors insert a newline; single-line editors run the IME
                        // action instead, and its result tells the caller through consumed whether
                        // the key was handled.
                        if (!editor.singleLine) {
                            editor.applyCommands(SingletonLists.singletonList(TextSegment("\n", 1)))
                        } else {
                            consumed.element = editor.state.inputSession.owner.keyboardActions
                                .performAction(editor.imeAction)
                        }
                    }

                    EditCommand.Tab -> {
                        // Single-line fields never insert a tab; consumed is set to false so the
                        // key is reported as unhandled.
                        if (!editor.singleLine) {
                            editor.applyCommands(SingletonLists.singletonList(TextSegment("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }

                    EditCommand.SelectAll -> {
                        prepared.layoutCache.preferredX = null
                        val text = prepared.text
                        // Empty text is left alone; otherwise the whole text is selected, so
                        // "hello" gives selection 0..5.
                        if (text.text.length > 0) {
                            prepared.setSelection(0, text.text.length)
                        }
                    }

                    EditCommand.ReplaceEdit -> {
                        prepared.moveLeftChar()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceAppend -> {
                        prepared.moveRightChar()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceLeft -> {
                        prepared.collapseLeft()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceRight -> {
                        prepared.collapseRight()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceDown -> {
                        prepared.moveDown()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceUp -> {
                        prepared.moveUp()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceLineLeft -> {
                        prepared.moveEnd()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceLineRight -> {
                        prepared.moveWordLeft()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceHome -> {
                        prepared.moveWordRight()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceEnd -> {
                        prepared.moveParaLeft()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceWordLeft -> {
                        prepared.moveToSelection()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceWordRight -> {
                        prepared.moveLineLeft()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceParaLeft -> {
                        prepared.moveLineRight()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplaceParaRight -> {
                        prepared.moveHome()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplacePageUp -> {
                        prepared.moveParaRight()
                        prepared.extendSelection()
                    }
                    EditCommand.ReplacePageDown -> {
                        prepared.movePageUp()
                        prepared.extendSelection()
                    }

                    EditCommand.Collapse -> {
                        prepared.layoutCache.preferredX = null
                        if (prepared.text.text.length > 0) {
                            // The selection end is packed into the lower 32 bits.
                            val end = (prepared.selection and 0xffffffffL).toInt()
                            prepared.setSelection(end, end)
                        }
                    }

                    EditCommand.Undo -> {
                        // The current value is recorded first, so the top of the undo stack is the
                        // present state and the entry below it is what gets restored.
                        editor.history?.record(prepared.currentValue())

                        val history = editor.history
                        if (history != null) {
                            val top = history.undoStack
                            val previous = top?.next
                            // With only one entry, next is null and nothing changes. Otherwise the
                            // top moves to the redo stack and its text length leaves the stored
                            // count; popping "abc" over "ab" lowers storedCharacters by 3 and
                            // restores "ab".
                            val restored = if (top != null && previous != null) {
                                history.undoStack = previous
                                history.storedCharacters -= top.value.text.text.length
                                history.redoStack = EditNode(history.redoStack, top.value)
                                previous.value
                            } else {
                                null
                            }
                            if (restored != null) {
                                editor.onValueChange.invoke(restored)
                            }
                        }
                    }

                    EditCommand.Redo -> {
                        val history = editor.history
                        if (history != null) {
                            val top = history.redoStack
                            // Pops the newest redo entry, pushes it back onto the undo stack and
                            // adds its text length to storedCharacters, so undo and redo keep the
                            // count balanced; an empty redo stack does nothing.
                            val restored = if (top != null) {
                                history.redoStack = top.next
                                val redone = top.value
                                history.undoStack = EditNode(history.undoStack, redone)
                                history.storedCharacters = redone.text.text.length + history.storedCharacters
                                top.value
                            } else {
                                null
                            }
                            if (restored != null) {
                                editor.onValueChange.invoke(restored)
                            }
                        }
                    }

                    // Focus and blur need no editing work here.
                    EditCommand.Focus,
                    EditCommand.Blur -> Unit
                }

                return Unit
            }

            8 -> {
                val tracker = first as RequestTracker
                val onIntent = second as Function1<Any?, Any?>
                val checkboxState = third as AgreementCheckboxState
                val checked = value as Boolean

                // As in the notification-agreement branch, the tracker completes before the click
                // intent is sent.
                RequestTracker.complete(tracker)

                onIntent.invoke(
                    OnAgreementCheckboxClick(
                        checkboxState.id,
                        checked,
                    )
                )

                return Unit
            }

            9 -> {
                val items = second as ArrayList<*>
                val callbacks = first as RowCallbacks
                val rowContext = third as RowContext
                val scope = value as LazyRowScope

                // The count passed is one less than the list size; the row item receives both the
                // shortened list and the full list.
                val shownItems = CollectionOps.firstItems(items.size - 1, items)
                val count = shownItems.size
                val accessor = ListItemAccessor(shownItems, 1)
                val rowItem = LazyRowItem(shownItems, callbacks, rowContext, items)
                scope.items(count, null, accessor, ComposableBlock(-1091073711, rowItem, true))
                return Unit
            }

            10 -> {
                val annotatedText = first as EditingText
                val onClick = second as Function1<Any?, Any?>
                val target = third as String
                val offset = value as Int

                // Only annotations covering exactly this offset are checked; the callback fires
                // with the captured target, not the span's own item, and only when the span's item
                // is a non-null string.
                val annotations = annotatedText.annotationsAt(offset, offset)
                if (annotations != null) {
                    val span = annotations.firstOrNull { it.tag == "ADVERTISING_SERVICES_TAG" }
                    if (span != null && (span.item as String?) != null) {
                        onClick.invoke(target)
                    }
                }

                return Unit
            }

            11 -> {
                val selectedState = first as MutableState<Any?>
                val onIntent = second as Function1<Any?, Any?>
                val filterItem = third as AggregatedFilterViewItem
                val variant = value as ThemeVariant

                // The selected variant is written to state before the intent goes out, so the UI
                // reflects it even if handling the intent is slow.
                selectedState.value = variant

                when (variant) {
                    ThemeVariant.Detailed -> {
                        onIntent.invoke(ComplexityChanged(DetailedComplexity, filterItem.itemId))
                    }

                    ThemeVariant.Simple -> {
                        onIntent.invoke(ComplexityChanged(SimpleComplexity, filterItem.itemId))
                    }
                }

                return Unit
            }

            12 -> {
                val menuData = first as TextContextMenuData
                val context = second as Context?
                val callbacks = third as ContextMenuCallbacks
                val menu = value as BadgeContainer

                // Components are added in their list order, so buttons, classification entries and
                // spacers keep the order the menu data gives them.
                menuData.components.forEach { component ->
                    when (component) {
                        is ContextMenuButton -> {
                            val label = u_2(component, 1)
                            // An iconRes of 0 means the button has no icon, so a label-only entry
                            // is added.
                            val icon = if (component.iconRes == 0) {
                                null
                            } else {
                                ComposableBlock(-1930700965, UserRepository(component, 1), true)
                            }
                            BadgeContainer.addBadge(menu, label, icon, CallbackDispatcher(18, component, callbacks), 6)
                        }
                        is ContextMenuClassification -> {
                            // Classification entries are skipped entirely below API 28 or without
                            // a context; buttons and separators still appear.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context != null) {
                                val actionIndex = component.actionIndex
                                val classification = component.classification

                                // A negative actionIndex adds the classification itself as one
                                // entry with its own icon; otherwise the action at that index is
                                // added.
                                if (actionIndex < 0) {
                                    val label = u_2(classification, 2)
                                    val drawable = classification.icon
                                    val icon = if (drawable != null) {
                                        ComposableBlock(-1123224187, UserRepository(drawable, 2), true)
                                    } else {
                                        null
                                    }
                                    BadgeContainer.addBadge(
                                        menu,
                                        label,
                                        icon,
                                        CallbackDispatcher(19, context, classification),
                                        6
                                    )
                                } else {
                                    val action = classification.actions[actionIndex]
                                    val isFirst = actionIndex == 0
                                    val label = u_2(action, 3)
                                    // The first action always shows its icon; later actions show
                                    // one only when shouldShowIcon says so.
                                    val icon = if (!isFirst && !action.shouldShowIcon()) {
                                        null
                                    } else {
                                        ComposableBlock(-1261173016, UserRepository(action, 3), true)
                                    }
                                    BadgeContainer.addBadge(menu, label, icon, CheckoutAction(action, 27), 6)
                                }
                            }
                        }
                        is ContextMenuSeparator -> menu.items.add(BadgeSpacer)
                    }
                }

                return Unit
            }

            13 -> {
                val maxLength = first as Int?
                val onIntent = second as Function1<Any?, Any?>
                val validator = third as Function1<Any?, Any?>
                val input = value as String

                // A null maxLength means no limit. Example: with maxLength 5, "12345" sends an
                // intent carrying the validator's value, while "123456" is dropped and no intent
                // is sent.
                if (maxLength == null || input.length <= maxLength) {
                    onIntent.invoke(
                        FieldChangedIntent(
                            AddressField.POST_CODE,
                            (validator.invoke(input) as AddressFormResult).value,
                        )
                    )
                }

                return Unit
            }

            14 -> {
                val layout = first as CmsLayout
                val section = second as CmsSection
                val navigate = third as Function1<Any?, Any?>
                val deeplink = value as Deeplink

                // Same tracking as kind 4, but navigation goes through the router with the
                // captured navigate function instead of a handler object.
                AnalyticsTracker.track(AnalyticsEvent(layout.screenName, section.trackingLabel, deeplink.url))
                DeeplinkRouter.route(navigate, deeplink)
                return Unit
            }

            15 -> {
                val handler = first as PointerHandler
                val adjustment = second as SelectionOptions
                val consumed = third as Ref.BooleanRef
                val change = value as PointerChange

                val position = change.position
                val controller = handler.manager as TextFieldController
                var handled = false

                // The selection is updated only when the field has focus, holds non-empty text,
                // and has a state with a layout result; any missing condition leaves the change
                // unconsumed.
                if (controller.hasFocus() && controller.currentValue().text.text.length != 0) {
                    val state = controller.state
                    if (state != null && state.layoutResult() != null) {
                        handler.updateSelection(controller.currentValue(), position, false, adjustment)
                        handled = true
                    }
                }

                // consumed is only ever set to true here, never reset, so an earlier true value
                // survives a pointer change that was not handled.
                if (handled) {
                    change.consume()
                    consumed.element = true
                }

                return Unit
            }

            16 -> {
                val controller = first as TextFieldController
                val scope = second as LaunchScope
                val context = third as Context
                val toolbar = value as ToolbarHost

                // The toolbar is refreshed both before and after the items are added; the buttons
                // then appear in the order each action reports, not the order of these blocks.
                toolbar.refresh()

                TextToolbarAction.Cut.also {
                    // Cut needs a non-empty selection, an editable field and a text that is not
                    // masked; the action and its launcher are built even when the item is hidden.
                    val showCut = !TextRangeUtils.isCollapsed(controller.currentValue().selection) &&
                        controller.editableState.value as Boolean &&
                        controller.transformation !is MaskedTransformation
                    val cut = CutAction(controller, null)
                    val launcher = SwitchFunction0(scope, cut)
                    val resources = context.resources
                    val adapter = LambdaAdapter(17, launcher, null)
                    if (showCut) {
                        MenuItems.add(toolbar, it.id(), it.title(resources), it.order(), adapter)
                    }
                }

                TextToolbarAction.Copy.also {
                    // Copy drops the editable check, so a read-only field with a selection can
                    // still copy, but masked text never can.
                    val showCopy = !TextRangeUtils.isCollapsed(controller.currentValue().selection) &&
                        controller.transformation !is MaskedTransformation
                    val copy = CopyAction(controller, null)
                    val launcher = SwitchFunction0(scope, copy)
                    val resources = context.resources
                    val adapter = LambdaAdapter(17, launcher, null)
                    if (showCopy) {
                        MenuItems.add(toolbar, it.id(), it.title(resources), it.order(), adapter)
                    }
                }

                TextToolbarAction.Paste.also {
                    // Paste needs an editable field and clipboard data that holds text; a null
                    // clipboard hides the item.
                    val showPaste = (controller.editableState.value as Boolean) &&
                        (controller.clipboardState.value as ClipboardData?).let { clip ->
                            clip != null && ClipboardUtils.hasText(clip)
                        }
                    val paste = PasteAction(controller, null)
                    val launcher = SwitchFunction0(scope, paste)
                    val resources = context.resources
                    val adapter = LambdaAdapter(17, launcher, null)
                    if (showPaste) {
                        MenuItems.add(toolbar, it.id(), it.title(resources), it.order(), adapter)
                    }
                }

                TextToolbarAction.SelectAll.also {
                    // Select All is hidden only when the selection already spans the whole text.
                    // Example: "hello" selected 0..5 hides it, while 1..5 shows it.
                    val showSelectAll = TextRangeUtils.length(controller.currentValue().selection) !=
                        controller.currentValue().text.text.length
                    val cursorFirst = CursorAction(controller, 0)
                    val cursorSecond = CursorAction(controller, 1)
                    val resources = context.resources
                    val adapter = LambdaAdapter(17, cursorSecond, cursorFirst)
                    if (showSelectAll) {
                        MenuItems.add(toolbar, it.id(), it.title(resources), it.order(), adapter)
                    }
                }

                TextToolbarAction.Autofill.also {
                    // Autofill is offered only for an editable field whose cursor is collapsed.
                    val showAutofill = (controller.editableState.value as Boolean) &&
                        TextRangeUtils.isCollapsed(controller.currentValue().selection)
                    val autofill = CursorAction(controller, 2)
                    val resources = context.resources
                    val adapter = LambdaAdapter(17, autofill, null)
                    if (showAutofill) {
                        MenuItems.add(toolbar, it.id(), it.title(resources), it.order(), adapter)
                    }
                }

                toolbar.refresh()
                return Unit
            }

            17 -> {
                val config = first as KlarnaConfigState
                val osmTheme = second as KlarnaTheme
                val osmStyle = third as KlarnaOSMStyleConfiguration
                val context = value as Context

                return KlarnaOSMView(context).apply {
                    clientId = config.client.clientId
                    placementKey = config.placementKey
                    locale = config.locale
                    purchaseAmount = config.purchaseAmount
                    theme = osmTheme
                    environment = config.environment
                    region = config.region
                    // The host activity is looked up from the context instead of being passed in;
                    // the view starts rendering once every property is set.
                    hostActivity = ActivityLookup.findActivity(context)
                    styleConfiguration = osmStyle

                    render(RenderCallback(6))
                }
            }

            18 -> {
                val scrollCore = first as ScrollCore
                val task = second as CancellableTask
                val animator = third as ScrollAnimator
                val delta = value as Float

                // The delta's sign is flipped when not scrolling forward, and the consumed amount
                // is multiplied back, so both values are compared in the caller's direction.
                val multiplier = if (scrollCore.forward) 1.0f else -1.0f
                val scaled = multiplier * delta
                val metrics = scrollCore.metrics
                val offset = metrics.reverseIfNeeded(metrics.toOffset(scaled))
                val animatorMetrics = animator.metrics
                val consumed = metrics.toFloat(
                    metrics.reverseIfNeeded(animatorMetrics.dispatchScroll(animatorMetrics.scrollScope, offset, 1))
                ) * multiplier

                // Example: a delta of 10 with only 4 consumed cancels the animation with a message
                // naming both values; a fully consumed delta lets it continue.
                if (abs(consumed) < abs(delta)) {
                    task.cancel(
                        CoroutineBridge.createCancellation(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null
                        )
                    )
                }

                return Unit
            }

            19 -> {
                val scope = first as LaunchScope
                val source = third as ItemSource
                val items = second as ArrayList<*>
                // Each call launches a new loader over the same source and list; nothing here
                // cancels an earlier launch.
                CoroutineBridge.launch(scope, null, ItemLoader(source, items, null), 3)
                return Unit
            }

            else -> {
                // Also reached by any kind outside 0 to 19, not just the kind set by the callback
                // constructor.
                val callback = second as Function1<Any?, Any?>
                val holder = third as t2_2
                val defaultState = first as MutableState<Any?>
                val checked = value as Boolean

                // Only unchecking notifies the callback, passing the holder's h() value; the state
                // takes the new checked value in both cases, after the callback runs.
                if (!checked) {
                    callback.invoke(holder.h())
                }

                defaultState.value = checked
                return Unit
            }
        }
    }
}
