/*
 * Waits for the token holder to report ready, then reacts to each new token event by syncing the
 * notification flag and saving the token back as consumed. Consumed tokens are skipped, so a token
 * republished after that save is not synced a second time.
 */
package pl.valvotra.mobile.transaction.messageservice

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.get
import pl.valvotra.domain.model.token.MessageServiceToken
import pl.valvotra.domain.usecase.user.notification.SetNotificationFlagUseCase

class MessageServiceTokenObserver(private val tokenHolder: MessageServiceTokenHolder) {

    fun observeReadyState(activity: Activity, viewLifecycleOwner: LifecycleOwner) {
        tokenHolder.readyLiveData.observe(viewLifecycleOwner) { ready ->
            if (ready) {
                // Token observation starts only once the ready value is true; a false value does
                // nothing.
                attachTokenLiveData(activity, viewLifecycleOwner)
            }
        }
    }

    private fun attachTokenLiveData(activity: Activity, viewLifecycleOwner: LifecycleOwner) {
        // The use case is resolved from the activity through Koin when observation is attached.
        val setNotificationFlagUseCase = activity.get<SetNotificationFlagUseCase>()
        tokenHolder.tokenLiveData.observe(viewLifecycleOwner) { event ->
            //handle each event's content only once
            event?.getContentIfNotHandled()?.let { messageServiceToken ->
                if (!messageServiceToken.isConsumed) {
                    // Both branches end by saving the token as consumed; that save republishes it,
                    // and the isConsumed check then skips it.
                    if (messageServiceToken.value.isBlank()) {
                        //blank token: sync the notification flag only
                        setNotificationFlagUseCase.syncNotificationFlag()
                    } else {
                        //sync the notification flag with the token
                        setNotificationFlagUseCase.syncNotificationFlagWithToken(
                            messageServiceToken.value
                        )
                    }
                    //store the token marked as consumed
                    tokenHolder.saveTokenAsync(MessageServiceToken(messageServiceToken.value, true))
                }
            }
        }
    }
}
