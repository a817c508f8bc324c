/*
 * Tags crash reports with the current store and the default gender category. It first reads the
 * default category, whose gender category may be null, then the current web store. It then writes
 * the same two tag names and values to Firebase Crashlytics custom keys and to the Sentry scope.
 * The Completable finishes only after both have been set.
 */
package pl.valvotra.domain.usecase.store

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.sentry.Sentry
import java.util.Locale
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase

class UpdateSentryCurrentWebStoreUseCase(
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val getDefaultCategoryUseCase: GetDefaultCategoryUseCase
) {

    private val storeTagName = "store"
    private val defaultCategoryTagName = "default_category"

    fun updateSentryCurrentWebStore(): Completable =
        getDefaultCategoryUseCase
            .getOrNull()
            .flatMapCompletable { genderCategory ->
                getCurrentWebStoreUseCase.getCurrentWebStore().flatMapCompletable { store ->
                    Completable.create {
                        // The store code is the locale's country in upper case; for example, a
                        // locale with country pl gives PL.
                        val storeCode = store.locale.country
                            .uppercase(Locale.getDefault())
                        val genderCategoryTagValue = genderCategory.genderCategory.toTag()
                        FirebaseCrashlytics.getInstance().setCustomKey(storeTagName, storeCode)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(defaultCategoryTagName, genderCategoryTagValue)
                        // Sentry receives the same names and values as the Crashlytics keys above.
                        Sentry.configureScope { scope ->
                            scope.setTag(
                                storeTagName,
                                storeCode
                            )
                            scope.setTag(
                                defaultCategoryTagName,
                                genderCategoryTagValue
                            )
                        }
                        it.onComplete()
                    }
                }
            }

    private fun GenderCategory?.toTag() =
        when (this) {
            // A missing category still sets the tag, with an empty value.
            null -> ""
            GenderCategory.MAN -> "man"
            GenderCategory.WOMAN -> "woman"
            // CHILDREN maps to kid, not children.
            GenderCategory.CHILDREN -> "kid"
        }
}
