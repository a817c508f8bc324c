/*
 * Holds one string and a selector number, and applies that string to an input whose expected type
 * depends on the selector. Depending on the selector, it goes through the u_2.j call, replaces a
 * list item's text description, is bound into statement parameters, or is combined with a count
 * into a formatted label.
 */
package app.product

import app.checkout5.CheckoutUtils
import formatting.TextFormatter
import items.ListItem
import items.ListItemText
import kotlin.text.u_2
import sql.StatementExecutor

class StringTransform(
    @JvmField val capacity: String,
    @JvmField val numMatchGroups: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? = when (numMatchGroups) {
        0 -> u_2.j(input as String, capacity, false)
        1 -> {
            val item = input as ListItem
            // Only items whose description is a ListItemText get a copy with the stored string as
            // their new text; all others come back unchanged.
            if (item.description is ListItemText) item.copy(description = ListItemText(capacity)) else item
        }
        2 -> (input as StatementExecutor).bindString(0, capacity)
        3 -> (input as StatementExecutor).bindString(0, capacity)
        4 -> (input as StatementExecutor).bindString(0, capacity)
        5 -> (input as StatementExecutor).bindString(0, capacity)
        6 -> {
            val statement = input as StatementExecutor
            statement.bindString(0, capacity)
            statement.bindString(1, capacity)
            statement.bindLong(2, 5L)
        }
        else -> TextFormatter.format(CheckoutUtils.formatCountWithLabel(input as Int?, capacity))
    }
}
