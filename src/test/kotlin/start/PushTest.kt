package start

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixlera.sdk.event.Tracker
import com.ixlera.sdk.injector.ui.push.BannerActivity
import com.ixlera.sdk.injector.ui.walkthrough.WalkthroughActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pl.valvotra.domain.event.MessageServicesAnalytics
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.local.RatePopupRepository
import pl.valvotra.domain.usecase.user.notification.GetNotificationFlagUseCase
import pl.valvotra.modivoapp.MyFirebaseMessagingService
import stubserver.ShopServer

/** Push messages, deep links, the rate-app and enable-notifications dialogs, each from the app's first start. */
@RunWith(AppTestRunner::class)
class PushTest {
    @After fun endProcess() = AppDriver.endProcess()

    private fun startToHome(): AppDriver =
        AppDriver().launch().step("tap Women").step("tap Continue without logging in").settle(4000)

    /** Hands a data message to the app's messaging service as Firebase delivers it. */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m${System.nanoTime()}")
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().handleIntent(intent)
    }

    /** Gives a link to the app as the system does: the activity whose filter takes it starts. */
    private fun AppDriver.open(link: String): AppDriver {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = activity.packageManager.resolveActivity(intent, 0)!!.activityInfo
        activity.startActivity(intent.setClassName(target.packageName, target.name))
        return settle(4000)
    }

    @Test
    fun pushMessagesShowTheirNotifications() {
        val app = startToHome()
        // The user lets the app post notifications and turns them on in the dialog over home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The bottom encourage banner's window stands over the prompt's lower part with its button: the user closes the banner first.
        app.step("tap id:closeButton").step("tap Turn on")
        push("title" to "Spring sale", "body" to "Up to -50%", "link" to "shopapp://cart")
        push("content" to """{"campaign":{"hash_id":"c1","title":"Banner"},"notification":{"title":"New arrivals","body":"See them"}}""")
        app.settle(500)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        val titles = notifications.map { it.extras.getString(Notification.EXTRA_TITLE) }
        assertTrue(titles.toString(), titles.containsAll(listOf("Spring sale", "New arrivals")))
        // The user taps the sale's notification: the system sends its intent, which opens the link in the app.
        notifications.first { it.extras.getString(Notification.EXTRA_TITLE) == "Spring sale" }.contentIntent.send()
        app.settle(3000)
        assertTrue(app.describe(), app.fragments().contains("CartFragment"))
    }

    @Test
    fun bannerPushOpensTheBannerScreen() {
        val app = startToHome()
        push("content" to """{"campaign":{"hash_id":"c3","title":"Banner"},"page":{"type":"color_as_background",
            "background":{"color":"#123456","alpha":0.9},"header":{"text":"Summer sale","alpha":1,"color":"#FFFFFF","size":18},
            "description":{"text":"All shoes -30%","alpha":1,"color":"#FFFFFF","size":14},
            "button":{"is_enabled":true,"text":"Show cart","text_color":"#FFFFFF","color":"#000000","corner_radius":4},
            "close_button":{"is_enabled":true,"alignment":"right"},"action":{"type":"DEEP_LINK","item":"shopapp://cart"}}}""")
        app.settle(1000)
        assertTrue(app.describe(), app.activity is BannerActivity)
        assertTrue(app.texts().containsAll(listOf("Summer sale", "All shoes -30%")))
        // The banner's button opens its link, which names no screen: the app's own screen for it opens.
        app.step("tap Show cart").settle(3000)
        assertTrue(app.describe(), app.fragments().contains("CartFragment"))
    }

    @Test
    fun walkthroughPushPagesThroughItsPages() {
        val app = startToHome()
        fun page(index: Int, header: String) = """{"index":$index,"type":"color_as_background","background":{"color":"#123456","alpha":1},
            "header":{"text":"$header","alpha":1,"color":"#FFFFFF","size":18},"description":{"text":"Page $index","alpha":1,"color":"#FFFFFF","size":14},
            "button":{"is_enabled":false},"close_button":{"is_enabled":true,"alignment":"right"},"action":{"type":"DEEP_LINK","item":"shopapp://cart"}}"""
        push("content" to """{"id":"w1","type":"walkthrough","is_loop_enabled":true,"are_indicators_visible":true,
            "campaign":{"hash_id":"c4","title":"Walkthrough"},"pages":[${page(2, "Pick your size")},${page(1, "Welcome")}]}""")
        app.settle(1000)
        assertTrue(app.describe(), app.activity is WalkthroughActivity)
        // The texts within the screen: the pager keeps its other pages beside it, out of sight.
        fun onScreen() = app.views().filter { it is TextView && it.getGlobalVisibleRect(Rect()) }.map { (it as TextView).text.toString() }
        assertEquals(listOf("Welcome", "Page 1"), onScreen())
        // The first page counts as viewed as soon as the screen shows it.
        Tracker.flush()
        app.settle(1000)
        assertEquals(1, server!!.ixleraEvents().count { it["action"] == "mobileCampaign.view" })
        app.step("swipe pager left").settle(500)
        assertEquals(listOf("Pick your size", "Page 2"), onScreen())
        // Its last page finishes the walkthrough.
        Tracker.flush()
        app.settle(1000)
        assertEquals(1, server!!.ixleraEvents().count { it["action"] == "mobileCampaign.finished" })
    }

    @Test
    fun deepLinksOpenTheirScreens() {
        val app = startToHome()
        val links = linkedMapOf(
            "https://shopapp.example/women-shoes" to "ProductListingFragment",
            "shopapp://cart" to "CartFragment",
            "shopapp://account" to "UserFragment",
            "shopapp://search" to "SearchFragment",
            "shopapp://coupon/WELCOME10" to "CouponFragment",
        )
        for ((link, screen) in links) {
            app.open(link)
            assertTrue("$link: ${app.fragments()}", app.fragments().contains(screen))
        }
    }

    @Test
    fun enableNotificationsDialogStoresLater() {
        val app = startToHome()
        assertTrue(app.texts().contains("Turn on notifications"))
        app.step("tap Later")
        assertEquals(false, GlobalContext.get().get<GetNotificationFlagUseCase>()().subscribeOn(Schedulers.io()).blockingGet().enabled)
    }

    @Test
    fun rateDialogShowsAtTheSecondSessionAndRecordsTheRating() {
        // The popup is switched on in Remote Config, and one session was counted before this start.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_rate_popup_enabled" to true))
        val ratePopup = GlobalContext.get().get<RatePopupRepository>()
        ratePopup.markRatePopupShown().subscribeOn(Schedulers.io()).blockingAwait()
        val app = startToHome()
        app.step("tap Yes, rate it")
        assertTrue(ratePopup.getRatingPopupModel().subscribeOn(Schedulers.io()).blockingGet().wasRated)
    }

    @Test
    fun inAppMessageShowsOnTheLinkedScreen() {
        val app = startToHome()
        // The app's analytics backend (Firebase Analytics, bound in Koin) records the events it is given.
        val events = mutableListOf<String>()
        GlobalContext.get().declare<MessageServicesAnalytics>(object : MessageServicesAnalytics {
            override fun logEvent(name: String, parameters: Bundle) { events += name }
        })
        app.open("shopapp://cart")
        assertTrue(app.texts().containsAll(listOf("Free delivery", "On orders over 100 PLN", "Show cart")))
        app.step("tap Anuluj") // the dialog's Cancel, in the shop's language (Polish)
        assertTrue(app.texts().none { it == "Free delivery" })
        assertEquals(listOf("inapp_seen", "inapp_close"), events.filter { it.startsWith("inapp_") })
    }

    @Test
    fun inAppMessagesButtonOpensItsLink() {
        val app = startToHome()
        app.open("shopapp://search")
        app.step("tap Show cart").settle(3000)
        assertTrue(app.describe(), app.fragments().contains("CartFragment"))
    }

    /** The update dialog over home, found by the tag the app shows it under. */
    private fun AppDriver.updateDialog(): DialogFragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("ForceUpdateDialog") as DialogFragment?

    @Test @Config(shadows = [PlayStoreWithNewerVersion::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun newerVersionShowsTheUpdatePrompt() {
        val app = startToHome()
        val dialog = app.updateDialog()!!
        assertTrue(app.texts().toString(), app.views(dialog.requireView()).any { it is android.widget.TextView && it.isShown && it.text == "Later" })
        app.tap(app.views(dialog.requireView()).first { it is android.widget.TextView && it.text == "Later" })
        assertEquals(null, app.updateDialog())
    }

    @Test @Config(shadows = [PlayStoreWithNewerVersion::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun forcedUpdateShowsTheForceUpdateDialog() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_force_update_enabled" to true))
        val app = startToHome()
        val dialog = app.updateDialog()!!
        assertTrue(app.texts().contains("Update available"))
        assertFalse(dialog.isCancelable)
        assertFalse(app.views(dialog.requireView()).any { it is android.widget.TextView && it.isShown && it.text == "Later" })
    }

    @Test
    fun internalBrowserShowsTheShopsHelpPage() {
        val app = startToHome().step("tap Later").step("tap Account").step("tap Help").step("tap Help center").settle(2000)
        assertTrue(app.fragments().toString(), app.fragments().contains("InternalBrowserFragment"))
        assertTrue(app.texts().contains("Help center"))
        val web = app.views().filterIsInstance<android.webkit.WebView>().single()
        assertEquals(WebStore.PL.helpUrl, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun textsFollowTheTranslationsOfTheAppsLanguage() {
        server!!.putTranslation("pl-PL", "bestsellers_sale_title", "Bestsellery")
        server!!.putTranslation("de-DE", "bestsellers_sale_title", "Bestseller im Sale")
        val app = startToHome()
        assertTrue(app.texts().toString(), app.texts().contains("Bestsellery"))
        // In the German store the app's language is German, and its texts follow the German translations.
        for (step in listOf("tap Later", "tap Account", "tap Settings", "tap Country", "tap Deutschland", "wait 4000", "tap Search", "tap Home"))
            app.step(step).settle(1000)
        assertTrue(app.texts().toString(), app.texts().contains("Bestseller im Sale") && !app.texts().contains("Bestsellery"))
    }

    companion object {
        private var server: ShopServer? = null

        @BeforeClass @JvmStatic fun startServer() {
            server = AppDriver.startServer()
            // An in-app campaign whose message shows when a link is opened in the app.
            server!!.addIxleraCampaign(mapOf("campaignHash" to "c2", "trigger" to "link_open", "title" to "Free delivery",
                "content" to "On orders over 100 PLN", "buttonLabel" to "Show cart", "deepLink" to "shopapp://cart"))
        }

        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }
}

/** The Play Store as Play Core's own test double stands in for it: it offers a version newer than the one installed. */
@Implements(AppUpdateManagerFactory::class)
class PlayStoreWithNewerVersion {
    companion object {
        @JvmStatic @Implementation
        fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).apply { setUpdateAvailable(Int.MAX_VALUE) }
    }
}
