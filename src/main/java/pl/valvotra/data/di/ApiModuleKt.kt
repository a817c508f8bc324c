/*
 * Defines the Koin module that wires the app's networking: OkHttp clients, Apollo GraphQL clients
 * and the request builders that wrap them. Each Apollo call goes through an application
 * interceptor that reads the user and web store, attaches headers and then checks the parsed
 * response for error codes. Authorization failures go to UnauthorizedRequestHandler. A
 * NO_SUCH_ENTITY error on a cart operation clears the local cart and starts a new cart fetch. Koin
 * resolves dependencies lazily on first get, so a definition may refer to one declared later (the
 * builders use Cache before its single appears).
 */
package pl.valvotra.data.di

import android.os.Build
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.apollographql.apollo.request.RequestHeaders
import com.valvotra.modivoapp.lib.network_common.UnauthorizedRequestHandler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import pl.valvotra.data.api.AllCartOperationNamesProvider
import pl.valvotra.data.cart.PlaceOrderMutation
import pl.valvotra.data.repository.AndroidSystemRepository
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.utils.containsAny
import pl.valvotra.domain.exceptions.MagentoErrorCode
import pl.valvotra.domain.model.User
import pl.valvotra.domain.model.app.AppInfoModel
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.ApiCache
import pl.valvotra.domain.repository.FingerprintProvider
import pl.valvotra.domain.repository.SystemRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.GetAppInfoUseCase
import pl.valvotra.domain.usecase.basket.GetCartDataUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import timber.log.Timber

