/*
 * Runs the splash start sequence and tells the view where to go through three LiveData streams.
 * Each call to startSplash first resolves the deep link and logs an open-tracking event. It then
 * picks a path from the two SplashProcessInfoHolder flags: the full one-time startup, an immediate
 * redirect, or reloading only the locale. The locale path loads first-start state on the io
 * scheduler and falls back to the store locale. It pushes that locale into Phrase, and only when
 * the translation handler calls back does it set both flags and publish firstStartLiveData and a
 * redirect.
 */
package pl.valvotra.mobile.ui.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.garlaro.core.ui.BaseViewModel
import com.ixmevel.android.sdk.Phrase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.OpenTrackingEventUtil
import pl.valvotra.domain.ext.require
import pl.valvotra.domain.model.splash.FirstStartWithLocale
import pl.valvotra.domain.usecase.GetFirstStartWithLocaleUseCase
import pl.valvotra.domain.usecase.home.NotificationBannerUseCase
import pl.valvotra.domain.usecase.home.ShouldShowAuthenticationBannerUseCase
import pl.valvotra.domain.usecase.shared.RatingPopupUseCase
import pl.valvotra.domain.usecase.splash.OpenAppIxleraEventUseCase
import pl.valvotra.domain.usecase.splash.UpdateLanguagesUseCase
import pl.valvotra.mobile.ext.localeToString
import pl.valvotra.mobile.transaction.messageservice.MessageServiceTokenHolder
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.store.CurrentStoreManager
import pl.valvotra.mobile.utils.phrase.PhraseUpdateTranslationsHandler

