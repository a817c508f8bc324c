/*
 * Home-screen banner that invites the user to log in or create an account. It inflates its own
 * layout into itself and implements ScreenViewHolder for analytics. The caller calls show() with
 * three callbacks and hides it with hide(). Closing also calls hideBanner on the use case, which
 * is injected through Koin.
 */
package pl.valvotra.mobile.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import org.koin.java.KoinJavaComponent
import pl.valvotra.domain.usecase.home.ShouldShowAuthenticationBannerUseCase
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetAuthenticationBannerBinding
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager.setOnClickListenerWithEvent
import pl.valvotra.mobile.ui.shared.fragment.ScreenViewHolder

class AuthenticationBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle), ScreenViewHolder {

    companion object {
        /**
         * These event names go, together with screenName, to the click-with-event helper for the
         * login and create-account buttons.
         */
        const val EVENT_LOGIN_OPEN = "login_open"
        const val EVENT_CREATE_ACCOUNT_OPEN = "create_account_open"
    }

    /**
     * attachToRoot is true, so the layout's views become children of this ConstraintLayout.
     */
    private val binding = WidgetAuthenticationBannerBinding.inflate(LayoutInflater.from(context),this, true)

    /**
     * Lazy, so the string resource is read on first use.
     */
    override val screenName: String by lazy { context.getString(R.string.SCREEN_NAME_HOME_AUTHENTICATE_BANNER) }

    /**
     * Resolved from Koin lazily, on the first close click.
     */
    private val shouldShowAuthenticationBannerUseCase: ShouldShowAuthenticationBannerUseCase by KoinJavaComponent.inject(ShouldShowAuthenticationBannerUseCase::class.java)

    /**
     * Only changes visibility; unlike a close click, it does not call hideBanner.
     */
    fun hide() {
        gone()
    }

    /**
     * [activity] represents a parent activity of the hosting view
     */
    fun show(activity: FragmentActivity?, onRegisterClickListener: () -> Unit, onLoginClickListener: () -> Unit, onCloseClickListener: () -> Unit) {
        // Each call replaces all three listeners and logs the screen view again.
        visible()

        binding.bannerImage.setOnClickListener { onCloseClick(onCloseClickListener) }
        binding.primaryButton.setOnClickListenerWithEvent(screenName, EVENT_LOGIN_OPEN, onClickListener = { onLoginClick(onLoginClickListener) })
        binding.secondaryButton.setOnClickListenerWithEvent(screenName, EVENT_CREATE_ACCOUNT_OPEN, onClickListener = { onRegisterClick(onRegisterClickListener) })

        // activity may be null and is passed on as is.
        FirebaseAnalyticsManager.logScreen(context, screenName, activity, false)
    }

    /**
     * The order is use case first, then the caller's callback, then the banner hides itself.
     */
    private fun onCloseClick(onCloseClickListener: () -> Unit) {
        shouldShowAuthenticationBannerUseCase.hideBanner()
        onCloseClickListener.invoke()
        this@AuthenticationBannerView.gone()
    }

    private fun onLoginClick(onLoginClickListener: () -> Unit) {
        onLoginClickListener.invoke()
    }

    private fun onRegisterClick(onRegisterClickListener: () -> Unit) {
        onRegisterClickListener.invoke()
    }
}
