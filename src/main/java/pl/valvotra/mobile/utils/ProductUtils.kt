/*
 * Helpers for product listings that turn a list position into a 1-based page number, choose and
 * style one label on a product view, build a first-page search request from a filter model, and
 * set the favourite flag on matching adapter items. buildSearchModel gets its page from
 * calculatePageNumber, while the other helpers act only on the view or adapter passed in. Nothing
 * is stored between calls.
 */
package pl.valvotra.mobile.utils

import android.widget.TextView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import kotlin.math.ceil
import pl.valvotra.domain.model.EcoFriendlyLabel
import pl.valvotra.domain.model.ProductDisplayLabelType
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductStylizationItem
import pl.valvotra.domain.model.product.ActionLabel
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.product.ProductFilterModel
import pl.valvotra.mobile.data.product.PromoLabelParcel
import pl.valvotra.mobile.ext.setDiscountColors
import pl.valvotra.mobile.ext.setDiscountTextAndVisibility
import pl.valvotra.mobile.ext.setTextBackgroundAndColor
import pl.valvotra.mobile.ext.setTextBackgroundAndTextColor
import pl.valvotra.mobile.ext.setTextWithColors
import pl.valvotra.mobile.ui.filter.overview.SortType

class ProductUtils {

    companion object {

        /**
         * Positions are zero-based, so for non-negative positions the result equals position /
         * pageSize + 1. Position 0 gives 1 through the early return, 25 with pageSize 10 gives
         * ceil(2.5) = 3, and 20 gives ceil(2.0) = 2, which the boundary check raises to 3. A
         * pageSize of 0 gives a NaN or infinite quotient, and then the modulo below throws
         * ArithmeticException.
         */
        fun calculatePageNumber(position: Int, pageSize: Int): Int {
            val quotient = position.toFloat() / pageSize.toFloat()
            if (quotient == 0f) {
                return 1
            }
            val pageNumber = ceil(quotient).toInt()
            // A position on an exact page boundary starts the next page
            return if (position % pageSize == 0) pageNumber + 1 else pageNumber
        }

        fun bindLabel(
            labelView: TextView,
            displayLabelType: ProductDisplayLabelType?,
            actionLabel: ActionLabel?,
            discount: MarketplaceDiscount?,
            ecoFriendlyLabel: EcoFriendlyLabel?,
            promoLabelParcel: PromoLabelParcel? = null,
            hardcodedPromoLabelText: String = "",
            hotDealLabel: HotDealLabel? = null,
        ) {
            // Only the first branch whose type matches and whose label data is non-null runs. A
            // matching type with null data, or a null type, hides the view. The DISCOUNT branch
            // never calls visible() itself, so its visibility is left to
            // setDiscountTextAndVisibility.
            when {
                displayLabelType == ProductDisplayLabelType.ACTION && actionLabel != null -> {
                    labelView.visible()
                    labelView.setTextBackgroundAndTextColor(
                        actionLabel.text,
                        actionLabel.backgroundColor,
                        actionLabel.textColor
                    )
                }
                displayLabelType == ProductDisplayLabelType.DISCOUNT && discount != null -> {
                    labelView.setDiscountTextAndVisibility(discount)
                    labelView.setDiscountColors(discount)
                }
                displayLabelType == ProductDisplayLabelType.ECO && ecoFriendlyLabel != null -> {
                    labelView.visible()
                    labelView.setTextWithColors(ecoFriendlyLabel.text, R.color.eco_label_primary, R.color.eco_label_secondary)
                }
                displayLabelType == ProductDisplayLabelType.PROMO && promoLabelParcel != null -> {
                    labelView.visible()
                    // The parcel's productText wins, and hardcodedPromoLabelText is used only when
                    // productText is null.
                    labelView.setTextBackgroundAndColor(
                        promoLabelParcel.productText ?: hardcodedPromoLabelText,
                        promoLabelParcel.color,
                        R.color.promo_label_text,
                    )
                }
                displayLabelType == ProductDisplayLabelType.HOT_DEAL && hotDealLabel != null -> {
                    labelView.visible()
                    labelView.setTextBackgroundAndTextColor(
                        hotDealLabel.text,
                        hotDealLabel.backgroundColor,
                        hotDealLabel.textColor,
                    )
                }
                else -> labelView.gone()
            }
        }

        fun buildSearchModel(productFilterModel: ProductFilterModel): SearchModel {
            // Position 0 always takes the early return for a nonzero pageSize, so the request
            // always asks for page 1.
            val page = calculatePageNumber(0, productFilterModel.pageSize)
            val filterModel = productFilterModel.filterModel
            // Values from the filter parameters take precedence. The listing's own searchText and
            // listingCategoryId are used when the filter model or the nested field is null.
            val searchText = filterModel?.filterParameters?.searchText ?: productFilterModel.searchText
            val categoryId = filterModel?.filterParameters?.selectedCategory?.id
                ?: productFilterModel.listingCategoryId
            return SearchModel(
                search = searchText,
                categories = listOf(categoryId),
                filters = filterModel?.let { FilterUtils.toFiltersModel(it) },
                sortRequestModel = SortType.toSortModel(filterModel?.change?.sortId)?.toSortRequestModel(),
                page = page
            )
        }

        fun updateProductItems(
            productItemAdapter: BaseDelegationListAdapter,
            pair: Pair<String, Boolean>,
        ) {
            // The mapped result is discarded. Items change only through the in-place isFavourite
            // assignments, and every item whose id matches is updated.
            productItemAdapter.items
                .filterIsInstance<ProductItem>()
                .filter { it.id == pair.first }
                .map { it.apply { isFavourite = pair.second } }
            // Runs even when no item matched, and tells the adapter that every item may have
            // changed.
            productItemAdapter.notifyDataSetChanged()
        }

        /**
         * Works like updateProductItems, but only on ProductStylizationItem entries, so product
         * items sharing the id are left unchanged here.
         */
        fun updateStylizationItems(
            productItemAdapter: BaseDelegationListAdapter,
            pair: Pair<String, Boolean>,
        ) {
            productItemAdapter.items
                .filterIsInstance<ProductStylizationItem>()
                .filter { it.id == pair.first }
                .map { it.apply { isFavourite = pair.second } }
            productItemAdapter.notifyDataSetChanged()
        }
    }
}
