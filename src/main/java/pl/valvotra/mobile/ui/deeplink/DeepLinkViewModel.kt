package pl.valvotra.mobile.ui.deeplink

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.usecase.deeplink.DeeplinkResponse
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class DeepLinkViewModel : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val deepLinkResponse = MutableLiveData<LiveDataEvent<DeeplinkResponse>>()

    /**
     * Resolves the link that DeepLinkHolder holds and posts the result to deepLinkResponse.
     */
    abstract fun loadDeepLink()
}
