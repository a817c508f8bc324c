package pl.valvotra.mobile.ui.shared.dialogs.notifications

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel

/**
 * Holds the user's answer to the enable-notifications question: true for turn on, false for
 * later, no value while the question is open.
 */
abstract class EnableNotificationViewModel : BaseViewModel() {

    val answer = MutableLiveData<Boolean>()

    abstract fun onAnswer(enable: Boolean)
}