class SplashActivityViewModel(
    private val applicationContext: Context,
    private val deeplinkResolutionCacheHolder: DeeplinkResolutionCacheHolder,
    private val splashProcessInfoHolder: SplashProcessInfoHolder,
    private val getFirstStartWithLocaleUseCase: GetFirstStartWithLocaleUseCase,
    private val notificationBannerUseCase: NotificationBannerUseCase,
    private val shouldShowAuthenticationBannerUseCase: ShouldShowAuthenticationBannerUseCase,
    private val ratingPopupUseCase: RatingPopupUseCase,
    private val openAppIxleraEventUseCase: OpenAppIxleraEventUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val updateLanguagesUseCase: UpdateLanguagesUseCase,
    private val messageServiceTokenHolder: MessageServiceTokenHolder
) : BaseViewModel() {

    /**
     * Receives the resolved locale before the Phrase translation update starts, so observers see
     * it even if that update never calls back.
     */
    val localeLiveData = MutableLiveData<Locale>()
    val firstStartLiveData = MutableLiveData<Boolean>(false)
    /**
     * Each redirect is wrapped in a LiveDataEvent, so the view acts on it once rather than again
     * on every re-observation.
     */
    val redirectInfoEvents = MutableLiveData<LiveDataEvent<SplashRedirectInfo>>()

    /**
     * Deep-link resolution runs on every call, whichever branch follows. While launchedBefore is
     * false, which stays true until a locale load has finished, the full startup runs again.
     */
    fun startSplash(intent: Intent?, launcherAppId: String?) {
        resolveDeepLinks(intent, launcherAppId)
        if (!splashProcessInfoHolder.launchedBefore) {
            continueStartup(intent)
        } else {
            redirectOrLoad(intent)
        }
    }

    /**
     * The first four calls start background work that nothing here waits for. Only checkFirstStart
     * drives the view.
     */
    private fun continueStartup(intent: Intent?) {
        updateLanguages()
        checkAuthenticationBanner()
        refreshMessageServiceToken()
        loadNotificationBanner()
        // Errors from clearing the rating state are swallowed, so a failure never reaches the
        // view.
        ratingPopupUseCase.clearRatingState().subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
        checkFirstStart(intent)
    }

    /**
     * localeUpdated is true only after a non-first start finished loading, so that case redirects
     * at once. After a first start it is false, so the locale and translations are loaded again.
     */
    private fun redirectOrLoad(intent: Intent?) {
        if (splashProcessInfoHolder.localeUpdated) {
            redirectInfoEvents.value = LiveDataEvent(SplashRedirectInfo.fromIntent(intent))
        } else {
            checkFirstStart(intent)
        }
    }

    private fun updateLanguages() {
        updateLanguagesUseCase.updateLanguages()
    }

    private fun checkFirstStart(intent: Intent?) {
        // A failed load becomes FirstStartWithLocale.createInitial(), and the locale is swapped
        // through resolveLocale before it reaches the main thread.
        val disposable = getFirstStartWithLocaleUseCase.getFirstStartWithLocale()
            .onErrorReturn {FirstStartWithLocale.createInitial()}
            .map { it.copy(currentLocale = resolveLocale(it.currentLocale)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                localeLiveData.value = it.currentLocale
                Phrase.setCustomLocaleCode(it.currentLocale.localeToString())
                // The flags, firstStartLiveData and the redirect are set only inside this
                // callback, so they do not change until Phrase reports back.
                Phrase.updateTranslations(PhraseUpdateTranslationsHandler(it.currentLocale.localeToString()) {
                    splashProcessInfoHolder.launchedBefore = true
                    // Setting this to false after a first start makes the next startSplash go
                    // through checkFirstStart again instead of redirecting.
                    splashProcessInfoHolder.localeUpdated = !it.isFirstStart
                    // On a first start firstStartLiveData becomes true and no redirect is sent; the view
                    // is left to handle what comes next.
                    firstStartLiveData.value = it.isFirstStart
                    if (!it.isFirstStart) {
                        redirectInfoEvents.value = LiveDataEvent(SplashRedirectInfo.fromIntent(intent))
                    }
                })
            }
        disposable.autoDispose()
    }

    /**
     * A locale whose string form is blank, or equal to that of Locale.ROOT, is replaced by the
     * current store's locale. For example, Locale("pl", "PL") is returned as is.
     */
    private fun resolveLocale(locale: Locale): Locale {
        return if (locale.localeToString().isBlank() || locale.localeToString() == Locale.ROOT.localeToString()) {
            null
        } else {
            locale
        } ?: CurrentStoreManager.currentStore().locale
    }

    private fun refreshMessageServiceToken() {
        messageServiceTokenHolder.fetchTokenAsync()
    }

    private fun checkAuthenticationBanner() {
        shouldShowAuthenticationBannerUseCase.showBanner()
    }

    private fun trackOpenEvent(intent: Intent?, launcherAppId: String?, deeplink: DeepLink?) {
        val uri = intent?.data?.toString()
        val appId = intent?.getStringExtra("com.android.browser.application_id")
        // The referrer is read only when the browser application id extra is present. Without it
        // the referrer is null and launcherAppId is used as the app id.
        val referrer = if (appId != null) {
            intent?.getParcelableExtra<Uri>(Intent.EXTRA_REFERRER)?.toString()
        } else {
            null
        }
        val event = OpenTrackingEventUtil.createEventFromDeepLink(
            uri,
            appId ?: launcherAppId,
            referrer,
            deeplink
        )
        firebaseAnalyticsManager.logEvent("open_tracking", event.toBundle())
    }

    private fun loadNotificationBanner() {
        val disposable = notificationBannerUseCase.suppressBanner()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete()
            .subscribe()
        disposable.autoDispose()
    }

    /**
     * This sends the app-open event and hands the intent to AppsFlyer. It then polls the cache
     * holder for the result AppsFlyer produces.
     */
    private fun resolveDeepLinks(intent: Intent?, launcherAppId: String?) {
        openAppIxleraEventUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete()
            .subscribe()
        intent?.let {
            AppsFlyerLib.getInstance().performOnDeepLinking(it, applicationContext)
        }

        // When retries run out, onErrorReturn gives an empty DeepLinkResult, about five seconds
        // later. The open event is then still logged, with a null deep link.
        Single.fromCallable {
            deeplinkResolutionCacheHolder.consumeDeepLinkResult().require()
        }
            // the result may not be cached yet: retry up to 10 times, 500 ms apart
            .retryWhen { it.take(10).delay(500, TimeUnit.MILLISECONDS) }
            .onErrorReturn { DeepLinkResult(null, null) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { deepLinkResult ->
                trackOpenEvent(intent, launcherAppId, deepLinkResult.deepLink)
            }
    }

    companion object
}
