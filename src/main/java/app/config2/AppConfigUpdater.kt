/*
 * Pushes one AppConfiguration into app-wide state in a single pass. It sets number formats and the
 * currency symbol on AppFormatConfig, refreshes app translations, updates the Ixlera API key and
 * the Google Retail client, and forces the payment SDK's translation locale.
 */
package app.config2

import app.config.AppConfiguration
import app.format.AppFormatConfig
import app.retail.UpdateGoogleRetailClientUseCase
import app.ixlera.UpdateIxleraApiKeyUseCase
import com.payu.android.front.sdk.payment_library_core.payment.configuration.Locale
import com.payu.android.front.sdk.payment_library_core.translation.TranslationFactory

internal class AppConfigUpdater(
    private val updateIxleraApiKeyUseCase: UpdateIxleraApiKeyUseCase,
    private val updateGoogleRetailClientUseCase: UpdateGoogleRetailClientUseCase,
    private val invalidateAppLanguageUseCase: AppLanguageInvalidator
) {

    /**
     * Steps run in the order written, all inside AppFormatConfig.apply. If one step throws, the
     * steps before it stay applied and the steps after it do not run.
     */
    fun applyAppConfig(appConfig: AppConfiguration) {
        AppFormatConfig.apply {
            // each format is built from the configured decimal and grouping separators
            decimalFormat = decimalFormatFactory.g(appConfig.decimalSeparator, appConfig.groupingSeparator)
            // Captured here but only used later, for refreshTranslations. It is a different field
            // from languageCode, which sets the payment locale below.
            val language: String = appConfig.translationLanguage
            // The two patterns use DecimalFormat syntax. "###,###" groups digits and shows no
            // fraction, while "#0.00" always shows two decimals, so 5 becomes 5.00 with the
            // configured separator in place of '.'.
            integerFormat = decimalFormatFactory.g(appConfig.decimalSeparator, appConfig.groupingSeparator)
                .apply { applyPattern("###,###") }
            twoDecimalFormat = decimalFormatFactory.g(appConfig.decimalSeparator, appConfig.groupingSeparator)
                .apply { applyPattern("#0.00") }

            // currency format
            currencySymbol = appConfig.currencySymbol

            // translation
            invalidateAppLanguageUseCase.refreshTranslations(language)

            // ixlera
            updateIxleraApiKeyUseCase.invoke(appConfig.ixlera.apiKey)

            // google retail
            updateGoogleRetailClientUseCase.invoke(appConfig.translationSettings)

            // payment
            val paymentLanguageCode: String = appConfig.languageCode
            // The payment SDK locale comes from languageCode, so it can differ from the app
            // translation language set above.
            TranslationFactory.forceTranslation(Locale.withLanguageCode(paymentLanguageCode))
        }
    }
}
