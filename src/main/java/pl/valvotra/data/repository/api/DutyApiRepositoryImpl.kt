/*
 * Fetches the price shown as a product's duty label. getDutyLabel loads the product through the
 * REST single-product call, always with the fixed LT store's locale, currency and URL. It then
 * converts the first returned item into an Offer and takes the promo amount when present, else the
 * gross amount. Every failure on that path is reported to Sentry and Crashlytics and turned into a
 * label with a null value, so callers never receive an error from it.
 */
package pl.valvotra.data.repository.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.search.product.toProducts
import pl.valvotra.domain.exceptions.categorized.duty.ProductDutyLabelError
import pl.valvotra.domain.model.Offer
import pl.valvotra.domain.model.product.DutyLabelValue
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.api.DutyApiRepository
import timber.log.Timber

class DutyApiRepositoryImpl(
    private val imagesUrl: String,
    private val magentoRestApiService: MagentoRestApiService,
    private val provideEuSizeString: () -> String,
    private val provideCommonSizeString: () -> String,
    private val moshiAdapters: MoshiAdapters,

) : DutyApiRepository {

    override fun getDutyLabel(productId: String): Single<DutyLabelValue> =
        downloadProductOffer(productId)
            .map { DutyLabelValue(it.promoPrice?.amount ?: it.priceGross.amount) }
            .onErrorReturn { error ->
                val dutyLabelError = ProductDutyLabelError.create(error.message.orEmpty())
                // The product id is recorded under the "SKU" key in both reporting tools.
                assignErrorToSentry(dutyLabelError, productId)

                // A null value stands for "no label", so the Single completes normally.
                DutyLabelValue(null)
            }

    private fun downloadProductOffer(productId: String): Single<Offer> = WebStore.LT.let { store ->
        magentoRestApiService.singleProduct(
            id = productId,
            locale = store.websiteStoreDetails.locale,
            currency = store.websiteStoreDetails.currency
        ).map { response ->
            response.items.toProducts(moshiAdapters).map {
                // An empty item list makes first() throw, and that is caught by getDutyLabel's
                // error handler like any network failure.
                it.toOffer(
                    locale = store.websiteStoreDetails.locale,
                    currency = store.websiteStoreDetails.currency,
                    imageUrlPrefix = imagesUrl,
                    productLinkPrefix = store.websiteStoreDetails.url,
                    moshiAdapters,
                    attributes = response.attributes,
                    provideEuSizeString = provideEuSizeString,
                    provideCommonSizeString = provideCommonSizeString,
                ) { emptyList() }
            }.first()
        }
    }

    private fun assignErrorToSentry(error: ProductDutyLabelError, productId: String) {
        Timber.d(error)
        val event = SentryEvent(error).apply {
            // Reported as a warning, not an error, since the caller still gets a usable null
            // result.
            level = SentryLevel.WARNING
            setExtra("SKU", productId)
        }
        Sentry.captureEvent(event)
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("SKU", productId)
            recordException(error)
        }
    }

}
