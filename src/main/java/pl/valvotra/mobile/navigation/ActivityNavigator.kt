/*
 * Starts Android activities and system intents from fragments or activities. Login and payment
 * screens are built with Henson builders and started for a result. Main, splash and scanner
 * screens are started by class. External targets (settings, store, URLs, videos, sharing, voice
 * input) go through implicit intents. Most entry points take a nullable fragment or activity and
 * do nothing when it, or its context, is null. Analytics screen names come from BaseNavigator's
 * back-stack label, and the store page comes from an AppStoreNavigator resolved in Koin.
 */
package pl.valvotra.mobile.navigation

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import org.koin.core.context.GlobalContext
import pl.valvotra.Henson
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.mobile.R
import pl.valvotra.mobile.analytics.EventValueParcel
import pl.valvotra.mobile.ui.main.MainActivity
import pl.valvotra.mobile.ui.shop.scancode.ScannerActivity
import pl.valvotra.mobile.ui.splash.SplashActivity
import timber.log.Timber

class ActivityNavigator {
    companion object {
        /**
         * Returns the label of the top back-stack entry in the hosting activity's nav host. A
         * detached fragment (null activity) or any lookup failure gives an empty string.
         */
        fun getAnalyticsScreenName(fragment: Fragment) = BaseNavigator.getBackStackLabel(fragment.activity, false)

        /**
         * Opens the system app-details screen for this app, using a package: URI built from the
         * fragment's package name. A null fragment starts nothing.
         */
        fun openAppSettings(fragment: Fragment?) {
            fragment?.startActivity(
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", fragment?.context?.packageName.orEmpty(), null)
                }
            )
        }

        fun openAppStore(activity: Activity?) {
            activity?.apply {
                // The package name comes from the application context, so it is the installed
                // app's own id. Koin's global container must hold an AppStoreNavigator binding or
                // the get call fails.
                val appPackageName = applicationContext.packageName
                GlobalContext.get().get<AppStoreNavigator>().openStorePage(this, appPackageName)
            }
        }

        /**
         * Unlike openLogin, this fixes the request code at 1006, enables buy-as-guest and leaves
         * the tab position unset, so the caller's onActivityResult must match that code. Nothing
         * starts while the fragment has no context.
         */
        fun openLoginForResult(fragment: Fragment, sourceAction: EventValue) {
            fragment.context?.let {
                fragment.startActivityForResult(
                    Henson.with(it)
                        .authenticateIntent()
                        .setPreviousScreenName(getAnalyticsScreenName(fragment))
                        .setSourceAction(EventValueParcel(sourceAction))
                        .setBuyAsGuest(true)
                        .build(), 1006
                )
            }
        }

        /**
         * toLogin selects tab position 1; otherwise the tab is 0. The result reaches the
         * fragment's onActivityResult under requestCode, which defaults to 1000. A fragment with
         * no context starts nothing.
         */
        fun openLogin(fragment: Fragment, sourceAction: EventValue, toLogin: Boolean = true, requestCode: Int = 1000) {
            fragment.context?.let {
                fragment.startActivityForResult(
                    Henson.with(it)
                        .authenticateIntent()
                        .setPreviousScreenName(getAnalyticsScreenName(fragment))
                        .setSourceAction(EventValueParcel(sourceAction))
                        .setTabPosition(if (toLogin) 1 else 0)
                        .build(), requestCode
                )
            }
        }

        /**
         * Branches on the login state the caller passes in; it does not check login itself. When
         * logged in, only onLoggedIn runs. When logged out, doAlso runs first and then the login
         * screen opens with the default request code; onLoggedIn is not invoked, so the caller
         * must continue from its activity result.
         */
        fun loginThenProceed(
            fragment: Fragment,
            toLogin: Boolean,
            isLoggedIn: Boolean,
            sourceAction: EventValue,
            doAlso: () -> Unit,
            onLoggedIn: () -> Unit
        ) {
            if (isLoggedIn) {
                onLoggedIn()
            } else {
                doAlso()
                openLogin(fragment, sourceAction, toLogin)
            }
        }

        /**
         * Starts the card requirements screen over the current activity without finishing it.
         */
        fun openMainFlow(activity: Activity) = activity.startActivity(
            Henson.with(activity).cardRequirementsIntent().build()
        )

        fun openMain(
            activity: Activity?,
            view: ImageView?,
            extras: Bundle?
        ) {
            // With a view, the intent gets a shared-element transition but receives neither the
            // extras nor FLAG_ACTIVITY_NO_ANIMATION. Without a view, the extras are copied and the
            // switch is unanimated. finish runs in both cases, after the start call.
            activity?.apply {
                val intent = Intent(this, MainActivity::class.java)
                if (view != null) {
                    startActivityWithTransition(this, intent, view)
                } else {
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    extras?.let { intent.putExtras(it) }
                    startActivity(intent)
                }
                finish()
            }
        }

