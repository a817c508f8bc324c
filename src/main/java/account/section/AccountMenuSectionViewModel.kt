/*
 * Builds the account menu section's screen state from its arguments, then recalculates the visible
 * items when the continuation intent arrives. If the section's action is DiscountMenuData, each
 * discount entry is checked through the content loader. Item clicks go straight to the navigation
 * router.
 */
package account.section

import app.cart.ui.AccountMenuSectionStateMapper
import app.navigation.NavigationContext
import app.di9.NavigationRouter
import base.BaseViewModel
import com.valvotra.modivoapp.feature.account.section.AccountMenuSectionArgs
import content.DiscountAction
import content.DiscountMenuData
import coroutine.launchWithLoader
import kotlinx.coroutines.flow.MutableStateFlow
import usecase.ContentLoader

class AccountMenuSectionViewModel(
    private val args: AccountMenuSectionArgs,
    private val moduleNavigator: NavigationRouter,
    private val shouldShowDiscountItemUseCase: ContentLoader
) : BaseViewModel() {

    /**
     * Passed to launchWithLoader as the loading flag while items are recalculated.
     */
    val isLoading = MutableStateFlow(false)

    /**
     * Mapped synchronously from the arguments, so the unfiltered items are shown until the
     * continuation intent replaces them.
     */
    val uiState = MutableStateFlow(
        AccountMenuSectionStateMapper.toScreenState(args)
    )

    fun handleIntent(intent: SectionItem) {
        when (intent) {
            AddGiftCardContinuation -> {
                launchWithLoader(
                    {
                        // Only DiscountMenuData goes through the suspending filter; any other
                        // action type keeps its section items unchanged.
                        val items = when (val data = args.action) {
                            is DiscountMenuData -> filterVisibleItems(data)
                            else -> data.sectionInfo.items
                        }
                        uiState.value = uiState.value.copy(items = items)
                    },
                    { },
                    isLoading
                )
            }
            is SectionItemClick -> moduleNavigator.routeAccountAction(intent.item.action, NavigationContext)
        }
    }

    // Discount entries stay only when the use case allows them; all other entries are kept.
    private suspend fun filterVisibleItems(data: DiscountMenuData) =
        data.sectionInfo.items.filter { item ->
            val action = item.action
            // Because filter is inline, each DiscountAction entry makes its own load call in list
            // order, one after another.
            when (action) {
                is DiscountAction -> shouldShowDiscountItemUseCase.load(action.params)
                else -> true
            }
        }
}
