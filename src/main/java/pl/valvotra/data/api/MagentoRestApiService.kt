/*
 * Declares Retrofit GET endpoints, each with a path relative to the Retrofit base URL and each
 * returning an RxJava Single. The product lookups all call "products" and differ only in the
 * filter key they send. The search variants all call "search" and differ in whether they send a
 * text query, a category, sort fields or a brand aggregation size. All search variants send the
 * field list from SelectParametersQueryList as repeated select[] values unless the caller passes
 * another list.
 */
package pl.valvotra.data.api

import io.reactivex.Single

import pl.valvotra.data.entity.magentorest.search.category.CategorySearchResponse
import pl.valvotra.data.entity.magentorest.search.product.ProductsResponse
import pl.valvotra.data.entity.responses.autocomplete.AutoCompleteResponse
import pl.valvotra.data.entity.responses.category.CategoryTreeResponse
import pl.valvotra.data.entity.responses.marketplaceStore.MarketplaceStoreResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every call defaults channel to "valvotra", so callers pass only locale and currency unless another
 * channel is needed.
 */
interface MagentoRestApiService {
    /**
     * Retrofit repeats the key for each list element, so ids ["1", "2"] become id[]=1&id[]=2. An
     * empty list sends no id[] key at all.
     */
    @GET("products")
    fun multipleProduct(
        @Query("id[]") id: List<String>,
        @Query("channel") channel: String = "valvotra",
        @Query("locale") locale: String,
        @Query("currency") currency: String
    ): Single<ProductsResponse>

    /**
     * This returns products whose product_group_associated field equals the given value.
     */
    @GET("products")
    fun variants(
        @Query("filters[product_group_associated][eq]") associatedValue: String,
        @Query("channel") channel: String = "valvotra",
        @Query("locale") locale: String,
        @Query("currency") currency: String
    ): Single<ProductsResponse>


    /**
     * Results are paged: the defaults ask for page 1 holding up to 10 products. Page 3 with limit
     * 10 covers results 21 to 30.
     */
    @GET("products")
    fun singleProductMainStyling(
        @Query("filters[main_styling][eq]") code: String,
        @Query("channel") channel: String = "valvotra",
        @Query("locale") locale: String,
        @Query("currency") currency: String,
        @Query("limit") limit: Int = 10,
        @Query("page") page: Int = 1
    ): Single<ProductsResponse>

    /**
     * This calls the same endpoint as multipleProduct with one id[] value, so the result still
     * arrives as a ProductsResponse.
     */
    @GET("products")
    fun singleProduct(
        @Query("id[]") id: String,
        @Query("channel") channel: String = "valvotra",
        @Query("locale") locale: String,
        @Query("currency") currency: String
    ): Single<ProductsResponse>

    /**
     * The value named ean is sent as the article_id filter.
     */
    @GET("products")
    fun productsByEan(
        @Query("filters[article_id][eq]") ean: String,
        @Query("channel") channel: String = "valvotra",
        @Query("locale") locale: String,
        @Query("currency") currency: String
    ): Single<ProductsResponse>

    /**
     * This matches on additional_styling instead of main_styling and is paged with the same
     * 10-per-page default.
     */
    @GET("products")
    fun productsAdditionalStyling(
        @Query("filters[additional_styling][eq]") code: String,
        @Query("channel") channel: String = "valvotra",
        @Query("locale") locale: String,
        @Query("currency") currency: String,
        @Query("limit") limit: Int = 10,
        @Query("page") page: Int = 1
    ): Single<ProductsResponse>

    /**
     * The text goes in the "query" key. Parameter order does not affect the URL, because Retrofit
     * builds the query from the annotations.
     */
    @GET("autocomplete")
    fun autoComplete(
        @Query("locale") locale: String,
        @Query("channel") channel: String = "valvotra",
        @Query("query") query: String,
        @Query("currency") currency: String
    ): Single<AutoCompleteResponse>

    /**
     * The entries in filters are added as raw query keys next to the named ones. Retrofit leaves
     * out categories (and query) when null, so the search is then not limited to a category (or
     * a text).
     */
    @GET("search")
    fun search(
        @QueryMap filters: Map<String, String>,
        @Query("query") query: String?,
        @Query("channel") channel: String = "valvotra",
        @Query("locale") locale: String,
        @Query("currency") currency: String,
        @Query("limit") limit: Int = 20,
        @Query("page") page: Int,
        @Query("select[]") selectParametersList: List<String> =
                SelectParametersQueryList.selectParameters,
        @Query("categories[]") categories: String? = null
    ): Single<CategorySearchResponse>

