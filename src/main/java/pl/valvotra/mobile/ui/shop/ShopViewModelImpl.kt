/*
 * Loads the shop screen's data and publishes it through LiveData fields inherited from
 * ShopViewModel: the category tree with a preselected index, the current web store URL, and a
 * marketing banner. Each load hands its subscription to start, and results arrive through the
 * onSuccess and onFailure callbacks of subscribeSingle or subscribeCompletable. Only the category
 * load reports failures and drives the loading flag; the other loads ignore errors and leave their
 * LiveData unchanged.
 */
package pl.valvotra.mobile.ui.shop

import pl.valvotra.domain.model.Category
import pl.valvotra.domain.usecase.banner.GetMarketingBannerUseCase
import pl.valvotra.domain.usecase.banner.SaveClosingBannerUseCase
import pl.valvotra.domain.usecase.categories.GetCategoriesTreeUseCase
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase
import pl.valvotra.mobile.data.CategoryListItem
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle

/**
 * The categories use case comes in as a function, which loadCategories calls each time it runs
 * rather than once at construction.
 */
class ShopViewModelImpl(
    private val getCategoriesTreeUserCase: () -> GetCategoriesTreeUseCase, // pass lazy
    private val getCurrentStoreUseCase: GetCurrentStoreUseCase,
    private val getDefaultCategoryUseCase: GetDefaultCategoryUseCase,
    private val getMarketingBannerUseCase: GetMarketingBannerUseCase,
    private val saveClosingBannerUseCase: SaveClosingBannerUseCase,
) : ShopViewModel() {

    /**
     * On success, the default category's enum ordinal is used directly as selectedCategoryIndex.
     * For example, a default at ordinal 1 selects the second top-level item.
     */
    override fun loadCategories() {
        // The flag is set before subscribing, and each of the three outcome paths below clears it,
        // so the screen never stays in the loading state after a result.
        loadingLiveData.setValue(true)
        // The default-category lookup runs only after the tree arrives. If that lookup fails, the
        // categories are still published as a success, with selectedCategoryIndex set to 0.
        start(getCategoriesTreeUserCase().getCategoriesTree().subscribeSingle(
            onSuccess = { result ->
                start(getDefaultCategoryUseCase.execute().subscribeSingle(
                    onSuccess = { gender ->
                        categoriesLiveData.setValue(
                            Result.success(
                                CategoriesModel(
                                    categories = result.toCategoryListItems().filterIsInstance<CategoryListItem.CategoryDetails>(),
                                    selectedCategoryIndex = gender.ordinal
                                )
                            )

                        )
                        loadingLiveData.setValue(false)
                    },
                    onFailure = {
                        categoriesLiveData.setValue(
                            Result.success(
                                CategoriesModel(
                                    categories = result.toCategoryListItems().filterIsInstance<CategoryListItem.CategoryDetails>(),
                                    selectedCategoryIndex = 0
                                )
                            )
                        )
                        loadingLiveData.setValue(false)
                    }
                ))
            },
            onFailure = {
                loadingLiveData.setValue(false)
                categoriesLiveData.setValue(Result.failure(it))
            }
        ))
    }

    /**
     * Only a non-null URL from non-null store details is published. Errors and missing values
     * leave webStoreUrlLiveData at its previous value.
     */
    override fun loadCurrentWebStore() {
        start(
            getCurrentStoreUseCase.getCurrentStoreDetails().toSingle().subscribeSingle(
                onSuccess = { storeDetails ->
                    storeDetails?.url?.let {
                        webStoreUrlLiveData.setValue(it)
                    }
                },
                onFailure = {}
            )
        )
    }

    /**
     * Failures are swallowed, so any banner that was already shown stays in
     * marketingBannerLiveData.
     */
    override fun loadMarketingBanner() {
        start(getMarketingBannerUseCase.getMarketingBanner().subscribeSingle(
            onSuccess = { result ->
                marketingBannerLiveData.setValue(result.marketingBannerModel)
            },
            onFailure = {
            }
        ))
    }

    override fun saveClosingEncourageBanner() {
        // Runs as fire-and-forget: both the success and the failure callbacks are no-ops, so
        // nothing is reported back to the screen.
        start(saveClosingBannerUseCase.execute().subscribeCompletable(onFailure = {}, onSuccess = {}))
    }

    /**
     * Each child list is mapped recursively, and its headerTitle is the parent's name, so top-level
     * items carry the given header (null by default). A leaf's categories come out empty because
     * the children list is empty.
     */
    fun List<Category>.toCategoryListItems(
        headerName: String? = null,
    ): List<CategoryListItem> {
        // This branch ends the recursion, returning a fresh mutable list for an empty input.
        return if (isEmpty()) {
            mutableListOf()
        } else {
            // Example: for Women with a child Shoes, Women's headerTitle is null and Shoes's
            // headerTitle is "Women".
            map { category ->
                CategoryListItem.CategoryDetails(
                    id = category.code,
                    name = category.name,
                    icon = category.icon,
                    children = category.children.toCategoryListItems(category.name),
                    selected = false,
                    isBlackFridayCategory = category.isBlackFridayCategory,
                    headerTitle = headerName
                )
            }.toMutableList()
        }
    }
}
