/*
 * Shows a banner that asks the user to turn on push notifications and reports each choice. show
 * makes the banner visible and binds its three tap targets. Each tap logs an "onclick" event
 * holding a click name and the given screen name before acting. Enabling only calls the caller's
 * callback. Declining and closing both go through dismiss, which calls the dismiss callback and
 * then hides the banner.
 */
package pl.valvotra.mobile.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.event.EventLoggingUtil
import pl.valvotra.mobile.databinding.WidgetNotificationBannerBinding

class NotificationBannerView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

	private val binding = WidgetNotificationBannerBinding.inflate(LayoutInflater.from(context), this, true)

	fun hide() = gone()

	fun show(screenName: String, onEnableNotificationClickListener: () -> Unit, onDismissNotificationClickListener: () -> Unit) {
		visible()
		// Each call to show replaces the earlier listeners, so only the callbacks from the latest
		// call fire.
		binding.primaryButton.setOnClickListener { handleEnableClick(screenName, onEnableNotificationClickListener) }
		binding.secondaryButton.setOnClickListener { handleDismissClick(screenName, onDismissNotificationClickListener) }
		// The icon acts as a close control: it takes the same dismiss path as the secondary button
		// but logs a different click name.
		binding.iconImage.setOnClickListener { handleCloseClick(screenName, onDismissNotificationClickListener) }
	}

	private fun handleEnableClick(screenName: String, onEnableNotificationClickListener: () -> Unit) {
		EventLoggingUtil.logEvent(this.context, "onclick", bundleOf(
			"click_name" to EventValue.TURN_ON_PUSH_NOTIFICATIONS.value,
			"current_screen_name" to screenName))
		// The banner stays visible here, so hiding it after enabling is left to the caller.
		onEnableNotificationClickListener.invoke()
	}

	private fun handleDismissClick(screenName: String, onDismissNotificationClickListener: () -> Unit) {
		EventLoggingUtil.logEvent(this.context, "onclick", bundleOf(
			"click_name" to EventValue.TURN_ON_NOTIFICATIONS_LATER.value,
			"current_screen_name" to screenName))
		dismiss(onDismissNotificationClickListener)
	}

	private fun handleCloseClick(screenName: String, onDismissNotificationClickListener: () -> Unit) {
		EventLoggingUtil.logEvent(this.context, "onclick", bundleOf(
			"click_name" to EventValue.CLOSE_NOTIFICATIONS_TAB.value,
			"current_screen_name" to screenName))
		dismiss(onDismissNotificationClickListener)
	}

	/**
	 * Public, so callers can dismiss without logging an event; the callback runs before the banner
	 * is hidden.
	 */
	fun dismiss(onDismissNotificationClickListener: () -> Unit) {
		onDismissNotificationClickListener.invoke()
		gone()
	}
}
