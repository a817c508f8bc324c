/*
 * Renders a list inside a box whose size animates, and adds a toggle button below it once the
 * first measurement reports that the list exceeds its limit. Saved state holds the measurement
 * flags, a visible count that starts at 2, the expanded flag and the button label. A
 * LazyContentBlock in case 0 fills these from the measurement callback, and ToggleClickHandler
 * updates them when the button is clicked. A change of forceExpand recreates most of this state.
 */
package app.valvotra.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import buttons.AppButton
import buttons.ButtonStyle
import buttonstyles.ButtonStyles
import com.valvotra.thesign.resources.Label
import io.sentry.config.a_2
import theme.DefaultAppTheme
import themelocals.LocalAppTheme

object ExpandableSection {

    @Composable
    fun render(
        elements: ArrayList<Any?>,
        backBackgroundHeight: Dp,
        itemSpacing: Dp,
        expandedButtonLabel: Label,
        collapsedButtonLabel: Label,
        modifier: Modifier = Modifier,
        showButtonForFewOrders: Boolean = true,
        disableExpandAnimation: Boolean,
        captionBuilder: ButtonStyle = run {
            LocalAppTheme.current as DefaultAppTheme
            ButtonStyles.defaultStyle()
        },
        forceExpand: String?,
        onExpand: (Boolean) -> Unit = {}
    ) {
        // Not keyed, so it survives changes to forceExpand and the element count; each fresh
        // measurement sets it from MeasureData.exceedsLimit, and it gates the toggle button.
        val isExpanded = rememberSaveable { SwitchSupplier(0).invoke() as MutableState<Boolean> }
        val expandState = rememberSaveable(forceExpand) {
            ExpandedStateInit(disableExpandAnimation).invoke() as MutableState<Boolean>
        }
        val currentButtonLabel = rememberSaveable(forceExpand) {
            p_2(expandState, 2, expandedButtonLabel, collapsedButtonLabel).invoke() as MutableState<Label>
        }
        // Also keyed on the element count, so adding or removing an element resets it to false and
        // lets the next measurement recompute the collapsed state.
        val isMeasured = rememberSaveable(elements.size, forceExpand) {
            SwitchSupplier(1).invoke() as MutableState<Boolean>
        }
        // Starts at 2 and is passed as visibleCount. After the first measurement it stays 2 only
        // if the list exceeds its limit and disableExpandAnimation is false; otherwise it becomes
        // null.
        val scrollTo = rememberSaveable(forceExpand) { SwitchSupplier(2).invoke() as MutableState<Int?> }
        Column(modifier = modifier) {
            Box(modifier = Modifier.animateContentSize().padding(bottom = itemSpacing)) {
                val visibleCount = scrollTo.value
                // Keyed on the state holders themselves, so the callback is rebuilt whenever
                // forceExpand or the element count recreates them.
                val onMeasured = remember(disableExpandAnimation, isMeasured, isExpanded, scrollTo) {
                    LazyContentBlock(0, isMeasured, isExpanded, scrollTo, disableExpandAnimation)
                }
                // showButtonForFewOrders is passed as showAll, and footer is always null here.
                a_2.e(
                    elements,
                    backBackgroundHeight,
                    itemSpacing,
                    footer = null,
                    showAll = showButtonForFewOrders,
                    onMeasured = onMeasured,
                    visibleCount = visibleCount
                )
            }
            // The toggle button only appears once the list turned out to be collapsible
            if (isExpanded.value) {
                val text = currentButtonLabel.value.resolve()
                // Shares the same scrollTo holder as the measurement callback, so both can change
                // how many elements are visible.
                val onClick = remember(expandState, onExpand, currentButtonLabel, expandedButtonLabel, collapsedButtonLabel, scrollTo) {
                    ToggleClickHandler(expandState, onExpand, currentButtonLabel, expandedButtonLabel, collapsedButtonLabel, scrollTo)
                }
                AppButton(captionBuilder, text, onClick)
            }
        }
    }
}
