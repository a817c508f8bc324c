package pl.valvotra.mobile.ui.favourites.action.selectWishList

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.mobile.data.WishListWithDetails

/**
 * Contract for the wish-list selection dialog: subclasses fill wishListsResult and moveResult
 * through loadWishLists and moveProduct, and moveResult holds the target list on success or
 * success(null) after the dialog has handled it.
 */
abstract class SelectWishListActionViewModel : BaseViewModel() {
    val wishListsResult = MutableLiveData<Result<List<WishListWithDetails>>>()
    val moveResult = MutableLiveData<Result<WishListWithDetails?>>()

    abstract fun loadWishLists()
    abstract fun moveProduct(productSku: ProductSku, wishListWithDetails: WishListWithDetails)
}
