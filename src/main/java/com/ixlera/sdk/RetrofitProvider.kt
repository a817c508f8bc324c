/*
 * Builds the SDK's HTTP clients and the API client objects wrapped around them, through one shared
 * factory that is created lazily. getInstance makes a single provider that holds the base
 * interceptors. Each createRetrofit call then builds a new client through buildClient, which adds
 * those interceptors, any per-call interceptors, the proxy, the timeouts and a certificate pinner
 * from buildCertificatePinner. The pinned host, its pins and the gson converter are read from
 * ApiSettings.getConfig() at call time, so that configuration must exist before the first client
 * is built.
 */
package com.ixlera.sdk

import ah0.i0_2
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.utils.SystemUtils
import hn0.z0_2
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit
import jl0.c0_2
import jl0.g0_2
import jl0.h0_2
import jl0.k_2
import kl0.b_2

/**
 * The base interceptors are fixed when the provider is constructed, and every client built here
 * gets them ahead of any per-call interceptors.
 */
class RetrofitProvider private constructor(private val interceptors: List<c0_2>) :
    RetrofitFactory {

    /**
     * The pinner is rebuilt on every client build, so it reflects the current base URL and the
     * current SDK pin settings.
     */
    private fun buildCertificatePinner(): jl0.m_2 {
        val builder = k_2(0, false)

        val sslPinningPins = Ixlera.settings.sdk.sslPinningPin

        //default hosts use the built-in pins for each host independently
        if (isDefaultApiHost(ApiSettings.getConfig().baseUrl)) {

            // api.one.example
            builder.c(
                "api.one.example",
                "sha256/MyerC+GCAGg/R7Fi9zpAItZ/JI9ZDHWH2IZvxnZGS1Y="
            )
            builder.c(
                "api.one.example",
                "sha256/poB6UDJ96dQZPltRFqcJPwbMmNXHWUQok7ems6bv20A="
            )
            builder.c(
                "api.one.example",
                "sha256/07oiLyivM7OtcJ+h0Bln7AvCLVSTUK6TnImv4U+/7MI="
            )

            // api.eu.one.example
            builder.c(
                "api.eu.one.example",
                "sha256/04K09YRiIuUlYcyKDO2iA+5ELeZQF3ChGdfFuyVHPz0="
            )
            builder.c(
                "api.eu.one.example",
                "sha256/ejL4ZCdO5H6Otpk/xd0GHMU9EazPHlQtHdGltt4Cn04="
            )
            builder.c(
                "api.eu.one.example",
                "sha256/CmYPB99FYMRicBTsNO37gQd60rK3mJnEKoREhosvmrg="
            )

            // api.cloud.one.example
            builder.c(
                "api.cloud.one.example",
                "sha256/lGQ/SsJe9Plk/aG3R4HzHiNsxpUQMz4oagOC1+ibzCY="
            )
            builder.c(
                "api.cloud.one.example",
                "sha256/7PcnPQmcCn6VlvLk8nk4Nv/BP8Wv+KyNLVekFKHgU/4="
            )
            builder.c(
                "api.cloud.one.example",
                "sha256/EmaYi9/qTNNc/vb7MPrwDhGGsh7HCJVxorpgQAmhPYk="
            )

            // api.eu.two.example
            builder.c(
                "api.eu.two.example",
                "sha256/oGHN+RTChW8ckvBVYuN+sqrP9fD4hwfrXaCBLFT5cEk="
            )
            builder.c(
                "api.eu.two.example",
                "sha256/W0jWTrOc2I+kbDNsMgkQLpTZmSBHJLZkbD7DrxxO6w4="
            )
            builder.c(
                "api.eu.two.example",
                "sha256/2LByhmspCdNXnDzDZdFeGlQCMKESdN0A9q1sqIoQ4iM="
            )

            // api.two.example
            builder.c(
                "api.two.example",
                "sha256/UxUaCa8yUzOJ+BwS8D45A4XK+W5Cq7Ol7L7wCdhVf1Q="
            )
            builder.c(
                "api.two.example",
                "sha256/nWD1NnlRezS0Aqu4QIjblBYaxhtYS+SucQrZD7O97B0="
            )
            builder.c(
                "api.two.example",
                "sha256/lriOyu9WY2pZOhiv3ShAIGJDigKdS+nKI6f/1clsAec="
            )

            // api.cloud.two.example
            builder.c(
                "api.cloud.two.example",
                "sha256/BOo7ORPtVb9D0vdPOFoD/i8c6TvTH39lYWYHxwLUN1M="
            )
            builder.c(
                "api.cloud.two.example",
                "sha256/bYkPMWRp1IjfLcnAW5AsCVKMu9P4nRLAZzIjAiTWaXw="
            )
            builder.c(
                "api.cloud.two.example",
                "sha256/UFOyaMloWU8/Q5N5LKJzs7fpkknSGUR/W/d4BNerUTE="
            )
        }
        //for a custom host we use the pins from the SDK settings
        else {
            // Every configured pin is attached to the single host that cutUrl derives from the
            // base URL. If sslPinningPin is empty, no pin is added for a custom host.
            for (pin in sslPinningPins) {
                builder.c(SystemUtils.cutUrl(ApiSettings.getConfig().baseUrl), pin)
            }
        }
        return jl0.m_2(wf0.c0_2.v0(builder.a), null)
    }

    private fun buildClient(config: ClientConfig, interceptors: List<c0_2>?): h0_2 {
        val certificatePinner = buildCertificatePinner()
        val builder = g0_2()
        // The shared interceptors are added first: auth, then headers, then logging in debug mode.
        // Per-call interceptors run after them in the order they are given.
        for (interceptor in this.interceptors) {
            builder.a(interceptor)
        }
        if (interceptors != null) {
            for (interceptor in interceptors) {
                builder.a(interceptor)
            }
        }
        builder.k = config.proxy
        // All timeouts in the config are taken as whole seconds.
        builder.b(config.connectTimeout.toLong(), TimeUnit.SECONDS)
        builder.c(config.readTimeout.toLong(), TimeUnit.SECONDS)
        builder.b(config.connectTimeout.toLong(), TimeUnit.SECONDS)

        builder.z = b_2.b(config.callTimeout, TimeUnit.SECONDS)

        if (certificatePinner != builder.u) {
            builder.B = null
        }
        builder.u = certificatePinner
        return h0_2(builder)
    }

    /**
     * A new client is built for each call, so per-call interceptors never leak into other clients.
     * If ApiSettings has no gson instance, this throws NullPointerException after the client has
     * already been built.
     */
    override fun createRetrofit(config: ClientConfig, interceptors: List<c0_2>?): z0_2 {
        val client = buildClient(config, interceptors)
        val builder = i0_2(3)
        Objects.requireNonNull(client, "client == null")
        builder.a = client
        builder.d(config.baseUrl)
        val gson = ApiSettings.getConfig().gson ?: throw NullPointerException("gson == null")
        (builder.c as ArrayList<Any>).add(jn0.a_2(gson, 0))
        (builder.d as ArrayList<Any>).add(hn0.m_2(1))
        return builder.f()
    }

    /**
     * The match is exact against the full URL, including the scheme and trailing slash, so case or
     * path differences make the host count as custom.
     */
    private fun isDefaultApiHost(host: String): Boolean {
        return host == "https://api.one.example/" || host == "https://api.two.example/" || host == "https://api.eu.one.example/" || host == "https://api.eu.two.example/" || host == "https://api.cloud.one.example/" || host == "https://api.cloud.two.example/"
    }

    companion object {
        private var instance: RetrofitFactory? = null

        @JvmStatic
        fun getInstance(): RetrofitFactory {
            if (instance == null) {
                instance =
                    RetrofitProvider(createInterceptors(SdkEnvironment.getContext()))
            }
            return instance!!
        }

        /**
         * This runs only once per instance. The logging interceptor is included only when debug
         * mode is on at that moment.
         */
        private fun createInterceptors(context: SdkContext): List<c0_2> {
            val interceptors: MutableList<c0_2> = ArrayList()

            interceptors.add(
                AuthInterceptor(
                    context,
                    ApiSettings.getConfig().apiKey,
                    Ixlera.getAppId()
                )
            )
            interceptors.add(HeadersInterceptor())

            if (Ixlera.getIxleraDebugMode()) {
                val logging = xl0.c_2()
                logging.b(xl0.a_2.BODY)
                interceptors.add(logging)
            }

            return interceptors
        }
    }
}
