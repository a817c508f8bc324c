/*
 * Loads and refreshes delivery points for every DeliveryPointProvider, using a stored per-provider
 * update record to choose between a fresh API fetch and the locally saved list. Each public flow
 * first reads the provider's update record. If isExpired reports it stale for millisToUpdate, the
 * flow fetches from ApiRepository, then saves the points and then the update record, in that
 * order; otherwise it uses the saved data or does nothing. Loading returns the points, while
 * refreshing only completes. formatDeliveryPointName separately adjusts display names per
 * provider.
 */
package pl.valvotra.domain.utils

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import pl.valvotra.domain.model.DeliveryPlacesUpdateTime
import pl.valvotra.domain.model.DeliveryPoint
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.DeliveryPlacesRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider

object DeliveryPointsUtil {

    /**
     * Subscribes to all per-provider loads together via Single.merge and gathers the lists. The
     * merged order follows emission, not enum order, and any provider's failure fails the whole
     * result.
     */
    fun getAllDeliveryPoints(
        deliveryPlacesRepository: DeliveryPlacesRepository,
        millisToUpdate: Long,
        apiRepository: ApiRepository,
        webStore: WebStore,
    ) = DeliveryPointProvider.values().map {
        getDeliveryPointsForProvider(
            deliveryPlacesRepository = deliveryPlacesRepository,
            millisToUpdate = millisToUpdate,
            apiRepository = apiRepository,
            provider = it,
            webStore = webStore
        )
    }
        .let { Single.merge(it).toList() }
        .map { flattenDeliveryPoints(it) }

    /**
     * Returns the provider's list, freshly fetched and saved when the update record is stale,
     * otherwise read from the repository.
     */
    fun getDeliveryPointsForProvider(
        deliveryPlacesRepository: DeliveryPlacesRepository,
        millisToUpdate: Long,
        apiRepository: ApiRepository,
        provider: DeliveryPointProvider,
        webStore: WebStore,
    ) =
        deliveryPlacesRepository.getDeliveryPlacesUpdateTime(provider)
            .flatMap {
                loadDeliveryPointsIfStale(
                    millisToUpdate = millisToUpdate,
                    apiRepository = apiRepository,
                    provider = provider,
                    webStore = webStore,
                    deliveryPlacesRepository = deliveryPlacesRepository,
                    update = it
                )
            }

    /**
     * Joins the per-provider lists into one, keeping each inner list's order.
     */
    fun flattenDeliveryPoints(deliveryPoints: List<List<DeliveryPoint>>): List<DeliveryPoint> = deliveryPoints.flatten()


    /**
     * Refreshes stale providers only, without returning points; Completable.merge subscribes to
     * all at once and fails as soon as one provider fails.
     */
    fun refreshAllDeliveryPoints(
        deliveryPlacesRepository: DeliveryPlacesRepository,
        millisToUpdate: Long,
        apiRepository: ApiRepository,
        webStore: WebStore,
    ): Completable =
        DeliveryPointProvider.values().map { provider ->
            deliveryPlacesRepository.getDeliveryPlacesUpdateTime(provider).flatMapCompletable {
                refreshDeliveryPointsIfStale(
                    millisToUpdate = millisToUpdate,
                    apiRepository = apiRepository,
                    provider = provider,
                    webStore = webStore,
                    deliveryPlacesRepository = deliveryPlacesRepository,
                    update = it
                )
            }
        }.let { Completable.merge(it) }


    /**
     * Refreshes a single provider and completes immediately when its update record is not expired.
     */
    fun refreshProviderDeliveryPoints(
        deliveryPlacesRepository: DeliveryPlacesRepository,
        millisToUpdate: Long,
        apiRepository: ApiRepository,
        provider: DeliveryPointProvider,
        webStore: WebStore,
    ): Completable =
        deliveryPlacesRepository.getDeliveryPlacesUpdateTime(provider).flatMapCompletable {
            refreshDeliveryPointsOnUpdate(
                millisToUpdate = millisToUpdate,
                apiRepository = apiRepository,
                provider = provider,
                webStore = webStore,
                deliveryPlacesRepository = deliveryPlacesRepository,
                update = it
            )
        }

    /**
     * takeIf turns a fresh record into null, so the elvis branch completes without any API call.
     */
    private fun refreshDeliveryPointsIfStale(
        millisToUpdate: Long,
        apiRepository: ApiRepository,
        provider: DeliveryPointProvider,
        webStore: WebStore,
        deliveryPlacesRepository: DeliveryPlacesRepository,
        update: DeliveryPlacesUpdateTime,
    ): Completable =
        update.takeIf { it.isExpired(millisToUpdate) }
            ?.let { apiRepository.getDeliveryPoints(provider, webStore) }
            ?.flatMapCompletable { persistDeliveryPoints(deliveryPlacesRepository, provider, update, it) }
            ?: Completable.complete()

