package pl.valvotra.mobile.ui.profile.profiledetails

import pl.valvotra.domain.usecase.authorization.ResetPasswordUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.ChangeProfileDetailsUseCase
import pl.valvotra.domain.usecase.user.GetUserDetailsUseCase
import pl.valvotra.mobile.ext.subscribeWithCompletion
import pl.valvotra.mobile.ext.subscribeWithResult

internal class ProfileDetailsViewModelImpl(
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val changeProfileDetailsUseCase: ChangeProfileDetailsUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
) : ProfileDetailsViewModel() {

    /**
     * Details start loading as soon as the view model is created; the current store is observed
     * for its whole lifetime and its errors are ignored.
     */
    init {
        loadDetails()
        start(
            getCurrentWebStoreUseCase.currentWebStore.subscribeWithResult({ currentWebStore.p(it) }, {})
        )
    }

    override fun changeProfileData(firstName: String, lastName: String, currentPassword: String) {
        // The flag is true while the request is in flight and cleared on both success and failure.
        changeEnabled.p(true)

        start(
            changeProfileDetailsUseCase.execute(firstName, lastName, currentPassword).subscribeWithCompletion({
                changeEnabled.p(false)
                changeResult.p(Result.success(Unit))
            }, {
                changeEnabled.p(false)
                changeResult.p(Result.failure(it))
            })
        )
    }

    override fun loadDetails() {
        // Both outcomes clear the loading flag before the result is published.
        contentLoading.p(true)

        start(
            getUserDetailsUseCase.userDetails.subscribeWithResult({
                contentLoading.p(false)
                userDetailsResult.p(Result.success(it))
            }, {
                contentLoading.p(false)
                userDetailsResult.p(Result.failure(it))
            })
        )
    }

    override fun resetPassword() {
        // Every failure path, whether loading details or requesting the reset, clears the loading
        // flag and publishes a failure result.
        passwordFieldLoading.p(true)

        // The reset request needs the user's e-mail, so the details are loaded first
        start(
            getUserDetailsUseCase.userDetails.subscribeWithResult({
                resetPasswordUseCase.requestPasswordReset(it.email).subscribeWithCompletion({
                    passwordFieldLoading.p(false)
                    resetPasswordResult.p(Result.success(Unit))
                }, {
                    passwordFieldLoading.p(false)
                    resetPasswordResult.p(Result.failure(it))
                })
            }, {
                passwordFieldLoading.p(false)
                resetPasswordResult.p(Result.failure(it))
            })
        )
    }

}
