package pl.valvotra.mobile.ui.deeplink

import androidx.lifecycle.MutableLiveData
import pl.valvotra.domain.usecase.deeplink.DeeplinkResponse
import pl.valvotra.domain.usecase.deeplink.LoadDeepLinkUseCase
import pl.valvotra.domain.usecase.deeplink.createEmptyDeeplinkResponse
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ui.shared.LiveDataEvent

class DeepLinkViewModelImpl(
    private val loadDeepLinkUseCase: LoadDeepLinkUseCase
) : DeepLinkViewModel() {

    /**
     * When there is no pending link, an empty response is posted and loading is set back to
     * false here.
     */
    override fun loadDeepLink() {
        loading.value = true
        // The pending deep link is consumed so it is handled only once
        val deeplink = DeepLinkHolder.instance.deepLink
        DeepLinkHolder.instance.deepLink = null
        // The null check runs after clearing, so a second call before a new link arrives yields an
        // empty response.
        if (deeplink == null) {
            loading.value = false
            deepLinkResponse.value = LiveDataEvent(createEmptyDeeplinkResponse())
        } else {
            start(
                loadDeepLinkUseCase.loadDeepLink(deeplink).subscribeSingle(
                    onSuccess = {
                        loading.value = false
                        deepLinkResponse.value = LiveDataEvent(it)
                    },
                    onFailure = {
                        loading.value = false
                        deepLinkResponse.value = LiveDataEvent(createEmptyDeeplinkResponse())
                    }
                )
            )
        }
    }
}
