/*
 * Runs the CMS view model's request processing for one page request and sends its errors to the
 * page view model's error handler.
 */
package app.cmspage

import app.cms.CmsPageRequest

class CmsPageErrorCollector(private val viewModel: CmsPageViewModel, private val cmsPageRequest: CmsPageRequest) {
    suspend fun collect() {
        viewModel.cmsViewModel.process(
            cmsRequest = cmsPageRequest,
            errorCallback = viewModel::handleError
        )
    }
}
