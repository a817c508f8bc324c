/*
 * Hooks into lifecycle pause and resume events to turn the top banner use case back on. Both
 * callbacks set it to enabled, so a close by TopBannerView only lasts until the next pause or
 * resume of the observed lifecycle.
 */
package pl.valvotra.mobile.ui.banner.top

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.koin.java.KoinJavaComponent
import pl.valvotra.domain.usecase.banner.GetTopMarketingBannerUseCase

object TopMarketingBannerLifecycleObserver : LifecycleObserver {
    private val useCase: Lazy<GetTopMarketingBannerUseCase> =
        KoinJavaComponent.inject(GetTopMarketingBannerUseCase::class.java)

    val getUseCase: GetTopMarketingBannerUseCase get() = useCase.value

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onMoveToBackground() {
        getUseCase.setEnabled(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMoveToForeground() {
        getUseCase.setEnabled(true)
    }
}
