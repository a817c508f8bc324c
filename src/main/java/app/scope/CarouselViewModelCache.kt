/*
 * Caches ProductCarouselViewModel instances per set of carousel parameters, resolving missing ones
 * from Koin's root scope and keeping them in a map for reuse. closeAll closes each cached entry
 * that is a CloseableItem and leaves every entry in the map.
 */
package app.scope

import androidx.lifecycle.ViewModel
import app.promo.DeeplinkNavigationHandlerBase
import app.promo.ProductCarouselViewModel
import closeable.CloseableItem
import errorhandling.ErrorHandler
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import productlist.ProductListParams

class CarouselViewModelCache(sharedViewModel: DeeplinkNavigationHandlerBase) {

    private val sharedViewModel: DeeplinkNavigationHandlerBase

    private val cache: MutableMap<String, ViewModel> = HashMap<String, ViewModel>()

    init {

        this.sharedViewModel = sharedViewModel
    }

    fun closeAll() {
        var instance = cache.values.filterIsInstance<CloseableItem>()
        var iter = instance.iterator()
        while (iter.hasNext()) {
            iter.next().close()
        }
    }

    fun getCarouselViewModel(cmsCarouselData: ProductListParams, errorHandler: ErrorHandler): ProductCarouselViewModel {
        // Key example: params whose hashCode is 42 give "app.promo.ProductCarouselViewModel_42",
        // and a null canonical name gives just "_42". Any two params with equal hashCode share one
        // instance.
        var stringBuilder = StringBuilder().append(ProductCarouselViewModel::class.java.canonicalName ?: "").append('_')
        var componentIndex = cmsCarouselData.hashCode()
        var key = stringBuilder.append(componentIndex).toString()
        var currentValue = cache.get(key)
        val isInstance = currentValue is ProductCarouselViewModel
        if (isInstance) {
            return currentValue as ProductCarouselViewModel
        } else {
            var koinContext = GlobalContext.get()
            // errorHandler is passed only when the instance is first created, so later calls with
            // the same key keep the first handler.
            var newInstance = koinContext.scopeRegistry.rootScope.get<ProductCarouselViewModel>(
                clazz = ProductCarouselViewModel::class,
                qualifier = null,
                parameters = { parametersOf(cmsCarouselData, errorHandler) }
            )
            cache[key] = newInstance
            return newInstance
        }
    }
}
