package pl.valvotra.modivoapp.ixlera

import com.ixlera.sdk.client.Client

import pl.valvotra.mobile.ui.store.CurrentStoreManager

class IxleraVariantConfiguratorImpl: IxleraVariantConfigurator {

    private val packageName = "pl.valvotra.modivoapp"

    // Read once, when the configurator is created
    private val apiKey: String = CurrentStoreManager.currentStore().ixleraKey

    override fun getPackageName(): String = packageName

    override fun getApiKey(): String  = apiKey

    /**
     * Goes straight to the Ixlera client without touching the stored key.
     */
    override fun setApiKey(apiKey: String) {
        Client.changeApiKey(apiKey)
    }

}
