/*
 * Builds the network client and request builder that the SDK's API calls go through, held as one
 * lazily created instance. getInstance fixes a list of interceptors once: a HeaderInterceptor fed
 * by the account manager, API version and app id, then a MobileInfoInterceptor, then, in debug
 * mode only, a c_2 set to a_2.BODY. Each createRetrofit call builds a new client from that shared
 * list, any per-call interceptors, the given config's cache and timeouts, and a certificate pinner
 * chosen by the base URL. It then hands that client, the base URL and objects built around the
 * shared gson to the builder.
 */
package com.ixlera.sdk.core.net.provider

import D4.d_2

import Dr.F_2
import Dr.J_2
import Dr.K_2
import Dr.p_2

import Qp.I_2

import Rr.a_2
import Rr.c_2

import Tt.W_2
import Tt.l_2

import Z3.i

import com.ixlera.sdk.client.persistence.ClientAccountManager
import com.ixlera.sdk.client.persistence.IClientAccountManager
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.config.IServiceConfig
import com.ixlera.sdk.core.config.ServiceConfig
import com.ixlera.sdk.core.net.interceptor.HeaderInterceptor
import com.ixlera.sdk.core.net.interceptor.MobileInfoInterceptor
import com.ixlera.sdk.core.utils.SystemUtils

import g9.m_2

import java.util.Objects
import java.util.concurrent.TimeUnit

