/*
 * Carries out one of several conversions, chosen by the transformed code, and casts its argument
 * to the type that mode expects. If the argument has the wrong type, the cast throws
 * ClassCastException. The modes nest: mode 0 formats each FilterItemGroup of a list with mode 2,
 * and mode 2 formats each child id with mode 3.
 */
package app.filterparams

import app.errors.ErrorSource
import app.filters.FilterId
import app.filters.FilterOption
import app.filters.SelectedFilter
import app.logging.ErrorLogger
import kotlin.text.v_2

internal class FilterTransform(
    private val transformed: Int,
) : Function1<Any?, Any> {
    override fun invoke(obj: Any?): Any {
        return when (transformed) {
            // Each group becomes one comma-separated entry, so an empty list gives an empty
            // string.
            0 -> (obj as List<*>).joinToString(",") { item: Any? ->
                FilterTransform(2).invoke(item) as CharSequence
            }

            1 -> (obj as FilterId).value

            2 -> with(obj as FilterItemGroup) {
                // Produces the parent value, "(", the children's mode-3 texts separated by commas,
                // then ")". No children gives "parent()".
                childrenIds.joinToString(
                    separator = ",",
                    prefix = "${parentId.value}(",
                    postfix = ")",
                    transform = { id ->
                        FilterTransform(3).invoke(id) as CharSequence
                    }
                )
            }

            3 -> (obj as FilterId).run { v_2.R(value, ":", value) }

            4 -> Unit

            // The Boolean is ignored, but it is still cast, so a non-Boolean argument throws.
            5 -> (obj as Boolean).let { Unit }

            6 -> {
                val e = (obj as Throwable)
                // Logs the throwable as INTERNAL with its localized message and returns Unit.
                ErrorLogger.logError(
                    e.localizedMessage,
                    e,
                    ErrorSource.INTERNAL
                )
                Unit
            }

            7 -> (obj as FilterOption).label

            8 -> (obj as SelectedFilter).name

            else -> {
                (obj as Map.Entry<*, *>).value as CharSequence
            }

        }
    }
}
