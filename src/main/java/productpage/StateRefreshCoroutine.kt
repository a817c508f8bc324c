/*
 * Reloads jalreNoState into the page state without losing updates made by other writers.
 */
package productpage

class StateRefreshCoroutine(
    private val viewModel: ProductPageViewModel,
) {
    suspend fun invoke() {
        val stateFlow = viewModel.state
        while (true) {
            val currentValue = stateFlow.value
            val newState = currentValue.copy(
                jalreNoState = viewModel.getCurrentJalreNoStateUseCase.load(false),
            )
            // If the state changed during the load, compareAndSet fails and the loop loads again.
            if (stateFlow.compareAndSet(currentValue, newState)) {
                break
            }
        }
    }
}
