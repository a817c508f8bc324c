/*
 * Koin module that builds the CMS page view model from screen args, a fresh CmsNavigator and
 * injected dependencies.
 */
package app.cmspage

import com.valvotra.modivoapp.feature.cmsPage.CmsPageScreenArgs
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cmsModule = module {
    // The args are passed at lookup as parameters; everything else is resolved from the container.
    viewModel { (args: CmsPageScreenArgs) ->
        CmsPageViewModel(
            args = args,
            moduleNavigator = CmsNavigator(
                activityNavigator = get(),
                appNavigator = get()
            ),
            getCmsPageUseCase = get(),
            cmsViewModel = get()
        )
    }
}
