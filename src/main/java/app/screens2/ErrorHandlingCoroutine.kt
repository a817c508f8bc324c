/*
 * Hands a CMS error source to the CMS view model's handleError, together with the home view
 * model's generic error handler.
 */
package app.screens2

import app.cms.ui.CmsErrorSource
import kotlinx.coroutines.CoroutineScope

class ErrorHandlingCoroutine(private val viewModel: HomeViewModel, private val source: CmsErrorSource) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.cmsViewModel.handleError(source, viewModel::handleGenericAppError)
    }
}
