/*
 * Holds the LiveData that the authenticate screen observes for email validity, loading and
 * availability results, on top of the social login state it inherits. How checkEmail fills them is
 * left to subclasses.
 */
package pl.valvotra.mobile.ui.authenticate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.SharedViewModel
import kotlin.Result
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.valvotra.mobile.ui.authenticate.social.SocialLoginViewModel
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class AuthenticateViewModel : SocialLoginViewModel(), SharedViewModel {

    val formLocked = MutableLiveData<Boolean>()
    val emailValid = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Each availability result is wrapped in a LiveDataEvent, and the fragment reads it through
     * handleIfNotHandled.
     */
    val emailEvents = MutableLiveData<LiveDataEvent<Result<EmailAvailable>>>()

    abstract fun checkEmail(email: String)

    companion object {

        // Looks the instance up through Koin, scoped to the given activity. A null activity
        // returns null.
        fun getInstance(activity: FragmentActivity?): AuthenticateViewModel? {
            return activity?.getViewModel<AuthenticateViewModel>()
        }
    }
}
