/*
 * Hands the CMS intent to the page's cmsViewModel, reporting errors through handleGenericAppError.
 */
package productpage

import cms.CmsIntent

class SecondaryErrorFlowCollector(
    private val viewModel: ProductPageViewModel,
    private val errorFlow: CmsIntent,
) {
    suspend fun invoke() {
        viewModel.cmsViewModel.handleIntent(errorFlow, viewModel::handleGenericAppError)
    }
}
