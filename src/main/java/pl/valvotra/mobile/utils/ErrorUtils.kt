/*
 * Maps errors to user-facing messages and handles the one failure that forces the app back to its
 * splash screen.
 */
package pl.valvotra.mobile.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pl.valvotra.domain.model.ValidatePhoneErrorType
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.mobile.R

class ErrorUtils {
    companion object {
        fun getPhoneErrorMessageRes(errorType: ValidatePhoneErrorType): Int {
            // The when has no else branch, so a new ValidatePhoneErrorType value will not compile
            // until it gets a message here.
            return when (errorType) {
                ValidatePhoneErrorType.TOO_LONG -> R.string.phone_error_too_long
                ValidatePhoneErrorType.TOO_SHORT -> R.string.phone_error_too_short
                ValidatePhoneErrorType.NOT_NUMBER -> R.string.phone_error_not_number
                ValidatePhoneErrorType.OTHER -> R.string.phone_error_other
            }
        }

        fun getCommonErrorMessage(context: Context): String {
            return context.getString(R.string.common_error)
        }

        /**
         * Returns true only when it has handled the error: the exception is recorded in
         * Crashlytics and the fragment is sent to the splash screen. For any other throwable it
         * returns false and does nothing, leaving the caller to handle it.
         */
        fun handleUserDetailsError(fragment: Fragment, throwable: Throwable): Boolean {
            if (throwable is LocalRepository.LocalRepositoryGetUserDetailsError) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
                ActivityUtils.navigateToSplash(fragment)
                return true
            }
            return false
        }

    }
}
