package pl.valvotra.modivoapp.di

import pl.valvotra.domain.di.ServerBaseConfig
import pl.valvotra.domain.di.ServerBaseConfigProvider

class ServerBaseConfigProviderImpl : ServerBaseConfigProvider {
    /**
     * Builds a new config on every call.
     */
    override fun getServerBaseConfig() = ServerBaseConfig(
        baseUrl = System.getProperty(SERVER_URL_PROPERTY) ?: "https://shop.example/m-api/",
        mediaHost = System.getProperty(SERVER_URL_PROPERTY) ?: "https://img.shop.example/",
        repayContinueUrlPrePart = "https://shop.",
        repayContinueUrlPostPart = "/checkout/repayment/%s/",
        successUrlPrePart = "https://shop.",
        successUrlPostPart = "/checkout/success",
        defaultPosId = "999439",
        bffApiUrl = System.getProperty(SERVER_URL_PROPERTY) ?: "https://bff.shop.example"
    )

    companion object {
        /**
         * The one server setting: a system property naming the server that serves the GraphQL,
         * search, BFF and picture paths (e.g. the shop-server stand-in at http://127.0.0.1:PORT/).
         * Unset, the shop's own servers are used.
         */
        const val SERVER_URL_PROPERTY = "shop.server.url"
    }
}