class RxRetrofitProvider private constructor(
    private val interceptors: List<F_2>
) : RetrofitProvider {
    companion object {
        /**
         * Set on the first getInstance call and returned unchanged afterwards, so the interceptor
         * list, app id and debug flag it captured are never rebuilt.
         */
        private var instance: RetrofitProvider? = null

        @JvmStatic
        fun getInstance(): RetrofitProvider {
            if (instance == null) {
                instance = RxRetrofitProvider(createInterceptors(ClientAccountManager.getInstance()))
            }
            return instance as RetrofitProvider
        }

        /**
         * Returns the interceptors in the order added, and buildOkHttpClient registers them in
         * that order, ahead of any per-call ones.
         */
        private fun createInterceptors(clientAccountManager: IClientAccountManager): List<F_2> {
            val interceptorList = mutableListOf<F_2>()

            interceptorList.add(
                HeaderInterceptor(
                    clientAccountManager,
                    ServiceConfig.getInstance().apiVersion,
                    Ixlera.getAppId()
                )
            )
            interceptorList.add(MobileInfoInterceptor())
            // Read only here, so toggling debug mode after the singleton exists doesn't add or
            // remove the BODY-level c_2.
            if (Ixlera.getIxleraDebugMode()) {
                val loggingInterceptor = c_2()
                loggingInterceptor.c = a_2.BODY
                interceptorList.add(loggingInterceptor)
            }
            return interceptorList
        }
    }

    /**
     * Runs on every createRetrofit call, so each result gets its own builder and its own pinner
     * from buildCertificatePinner. A null per-call list adds nothing, and an empty one does the
     * same.
     */
    private fun buildOkHttpClient(config: IServiceConfig, interceptors: List<F_2>?): K_2 {
        val certificatePinner = buildCertificatePinner()
        val okHttpClientBuilder = J_2().apply {
            this@RxRetrofitProvider.interceptors.forEach { a(it) }
            interceptors?.forEach { a(it) }
            k = config.cache
            b(config.connectTimeout, TimeUnit.SECONDS)
            c(config.readTimeout, TimeUnit.SECONDS)
            b(config.connectTimeout, TimeUnit.SECONDS)
            // The config's cacheMaxAge is taken as a count of seconds.
            z = Er.c_2.b(config.cacheMaxAge, TimeUnit.SECONDS)
            // a different pinner invalidates the cached route state
            if (certificatePinner != u) {
                B = null
            }
            u = certificatePinner
        }
        return K_2(okHttpClientBuilder)
    }


    /**
     * Two cases by base URL. If it is one of the four fixed API URLs, three pins are added for
     * each of the four hosts, twelve in all, whichever host is in use. Otherwise every pin from
     * the SDK settings is added for the host cut from the base URL. An unknown URL with an empty
     * settings list adds no pins.
     */
    private fun buildCertificatePinner(): p_2 {
        val certificatePinnerBuilder = d_2(1, false)
        val sdk = Ixlera.settings.sdk
        val sslPinningPinList = sdk.getSSLPinningPin()

        if (isIxleraApiUrl(ServiceConfig.getInstance().baseUrl)
        ) {
            certificatePinnerBuilder.c("api.alpha.example", "sha256/MyerC+GCAGg/R7Fi9zpAItZ/JI9ZDHWH2IZvxnZGS1Y=")
            certificatePinnerBuilder.c("api.alpha.example", "sha256/poB6UDJ96dQZPltRFqcJPwbMmNXHWUQok7ems6bv20A=")
            certificatePinnerBuilder.c("api.alpha.example", "sha256/07oiLyivM7OtcJ+h0Bln7AvCLVSTUK6TnImv4U+/7MI=")
            certificatePinnerBuilder.c("api.beta.example", "sha256/04K09YRiIuUlYcyKDO2iA+5ELeZQF3ChGdfFuyVHPz0=")
            certificatePinnerBuilder.c("api.beta.example", "sha256/ejL4ZCdO5H6Otpk/xd0GHMU9EazPHlQtHdGltt4Cn04=")
            certificatePinnerBuilder.c("api.beta.example", "sha256/CmYPB99FYMRicBTsNO37gQd60rK3mJnEKoREhosvmrg=")
            certificatePinnerBuilder.c("api.gamma.example", "sha256/oGHN+RTChW8ckvBVYuN+sqrP9fD4hwfrXaCBLFT5cEk=")
            certificatePinnerBuilder.c("api.gamma.example", "sha256/W0jWTrOc2I+kbDNsMgkQLpTZmSBHJLZkbD7DrxxO6w4=")
            certificatePinnerBuilder.c("api.gamma.example", "sha256/2LByhmspCdNXnDzDZdFeGlQCMKESdN0A9q1sqIoQ4iM=")
            certificatePinnerBuilder.c("api.delta.example", "sha256/UxUaCa8yUzOJ+BwS8D45A4XK+W5Cq7Ol7L7wCdhVf1Q=")
            certificatePinnerBuilder.c("api.delta.example", "sha256/nWD1NnlRezS0Aqu4QIjblBYaxhtYS+SucQrZD7O97B0=")
            certificatePinnerBuilder.c("api.delta.example", "sha256/lriOyu9WY2pZOhiv3ShAIGJDigKdS+nKI6f/1clsAec=")
        } else {
            for (sslPinningPin in sslPinningPinList) {
                certificatePinnerBuilder.c(
                    SystemUtils.cutUrl(ServiceConfig.getInstance().baseUrl),
                    sslPinningPin
                )
            }
        }

        // The pinner is built from whatever the builder gathered in its list b, passed through
        // I_2.s0.
        return p_2(I_2.s0(certificatePinnerBuilder.b), null)
    }

    /**
     * Exact string match, so scheme and trailing slash count. A configured URL lacking the final
     * slash fails here and takes the settings-pin branch instead.
     */
    private fun isIxleraApiUrl(baseUrl: String) =
        baseUrl == "https://api.alpha.example/" ||
                baseUrl == "https://api.delta.example/" ||
                baseUrl == "https://api.beta.example/" ||
                baseUrl == "https://api.gamma.example/"

    /**
     * Builds a new client each time and hands it to the builder as b, with the config's base URL.
     * It adds an object built from the shared gson to list d and l_2(1) to list e, then returns
     * what b() produces. A null gson throws NullPointerException before anything is added.
     */
    override fun createRetrofit(config: IServiceConfig, interceptors: List<F_2>?): W_2 {
        val client = buildOkHttpClient(config, interceptors)
        return i(2).run {
            Objects.requireNonNull(client, "client == null")
            b = client
            a(config.baseUrl)
            val gson: m_2 = ServiceConfig.getInstance().gson ?: throw NullPointerException("gson == null")
            (d as ArrayList<Any?>).add(Vt.a_2(gson, 0))
            (e as ArrayList<Any?>).add(l_2(1))
            b()
        }
    }
}
