/*
 * Callback whose constructor branch picks how a result changes ProductPageViewModel state. Branch
 * 0 ignores its argument and clears jalreNoState. Every other branch reads the argument as a
 * Throwable, ends the gold membership progress flag and passes the error on.
 */
package productpage

import kotlinx.coroutines.flow.update

class ErrorStateHandler(
    private val viewModel: ProductPageViewModel,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                viewModel.state.update { currentState ->
                    currentState.copy(jalreNoState = null)
                }
            }

            1 -> {
                val e = p1 as Throwable
                // The progress flag is turned off before handleGoldMembershipFailure runs.
                viewModel.state.update { currentState ->
                    currentState.copy(addingGoldMembershipInProgress = false)
                }
                viewModel.handleGoldMembershipFailure(e)
            }

            else -> {
                val e = p1 as Throwable
                viewModel.state.update { currentState ->
                    currentState.copy(addingGoldMembershipInProgress = false)
                }
                viewModel.handleGoldMembershipFailure(e)
            }
        }
    }
}
