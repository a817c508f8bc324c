/*
 * Builds a fixed set of typed JSON adapters from one Moshi instance and bundles them in an
 * immutable value object, so other code can take them as one dependency instead of asking Moshi
 * for each type. The companion factory requests one adapter per model class and passes them
 * positionally to the constructor. Callers read the fields directly, and nothing here parses JSON
 * itself.
 */
package pl.valvotra.data.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import pl.valvotra.data.entity.firebase.StorePickupProductQuantityLimitValue
import pl.valvotra.data.entity.magentorest.SearchFilter
import pl.valvotra.data.entity.magentorest.SearchQueryFilter
import pl.valvotra.data.entity.magentorest.search.description.DescriptionListResponse
import pl.valvotra.data.entity.magentorest.search.description.DescriptionMapOfMapsResponse
import pl.valvotra.data.entity.magentorest.search.description.DescriptionMapResponse
import pl.valvotra.data.entity.magentorest.search.description.DescriptionObjectResponse
import pl.valvotra.data.entity.magentorest.search.description.DescriptionSingleMapResponse
import pl.valvotra.data.entity.magentorest.search.description.DescriptionStringResponse
import pl.valvotra.data.entity.magentorest.search.product.SearchProductValues
import pl.valvotra.data.entity.magentorest.search.product.label.DistributionChannelResponse
import pl.valvotra.data.entity.magentorest.search.product.label.MarketsActionsResponse
import pl.valvotra.data.entity.magentorest.search.product.label.SearchProductLabelValue
import pl.valvotra.data.entity.magentorest.search.product.sizes.AttributeSizeVariantsResponse
import pl.valvotra.data.entity.magentorest.search.product.sizes.ShoesSizeVariantsResponse
import pl.valvotra.data.entity.magentorest.search.product.sizes.SizeVariantsResponse
import pl.valvotra.data.entity.responses.category.CategoryTranslations

/**
 * Holds one adapter per model type. As a data class it also gets value equality and copy, so a
 * copy can swap a single adapter and keep the rest. Each parameter has a distinct JsonAdapter type
 * argument, so arguments passed in the wrong order fail to compile.
 */
