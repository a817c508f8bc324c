/*
 * Loads the signed-in user's details, submits profile changes and requests password resets,
 * publishing each outcome through loading flags and Result values that belong to the base view
 * model. Every operation follows the same pattern: it raises its own loading flag, hands the
 * subscription to start, and in both the success and error callbacks clears that flag before
 * writing the matching Result. The three operations use separate flag and result pairs, so the
 * content, the profile change and the password field can each show loading on their own.
 */
package pl.valvotra.mobile.ui.profile.profiledetails

import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.usecase.authorization.ResetPasswordUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.ChangeProfileDetailsUseCase
import pl.valvotra.domain.usecase.user.GetUserDetailsUseCase
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle

internal class ProfileDetailsViewModelImpl(
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val changeProfileDetailsUseCase: ChangeProfileDetailsUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
) : ProfileDetailsViewModel() {

    /**
     * Details start loading as soon as the view model is created; the current store is observed
     * for its whole lifetime, and a failed load gives the default store, as when none is saved.
     */
    init {
        reloadDetails()
        start(
            getCurrentWebStoreUseCase.getCurrentWebStore().onErrorReturnItem(WebStore.DEFAULT).subscribeSingle({ currentWebStore.value = it }, {})
        )
    }

    /**
     * Loading is cleared before the result is written, so an observer reacting to changeResult
     * already sees changeLoading as false; an error from the use case becomes Result.failure
     * rather than being thrown.
     */
    override fun submitChange(firstName: String, lastName: String, currentPassword: String) {
        changeLoading.value = true

        start(
            changeProfileDetailsUseCase(firstName, lastName, currentPassword).subscribeCompletable({
                changeLoading.value = false
                changeResult.value = Result.success(Unit)
            }, {
                changeLoading.value = false
                changeResult.value = Result.failure(it)
            })
        )
    }

    /**
     * Called once from init and again on request. Each call starts a new load, so overlapping
     * calls write to the same two fields and the last callback to run decides what remains.
     */
    override fun reloadDetails() {
        contentLoading.value = true

        start(
            getUserDetailsUseCase.getUserDetails().subscribeSingle({
                contentLoading.value = false
                userDetailsResult.value = Result.success(it)
            }, {
                contentLoading.value = false
                userDetailsResult.value = Result.failure(it)
            })
        )
    }

    /**
     * Runs in two steps: load the details, then request a reset for their e-mail.
     * passwordFieldLoading stays true across both steps and is cleared by whichever callback ends
     * the chain.
     */
    override fun resetPassword() {
        passwordFieldLoading.value = true

        // The reset request needs the user's e-mail, so the details are loaded first
        start(
            getUserDetailsUseCase.getUserDetails().subscribeSingle({
                // The inner request is started from inside the outer success callback, so no reset
                // is sent unless the details loaded.
                start(
                    resetPasswordUseCase.requestPasswordReset(it.email).subscribeCompletable({
                        passwordFieldLoading.value = false
                        resetPasswordResult.value = Result.success(Unit)
                    }, {
                        passwordFieldLoading.value = false
                        resetPasswordResult.value = Result.failure(it)
                    })
                )
            }, {
                // A failure in loading the details goes to the same resetPasswordResult as a
                // failed reset, so an observer cannot tell which step failed.
                passwordFieldLoading.value = false
                resetPasswordResult.value = Result.failure(it)
            })
        )
    }

}
