/*
 * Loads the club state with gold offers, enables the add-to-cart button and stores the gold
 * subscription offer. Then it reads the current state. If that state has a selected variant with a
 * size and a product response, it builds product labels for the added-to-cart dialog. When labels
 * exist, the success CMS page from navigationHost is tied to the product ID and sent to the dialog
 * CMS view model, and dialogState becomes the labels state.
 */
package productpage

import cart.CartResponse
import images.createAsyncImage
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update
import pricing.toPriceData
import productlabels.Image2
import productlabels.ProductLabelsData
import productui.ProductLabelsState
import textformat.formatText
import app.theme.ButtonState

class ProductPageInfoLoader(
    private val viewModel: ProductPageViewModel,
    private val navigationHost: CartResponse,
) {
    suspend fun invoke() {
        // A failed load becomes null, so the button is still enabled, with no offer.
        // CancellationException is rethrown so that cancelling the coroutine still stops it.
        val clubStateWithGoldOffers =
            runCatching {
                viewModel.getCurrentJalreNoStateWithGoldOffersUseCase.getClubStateWithOffer()
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        viewModel.state.update {
            it.copy(
                addToCartButtonState = ButtonState.ACTIVE,
                jalreNoGoldSubscriptionOffer = clubStateWithGoldOffers?.goldSubscriptionOffer,
            )
        }

        val addToCartSuccessCmsPage = navigationHost.addToCartSuccessCmsPage
        val productPageArgs = viewModel.productPageArgs
        // Labels are only built when a size and the product details are known.
        viewModel.state.value.let { currentState ->
            currentState.selectedVariant?.let { selectedVariant ->
                selectedVariant.size?.let { size ->
                    currentState.productResponse?.let { productResponse ->
                        val variantItem =
                            currentState.colorVariantsItemDataList.getOrNull(currentState.productColorVariantPosition)
                        // The first product image becomes the label image, or Image2.Empty when
                        // there are no images.
                        ProductLabelsData(
                            brand = formatText(productResponse.brand),
                            name = formatText(productResponse.name),
                            price = selectedVariant.price()?.toPriceData(false),
                            productImage = productResponse.images.firstOrNull()?.let { image ->
                                val url = image.path.value()
                                Image2.Url(createAsyncImage(url, "url", url))
                            } ?: Image2.Empty,
                            productColorName = variantItem?.colorName,
                            size = formatText(size.name),
                        )
                    }
                }
            }
        }?.let { productLabelsData ->
            val adjustedCmsPage =
                addToCartSuccessCmsPage?.let { currentPage ->
                    currentPage.withProductId(productId = productPageArgs.productId)
                }
            val labelsState =
                ProductLabelsState(
                    productId = productPageArgs.productId,
                    productLabelsData = productLabelsData,
                )
            // When there is no success CMS page, the dialog's CMS page is left unchanged, but
            // dialogState is still set.
            adjustedCmsPage?.let { viewModel.addedToCartDialogCmsViewModel.updateCmsPage(it) }
            viewModel.state.update {
                it.copy(
                    dialogState = labelsState,
                )
            }
        }
    }
}
