/*
 * Fetches the current web store and caches its help URL in a field. Errors are swallowed, so the
 * URL stays null and the help row does nothing.
 */
package pl.valvotra.mobile.ui.profile.help

import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeSingle

class HelpViewModelImpl(private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase) : HelpViewModel() {

    private var helpUrl: String? = null

    override fun getHelpUrl(): String? = helpUrl

    override fun initialize() {
        start(getCurrentWebStoreUseCase.getCurrentWebStore().subscribeSingle(onSuccess = { helpUrl = it.helpUrl }, {}))
    }
}
