/*
 * Times app flows by keeping at most one open pair of Firebase Performance trace and Sentry
 * transaction for each PerformanceTrackType. trackOperation first closes any pair still open for
 * that type. It then waits for the default category and the current web store, and only then
 * starts a new pair tagged with category, market and cart size. finishTransaction stops the pair
 * for a type and forgets it. The map of open pairs is the only state the two calls share, so a
 * start and its finish must go through the same instance.
 */
package pl.valvotra.domain.usecase.shared.performance

import com.google.firebase.perf.FirebasePerformance
import io.reactivex.Completable
import io.sentry.Sentry
import java.util.Locale
import pl.valvotra.domain.ext.zipTwoSingles
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.usecase.basket.CacheCartsSizeUseCase
import pl.valvotra.domain.usecase.categories.GenderCategoryNullable
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

class PerformanceTrackUseCase(
    private val getDefaultCategoryUseCase: GetDefaultCategoryUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val cacheCartsSizeUseCase: CacheCartsSizeUseCase,
) {

    /**
     * A newer start for the same type overwrites the entry, which is why trackOperation finishes
     * the old pair first.
     */
    private val transactions = mutableMapOf<PerformanceTrackType, PerformanceTransaction>()

    fun trackOperation(performanceTrackType: PerformanceTrackType): Completable {
        // Runs when trackOperation is called, not on subscription, so an earlier pair for this
        // type is closed even if the returned Completable is never subscribed.
        finishTransaction(performanceTrackType)

        // The new pair is started inside the zip combiner, so nothing is timed until both lookups
        // have emitted after subscription.
        return Completable.fromSingle(
            zipTwoSingles(
                getDefaultCategoryUseCase.getOrNull(),
                getCurrentWebStoreUseCase.getCurrentWebStore()
            ) { categoryNullable, webStore ->
                startTransaction(performanceTrackType, categoryNullable, webStore)
            }
        )
    }

    private fun startTransaction(
        type: PerformanceTrackType,
        categoryNullable: GenderCategoryNullable,
        webStore: WebStore,
    ) {
        // The Firebase trace is started explicitly here, while Sentry.startTransaction returns an
        // already running transaction.
        val performanceTransaction = PerformanceTransaction(
            firebaseTrace = FirebasePerformance.getInstance().newTrace(type.processName),
            sentryTrace = Sentry.startTransaction(type.processName, type.operation)
        ).apply { firebaseTrace.start() }

        transactions[type] = performanceTransaction

        // Cart size is read from the cache once, at start, so later cart changes do not update the
        // tags.
        applyTransactionAttributes(
            defaultCategory = categoryNullable,
            currentWebStore = webStore,
            cartSize = cacheCartsSizeUseCase.cartSize,
            performanceTransaction = performanceTransaction
        )
    }

    /**
     * For a type with no open pair, the let block is skipped and remove changes nothing. A
     * non-null throwable is attached to the Sentry transaction before it finishes, so it is
     * reported with it.
     */
    fun finishTransaction(performanceTrackType: PerformanceTrackType, throwable: Throwable? = null) {
        transactions[performanceTrackType]?.let { transaction ->
            transaction.sentryTrace.throwable = throwable
            transaction.sentryTrace.finish()
            transaction.firebaseTrace.stop()
        }
        transactions.remove(performanceTrackType)
    }

    private fun applyTransactionAttributes(
        defaultCategory: GenderCategoryNullable,
        currentWebStore: WebStore,
        cartSize: Int,
        performanceTransaction: PerformanceTransaction
    ) {
        // With no default category, the attribute and tag are still written, with an empty value.
        val categoryName = when (defaultCategory.genderCategory) {
            GenderCategory.WOMAN -> "women"
            GenderCategory.MAN -> "men"
            GenderCategory.CHILDREN -> "child"
            null -> ""
        }

        performanceTransaction.firebaseTrace.putAttribute("category_name", categoryName)
        performanceTransaction.sentryTrace.setTag("category_name", categoryName)

        // Country part of the store locale, upper-cased with the device locale; for example,
        // country "pl" gives "PL".
        val countryCode = currentWebStore.locale.country.uppercase(Locale.getDefault())
        performanceTransaction.firebaseTrace.putAttribute("market", countryCode)
        performanceTransaction.sentryTrace.setTag("market", countryCode)

        // Both backends take string values, so the count is turned into text; for example, 3
        // becomes "3".
        performanceTransaction.firebaseTrace.putAttribute("cart_size", "$cartSize")
        performanceTransaction.sentryTrace.setTag("cart_size", "$cartSize")
        performanceTransaction.sentryTrace.setTag("cart_size", "$cartSize")
    }

    companion object
}
