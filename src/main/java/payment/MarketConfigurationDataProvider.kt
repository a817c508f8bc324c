/*
 * Supplies PayU's SDK with its environment and locale. The environment is looked up by resource
 * name at run time and falls back to PRODUCTION, and the locale comes from the selected market's
 * language.
 */
package payment

import android.content.res.Resources
import com.payu.android.front.sdk.payment_library_core.payment.configuration.Locale
import com.payu.android.front.sdk.payment_library_core_android.configuration.ConfigurationDataProvider
import com.payu.android.front.sdk.payment_library_core_android.configuration.resource.StringResourceIdProvider
import market.SelectedMarketRepository

/** The PayU configuration of the selected market: the environment from the app's resources, the screens in the market's language. */
class MarketConfigurationDataProvider(
    private val selectedMarketRepository: SelectedMarketRepository,
    private val resources: Resources,
    private val stringResourceIdProvider: StringResourceIdProvider
) : ConfigurationDataProvider {

    /**
     * An id of 0 counts as no such resource, so the default is used and getString is never called
     * with it.
     */
    override fun getEnvironment(): String =
        stringResourceIdProvider.getStringIdByName(ENVIRONMENT_KEY).takeIf { it != 0 }?.let(resources::getString) ?: DEFAULT_ENVIRONMENT

    /**
     * Blocks the caller until the store loads; only the language of the market's locale is passed
     * on.
     */
    override fun getLocale(): Locale = Locale.withLanguageCode(selectedMarketRepository.getSelectedMarket().locale.language)

    private companion object {
        const val ENVIRONMENT_KEY = "payu_environment"
        const val DEFAULT_ENVIRONMENT = "PRODUCTION"
    }
}
