/*
 * Contract the category fragment observes: implementations of loadCategories post each load's
 * outcome into categoriesData as a Result.
 */
package pl.valvotra.mobile.ui.bf

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.content.bf.BlackFridayCategoryTree
import pl.valvotra.domain.usecase.common.MainCategory

abstract class BlackFridayCategoryViewModel : BaseViewModel() {
    val categoriesData = MutableLiveData<Result<BlackFridayCategoryTree>>()

    abstract fun loadCategories(selectedMainCategory: MainCategory)
}
