/*
 * Assembles the header map sent with API requests from stored store, category and user data,
 * device details and injected app values. buildApiHeaders blocks the calling thread on each Rx
 * repository lookup. Session, client category and user credential headers are added only when
 * their source yields a value. The other headers are always present, though some values may be
 * null.
 */
package pl.valvotra.domain.usecase

import java.util.UUID
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.findStoreByLangCode
import pl.valvotra.domain.repository.SystemRepository
import pl.valvotra.domain.repository.local.BffHeadersValuesProvider
import pl.valvotra.domain.repository.local.InstanceIdRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.repository.local.SessionIdRepository

class CreateApiHeadersUseCase(private val localRepository: LocalRepository,
                              private val instanceIdRepository: InstanceIdRepository,
                              private val appVersion: String,
                              private val mobileServicesProvider: String,
                              private val systemRepository: SystemRepository,
                              private val sessionIdRepository: SessionIdRepository,
                              private val bffHeadersValuesProvider: BffHeadersValuesProvider) {


    fun buildApiHeaders(): MutableMap<String, String?> {
        val websiteStoreDetails: WebsiteStoreDetails? = localRepository.getWebsiteStoreDetails().blockingGet()
        // With no saved store details, WebStore.DEFAULT supplies both X-MARKET and X-APP-LOCALE.
        // Otherwise the store is found from the saved lang code.
        val store: WebStore = websiteStoreDetails?.let { findStoreByLangCode(websiteStoreDetails.langCode) }
                ?: WebStore.DEFAULT
        val genderCategoryId = localRepository.getDefaultCategoryId().blockingGet()
        // Only the three known category ids map to a header value. Any other id gives null, which
        // keeps X-CLIENT-CATEGORY out of the map.
        val genderCategory =
            when (genderCategoryId) {
                GenderCategory.CHILDREN.id -> bffHeadersValuesProvider.clientCategoryChildren()
                GenderCategory.MAN.id -> bffHeadersValuesProvider.clientCategoryMan()
                GenderCategory.WOMAN.id -> bffHeadersValuesProvider.clientCategoryWoman()
                else -> null
            }
        val instanceId: String? = instanceIdRepository.getInstanceId().blockingGet()

        // The map allows null values, so X-INSTANCE-ID is still present, holding null, when no
        // instance id is stored. X-APP-LOCALE takes the lang code of the resolved store, not the
        // raw saved details.
        val headers = mutableMapOf(
                "X-MARKET" to store.storeApiCode,
                "X-APP-VERSION" to appVersion,
                "X-APP-LOCALE" to store.websiteStoreDetails.langCode,
                "X-SYSTEM-LOCALE" to systemRepository.getSystemLocale(),
                "X-PLATFORM" to bffHeadersValuesProvider.platform(),
                "X-CHANNEL" to bffHeadersValuesProvider.channel(),
                "X-PHONE-SERVICES-PROVIDER" to mobileServicesProvider,
                "X-OS-VERSION" to systemRepository.getOsVersion(),
                "X-CORRELATION-ID" to UUID.randomUUID().toString(),
                "X-INSTANCE-ID" to instanceId,
                "X-DEVICE-MANUFACTURER" to systemRepository.getDeviceManufacturer(),
                "X-DEVICE-MODEL" to systemRepository.getDeviceModel(),
                "X-API-VERSION" to bffHeadersValuesProvider.apiVersion()
        )

        // The session header is only set when a session id exists. It is never present with a null
        // value.
        sessionIdRepository.getSessionId()?.let {
            headers["X-SESSION-ID"] = it
        }

        genderCategory?.let {
            headers["X-CLIENT-CATEGORY"] = it
        }

        // For a stored user, X-CLIENT-ID carries the bare token and Authorization joins type and
        // token. For example, tokenType "Bearer" and token "abc" give "Bearer abc". With no user,
        // neither header is sent.
        localRepository.getUser().blockingGet()?.let { user ->
            headers["X-CLIENT-ID"] = user.token
            headers["Authorization"] = "${user.tokenType} ${user.token}"
        }

        return headers
    }
}