val ApiModule =
    module {
        // Builds the application interceptor shared by the two Apollo interceptor singletons.
        // useCache is passed on as the withAuthentication flag, and it also decides whether
        // FORBIDDEN or UNAUTHENTICATED responses go to the unauthorized handler.
        fun buildApolloInterceptor(
            scope: Scope,
            useCache: Boolean = true,
        ): ApolloInterceptor = object : ApolloInterceptor {
            override fun interceptAsync(
                request: ApolloInterceptor.InterceptorRequest,
                chain: ApolloInterceptorChain,
                dispatcher: Executor,
                callBack: ApolloInterceptor.CallBack,
            ) {
                // Blocks the dispatcher thread until the stored user is read; the result may be
                // null, which addRequestHeaders accepts.
                val currentUser = scope.get<LocalRepository>().getUser().blockingGet()

                val decoratedRequest =
                    scope.addRequestHeaders(
                        request,
                        currentUser,
                        useCache,
                    )

                // Captured by the callback below; once it is true, the completion signal of this
                // first attempt is not forwarded.
                var interceptingCallback = false

                chain.proceedAsync(
                    decoratedRequest,
                    dispatcher,
                    object : ApolloInterceptor.CallBack {
                        override
                        fun onFailure(e: ApolloException) {
                            callBack.onFailure(e)
                        }

                        override
                        fun onFetch(sourceType: ApolloInterceptor.FetchSourceType) {
                            callBack.onFetch(sourceType)
                        }

                        override
                        fun onResponse(response: ApolloInterceptor.InterceptorResponse) {
                            // When parsedResponse is absent, the chain yields an empty list and
                            // the response reaches the final else branch unchanged.
                            val magentoErrors = response
                                .parsedResponse
                                .orNull()
                                ?.let { apolloResponse ->
                                    MagentoRequestBuilder.toErrorTriples(
                                        apolloResponse,
                                        apolloResponse
                                            .operation
                                            .name()
                                            .name(),
                                    )
                                }
                                ?.map { it.first }.orEmpty() // take only property which contains magentoErrorCode

                            // Entered only for the authenticated interceptor (useCache true), and
                            // only when the codes include FORBIDDEN or UNAUTHENTICATED as checked
                            // by containsAny.
                            if (magentoErrors.isNotEmpty() &&
                                useCache &&
                                magentoErrors.containsAny(
                                    listOf(
                                        MagentoErrorCode.FORBIDDEN,
                                        MagentoErrorCode.UNAUTHENTICATED,
                                    ),
                                )
                            ) {
                                // errors of this operation are passed on unchanged
                                if (request
                                        .operation
                                        .operationId() == "f1bcda825c39d0b54ca000cf5cbeb278e72360f58f3c15101152daa55677e70a"
                                ) {
                                    // The flag stays false here, so onCompleted is still forwarded
                                    // to the caller.
                                    callBack.onResponse(response)
                                } else {
                                    // Set before the handoff so the later onCompleted from this
                                    // chain is swallowed; the handler receives the original
                                    // callBack, chain and dispatcher.
                                    interceptingCallback = true
                                    // 401 Unauthorized handler
                                    scope.get<UnauthorizedRequestHandler>().handleApolloUnauthorized(
                                        decoratedRequest,
                                        response,
                                        callBack,
                                        chain,
                                        dispatcher,
                                    )
                                }
                            } else if (magentoErrors.isNotEmpty() &&
                                magentoErrors.contains(MagentoErrorCode.NO_SUCH_ENTITY) &&
                                AllCartOperationNamesProvider
                                    .cartOperationNames
                                    .contains(request.operation.operationId())
                            ) {
                                // the cart no longer exists: clear it locally and request a new one
                                Timber.d("Clear locally cart because NO_SUCH_ENTITY error").also {
                                    // blockingAwait makes the local cart clear finish before the
                                    // user cache is cleared and before a new cart is requested.
                                    scope.get<LocalRepository>()
                                        .clearCart()
                                        .blockingAwait()

                                    scope.get<ApiCache>().clearUserCache()
                                }.also {
                                    Timber.d("Request for new cart")

                                    // Fire and forget on the io scheduler: the response below is
                                    // forwarded without waiting for the new cart, and the outcome
                                    // is only logged.
                                    scope.get<GetCartDataUseCase>()
                                        .execute()
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(
                                            {
                                                Timber.d("New cart is fetched correctly")
                                            },
                                            { error ->
                                                Timber.d("Fetching new cart failed!")
                                                Timber.e(error)
                                            },
                                        )
                                }
                                callBack.onResponse(response)
                            } else {
                                callBack.onResponse(response)
                            }
                        }

                        // Paired with interceptingCallback: completion is passed on only when the
                        // unauthorized handler did not take over.
                        override fun onCompleted() {
                            if (!interceptingCallback) callBack.onCompleted()
                        }
                    },
                )
            }

            // Holds no resources, so there is nothing to release.
            override fun dispose() = Unit
        }

        single { GraphQlUrlProvider(get()) }
        single { SearchUrlProvider(get()) }
        // A BehaviorSubject replays its latest value to new subscribers; it is created empty, so
        // subscribers get nothing until the first emission.
        single<Subject<Boolean>>(
            qualifier = named("auth_refresh_error_subject")
        ) {
            BehaviorSubject.create()
        }

        // Builder for the caching client; configureOkHttpBuilder runs with its default useCache of
        // true, so the Cache-Control rewrite is active.
        single<OkHttpClient.Builder>(
            qualifier = named("app_okclientbuilder"),
        ) {
            OkHttpClient.Builder()
                .cache(get<Cache>())
                .apply {
                    configureOkHttpBuilder(this, this@single)
                }
        }

        // Passing false leaves the builder without a Cache and turns off the Cache-Control rewrite
        // in the network interceptor.
        single<OkHttpClient.Builder>(
            qualifier = named("app_okclientbuilder_no_cache"),
        ) {
            OkHttpClient.Builder()
                .apply {
                    configureOkHttpBuilder(this, this@single, false)
                }
        }

        single {
            // 20 * 1024 * 1024 = 20,971,520 bytes under the app cache dir; one instance serves
            // every definition that asks for Cache.
            Cache(
                androidContext().cacheDir,
                20L * 1024 * 1024,
            )
        }

        // Authenticated variant: it adds the Authorization header from originalUser and sends
        // FORBIDDEN or UNAUTHENTICATED responses to the unauthorized handler.
        single<ApolloInterceptor>(qualifier = named("APOLLO_INTERCEPTOR")) {
            buildApolloInterceptor(this)
        }

        single<ApolloInterceptor>(qualifier = named("APOLLO_INTERCEPTOR_WITHOUT_AUTHENTICATION")) {
            // Unauthenticated variant: withAuthentication is false, and auth errors are forwarded
            // like any other response.
            buildApolloInterceptor(this, useCache = false)
        }

        single<ApolloClient>(qualifier = named("APOLLO_SERVICE")) {
            // define default cache factory
            val factory = createCacheFactory()

            // Each client calls createCacheFactory itself, so the authenticated and
            // unauthenticated clients keep separate in-memory normalized caches. Persisted queries
            // are sent as HTTP GET.
            ApolloClient.builder()
                .serverUrl(get<GraphQlUrlProvider>().graphQlUrl)
                .addApplicationInterceptor(get(qualifier = named("APOLLO_INTERCEPTOR")))
                .normalizedCache(factory)
                .okHttpClient(get(qualifier = named("app_okclient")))
                .enableAutoPersistedQueries(true)
                .useHttpGetMethodForPersistedQueries(true)
                .build()
        }

        single<ApolloClient>(qualifier = named("APOLLO_SERVICE_WITHOUT_AUTHENTICATION")) {
            // define default cache factory
            val factory = createCacheFactory()

            ApolloClient.builder()
                .serverUrl(get<GraphQlUrlProvider>().graphQlUrl)
                .addApplicationInterceptor(get(qualifier = named("APOLLO_INTERCEPTOR_WITHOUT_AUTHENTICATION")))
                .okHttpClient(get(qualifier = named("app_okclient")))
                .normalizedCache(factory)
                .enableAutoPersistedQueries(true)
                .useHttpGetMethodForPersistedQueries(true)
                .build()
        }

        // without cache at all
        single<ApolloClient>(qualifier = named("APOLLO_SERVICE_WITHOUT_AUTHENTICATION_AND_CACHE")) {
            // Has no normalized cache and uses the OkHttp client built without a Cache.
            ApolloClient.builder()
                .serverUrl(get<GraphQlUrlProvider>().graphQlUrl)
                .addApplicationInterceptor(get(qualifier = named("APOLLO_INTERCEPTOR_WITHOUT_AUTHENTICATION")))
                .okHttpClient(get(qualifier = named("app_okclient_no_cache")))
                .enableAutoPersistedQueries(true)
                .useHttpGetMethodForPersistedQueries(true)
                .build()
        }

        single<OkHttpClient>(qualifier = named("app_okclient")) {
            // The builder is a single, so this client is built from the shared builder state,
            // which already has the interceptors and timeouts.
            get<OkHttpClient.Builder>(qualifier = named("app_okclientbuilder"))
                .cache(get<Cache>())
                .build()
        }

        single<OkHttpClient>(qualifier = named("app_okclient_no_cache")) {
            // The builder here was configured with useCache false, so it has no Cache attached.
            get<OkHttpClient.Builder>(qualifier = named("app_okclientbuilder_no_cache"))
                .build()
        }

        single<MagentoRequestBuilder>(qualifier = named("MAGENTO_REQUEST_BUILDER")) {
            // Default request builder, backed by the authenticated, cached Apollo client.
            MagentoRequestBuilder(
                get(qualifier = named("APOLLO_SERVICE"))
            )
        }

        single<MagentoRequestBuilder>(qualifier = named("APOLLO_SERVICE_WITHOUT_AUTHENTICATION_AND_WITHOUT_CACHE")) {
            // Looked up by its own qualifier name, which differs from the name of the Apollo
            // client it wraps.
            MagentoRequestBuilder(
                get(qualifier = named("APOLLO_SERVICE_WITHOUT_AUTHENTICATION_AND_CACHE"))
            )

        }

        single<MagentoRequestBuilder>(qualifier = named("MAGENTO_REQUEST_BUILDER_WITHOUT_AUTHENTICATION")) {
            // Backed by the unauthenticated client that keeps the normalized and HTTP caches.
            MagentoRequestBuilder(
                get(qualifier = named("APOLLO_SERVICE_WITHOUT_AUTHENTICATION"))
            )
        }

        // used to generate fingerprint
        single<FingerprintProvider> {
            // Needs the Android context from Koin's androidContext.
            FingerprintJSProvider(androidContext())
        }

        single<SystemRepository> {
            AndroidSystemRepository()
        }
    }

