/*
 * Backs a product carousel: loadCarousel fetches products into a ProductListState flow while a
 * separate Boolean flow tracks loading, and the view reads both through the getters. Saving,
 * unsaving and opening a product look the item up in the loaded response, so before a response
 * arrives they go ahead with the bare product id. Save and unsave go through a CarouselActions
 * instance taken from the global Koin container, which onCleared releases.
 */
package app.promo

import advertiser.AdvertiserId
import analytics.trackProductClick
import app.di.CarouselActions
import app.di.DispatchFunction
import app.di.DispatchParams
import app.di.SaveProductAction
import app.di.UnsaveProductAction
import campaign.getCampaignHash
import campaign.getCampaignId
import com.bumptech.glide.c_2
import com.valvotra.modivoapp.component.appnavigator.ProductPageArgs
import deeplink.destinations.Deeplink
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.AppNavigator
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import pipeline.GetProductCarouselUseCase
import productid.ProductId
import productlist.ProductListParams
import productlist.ProductListState
import requests.launchRequest
import shared.CmsStateFactory
import trackinginfo.ProductTrackingInfo
import trackingsource.ProductSource

class ProductCarouselViewModel(
  data: ProductListParams,
  errorHandler: ErrorHandler,
  private val appNavigator: AppNavigator,
  val getProductCarouselUseCase: GetProductCarouselUseCase
) : CarouselViewModelBase() {

  /**
   * A null compressTile becomes false, and the configured deeplink doubles as the tracking value.
   */
  private val carouselState = MutableStateFlow(
    ProductListState(
      data = data,
      tracking = data.deeplink,
      compressTile = data.compressTile ?: false
    )
  )
  /**
   * Starts true and is handed to launchRequest as its loading state.
   */
  private val visibilityState = MutableStateFlow(true)
  /**
   * Resolved from the global Koin container with parameters that route the actions' intents and
   * errors to the error handler given to this view model.
   */
  private val carouselActions: CarouselActions = GlobalContext.get().get {
    parametersOf(DispatchParams(errorHandler::handleIntent, errorHandler::handleError))
  }

  /**
   * Releases the actions before the base class finishes clearing.
   */
  override fun onCleared() {
    carouselActions.clear()
    super.onCleared()
  }

  override fun loadCarousel() {
    launchRequest(
      scope = this,
      flow = FetchProductsCoroutine(this, null),
      reducer = ContentStateUpdater(this, 0),
      loadingState = visibilityState
    )
  }

  override fun trackAdvertiser(advertiserId: AdvertiserId) {}

  override fun updateProductSaved(productId: ProductId, isSaved: Boolean) {
    // Null when no response is loaded or it holds no item with this id, and the action is still
    // dispatched with that null product.
    val product =
      carouselState.value.response?.items?.firstOrNull { it.id.value == productId.value }
        ?.let(CmsStateFactory::toSavedProduct)

    val dispatchAction: DispatchFunction = when (c_2.p0(isSaved).ordinal) {
      // Unsaving carries tracking info with the listing source and the campaign id and hash read
      // from the carousel's configured deeplink.
      0 -> UnsaveProductAction(
        productId,
        ProductTrackingInfo(
          source = ProductSource.LISTING,
          campaignId = carouselState.value.data.deeplink
            .getCampaignId(),
          campaignHash = carouselState.value.data
            .deeplink.getCampaignHash(),
          product = product
        )
      )
      // Saving sends only the id and the looked-up product.
      1 -> SaveProductAction(productId, product)
      else -> throw NoWhenBranchMatchedException()
    }
    carouselActions.dispatch(dispatchAction)
  }

  override fun getCarouselState(): MutableStateFlow<ProductListState> {
    return carouselState
  }

  override fun getVisibilityState(): StateFlow<Boolean> {
    return visibilityState
  }

  /**
   * Navigation happens first, whatever the lookup finds: a product in the loaded response passes
   * its name, brand, images, sizes, colors, prices and stock state, and otherwise only the id is
   * sent.
   */
  override fun openProduct(productId: ProductId) {
    val carouselData = carouselState.value
    val response = carouselData.response
    val product = response?.items?.firstOrNull { it.id == productId }
    if (product != null) {
      appNavigator.openProductPage(
        ProductPageArgs(
          productId = product.id,
          title = product.name,
          brandName = product.brand,
          images = product.images,
          sizes = product.sizes,
          colors = product.colors,
          prices = product.prices,
          isInStock = product.isInStock
        )
      )
    } else {
      appNavigator.openProductPage(ProductPageArgs(productId))
    }

    // The click is tracked only when a response is loaded and contains the product, and campaign
    // id and hash come from the response's own deeplink, not the configured one.
    val state = carouselState.value
    val startProduct = state.response

    if (startProduct != null) {
      val deeplink = startProduct.deeplink
      val product = startProduct.items.find { it.id.value == productId.value }
      if (product != null) {
        val trackingInfo = state.data
        trackProductClick(
          trackingId = trackingInfo.trackingId,
          activityId = trackingInfo.activityId,
          product = product,
          campaignId = deeplink.getCampaignId(),
          campaignHash = deeplink.getCampaignHash()
        )
      }
    }
  }

  override fun openDeeplink(deeplink: Deeplink) {
    appNavigator.openDeeplink(deeplink)
  }
}
