/*
 * Routes the cart's navigation results and failure callbacks into CartViewModel through one
 * callable class. Kind 0 reads navigation results and turns them into view-model intents. The
 * other kinds each take a Throwable and handle it differently. Depending on the kind, this means
 * reporting a mapped AppError, writing to cartState or appErrorMessage, stopping a performance
 * trace or opening the login screen.
 */
package app.presentation

import app.cart.CartAnalyticsEvents
import app.cart.CartRemoveException
import app.cart.CartViewModel
import app.snackbar.Notification
import app.snackbar.NotificationType
import cartapi.CartException
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.appnavigator.CheckoutNavResult
import com.valvotra.modivoapp.component.appnavigator.CheckoutNewAddressNavResult
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.thesign.resources.Label
import errormapping.mapToAppErrorCart
import errorsnackbar.map
import failures.AppError
import failures.UnauthorizedError
import kotlinx.coroutines.flow.update
import pl.valvotra.modivoapp.R
import snackbar.SnackbarAction
import snackbar.SnackbarState

/**
 * Result and error callbacks of the cart; [kind] selects which callback this instance is.
 */
class CartResultHandler(
    val viewModel: CartViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val result = p1 as NavigationResult
        // The two checks below are independent. One result is tested against both types, and each
        // match sends its own intent.
        val homeNavigationResult = result.data as? CheckoutNavResult
        if (homeNavigationResult != null) {
          when (homeNavigationResult) {
            is CheckoutNavResult.InvalidCheckout -> {
              viewModel.handleIntent(OnInvalidCheckout(homeNavigationResult))
            }
          }
        }

        val addressResult = result.data as? CheckoutNewAddressNavResult
        // An address result whose wasUpdated is false is ignored.
        if (addressResult != null && addressResult.wasUpdated) {
          viewModel.handleIntent(OnAddressUpdated(addressResult))
        }
      }

      // Kinds 1, 2 and 7 share this handling: the error is mapped and reported, and nothing else
      // changes.
      1, 2, 7 -> {
        val throwable = p1 as Throwable
        viewModel.handleAppError(throwable.mapToAppErrorCart())
      }

      3 -> {
        val throwable = p1 as Throwable
        val cartError: AppError = when (throwable) {
          is CartException -> {
            val cartState = viewModel.cartState
            cartState.value = cartState.value.copy(submissionFailures = throwable.submissionFailures)
            throwable.exception.mapToAppErrorCart()
          }
          else -> throwable.mapToAppErrorCart()
        }
        viewModel.handleAppError(cartError)
      }

      4 -> {
        viewModel.handleError(false, p1 as Throwable)
      }

      5 -> {
        // The cast still throws for a non-Throwable, but the error's content is not used. This
        // kind only closes the action menu.
        p1 as Throwable
        viewModel.cartState.update { it.copy(actionMenuState = null) }
      }

      6 -> {
        val throwable = p1 as Throwable
        // productAddLoading is cleared before branching, so it is reset on both error paths.
        viewModel.cartState.update { it.copy(productAddLoading = false) }

        when (throwable) {
          is CartRemoveException -> viewModel.handleError(false, throwable.cause)
          else -> {
            viewModel.appErrorMessage.value = SnackbarState(
              Notification(
                type = NotificationType.ERROR,
                message = Label.of(R.string.snackbar_error_add_to_cart),
                actionData = Label.of(R.string.snackbar_error_action_close),
              ),
              SnackbarAction.CLOSE,
              null,
            )
          }
        }
      }

      8 -> {
        val throwable = p1 as Throwable
        // The performance trace is stopped first, then the error is reported. The analytics event
        // is saved last.
        viewModel.performanceService.stopTrace()
        viewModel.handleAppError(throwable.mapToAppErrorCart())
        viewModel.cartRepository.saveEvent(CartAnalyticsEvents.validateCartAndOpenCheckoutEvent)
      }

      else -> {
        // This catches every kind not listed above, for example 9.
        val throwable = p1 as Throwable

        val error = throwable.mapToAppErrorCart()

        // An unauthorized error opens login with Cart as both the return and the cancel
        // destination. Any other error becomes a snackbar state through map.
        if (error is UnauthorizedError) {
          viewModel.appNavigation.navigator.openLoginOrRegisterScreen(LoginOrRegisterChooserArgs(
              returnDestination = PostLoginDestination.Cart,
              cancelDestination = PostLoginDestination.Cart,
            ))
        } else {
          viewModel.appErrorMessage.value = error.map(null)
        }
      }
    }
  }

}