/**
 * Matches the exact KClass, so only PlaceOrderMutation requests get these headers. Missing app
 * info or store details give empty header values, never a skipped header.
 */
private fun Scope.addAppInfoHeaders(
    request: ApolloInterceptor.InterceptorRequest,
    headersBuilder: RequestHeaders.Builder,
    currentWebStore: WebStore?,
) {
    // app info headers are sent only with the place order mutation
    if (request.operation::class == PlaceOrderMutation::class) {
        // Blocks until the app info is read; a null result is handled by the elvis defaults below.
        val appInfoModel: AppInfoModel? =
            get<GetAppInfoUseCase>().getAppInfo().blockingGet()

        headersBuilder.addHeader("X-APP-NAME", appInfoModel?.applicationId ?: "")
        headersBuilder.addHeader("X-PLATFORM", "android")
        headersBuilder.addHeader("X-OS-VERSION", Build.VERSION.RELEASE)
        headersBuilder.addHeader("X-APP-VERSION", appInfoModel?.appVersion ?: "")
        headersBuilder.addHeader("X-APP-LOCALE", currentWebStore?.websiteStoreDetails?.locale ?: "")
    }
}

/**
 * 10485760 bytes is 10 * 1024 * 1024, the LRU limit of each normalized cache built here.
 */
