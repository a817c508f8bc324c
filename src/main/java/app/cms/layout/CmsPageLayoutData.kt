/*
 * Holds a serializable list of CMS blocks and can return a copy with product-linked blocks pointed
 * at one product id. The copy keeps the list's order and size.
 */
package app.cms.layout

import product.ProductId
import java.io.Serializable

data class CmsPageLayoutData(
    val items: List<CmsBlock>
) : Serializable
{
    fun withProductId(productId: ProductId): CmsPageLayoutData
    {
        val updatedList = this.items.map { item ->
            when (item)
            {
                is ProductBlock ->
                {
                    // A null link stays null, so a ProductBlock without a link still carries no
                    // product id afterwards.
                    item.copy(link = item.link?.copy(productId = productId))
                }

                is BannerBlock  ->
                {
                    item.copy(carousel = item.carousel?.copy(productId = productId))
                }

                is CarouselData ->
                {
                    item.copy(productId = productId)
                }

                is ProductLink  ->
                {
                    item.copy(productId = productId)
                }

                else            ->
                {
                    // Any other block type passes through unchanged.
                    item
                }
            }
        }
        return CmsPageLayoutData(updatedList)
    }
}
