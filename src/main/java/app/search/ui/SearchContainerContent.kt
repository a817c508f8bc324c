/*
 * Draws the search container as a box node aligned in the given ContainerScope, with a column
 * inside it that stacks SearchTopBar, SearchField and SearchResults in that order. invoke casts
 * its three arguments to the scope, the composer and an Int of change bits, and uses those bits to
 * choose between building the content and calling R(). From the query text and the result type it
 * works out two flags, then passes them with the stored callbacks to the three components. The box
 * and the column are set up the same way: measure policy, then locals, then key hash, then
 * modifier.
 */
package app.search.ui

import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnMeasurePolicy
import layout.ColumnPolicies
import layout.ContainerScope

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2

import com.valvotra.thesign.resources.Image

import measure.MeasurePolicy

import node.NodeFactory
import node.NodeSetter
import node.NodeSetters

import ui.Alignment
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier

import platform.SearchTheme

import functions.ComposeLambdaFunction

import input.SetPaymentMethodContinuation

import text.SearchValue

import results.ActiveSearchResult

import unnamed.LayoutHelpers

class SearchContainerContent(
    val searchValue: SearchValue,
    val searchResult: SearchResult,
    val modifier: Modifier,
    val onQueryChange: (String) -> Unit,
    val searchColors: SetPaymentMethodContinuation,
    val searchTheme: SearchTheme,
    val label: String,
    val placeholderText: String,
    val onSearch: (String) -> Unit,
    val onClear: (String) -> Unit,
    val onBack: () -> Unit,
    val onFocus: () -> Unit,
    val onDismiss: () -> Unit,
    val icon: Image.ResourceImage
) : ComposeLambdaFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ContainerScope
        val composer = p2 as Composer
        var changed = p3 as Int
        // When the bits in mask 6 are clear, the scope is checked with g: a true result adds 4, a
        // false one adds 2, so changed 0 becomes 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as v_2).g(scope)) 4 else 2)
        }
        // This is false only when the bits under mask 0x13 equal exactly 18. For example, changed
        // 2 gives 2 and 0x13 = 2, so it is true.
        val shouldRender = (changed and 0x13) != 18
        val skipFlag = changed and 1
        val impl = composer as v_2
        if (impl.O(skipFlag, shouldRender)) {
            // True only for an empty query. It goes straight to SearchResults.
            val displayPredictions = searchValue.content.text.isEmpty()
            // Both conditions must hold. An empty query with an ActiveSearchResult gives false, as
            // does any non-empty query.
            val expanded = searchResult !is ActiveSearchResult && displayPredictions

            // Outer box node aligned inside the search container
            val boxAlignment: Alignment = Alignments.boxAlignment
            // The caller's modifier is aligned here for the box. The column below uses
            // EmptyModifier instead.
            val boxModifier: Modifier = scope.align(modifier, boxAlignment)
            val boxPolicy: MeasurePolicy = BoxPolicies.boxPolicy(boxAlignment, false)
            val boxKeyHash = impl.T.hashCode()
            val boxLocals: s1_2 = impl.m()
            val boxMaterialized: Modifier = p1_2.l0(impl, boxModifier)
            val nodeFactory: NodeFactory = NodeSetters.nodeFactory
            impl.b0()
            if (impl.S) {
                impl.l(nodeFactory)
            } else {
                impl.l0()
            }
            val setMeasurePolicy: NodeSetter = NodeSetters.setMeasurePolicy
            c0_2.C(impl, boxPolicy, setMeasurePolicy)
            val setLocals: NodeSetter = NodeSetters.setLocals
            c0_2.C(impl, boxLocals, setLocals)
            val setKeyHash: NodeSetter = NodeSetters.setKeyHash
            if (impl.S || impl.L() != boxKeyHash) {
                LayoutHelpers.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            val setModifier: NodeSetter = NodeSetters.setModifier
            c0_2.C(impl, boxMaterialized, setModifier)

            // Inner column stacking the top bar, the field and the results
            val columnPolicy: ColumnMeasurePolicy =
                ColumnPolicies.columnPolicy(Arrangements.columnArrangement, Alignments.columnAlignment, impl, 0)
            val columnKeyHash = impl.T.hashCode()
            val columnLocals: s1_2 = impl.m()
            // Only the box and SearchField receive the caller's modifier.
            val columnMaterialized: Modifier = p1_2.l0(impl, EmptyModifier.INSTANCE)
            impl.b0()
            if (impl.S) {
                impl.l(nodeFactory)
            } else {
                impl.l0()
            }
            c0_2.C(impl, columnPolicy, setMeasurePolicy)
            c0_2.C(impl, columnLocals, setLocals)
            if (impl.S || impl.L() != columnKeyHash) {
                LayoutHelpers.applyKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            c0_2.C(impl, columnMaterialized, setModifier)

            // The top bar receives expanded rather than displayPredictions. Each trailing integer
            // is passed unchanged.
            SearchComponents.SearchTopBar(
                searchResult,
                expanded,
                onQueryChange,
                searchColors,
                searchTheme,
                impl,
                24582
            )

            SearchComponents.SearchField(
                searchValue,
                expanded,
                searchResult,
                label,
                searchColors,
                modifier,
                placeholderText,
                onSearch,
                onClear,
                onBack,
                impl,
                196614
            )

            SearchComponents.SearchResults(
                searchResult,
                displayPredictions,
                onFocus,
                onDismiss,
                icon,
                impl,
                262150
            )
            impl.q(true)
            impl.q(true)
        } else {
            // When O returns false, R() is the only call made, so neither node is set up and none
            // of the components is called.
            impl.R()
        }
        return Unit
    }
}
