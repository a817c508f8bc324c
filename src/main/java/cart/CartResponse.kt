/*
 * Cart snapshot returned to the UI, including per-store item groups and optional CMS pages for the
 * empty and add-to-cart-success states.
 */
package cart

import app.cms.layout.CmsPageLayoutData
import java.io.Serializable
import cartmodel.BannerState
import cartmodel.CartId

/**
 * Serializable, so every nested type, such as StoreCart, must also be Serializable.
 */
data class CartResponse(
    val cartId: CartId,
    val priceCart: BannerState?,
    val cartQuantity: Int,
    val storeCarts: List<StoreCart>,
    val emptyCartCmsPage: CmsPageLayoutData?,
    val addToCartSuccessCmsPage: CmsPageLayoutData?,
) : Serializable