    /**
     * The query here is non-null, unlike in search. The aggregation size of 1000 asks for up to
     * 1000 manufacturer_with_collection buckets alongside the 20-per-page results.
     */
    @GET("search")
    fun searchForBrands(
        @QueryMap filters: Map<String, String>,
        @Query("query") query: String,
        @Query("channel") channel: String = "valvotra",
        @Query("locale") locale: String,
        @Query("currency") currency: String,
        @Query("limit") limit: Int = 20,
        @Query("page") page: Int,
        @Query("select[]") selectParametersList: List<String> =
                SelectParametersQueryList.selectParameters,
        @Query("aggregations[manufacturer_with_collection][size]") brandsResponseCount: Int = 1000
    ): Single<CategorySearchResponse>

    /**
     * This limits results to one category and requests the brand aggregation, and it sends no text
     * query.
     */
    @GET("search")
    fun searchForCategoryWithBrands(
        @QueryMap filters: Map<String, String>,
        @Query("channel") channel: String = "valvotra",
        @Query("locale") locale: String,
        @Query("currency") currency: String,
        @Query("limit") limit: Int = 20,
        @Query("page") page: Int,
        @Query("categories[]") categories: String,
        @Query("select[]") selectParametersList: List<String> =
                SelectParametersQueryList.selectParameters,
        @Query("aggregations[manufacturer_with_collection][size]") brandsResponseCount: Int = 1000
    ): Single<CategorySearchResponse>

    /**
     * This limits results to one category only, with no text query, no sort and no aggregation
     * size.
     */
    @GET("search")
    fun searchForCategory(
        @QueryMap filters: Map<String, String>,
        @Query("channel") channel: String = "valvotra",
        @Query("locale") locale: String,
        @Query("currency") currency: String,
        @Query("limit") limit: Int = 20,
        @Query("page") page: Int,
        @Query("categories[]") categories: String,
        @Query("select[]") selectParametersList: List<String> =
                SelectParametersQueryList.selectParameters
    ): Single<CategorySearchResponse>

    /**
     * This adds the sortType and sortOrder keys to a text search. Both are required, so the caller
     * cannot leave either one out.
     */
    @GET("search")
    fun searchWithSort(
        @QueryMap filters: Map<String, String>,
        @Query("query") query: String,
        @Query("channel") channel: String = "valvotra",
        @Query("locale") locale: String,
        @Query("currency") currency: String,
        @Query("limit") limit: Int = 20,
        @Query("page") page: Int,
        @Query("sortType") sortType: String,
        @Query("sortOrder") sortOrder: String,
        @Query("select[]") selectParametersList: List<String> =
                SelectParametersQueryList.selectParameters
    ): Single<CategorySearchResponse>

    /**
     * This is a category-limited search with both sort keys required and no text query.
     */
    @GET("search")
    fun searchForCategoryWithSort(
        @QueryMap filters: Map<String, String>,
        @Query("channel") channel: String = "valvotra",
        @Query("locale") locale: String,
        @Query("currency") currency: String,
        @Query("limit") limit: Int = 20,
        @Query("page") page: Int,
        @Query("categories[]") categories: String,
        @Query("sortType") sortType: String,
        @Query("sortOrder") sortOrder: String,
        @Query("select[]") selectParametersList: List<String> =
                SelectParametersQueryList.selectParameters
    ): Single<CategorySearchResponse>

    /**
     * The category tree takes no paging or filters.
     */
    @GET("navigation-categories")
    fun categoriesTree(
        @Query("locale") locale: String,
        @Query("currency") currency: String,
        @Query("channel") channel: String = "valvotra"
    ): Single<CategoryTreeResponse>

    /**
     * This is the only call with no channel, locale or currency. Retrofit URL-encodes storeId into
     * the path segment, so "a b" becomes stores/a%20b.
     */
    @GET("stores/{store_id}")
    fun marketplaceStore(@Path("store_id") storeId: String): Single<MarketplaceStoreResponse>
}
