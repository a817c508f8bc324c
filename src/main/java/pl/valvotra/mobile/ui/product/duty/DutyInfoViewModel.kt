/*
 * Loads the current locale through a use case and publishes it to currentLocale. Errors are
 * ignored.
 */
package pl.valvotra.mobile.ui.product.duty

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import java.util.Locale
import pl.valvotra.domain.usecase.store.GetCurrentLocaleUseCase
import pl.valvotra.mobile.ext.subscribeTo

class DutyInfoViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
) : BaseViewModel() {
    val currentLocale = MutableLiveData<Locale?>()

    fun loadCurrentLocale() {
        start(
            getCurrentLocaleUseCase.getLocale()
                .subscribeTo(
                    {
                        currentLocale.value = it.locale
                        // Resetting to null right after the emit makes the locale a one-shot
                        // event, so a later observer sees only null.
                        currentLocale.value = null
                    },
                    { },
                ),
        )
    }
}
