package joinclub.ui

/**
 * Runs the view model's loading step for the join club feature.
 */
class JoinClubCollector(private val loginViewModel: LoginBaseViewModel) {

    /**
     * Delegates to the view model's offer loading; suspends until that call returns.
     */
    suspend fun collect() {
        loginViewModel.loadJalreNoOffer()
    }
}
