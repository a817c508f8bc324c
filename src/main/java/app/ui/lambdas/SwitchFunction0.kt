/*
 * Packs many small no-argument lambdas into one class: id picks a branch in invoke, and first and
 * second hold the values that branch captured. Each branch casts those two fields to the types it
 * expects, so a wrongly typed pair throws ClassCastException only when invoked. Most branches
 * forward an event to a callback and return Unit. Others build state objects, launch coroutines,
 * compute a packed magnifier position or build serialization lookup tables. Unknown ids fall
 * through to the generic callback branch.
 */
package app.ui.lambdas

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.account.AccountFormScreenState
import app.account.AccountFormViewModel
import app.accountdetails.AccountDetails
import app.checkout.CheckoutViewModel
import app.checkout.intent.CheckoutSelectionChanged
import app.checkout.payment.PaymentTaskState
import app.checkout.state.CheckoutSelection
import app.checkout.state.CheckoutUiState
import app.coroutines.launchInUserScope
import app.dialogs.intent.DialogVisibilityChanged
import app.dialogs.state.DialogUiState
import app.extensions.findActivity
import app.filters.FilterOption
import app.filters.intent.FilterOptionSelected
import app.forms.FormConfig
import app.listing.ListingEntry
import app.listing.intent.ListingEntryClicked
import app.menu.intent.MenuBannerClicked
import app.menu.intent.MenuEntryClicked
import app.menu.intent.MenuFooterClicked
import app.menu.intent.MenuHeaderClicked
import app.menu.intent.MenuLinkClicked
import app.menu.items.MenuBanner
import app.menu.items.MenuEntry
import app.menu.items.MenuFooter
import app.menu.items.MenuHeader
import app.menu.items.MenuLink
import app.options.OptionItem
import app.pager.PageIndicatorState
import app.search.SearchContextProvider
import app.search.SearchSuggestionClicked
import app.search.model.SearchSuggestion
import app.state.builders.screenStateOf
import app.summary.SummaryUiState
import app.summary.SummaryViewModel
import com.google.android.gms.wallet.AutoResolveHelper
import com.valvotra.modivoapp.feature.search.common.SearchScreenArgs
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Suppress("UNCHECKED_CAST")
class SwitchFunction0(
    val id: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * When the third argument is a Function1, this more specific overload wins and moves the
     * callback into first, where the callback branches read it.
     */
    constructor(id: Int, second: Any?, callback: Function1<*, *>) : this(id, callback, second)

    /**
     * Fixes id to 6, the coroutine branch, with the scope in first and the suspend block in
     * second.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(6, scope, block)

    override fun invoke(): Any? {
        return when (id) {
            // Passes the option's value to the callback, not the OptionItem itself.
            0 -> {
                (first as (Any?) -> Unit).invoke((second as OptionItem).value)
                Unit
            }
            1 -> {
                // Toggles between three visible lines and no limit
                val maxLinesState = first as MutableState<Int>
                // Any value other than 3, including Int.MAX_VALUE, becomes 3; only exactly 3
                // expands to Int.MAX_VALUE.
                val maxLines = if (maxLinesState.value == 3) Int.MAX_VALUE else 3
                maxLinesState.value = maxLines
                Unit
            }
            2 -> {
                val items = first as List<*>
                // The page is read from the State at invoke time and converted through Number, so
                // a Float 2.7 becomes page 2.
                val currentPage = second as State<*>
                // The indicator count equals the item count; for 4 items it gets 4
                // pages.
                PageIndicatorState(items.size, (currentPage.value as Number).toInt())
            }
            // Ids 3, 5, 12 and the else branch all do the same thing: second goes to the callback
            // unchanged.
            3 -> {
                (first as (Any?) -> Unit).invoke(second)
                Unit
            }
            4 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(ListingEntryClicked((second as ListingEntry).value))
                Unit
            }
            5 -> {
                (first as (Any?) -> Unit).invoke(second)
                Unit
            }
            6 -> {
                // launch returns at once, so invoke gives back Unit before block has run, and the
                // block lives as long as the scope does.
                val scope = first as CoroutineScope
                val block = second as suspend () -> Unit
                scope.launch { block() }
                Unit
            }
            7 -> {
                // The result starts as the unspecified value and is replaced only when every
                // lookup below yields non-null, non-empty data.
                val manager = first as t0.l1_2
                val containerSize = ((second as MutableState<*>).value as e3.l_2).a
                val currentOffset = manager.k()
                // Packed value of an unspecified offset
                var magnifierCenter = 9205357640488583168L
                if (currentOffset != null) {
                    val packedOffset = currentOffset.a
                    val text = manager.n()
                    if (text != null && text.b.length != 0) {
                        val handle = (manager.r as androidx.compose.runtime.z2_2).value as i0.o0_2?
                        val mapping = if (handle == null) {
                            -1
                        } else {
                            t0.n1_2.`$SwitchMap$i0$o0_2`[handle.ordinal]
                        }
                        if (mapping != -1) {
                            // Mappings 1 and 2 take the high 32 bits of manager.o().b, mapping 3
                            // takes the low 32 bits, and any other mapping throws; -1 skips the
                            // whole computation.
                            val selectionOffset = if (mapping != 1 && mapping != 2) {
                                if (mapping != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                manager.o().b and 0xffffffffL
                            } else {
                                manager.o().b shr 32
                            }
                            val offsetInText = selectionOffset.toInt()
                            val fieldState = manager.d
                            if (fieldState != null) {
                                val layoutResult = fieldState.d()
                                if (layoutResult != null) {
                                    val currentFieldState = manager.d
                                    if (currentFieldState != null) {
                                        val annotatedText = currentFieldState.a.a
                                        if (annotatedText != null) {
                                            // The offset is clamped into the text, so 12 against a
                                            // 10-character text becomes 10.
                                            val transformedOffset = manager.b.v(offsetInText)
                                                .coerceIn(0, annotatedText.b.length)
                                            // The x coordinate is the float stored in the high 32
                                            // bits of the packed drag position.
                                            val dragX = Float.fromBits((layoutResult.d(packedOffset) shr 32).toInt())
                                            val textLayout = layoutResult.a
                                            val paragraph = textLayout.b
                                            val line = paragraph.d(transformedOffset)
                                            val lineStart = textLayout.e(line)
                                            val lineEnd = textLayout.f(line)
                                            // min and max let the clamp work whichever way round
                                            // the line ends are; lineStart 300 and lineEnd 100
                                            // clamp to 100..300.
                                            val clampedX = dragX.coerceIn(min(lineStart, lineEnd), max(lineStart, lineEnd))
                                            // The center is set when e3.l_2.a(containerSize, 0L)
                                            // is true or the drag lies within half the high 32
                                            // bits of containerSize. Example: a high half of 201
                                            // gives 100 by integer division. dragX 350 against
                                            // clampedX 300 (50 apart) qualifies, while 450 (150
                                            // apart) keeps the unspecified value.
                                            if (e3.l_2.a(containerSize, 0L)
                                                || !(abs(dragX - clampedX) > (containerSize shr 32).toInt() / 2)
                                            ) {
                                                val lineTop = paragraph.f(line)
                                                // centerY is midway between lineTop and
                                                // paragraph.b(line); top 40 and 60 give 50.
                                                val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                                                // x goes into the high 32 bits and y into the low 32
                                                // bits as raw float bits. Masking y stops a
                                                // sign-extended negative value from overwriting the
                                                // x half.
                                                magnifierCenter = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                n1.b_2(magnifierCenter)
            }
            8 -> {
                val viewModel = first as AccountFormViewModel
                // Bundles the view model's current form and error state with method references, so
                // the screen state calls back into this same view model.
                AccountFormScreenState(
                    viewModel.formState,
                    viewModel.errorState,
                    viewModel::clearAllErrors,
                    viewModel::handleGenericAppError,
                    second as FormConfig,
                )
            }
            9 -> {
                val viewModel = first as AccountFormViewModel
                // The screen state is replaced with the given details before submit is launched;
                // errors from submit go to handleGenericAppError.
                viewModel.screenState.value = screenStateOf(second as AccountDetails, null)
                viewModel.launchInUserScope(
                    block = { viewModel.submit() },
                    onError = { error -> viewModel.handleGenericAppError(error) },
                )
                Unit
            }
            10 -> {
                val viewModel = first as CheckoutViewModel
                val state = second as MutableState<*>
                // The destination is read from the state when invoked, not when this object was
                // created, so it follows later state changes.
                viewModel.navigateTo((state.value as CheckoutUiState).destination)
                Unit
            }
            11 -> {
                val viewModel = first as SummaryViewModel
                val state = second as State<*>
                // Same as id 10, but reads a State holding SummaryUiState.
                viewModel.navigateTo((state.value as SummaryUiState).destination)
                Unit
            }
            12 -> {
                (first as (Any?) -> Unit).invoke(second)
                Unit
            }
            // Writes the result into the shared ObjectRef so other code holding the same reference
            // sees it after invoke.
            13 -> {
                (first as Ref.ObjectRef<Any?>).element = g2.g_2.h(second as u.o0_2, e2.i1_2.a)
                Unit
            }
            14 -> {
                val serializer = first as uj0.v_2
                val serialName = second as String
                // Uses serializer.c when it is set; otherwise builds a descriptor sized to the
                // enum constants and calls j with each constant's name and false.
                var descriptor: uj0.q0_2? = serializer.c as uj0.u_2?
                if (descriptor == null) {
                    val values = serializer.b as Array<Enum<*>>
                    descriptor = uj0.u_2(serialName, values.size)
                    for (value in values) {
                        descriptor.j(value.name, false)
                    }
                }
                descriptor
            }
            15 -> {
                // A null selection sends nothing; otherwise only its value is wrapped in the
                // intent.
                val selection = second as CheckoutSelection?
                val callback = first as (Any?) -> Unit
                if (selection != null) {
                    callback.invoke(CheckoutSelectionChanged(selection.value))
                }
                Unit
            }
            16 -> {
                val context = first as Context
                val paymentTaskState = second as PaymentTaskState
                // When findActivity yields null, nothing is resolved and the call does nothing.
                val activity = context.findActivity()
                if (activity != null) {
                    // The payment result comes back to the activity under this request code
                    AutoResolveHelper.resolveTask(paymentTaskState.paymentTask, activity, 1236)
                }
                Unit
            }
            17 -> {
                val dialogState = second as DialogUiState
                val callback = first as (Any?) -> Unit
                // Hides the dialog only while it is visible, so invoking on a hidden dialog sends
                // no intent.
                if (dialogState.isDialogVisible) {
                    callback.invoke(DialogVisibilityChanged(false))
                }
                Unit
            }
            18 -> {
                val descriptor = first as sj0.i_2
                val json = second as vj0.c_2
                // Maps each name listed in an element's vj0.t_2 annotations to that element's
                // index; a name claimed twice throws, and the message names both elements.
                val namesMap = LinkedHashMap<String, Int>()
                wj0.m_2.f(descriptor, json)
                val elementsCount = descriptor.d()
                for (index in 0 until elementsCount) {
                    val annotations = descriptor.f(index) as Iterable<*>
                    val jsonNamesAnnotations = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is vj0.t_2) {
                            jsonNamesAnnotations.add(annotation)
                        }
                    }
                    val jsonNames = wf0.c0_2.f0(jsonNamesAnnotations) as vj0.t_2?
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            // The kind only changes the wording of the error message.
                            val elementKind = if (descriptor.kind == sj0.n_2.b) {
                                "enum value"
                            } else {
                                "property"
                            }
                            // Example: element 0 lists a and b, and element 2 lists b; reaching b
                            // for element 2 throws because b is already in the map.
                            if (namesMap.containsKey(name)) {
                                throw qj0.e_2(
                                    "The suggested name '" + name + "' for " + elementKind + " " + descriptor.e(index) +
                                        " is already one of the names for " + elementKind + " " +
                                        descriptor.e((wf0.n0_2.e(name, namesMap) as Number).toInt()) + " in " + descriptor,
                                )
                            }
                            namesMap[name] = index
                        }
                    }
                }
                if (namesMap.isEmpty()) wf0.n0_2.d() else namesMap
            }
            // Ids 19 to 24 and 27 differ only in the intent type each one wraps second in before
            // calling the callback.
            19 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(FilterOptionSelected(second as FilterOption))
                Unit
            }
            20 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(MenuEntryClicked(second as MenuEntry))
                Unit
            }
            21 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(MenuLinkClicked(second as MenuLink))
                Unit
            }
            22 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(MenuBannerClicked(second as MenuBanner))
                Unit
            }
            23 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(MenuHeaderClicked(second as MenuHeader))
                Unit
            }
            24 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(MenuFooterClicked(second as MenuFooter))
                Unit
            }
            25 -> {
                (first as (Any?) -> Unit).invoke((second as androidx.compose.runtime.t2_2).h())
                Unit
            }
            26 -> {
                val expandedState = first as MutableState<Boolean>
                val onCollapse = second as () -> Unit
                val isExpanded = expandedState.value
                // onCollapse runs only on the change from expanded to collapsed, and before the
                // flag flips; expanding calls nothing.
                if (isExpanded) {
                    onCollapse()
                }
                expandedState.value = !isExpanded
                Unit
            }
            27 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(SearchSuggestionClicked(second as SearchSuggestion))
                Unit
            }
            28 -> {
                val args = first as SearchScreenArgs
                val contextProvider = second as SearchContextProvider
                // A provided searchContext wins. Only when it is null does runBlocking load one,
                // blocking the calling thread until load returns.
                args.searchContext ?: runBlocking { contextProvider.load() }
            }
            else -> {
                (first as (Any?) -> Unit).invoke(second)
                Unit
            }
        }
    }
}