private fun createCacheFactory() = LruNormalizedCacheFactory(
    EvictionPolicy.builder()
        .maxSizeBytes(10485760L)
        .build(),
)

/**
 * Rebuilds the headers of every outgoing operation from fresh state. With tokenType "bearer" and
 * token "abc", the check below adds "bearer abc", and the later lookup adds "Bearer abc" because
 * capitalize raises only the first letter.
 */
private fun Scope.addRequestHeaders(
    request: ApolloInterceptor.InterceptorRequest,
    originalUser: User?,
    withAuthentication: Boolean,
): ApolloInterceptor.InterceptorRequest {
    // With a null user, both values are null, so the first Authorization step is skipped.
    val token = originalUser?.token
    val tokenType = originalUser?.tokenType
    // Sent as graphql-operation-name so each request names its operation in a header.
    val operationName = request.operation.name().name()

    val headersBuilder =
        RequestHeaders.builder()
            .addHeader("Content-Type", "application/json")
            .addHeader("channel", "mobile")
            .addHeader("marketplace", "enabled")
            .addHeader("graphql-operation-name", operationName)

    if (withAuthentication &&
        !token.isNullOrEmpty() &&
        !tokenType.isNullOrEmpty()
    ) {
        headersBuilder.addHeader("Authorization", "$tokenType $token")
    }

    // place store id to call magento GraphQL API
    val currentWebStore = get<GetCurrentWebStoreUseCase>().getCurrentWebStore().blockingGet()
    // The Store header is added only when a current web store resolves; otherwise it is omitted.
    currentWebStore?.let {
        headersBuilder.addHeader("Store", it.storeApiCode)
    }

    // get user token from local repository, user token can change
    get<LocalRepository>().getUser().blockingGet()?.takeIf { it.token.isNotEmpty() }?.let {
        // takeIf drops users whose token is empty, so no header is added for them.
        headersBuilder.addHeader("Authorization", (it.tokenType.capitalize() + " " + it.token))
    }

    // Receives the store read above, so the store is not looked up a second time.
    addAppInfoHeaders(request, headersBuilder, currentWebStore)

    // Returns a copy of the request with only its headers replaced; the operation and its other
    // fields carry over.
    return request.toBuilder().requestHeaders(
        headersBuilder.build()
    ).build()
}

/**
 * Adds build variant interceptors first as application interceptors, then one network interceptor,
 * then timeouts and, when requested, the shared Cache.
 */
private fun configureOkHttpBuilder(builder: OkHttpClient.Builder, scope: Scope, useCache: Boolean = true) {
    scope.get<List<Interceptor>>(qualifier = named("app_okclientbuilder_build_variant_interceptors")).forEach {
        builder.addInterceptor(it)
    }
    builder.addNetworkInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // As a network interceptor it rewrites the response before the OkHttp cache stores
                // it, so the rewritten Cache-Control decides caching.
                val response = chain.proceed(chain.request())
                val responseBuilder = response.newBuilder()

                // OkHttp reports maxAgeSeconds as -1 when max-age is absent, so only a positive
                // max-age is rewritten. For example, max-age=300 becomes "public, max-age=300".
                if (useCache &&
                    response.cacheControl.maxAgeSeconds > 0
                ) {
                    responseBuilder.header("Cache-Control", "public, max-age=${response.cacheControl.maxAgeSeconds}")
                }

                responseBuilder.header("platform", "android")
                // APP_VERSION is fetched from Koin on each response and added as a response
                // header, not a request header.
                responseBuilder.header("app_version", scope.get<String>(qualifier = named("APP_VERSION")))

                return responseBuilder.build()
            }
        })
        .also {
            // The same value, in seconds, applies to the connect, read and write timeouts; for
            // example, 30 gives each phase its own 30 second limit.
            val apiTimeoutSeconds = scope.get<Long>(qualifier = named("API_TIMEOUT_SECONDS"))
            it.connectTimeout(apiTimeoutSeconds, TimeUnit.SECONDS)
            it.readTimeout(apiTimeoutSeconds, TimeUnit.SECONDS)
            it.writeTimeout(apiTimeoutSeconds, TimeUnit.SECONDS)

            if (useCache) {
                it.cache(scope.get<Cache>())
            }
        }
}
