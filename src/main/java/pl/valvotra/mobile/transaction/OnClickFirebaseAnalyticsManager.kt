package pl.valvotra.mobile.transaction

import android.content.Context
import android.os.Bundle
import android.view.View
import org.koin.core.context.GlobalContext
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager

object OnClickFirebaseAnalyticsManager {

	/**
	 * Sets a click listener that runs [onClickListener] and then sends a click event.
	 *
	 * @param screenName The name of the current screen.
	 * @param buttonName The name of the clicked element.
	 * @param customEventName Event name used instead of "onclick".
	 * @param additionalData Supplies extra event parameters on each click.
	 * @param onClickListener The original click listener.
	 */
	fun View.setOnClickListenerWithEvent(
		screenName: String,
		buttonName: String,
		customEventName: String? = null,
		additionalData: () -> Bundle? = { null },
		onClickListener: View.OnClickListener
	) {
		setOnClickListener { view ->
			handleClick(
				onClickListener,
				screenName,
				buttonName,
				additionalData,
				customEventName,
				view
			)
		}
	}

	/**
	 * Logs a click event with the screen name and click name; the context argument is not read
	 * here.
	 */
	fun sendClickEvent(
		screenName: String,
		clickName: String,
		context: Context? = null,
		additionalData: Bundle? = null,
		customEventName: String? = null
	) {
		// The manager is resolved from Koin's global context on each call, so Koin must be started
		// before any click.
		val firebaseAnalyticsManager: FirebaseAnalyticsManager = GlobalContext.get().get()
		// Without customEventName, every click is logged under the shared "onclick" event name.
		val eventName = customEventName ?: "onclick"
		val params = Bundle().apply {
			putString("current_screen_name", screenName)
			putString("click_name", clickName)
			// putAll runs after the fixed keys, so additionalData can overwrite
			// current_screen_name or click_name.
			additionalData?.let { putAll(it) }
		}
		firebaseAnalyticsManager.logEvent(eventName, params)
	}

	private fun handleClick(
		onClickListener: View.OnClickListener,
		screenName: String,
		buttonName: String,
		additionalData: () -> Bundle?,
		customEventName: String?,
		view: View
	) {
		onClickListener.onClick(view)
		// The user's listener runs before the event is logged, so a throwing listener means no
		// event is sent; additionalData is evaluated at click time, not when the listener is set.
		sendClickEvent(screenName, buttonName, view.context, additionalData(), customEventName)
	}
}
