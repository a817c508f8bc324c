package pl.valvotra.modivoapp.di

import pl.valvotra.domain.di.ServerBaseConfig
import pl.valvotra.domain.di.ServerBaseConfigProvider

class ServerBaseConfigProviderImpl : ServerBaseConfigProvider {
    /**
     * Builds a new config on every call.
     */
    override fun getServerBaseConfig() = ServerBaseConfig(
        apiPath = "https://shop.example/m-api/",
        webPath = "https://shop.",
        orderPaymentDeepLinkPath = "/checkout/repayment/%s/",
        checkoutSuccessPageWebPath = "https://shop.",
        checkoutSuccessPageUrlPath = "/checkout/success",
        googleMapApiKey = "999439",
        bffPath = "https://bff.shop.example"
    )
}
