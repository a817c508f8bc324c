/*
 * Composes the cart screen from CartViewModel and a CartNavigator, both obtained through Koin. It
 * collects the view model's flows into Compose state and hands them to CartBottomSheet. User
 * actions from the sheet flow back through handleIntent. Navigation results are fed to a
 * CartResultHandler of kind 0.
 */
package app.presentation

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.cart.CartViewModel
import app.screens.NavigationScreen
import bottomsheet.CartBottomSheetNavigatorState
import bottomsheet.CartNavigator
import bottomsheet.CartPage
import bottomsheet.PageSelection
import core.ObserveNavigationResult
import dimens.Spacing
import flowutils.combineState
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import theme.LocalThemeTokens

class CartScreen : NavigationScreen() {

  override val route: String = "cart"
  @Composable
  override fun Content() {
    val viewModel: CartViewModel = koinViewModel()
    val navigator = koinViewModel<CartNavigator>()
    // Merges the cart state with the empty-cart CMS state, so the sheet receives a single view
    // state.
    val compositeStates by viewModel.combineState(viewModel.cartState, viewModel.emptyCartCmsViewModel) { state, emptyCartCms ->
      state.copy(emptyCartCms = emptyCartCms)
    }.collectAsState()
    // The buttons are disabled while a cart update is loading.
    val shouldBeEnabledButtons = !viewModel.cartUpdateLoading.collectAsState().value
    val loginState by viewModel.loginState.collectAsState()
    val removeLoading by viewModel.removeFromCartLoading.collectAsState()
    val errorEntity by viewModel.appErrorEntity.collectAsState()
    LocalThemeTokens.current.colors.background.resolve()
    val spacing = Spacing.regular
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    val errorMessage = viewModel.appErrorMessage.collectAsState()

    // The remember block runs only on first composition. The navigator is therefore set to the
    // CART page once, not on every recomposition.
    val navigatorState = remember {
      navigator.select(PageSelection(CartPage.CART))
      CartBottomSheetNavigatorState(
        navigator = navigator,
        onScrollToTop = { coroutineScope.launch { lazyListState.animateScrollToItem(0) } },
        bottomPadding = spacing,
      )
    }
    CartBottomSheet(
      navigatorState = navigatorState,
      viewState = compositeStates,
      isLoggedIn = loginState,
      shouldBeEnabledButtons = shouldBeEnabledButtons,
      removeLoading = removeLoading,
      errorState = errorEntity,
      errorMessageState = errorMessage.value,
      onProductAction = viewModel::handleIntent,
      lazyListState = lazyListState,
    )

    // Keying remember on viewModel reuses the same handler across recompositions and replaces it
    // only if the view model changes.
    ObserveNavigationResult(remember(viewModel) { CartResultHandler(viewModel, 0) })
  }

}
