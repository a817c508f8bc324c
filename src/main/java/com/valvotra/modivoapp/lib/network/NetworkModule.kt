/*
 * Builds the Koin module for the BFF network stack. The two repositories wrap Retrofit services,
 * and both services come from one BffRetrofitProvider. That provider's OkHttp client first runs
 * the header-and-401 interceptor defined below, then the build-variant interceptors. On every
 * request, the interceptor looks up the header use case and the unauthorized handler from the Koin
 * scope. A fixed BffHeadersValuesProvider supplies header constants.
 */
package com.valvotra.modivoapp.lib.network

import com.valvotra.api.model.APIHeaderChannel
import com.valvotra.api.model.APIHeaderClientCategory
import com.valvotra.api.model.APIHeaderPlatform
import com.valvotra.api.service.APIAuthService
import com.valvotra.api.service.APIProductService
import com.valvotra.modivoapp.lib.network_common.UnauthorizedRequestHandler
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import pl.valvotra.domain.di.ServerBaseConfigProvider
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.repository.api.ProductScopeApiRepository
import pl.valvotra.domain.repository.local.BffHeadersValuesProvider
import pl.valvotra.domain.usecase.CreateApiHeadersUseCase
import retrofit2.Retrofit

val NetworkModule = module {

    // Koin creates each single once, on first resolution, so each repository holds the same
    // service instance for the app's lifetime.
    single<ProductScopeApiRepository> {
        BffProductScopeApiRepository(get<APIProductService>())
    }

    single<AuthenticationScopeApiRepository> {
        BffAuthenticateScopeApiRepository(get<APIAuthService>())
    }

    // Both services are created from the same Retrofit, so they share one OkHttp client, one
    // interceptor chain and one base URL.
    single<APIProductService> {
        val retrofitProvider = get<BffRetrofitProvider>()
        val retrofit: Retrofit = retrofitProvider.retrofit
        retrofit.create(APIProductService::class.java)
    }
    single<APIAuthService> {
        val retrofitProvider = get<BffRetrofitProvider>()
        val retrofit: Retrofit = retrofitProvider.retrofit
        retrofit.create(APIAuthService::class.java)
    }

    single<BffRetrofitProvider> {
        // OkHttp runs interceptors in the order they are added, so the variant interceptors see
        // the request with headers already set, and the 401 check sees their response.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.intercept(this, "refresh-token")
            }

        // The named list must be registered elsewhere, or resolving this single fails; an empty
        // list adds no interceptors.
        val variantInterceptors: List<Interceptor> =
            get<List<Interceptor>>(named("app_okclientbuilder_build_variant_interceptors"))

        variantInterceptors.forEach {
            okHttpClientBuilder.addInterceptor(it)
        }

        val bffOkHttpClient: OkHttpClient = okHttpClientBuilder.build()

        // The base URL is read only once, when this single is first created.
        var serverConfig = get<ServerBaseConfigProvider>()

        BffRetrofitProvider(bffOkHttpClient, serverConfig.getServerBaseConfig().bffApiUrl)
    }

    single<BffHeadersValuesProvider> {
        object : BffHeadersValuesProvider {
            override fun apiVersion(): String {
                return "1.0.0"
            }

            override fun channel(): String {
                return APIHeaderChannel.MOBILE.value
            }

            override fun platform(): String {
                return APIHeaderPlatform.ANDROID.value
            }

            override fun clientCategoryWoman(): String {
                return APIHeaderClientCategory.WOMEN.value
            }

            override fun clientCategoryChildren(): String {
                return APIHeaderClientCategory.KIDS.value
            }

            override fun clientCategoryMan(): String {
                return APIHeaderClientCategory.MEN.value
            }

        }
    }
}

@Throws(IOException::class)
private fun Interceptor.Chain.intercept(scope: Scope, refreshTokenEndpointLastPathSegment: String): Response {
    val request = request().newBuilder()
        .header("accept", "application/json")
        .header("content-type", "application/json")
        .apply {
            // The use case is resolved and its headers rebuilt on every request, so values stored
            // after startup are sent; addHeader appends rather than replaces a same-named header.
            scope.get<CreateApiHeadersUseCase>().buildApiHeaders().forEach {
                // A header without a value (no instance id stored yet) can't be sent and is left out.
                addHeader(it.key, it.value ?: return@forEach)
            }
        }
        .build()

    val origin: Response = proceed(request)

    // A 401 is handed to the unauthorized handler, except for the refresh-token call itself
    return if (origin.code == HttpURLConnection.HTTP_UNAUTHORIZED && request.url.pathSegments.last() != refreshTokenEndpointLastPathSegment) {
        // The handler receives the request, the original response and the chain, and whatever it
        // returns is passed back in place of origin.
        scope.get<UnauthorizedRequestHandler>().handleOkHttpUnauthorized(request, origin, this)
    } else {
        origin
    }
}
