/*
 * Fetches advertiser details for args.advertiserId through the view model's use case and writes
 * them into uiState as a copy that keeps its other fields.
 */
package app.telmevel

internal class AdvertiserDetailsLoader(private val viewModel: TelmeVelViewModel)
{
    suspend fun load()
    {
        val advertiserDetails = viewModel.getAdvertiserDetailsUseCase.getAdvertiserDetails(viewModel.args.advertiserId)

        viewModel.uiState.value = viewModel.uiState.value.copy(advertiserDetails = advertiserDetails)
    }
}
