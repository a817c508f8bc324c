/*
 * Hands the CMS intent to the added-to-cart dialog CMS view model, reporting errors through
 * handleGenericAppError.
 */
package productpage

import cms.CmsIntent

class ErrorFlowCollector(
    private val viewModel: ProductPageViewModel,
    private val errorFlow: CmsIntent,
) {
    suspend fun invoke() {
        viewModel.addedToCartDialogCmsViewModel.handleIntent(errorFlow, viewModel::handleGenericAppError)
    }
}
