/*
 * Builds a web store's PayU settings from the server base config. The store's two-letter code is
 * placed between a prefix and a suffix for both posId and secondKey, while thirdValue is taken as
 * is. The when over WebStore has no else branch, so every store needs its own code here before
 * this compiles.
 */
package pl.valvotra.modivoapp

import pl.valvotra.domain.di.ServerBaseConfigProvider
import pl.valvotra.domain.model.store.StorePayuConfiguration
import pl.valvotra.domain.model.store.StorePayuConfigurationProvider
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.WebStore.*

class AppStorePayuConfigurationProvider(val configProvider: ServerBaseConfigProvider) : StorePayuConfigurationProvider {

    override fun getConfigurationFor(webStore: WebStore): StorePayuConfiguration {
        // For CZ, posId becomes posIdPrefix + "cz" + posIdSuffix, and secondKey is built the same
        // way from its own prefix and suffix.
        val languageCode = getLanguageCode(webStore)
        return StorePayuConfiguration(
            posId = configProvider.getServerBaseConfig().posIdPrefix + languageCode + configProvider.getServerBaseConfig().posIdSuffix,
            secondKey = configProvider.getServerBaseConfig().secondKeyPrefix + languageCode + configProvider.getServerBaseConfig().secondKeySuffix,
            thirdValue = configProvider.getServerBaseConfig().thirdValue
        )
    }

    private fun getLanguageCode(webStore: WebStore): String {
        return when (webStore) {
            // DEFAULT and PL share the code "pl", so they get identical PayU settings.
            DEFAULT -> "pl"
            CZ -> "cz"
            RO -> "ro"
            HU -> "hu"
            DE -> "de"
            BG -> "bg"
            GR -> "gr"
            SK -> "sk"
            IT -> "it"
            FR -> "fr"
            LT -> "lt"
            HR -> "hr"
            UA -> "ua"
            AT -> "at"
            SI -> "si"
            LV -> "lv"
            PL -> "pl"
        }
    }
}