        fun openSplash(activity: Activity?) {
            activity?.run {
                startActivity(
                    Intent(this, SplashActivity::class.java).apply {
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task
                        // before the splash opens, so back cannot return to them. finish also
                        // closes the caller.
                        flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                )
                finish()
            }
        }

        /**
         * navigateBack returns to the activity that started this one with RESULT_OK, or
         * RESULT_FIRST_USER when isRegister, and then finishes. Otherwise MainActivity opens. With
         * a view it uses a shared-element transition and keeps the task; without one, flags clear
         * the whole task. The caller finishes in either case.
         */
        fun closeOrOpenMain(activity: Activity?, view: ImageView? = null, navigateBack: Boolean = false, isRegister: Boolean = false) {
            if(navigateBack) {
                if (!isRegister) activity?.setResult(Activity.RESULT_OK) else activity?.setResult(Activity.RESULT_FIRST_USER)
                activity?.finish()
            } else {
                activity?.run {
                    val intent = Intent(activity, MainActivity::class.java)
                    if (view != null) {
                        startActivityWithTransition(activity, intent, view)
                    } else {
                        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(intent)
                    }
                    finish()
                }
            }
        }

        fun openScanner(fragment: Fragment?, hasErrorAppeared: Boolean = false) {
            fragment?.apply {
                val intent = Intent(context, ScannerActivity::class.java)
                val bundle = Bundle()
                // The ERROR_APPEAR extra carries hasErrorAppeared into the scanner. The result
                // returns to the fragment under request code 1002.
                bundle.putBoolean("ERROR_APPEAR", hasErrorAppeared)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1002)
            }
        }

        /**
         * The three URL prefixes travel with the payment URL to the web payment screen, and the
         * result returns under requestCode. A fragment with no context starts nothing.
         */
        fun openPayment(
            fragment: Fragment,
            paymentUrl: String,
            failureUrlPrefix: String,
            successUrlPrefix: String,
            successUrlPrefix2: String,
            requestCode: Int
        ) {
            fragment.context?.let {
                fragment.startActivityForResult(
                    Henson.with(it)
                        .webOnlinePaymentIntent()
                        .withFailureUrlPrefix(failureUrlPrefix)
                        .withPaymentUrl(paymentUrl)
                        .withSuccessUrlPrefix(successUrlPrefix)
                        .withSuccessUrlPrefix2(successUrlPrefix2)
                        .build(), requestCode
                )
            }
        }

        /**
         * There is no handler check here: when no app can view the URI, startActivity throws
         * ActivityNotFoundException to the caller.
         */
        fun openUrl(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        }

        /**
         * Tries the vnd.youtube scheme first so that an installed app can open the video. Only on
         * ActivityNotFoundException does it fall back to the web watch URL for the same id.
         */
        fun openYoutube(id: String, context: Context) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$id"))
            val webIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$id"))
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                context.startActivity(webIntent)
            }
        }

        /**
         * URLUtil.guessUrl normalises the input first, for example by adding an http scheme to a
         * bare host. Any Throwable from starting the activity is recorded to Crashlytics and
         * swallowed. A null activity does nothing.
         */
        fun openInBrowser(url: String, activity: Activity?) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(URLUtil.guessUrl(url))
            try {
                activity?.startActivity(intent)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Vimeo links are opened as plain URLs, anything else as a YouTube video id
        fun openVideo(context: Context, id: String) = if (id.contains("vimeo")) {
            openUrl(context, id)
        } else {
            openYoutube(id, context)
        }

        /**
         * The send intent is built even when fragment is null, but it is started only with a
         * fragment. It is wrapped in a chooser titled by the share_text string.
         */
        fun shareText(fragment: Fragment?, text: String) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, text)
            fragment?.let {
                it.startActivity(Intent.createChooser(sendIntent, it.getString(R.string.share_text)))
            }
        }

        /**
         * Requests free-form speech in the device's default locale, passed as a BCP 47 tag such as
         * pl-PL. The result returns under request code 1004. Any exception, for example when no
         * recognizer is installed, is logged at debug level and dropped.
         */
        fun startVoiceRecognition(fragment: Fragment?) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            try {
                fragment?.startActivityForResult(intent, 1004)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * A null view gives a null options bundle, which means a plain start. Otherwise the view
         * becomes the shared element under its own transitionName, so the started screen must use
         * the same name for the transition to match.
         */
        fun startActivityWithTransition(activity: Activity, intent: Intent, view: ImageView?) {
            ContextCompat.startActivity(
                activity,
                intent,
                view?.let {
                    ActivityOptions.makeSceneTransitionAnimation(activity, view, view.transitionName)
                        .toBundle()
                }
            )
        }
    }
}
