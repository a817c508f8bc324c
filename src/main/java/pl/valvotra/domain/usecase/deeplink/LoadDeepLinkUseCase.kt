/*
 * Turns an incoming link string into one DeeplinkResponse emitted through RxJava. loadDeepLink
 * picks a route. App-scheme links are either resolved through the API or parsed locally against
 * the default category. https shop links that contain a special path are built locally. Everything
 * else goes to DeepLinkApiRepository, combined with the default category lookup. Reset-password
 * links log the user out before the model is emitted, and package-tracking links first ask whether
 * the user is logged in.
 */
package pl.valvotra.domain.usecase.deeplink

import android.net.Uri
import io.reactivex.Single
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.repository.api.DeepLinkApiRepository
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.authorization.LogoutUseCase
import pl.valvotra.domain.usecase.categories.GenderCategoryNullable
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase

class LoadDeepLinkUseCase constructor(
    private val getDefaultCategoryUseCase: GetDefaultCategoryUseCase,
    private val deepLinkApiRepository: DeepLinkApiRepository,
    private val logoutUseCase: LogoutUseCase,
    private val loggedInUseCase: IsUserLoggedInUseCase,
) {
    fun loadDeepLink(url: String): Single<DeeplinkResponse> {
        return when {
            isAppDeepLink(url) -> {
                // App-scheme links not accepted by isUrlDeepLink are parsed locally, and an
                // unrecognised type still emits a response, only with a null model.
                if (isUrlDeepLink(url)) loadFromApi(stripUrlScheme(url)) else getDefaultCategoryUseCase.getOrNull().flatMap { categoryNullable ->
                    singleForUrl(url, categoryNullable) ?: Single.just(DeeplinkResponse(null))
                }
            }
            url.startsWith(SCHEMA_HTTPS_SHOP) -> {
                val specialPath = specialPaths.firstOrNull { url.contains(it, ignoreCase = true) }
                if (specialPath != null) loadSpecialPath(url) else loadFromApi(url)
            }
            else -> loadFromApi(url)
        }
    }

    /**
     * fallbackIfNoCategory combines both results, so whenever no default category exists the API
     * answer is dropped.
     */
    private fun loadFromApi(url: String): Single<DeeplinkResponse> =
        zipSingles(
            getDefaultCategoryUseCase.getOrNull(),
            deepLinkApiRepository.resolveDeepLink(url),
            { categoryNullable, deepLinkResponse -> fallbackIfNoCategory(categoryNullable, deepLinkResponse) }
        )

    /**
     * Handles special paths like /reset-password/new and /package-tracking.
     */
    private fun loadSpecialPath(url: String): Single<DeeplinkResponse> {
        // This repeats the match made in loadDeepLink, and list order settles ties, so a url
        // containing both paths is handled as reset-password.
        val specialPath = specialPaths.firstOrNull { url.contains(it, ignoreCase = true) }
        return when (specialPath) {
            PATH_RESET_PASSWORD -> {
                val model = buildResetPassword(url)
                // The reset model is emitted only after logout; if the model could not be built,
                // the url is resolved through the API instead.
                if (model != null) logoutUseCase.logout().map { DeeplinkResponse(model) } else loadFromApi(url)
            }
            PATH_PACKAGE_TRACKING -> loggedInUseCase.isUserLoggedIn().flatMap { loadPackageTracking(url, it) }
            else -> loadFromApi(url)
        }
    }

    /**
     * Returns null when the URI type is unknown; the caller then emits an empty response.
     */
    private fun singleForUrl(url: String, categoryNullable: GenderCategoryNullable): Single<DeeplinkResponse>? {
        return parseDeeplinkUriType(url)?.let {
            // The API is not consulted here; the flag is true only when a default category exists.
            val isMainCategorySelected = categoryNullable.genderCategory != null
            Single.just(
                DeeplinkResponse(
                    DeepLinkResponseModel(
                        isMainCategorySelected = isMainCategorySelected,
                        null,
                        null,
                        deeplinkUriType = it,
                        isResetPasswordUrl = false
                    )
                )
            )
        }
    }

    /**
     * Without a default category, any API result is replaced by an empty model with
     * isMainCategorySelected false.
     */
    private fun fallbackIfNoCategory(categoryNullable: GenderCategoryNullable, deepLinkResponse: DeeplinkResponse) =
        when (categoryNullable.genderCategory) {
            null -> DeeplinkResponse(
                DeepLinkResponseModel(isMainCategorySelected = false, null, null, null, isResetPasswordUrl = false)
            )
            else -> deepLinkResponse
        }

    /**
     * A missing token becomes an empty string and a missing or non-numeric id becomes 0, e.g.
     * ?token=abc&id=x gives token abc and id 0; any exception yields null.
     */
    private fun buildResetPassword(url: String): DeepLinkResponseModel? = try {
        Uri.parse(url)?.let { uri ->
            DeepLinkResponseModel(
                isMainCategorySelected = false,
                null,
                null,
                null,
                isResetPasswordUrl = true,
                resetPasswordToken = uri.getQueryParameter(TOKEN) ?: "",
                resetPasswordCustomerId = uri.getQueryParameter(ID)?.toIntOrNull() ?: 0
            )
        }
    } catch (t: Throwable) {
        null
    }

    /**
     * The order number comes from the order query parameter and is empty when absent; the full url
     * is kept as the tracking url.
     */
    private fun buildPackageTracking(url: String, isLoggedIn: Boolean): DeepLinkResponseModel? = try {
        Uri.parse(url)?.let { uri ->
            DeepLinkResponseModel(
                isMainCategorySelected = false,
                null,
                null,
                null,
                isResetPasswordUrl = false,
                packageTracking = PackageTrackingModel(
                    packageTrackingUrl = url,
                    packageTrackingOrderNumber = uri.getQueryParameter("order") ?: "",
                    loggedIn = isLoggedIn
                )
            )
        }
    } catch (t: Throwable) {
        null
    }

    /**
     * A null model is wrapped as-is, so a parse failure emits a response with no model instead of
     * an error.
     */
    private fun loadPackageTracking(url: String, isLoggedIn: Boolean): Single<DeeplinkResponse> =
        Single.just(DeeplinkResponse(buildPackageTracking(url, isLoggedIn)))

    companion object {
        private const val PATH_RESET_PASSWORD = "/reset-password/new"
        private const val PATH_PACKAGE_TRACKING = "/package-tracking"
        private const val SCHEMA_HTTPS_SHOP = "https://shopapp.example"
        private const val TOKEN = "token"
        private const val ID = "id"

        private val specialPaths = listOf(PATH_RESET_PASSWORD, PATH_PACKAGE_TRACKING)
    }
}
