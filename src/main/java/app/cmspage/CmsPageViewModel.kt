/*
 * Screen-level view model for a CMS page. It starts loading the page as soon as it is built. The
 * use case fetches the page by id and hands it to the shared CmsViewModel, and each change goes
 * out through screenState. Failures become an error view entity in that state, and the loading
 * flag is cleared on both success and failure.
 */
package app.cmspage

import androidx.lifecycle.ViewModel
import app.apperror.toViewEntity
import app.cms.CmsViewModel
import app.domain.cms.GetCmsPageUseCase
import app.text.toLabel
import app.util.launchWithErrorHandler
import com.valvotra.modivoapp.feature.cmsPage.CmsPageScreenArgs
import com.valvotra.modivoapp.lib.apperror.AppError
import kotlinx.coroutines.flow.MutableStateFlow

class CmsPageViewModel(
    private val args: CmsPageScreenArgs,
    val moduleNavigator: CmsNavigator,
    getCmsPageUseCase: GetCmsPageUseCase,
    val cmsViewModel: CmsViewModel
) : ViewModel() {

    /**
     * The title starts from the optional input title. All other fields keep their defaults until
     * loading begins.
     */
    val screenState: MutableStateFlow<CmsPageScreenState> = MutableStateFlow(
        CmsPageScreenState(
            topBarTitle = args.inputTitle?.toLabel()
        )
    )
    private val getCmsPageUseCase: GetCmsPageUseCase = getCmsPageUseCase

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below screenState and
     * getCmsPageUseCase, or loading would read them before they are set.
     */
    init {
        loadCmsPage()
    }

    fun handleError(appError: AppError) {
        screenState.value = if (appError is AppError) {
            // Clearing isLoading here ends the spinner started in loadCmsPage when the load fails.
            screenState.value.copy(
                appErrorViewEntity = appError.toViewEntity(),
                isLoading = false
            )
        } else {
            moduleNavigator.appNavigator.showErrorState(appError)
            return
        }
    }

    private fun loadCmsPage() {
        // The flag is set before the coroutine starts, so the first state the UI sees after
        // construction is already loading.
        screenState.value = screenState.value.copy(isLoading = true)
        launchWithErrorHandler(
            call = {
                val cmsPage = getCmsPageUseCase.load(pageId = args.pageId)
                cmsViewModel.setLayout(cmsPage)
                screenState.value = screenState.value.copy(isLoading = false)
            },
            errorCallback = ::handleError
        )
    }

}