data class MoshiAdapters(
        val searchProductLabelValueAdapter: JsonAdapter<SearchProductLabelValue>,
        val marketsActionsResponseAdapter: JsonAdapter<MarketsActionsResponse>,
        val searchFilterAdapter: JsonAdapter<SearchFilter>,
        val searchQueryFilterAdapter: JsonAdapter<SearchQueryFilter>,
        val descriptionMapResponseAdapter: JsonAdapter<DescriptionMapResponse>,
        val descriptionMapOfMapsResponseAdapter: JsonAdapter<DescriptionMapOfMapsResponse>,
        val descriptionStringResponseAdapter: JsonAdapter<DescriptionStringResponse>,
        val descriptionListResponseAdapter: JsonAdapter<DescriptionListResponse>,
        val descriptionSingleMapResponseAdapter: JsonAdapter<DescriptionSingleMapResponse>,
        val descriptionObjectResponseAdapter: JsonAdapter<DescriptionObjectResponse>,
        val sizeVariantsResponseAdapter: JsonAdapter<SizeVariantsResponse>,
        val shoesSizeVariantResponseAdapter: JsonAdapter<ShoesSizeVariantsResponse>,
        val attributeSizeVariantResponseAdapter: JsonAdapter<AttributeSizeVariantsResponse>,
        val distributionChannelResponseAdapter: JsonAdapter<DistributionChannelResponse>,
        val categoryTranslationsAdapter: JsonAdapter<CategoryTranslations>,
        val searchProductValuesAdapter: JsonAdapter<SearchProductValues>,
        val storePickupProductQuantityLimitValueAdapter: JsonAdapter<StorePickupProductQuantityLimitValue>

) {


    /**
     * The factory sits in the companion so callers write MoshiAdapters.create(moshi) without
     * needing an instance first.
     */
    companion object {
        /**
         * The Moshi passed in must already carry every custom adapter or factory these models
         * need, because each adapter is resolved here, once, from that instance's configuration.
         * If Moshi cannot produce an adapter for any of the classes, this call throws before any
         * JSON is read.
         */
        fun create(moshi: Moshi): MoshiAdapters {
            // Each lookup uses the raw Java class, so the returned adapter covers exactly that
            // class; a parameterized type, such as a List of one of these models, would need its
            // own adapter built from a Type.
            val searchProductLabelValueAdapter: JsonAdapter<SearchProductLabelValue> = moshi.adapter(SearchProductLabelValue::class.java)
            val marketsActionsResponseAdapter: JsonAdapter<MarketsActionsResponse> = moshi.adapter(MarketsActionsResponse::class.java)
            val searchFilterAdapter: JsonAdapter<SearchFilter> = moshi.adapter(SearchFilter::class.java)
            val searchQueryFilterAdapter: JsonAdapter<SearchQueryFilter> = moshi.adapter(SearchQueryFilter::class.java)
            val descriptionMapResponseAdapter: JsonAdapter<DescriptionMapResponse> = moshi.adapter(DescriptionMapResponse::class.java)
            val descriptionMapOfMapsResponseAdapter: JsonAdapter<DescriptionMapOfMapsResponse> = moshi.adapter(DescriptionMapOfMapsResponse::class.java)
            val descriptionStringResponseAdapter: JsonAdapter<DescriptionStringResponse> = moshi.adapter(DescriptionStringResponse::class.java)
            val descriptionListResponseAdapter: JsonAdapter<DescriptionListResponse> = moshi.adapter(DescriptionListResponse::class.java)
            val descriptionSingleMapResponseAdapter: JsonAdapter<DescriptionSingleMapResponse> = moshi.adapter(DescriptionSingleMapResponse::class.java)
            val descriptionObjectResponseAdapter: JsonAdapter<DescriptionObjectResponse> = moshi.adapter(DescriptionObjectResponse::class.java)
            val sizeVariantsResponseAdapter: JsonAdapter<SizeVariantsResponse> = moshi.adapter(SizeVariantsResponse::class.java)
            val shoesSizeVariantResponseAdapter: JsonAdapter<ShoesSizeVariantsResponse> = moshi.adapter(ShoesSizeVariantsResponse::class.java)
            val attributeSizeVariantResponseAdapter: JsonAdapter<AttributeSizeVariantsResponse> = moshi.adapter(AttributeSizeVariantsResponse::class.java)
            val distributionChannelResponseAdapter: JsonAdapter<DistributionChannelResponse> = moshi.adapter(DistributionChannelResponse::class.java)
            val categoryTranslationsAdapter: JsonAdapter<CategoryTranslations> = moshi.adapter(CategoryTranslations::class.java)
            val searchProductValuesAdapter: JsonAdapter<SearchProductValues> = moshi.adapter(SearchProductValues::class.java)
            val storePickupProductQuantityLimitValueAdapter: JsonAdapter<StorePickupProductQuantityLimitValue> = moshi.adapter(StorePickupProductQuantityLimitValue::class.java)
            // Arguments are positional and follow the constructor's parameter order. Adding an
            // adapter takes a lookup above, a constructor parameter and a slot here at the
            // matching position.
            return MoshiAdapters(
                    searchProductLabelValueAdapter,
                    marketsActionsResponseAdapter,
                    searchFilterAdapter,
                    searchQueryFilterAdapter,
                    descriptionMapResponseAdapter,
                    descriptionMapOfMapsResponseAdapter,
                    descriptionStringResponseAdapter,
                    descriptionListResponseAdapter,
                    descriptionSingleMapResponseAdapter,
                    descriptionObjectResponseAdapter,
                    sizeVariantsResponseAdapter,
                    shoesSizeVariantResponseAdapter,
                    attributeSizeVariantResponseAdapter,
                    distributionChannelResponseAdapter,
                    categoryTranslationsAdapter,
                    searchProductValuesAdapter,
                    storePickupProductQuantityLimitValueAdapter
            )
        }
    }
}
