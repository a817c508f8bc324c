/*
 * Declares the state this screen watches: the size table as a Result that holds either the model
 * or the error, and a web store URL. Subclasses decide how loadSizeTable fills them.
 */
package pl.valvotra.mobile.ui.product.size.overview

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.mobile.data.size.SizeTableModel

abstract class ProductSizeOverviewViewModel : BaseViewModel() {
    val sizeTable = MutableLiveData<Result<SizeTableModel>>()
    val webStoreUrl = MutableLiveData<String>()

    abstract fun loadSizeTable(productId: String)

}
