package categoryfilter

import errors.mapToError
import errorviews.toAppErrorViewEntity
import filterviewmodel.CategoriesFilterIntent
import app.categories.filter.CategoriesFilterViewModel

// Kind 0 sends the selection intent to the view model; any other kind stores the throwable as a screen error.
internal class FilterActionHandler(
    private val viewModel: CategoriesFilterViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    /**
     * The cast in each branch throws ClassCastException if the input does not match the kind.
     */
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                input as CategoriesFilterViewModel
                viewModel.handleIntent(CategoriesFilterIntent.ApplySelection)
            }
            else -> {
                // Only the error entity is replaced; the rest of the current state is kept through
                // copy.
                val throwable = input as Throwable
                val error = throwable.mapToError()
                val state = viewModel.state
                state.value = state.value.copy(appErrorViewEntity = error.toAppErrorViewEntity())
            }
        }
    }
}
