/*
 * Collects static helpers. Two Compose functions draw placeholder skeleton rows and show
 * SelectableItem values in a ComboBox. Stateless routines handle offset arithmetic, path segment
 * extraction, character category checks and BigDecimal-to-Int rounding. The selection list maps
 * each item to a ComboBoxItem keyed by its id value and maps the chosen value back to that item
 * before calling onValueChanged. Apart from registry, which reads a shared Registry.lazyInstance,
 * no function keeps state between calls.
 */
package app.cart.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import builtins.Registry

import combobox.ComboBoxItem
import combobox.ComboBoxType
import combobox.LocalComboBoxStyles

import components.ComboBox

import entries.Entry

import selection.SelectableItem

import skeleton.SkeletonBlock

import urls.normalizeSegment

import java.math.BigDecimal
import java.math.RoundingMode

abstract class SettingsListComposables {

    abstract fun entry(): Entry

    companion object {

        /**
         * Draws a 16dp spacer, then rowCount rows. Each row pairs a 144×108dp block with a
         * full-width 40dp bar and a 130dp-wide bar, and is followed by an 8dp spacer, the last row
         * included. With rowCount 0 only the top spacer remains. That spacer is emitted outside
         * the Column, so it lands in the caller's layout.
         */
        @Composable
        @JvmStatic
        fun SkeletonRowList(
            rowCount: Int = 5
        ) {

            Spacer(modifier = Modifier.height(16.dp))

            Column {

                repeat(rowCount) {

                    Row {

                        SkeletonBlock(Modifier.height(144.dp).width(108.dp))

                        Column(modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp)) {

                            SkeletonBlock(Modifier.height(40.dp).fillMaxWidth(1f))

                            SkeletonBlock(
                                Modifier
                                    .height(20.dp)
                                    .width(130.dp)
                                    .padding(top = 8.dp)
                            )

                        }
                    }

                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }

        @Composable
        @JvmStatic
        internal fun SelectableItemList(
            items: List<SelectableItem>,
            preSelected: SelectableItem?,
            onValueChanged: (SelectableItem, ComboBoxType) -> Unit,
        ) {

            // An empty list renders nothing rather than an empty ComboBox.
            if (items.isEmpty()) return

            // A selection maps the chosen value back to the first item with that id value. A value
            // with no matching item is ignored and onValueChanged is not called. A null
            // preSelected passes null as the initial value.
            ComboBox(
                LocalComboBoxStyles.current.defaultStyle(),
                items.map { item ->
                    ComboBoxItem(item.label, item.id.value)
                },
                preSelected?.id?.value,
                { selectedValue, type ->
                    items.find { item -> item.id.value == selectedValue }?.let { item ->
                        onValueChanged(item, type)
                    }
                },
                Modifier.padding(horizontal = 16.dp)
            )
        }

        /** Clamps [current] against [target] and [max], measuring from the end when [fromEnd] is set. */
        @JvmStatic
        fun adjustOffset(target: Int, current: Int, max: Int, fromEnd: Boolean): Int {
            // At or past max, the result is max minus current (zero or negative) when counting
            // from the start, and 0 when counting from the end; e.g. target 10, max 20 and current
            // 25 give -5 or 0.
            if (current >= max) {
                if (fromEnd) return 0
                return max - current
            }
            // Remaining cases with target 10 and max 20. From the start: current 4 gives 6, and
            // current 15 gives 0 since only 5 remain; current 5 with target 3 gives 3 since 15
            // remain. From the end: current 4 gives 10 since 16 remain, and current 15 gives 5;
            // current 8 with max 15 gives 2.
            if (if (!fromEnd) current <= target else max - current > target) {
                if (!fromEnd) return target - current
            } else {
                if (if (fromEnd) current > target else max - current <= target) {
                    if (!fromEnd) return 0
                    return max - current
                }
                if (fromEnd) return target - current
            }
            return target
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean = first == second

        /** Returns null when the resulting segment is missing or blank. */
        @JvmStatic
        fun String.extractPathSegment(): String? {
            // The same call is made twice, first with "/" and then with "?" on its result, each
            // time passing its input string as the last argument. The output is then normalized
            // and checked with B before being returned.
            val afterSlash = kotlin.text.v_2.U(this, "/", this)
            val segment = normalizeSegment(kotlin.text.v_2.U(afterSlash, "?", afterSlash))
            if (segment != null && !kotlin.text.v_2.B(segment)) {
                return segment
            }
            return null
        }

        /**
         * Every call reads the same Registry.lazyInstance, so all callers share one Registry.
         */
        @JvmStatic
        fun registry(): Registry = Registry.lazyInstance.value

        /** True for the punctuation and quote character categories. */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Uses the code point form of getType, so a supplementary character outside the BMP is
            // classified by its own category. The result is true only for the seven listed type
            // values.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * DOWN truncates toward zero, so 2.7 gives 2 and -2.7 gives -2; toInt keeps only the low
         * 32 bits when the rounded value exceeds the Int range.
         */
        @JvmStatic
        fun BigDecimal.toIntRoundedDown(): Int = setScale(0, RoundingMode.DOWN).toInt()

        /**
         * UP rounds away from zero, so 2.1 gives 3 and -2.1 gives -3, while a whole value such as
         * 4.0 stays 4.
         */
        @JvmStatic
        fun BigDecimal.toIntRoundedUp(): Int = setScale(0, RoundingMode.UP).toInt()
    }
}
