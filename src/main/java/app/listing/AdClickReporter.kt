/*
 * Reports a single ad click to the API, using the URL given at construction on each invocation.
 */
package app.listing

import com.valvotra.api.model.APIAdClickUrl
import com.valvotra.api.model.APIAdReportClickRequest

class AdClickReporter(
    private val viewModel: ProductListingViewModel,
    private val clickUrl: String
) {
    suspend operator fun invoke() {
        dispatchClick(viewModel, clickUrl)
    }

    private suspend fun dispatchClick(viewModel: ProductListingViewModel, clickUrl: String) {
        // The API client is read from the holder's value at the moment of each call, reached
        // through the view model's use case repository.
        viewModel.reportAdClickUseCase.repository.apiHolder.api.value
            .reportAdClick(APIAdReportClickRequest(APIAdClickUrl(clickUrl)))
    }
}