    private fun refreshDeliveryPointsOnUpdate(
        millisToUpdate: Long,
        apiRepository: ApiRepository,
        provider: DeliveryPointProvider,
        webStore: WebStore,
        deliveryPlacesRepository: DeliveryPlacesRepository,
        update: DeliveryPlacesUpdateTime,
    ): Completable =
        update.takeIf { it.isExpired(millisToUpdate) }
            ?.let { apiRepository.getDeliveryPoints(provider, webStore) }
            ?.flatMapCompletable { persistDeliveryPointsCopy(deliveryPlacesRepository, provider, update, it) }
            ?: Completable.complete()

    /**
     * After saving, the list is read back through getDeliveryPlaces rather than taken from the API
     * response, so both the stale and fresh paths emit repository data.
     */
    private fun loadDeliveryPointsIfStale(
        millisToUpdate: Long,
        apiRepository: ApiRepository,
        provider: DeliveryPointProvider,
        webStore: WebStore,
        deliveryPlacesRepository: DeliveryPlacesRepository,
        update: DeliveryPlacesUpdateTime,
    ): SingleSource<List<DeliveryPoint>> = update.takeIf { it.isExpired(millisToUpdate) }
        ?.let { apiRepository.getDeliveryPoints(provider, webStore) }
        ?.flatMap { saveAndUpdateDeliveryPoints(deliveryPlacesRepository, provider, update, it) }
        ?: deliveryPlacesRepository.getDeliveryPlaces(provider)

    /**
     * andThen writes the update record only after the points are saved, so a failed point save
     * skips the record write.
     */
    private fun persistDeliveryPoints(
        deliveryPlacesRepository: DeliveryPlacesRepository,
        provider: DeliveryPointProvider,
        update: DeliveryPlacesUpdateTime,
        deliveryPoints: List<DeliveryPoint>,
    ): Completable =
        deliveryPlacesRepository.saveDeliveryPlaces(deliveryPoints, provider)
            .andThen(deliveryPlacesRepository.saveDeliveryPlacesUpdateTime(update))

    /**
     * Performs the same ordered saves as persistDeliveryPoints, followed by a read of the
     * provider's saved places as the emitted value.
     */
    private fun saveAndUpdateDeliveryPoints(
        deliveryPlacesRepository: DeliveryPlacesRepository,
        provider: DeliveryPointProvider,
        update: DeliveryPlacesUpdateTime,
        deliveryPoints: List<DeliveryPoint>,
    ): SingleSource<List<DeliveryPoint>> =
        deliveryPlacesRepository.saveDeliveryPlaces(deliveryPoints, provider)
            .andThen(deliveryPlacesRepository.saveDeliveryPlacesUpdateTime(update))
            .andThen(deliveryPlacesRepository.getDeliveryPlaces(provider))

    private fun persistDeliveryPointsCopy(
        deliveryPlacesRepository: DeliveryPlacesRepository,
        provider: DeliveryPointProvider,
        update: DeliveryPlacesUpdateTime,
        deliveryPoints: List<DeliveryPoint>,
    ): Completable =
        deliveryPlacesRepository.saveDeliveryPlaces(deliveryPoints, provider)
            .andThen(deliveryPlacesRepository.saveDeliveryPlacesUpdateTime(update))

    /**
     * The when is used as an expression over every DeliveryPointProvider, so adding a provider
     * will not compile until it gets a branch here.
     */
    fun formatDeliveryPointName(
        deliveryPoint: DeliveryPoint,
        inPostNameFormat: String,
    ): DeliveryPoint =
        when (deliveryPoint.provider) {
            // inPostNameFormat receives the name as its only argument.
            DeliveryPointProvider.INPOST -> deliveryPoint.copy(name = String.format(inPostNameFormat, deliveryPoint.name))
            // Appends the id in brackets, so name "Shop" with id "12" becomes "Shop (12)".
            DeliveryPointProvider.DPD -> deliveryPoint.copy(name = String.format("%s (%s)", deliveryPoint.name, deliveryPoint.id))
            DeliveryPointProvider.SPEEDY -> deliveryPoint.copy(name = String.format("%s (%s)", deliveryPoint.name, deliveryPoint.id))
            // These providers keep their name unchanged.
            DeliveryPointProvider.ZASILKOVNA -> deliveryPoint
            DeliveryPointProvider.EASYBOX -> deliveryPoint
            DeliveryPointProvider.FOXPOST -> deliveryPoint
        }
}
