/*
 * Base view model for the descriptions dialog. It sets loading to true at creation, so the dialog
 * first shows its loading view. Subclasses implement loadParameters and post to dialogData and
 * loading.
 */
package pl.valvotra.mobile.ui.product.description

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.mobile.ui.product.description.data.ProductDescriptionsDialogData

abstract class ProductDescriptionsViewModel : BaseViewModel() {

    val dialogData = MutableLiveData<ProductDescriptionsDialogData>()
    val loading = MutableLiveData<Boolean>()

    init {
        loading.value = true
    }

    abstract fun loadParameters(parameters: ProductDescriptionsDialogParameters)
}
