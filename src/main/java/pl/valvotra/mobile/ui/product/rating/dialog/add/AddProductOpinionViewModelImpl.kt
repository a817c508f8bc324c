/*
 * Carries out the opinion screen's actions through two use cases, passing each subscription to
 * BaseViewModel's start. Submitting sets loading, then publishes a one-shot success or failure
 * event and clears loading in both cases.
 */
package pl.valvotra.mobile.ui.product.rating.dialog.add

import pl.valvotra.domain.model.rating.AddRatingModel
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.rating.AddProductRatingUseCase
import pl.valvotra.mobile.ext.subscribeWithResult
import pl.valvotra.mobile.ext.subscribeWithState
import pl.valvotra.mobile.ui.shared.LiveDataEvent

class AddProductOpinionViewModelImpl(
    private val addProductRatingUseCase: AddProductRatingUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : AddProductOpinionViewModel() {

    override fun addOpinion(addRatingModel: AddRatingModel) {
        loading.value = true
        start(
            addProductRatingUseCase.addRating(addRatingModel).subscribeWithResult(
                {
                    result.value = LiveDataEvent(Result.success(Unit))
                    loading.value = false
                },
                {
                    result.value = LiveDataEvent(Result.failure(it))
                    loading.value = false
                })
        )
    }

    override fun isLoggedIn() {
        // The error callback is empty, so a failed check leaves loggedIn at its previous value,
        // which starts as false.
        start(isUserLoggedInUseCase.isUserLoggedIn().subscribeWithState({ loggedIn = it }, {}))
    }

    override fun onRatingChanged(rating: Float) {
        // For example, 0 disables submit and 0.5 enables it.
        submitEnabled.value = rating > 0
    }
}
