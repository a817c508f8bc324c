/*
 * Loads the current user and requests password resets for the my-data screen. SecondStep fetches
 * the user into state. ThirdStep sends a reset to that user's email and posts a confirmation
 * snackbar into effect, and FirstStep clears that snackbar. A null user in SecondStep goes through
 * showError, and so do failures passed to the interceptor. showError drops the user and stores an
 * error view entity, so state holds a user or an error but not both.
 */
package app.mydata

import app.base.BaseViewModel
import app.effect.SnackbarAction
import app.effect.SnackbarState
import app.error.mapper.mapToApplicationError
import app.error.view.mapToApplicationErrorViewEntity
import app.di9.NavigationRouter
import app.snackbar.Notification
import app.snackbar.NotificationType
import app.viewmodel.launch
import auth.password.GetCurrentUserUseCase
import auth.password.RequestPasswordResetUseCase
import com.valvotra.thesign.resources.Label
import kotlinx.coroutines.flow.MutableStateFlow
import pl.valvotra.modivoapp.R

class MyDataViewModel(
    moduleNavigator: NavigationRouter,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val passwordResetUseCase: RequestPasswordResetUseCase,
) : BaseViewModel() {
    /**
     * Holds at most one pending snackbar, and it stays set until FirstStep clears it.
     */
    val effect = MutableStateFlow<SnackbarState?>(null)
    val state = MutableStateFlow(MyDataScreenState())

    fun onIntent(intent: MyDataIntent) {
        when (intent) {
            FirstStep -> {
                effect.value = null
            }

            SecondStep -> {
                launch(
                    interceptor = { showError(it) },
                    intent = {
                        run {
                            val user = getCurrentUserUseCase.getCurrentUser(forcingFetch = false)
                            if (user != null) {
                                // Clearing the error here lets a successful retry replace the
                                // error view with the user.
                                state.value = state.value.copy(user = user, appErrorViewEntity = null)
                            } else {
                                showError(Throwable("Retrieved user object is null."))
                            }
                        }
                    },
                )
            }

            ThirdStep -> {
                launch(
                    interceptor = { showError(it) },
                    intent = {
                        run {
                            // With no loaded user or email, no reset is requested and no success
                            // snackbar is posted.
                            val email = state.value.user?.email ?: return@run
                            // If this call throws, the snackbar below is never built, so no
                            // success message appears.
                            passwordResetUseCase.requestPasswordReset(email = email)
                            SnackbarState(
                                snackbar = Notification(
                                    type = NotificationType.INFORMATION,
                                    label = Label.get(R.string.account_my_data_screen_change_password_success_label),
                                ),
                                action = SnackbarAction.CLOSE,
                            ).let { effect.value = it }
                        }
                    },
                )
            }
        }
    }

    /**
     * Clears the user in the same copy that sets the error, so state never holds a user and an
     * error at once.
     */
    private fun showError(throwable: Throwable) {
        state.value = state.value.copy(
            user = null,
            appErrorViewEntity = throwable
                .mapToApplicationError()
                .mapToApplicationErrorViewEntity(),
        )
    }
}
