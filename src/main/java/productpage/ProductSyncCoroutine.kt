/*
 * Fetches the product CMS page for the current product, forcing a refresh when asked, and shows an
 * empty layout when none comes back.
 */
package productpage

import app.cms.layout.CmsPageLayoutData

class ProductSyncCoroutine(
    private val viewModel: ProductPageViewModel,
    private val forceRefresh: Boolean,
) {
    suspend fun invoke() {
        viewModel.cmsViewModel.updateCmsPage(
            viewModel.getProductCmsUseCase.findProductPrice(viewModel.currentProductId(), forceRefresh)
                ?: CmsPageLayoutData(emptyList()),
        )
    }
}
