/*
 * Makes a gender category the user's default. It maps the category to a user-property value, then
 * returns a Completable that saves the category id locally, updates the current web store for
 * Sentry and fires the main-category selection event. Each of these steps starts only after the
 * previous one completes.
 */
package pl.valvotra.domain.usecase.categories

import io.reactivex.Completable
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.repository.FirebaseManager
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.shared.SelectMainCategoryEventUseCase
import pl.valvotra.domain.usecase.store.UpdateSentryCurrentWebStoreUseCase

class SetDefaultCategoryUseCase (
    private val localRepository : LocalRepository,
    private val updateSentryCurrentWebStoreUseCase: UpdateSentryCurrentWebStoreUseCase,
    private val selectMainCategoryEventUseCase: SelectMainCategoryEventUseCase,
    private val firebaseManager: FirebaseManager
    ) {
    fun setDefaultCategory (
        category: GenderCategory,
        mainCategoryScreen: SelectMainCategoryEventUseCase.Companion.MainCategoryScreen,
    ): Completable = firebaseManager.setUserProperty(
        "main_category",
        when (category) {
            // The when has no else branch, so every GenderCategory constant must map to a value
            // here or the expression will not compile.
            GenderCategory.WOMAN -> "women"
            GenderCategory.MAN -> "men"
            GenderCategory.CHILDREN -> "child"
        }
    ).run {
        // The chain is built with andThen, so a failure while saving the id stops the Sentry
        // update and the selection event from running.
        localRepository.saveDefaultCategory(
            category.id
        ).andThen(
            updateSentryCurrentWebStoreUseCase.updateSentryCurrentWebStore()
        ).andThen(
            selectMainCategoryEventUseCase.selectMainCategory(category, mainCategoryScreen)
        )
    }

}
