package pl.valvotra.modivoapp.ixlera

interface IxleraVariantConfigurator {

    /**
     * Kept apart from the Ixlera client so each build variant can supply its own values.
     */
    fun getPackageName(): String

    fun getApiKey(): String

    fun setApiKey(apiKey: String)

}
