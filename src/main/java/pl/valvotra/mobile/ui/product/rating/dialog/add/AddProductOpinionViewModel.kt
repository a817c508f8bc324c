/*
 * Contract between the opinion fragment and its implementation: three actions, plus the LiveData
 * and login flag the fragment reads.
 */
package pl.valvotra.mobile.ui.product.rating.dialog.add

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.rating.AddRatingModel
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class AddProductOpinionViewModel: BaseViewModel() {

    var loggedIn: Boolean = false
    val submitEnabled = MutableLiveData<Boolean>(false)

    val loading = MutableLiveData<Boolean>()
    /**
     * Wrapped in LiveDataEvent so each outcome is handled only once.
     */
    val result = MutableLiveData<LiveDataEvent<Result<Unit>>>()

    abstract fun addOpinion(addRatingModel: AddRatingModel)
    abstract fun isLoggedIn()
    abstract fun onRatingChanged(rating: Float)

}
