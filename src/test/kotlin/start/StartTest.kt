package start

import android.widget.TextView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import pl.valvotra.mobile.ui.main.MainActivity
import stubserver.ShopServer

/** The app started from its launcher against the stand-in server, as the start command runs it. */
@RunWith(AppTestRunner::class)
class StartTest {
    @Test
    fun firstStartGoesThroughOnboardingToHomeWithTheServersContent() {
        val app = AppDriver().launch()
        assertTrue(app.fragments().contains("OnboardingGenderFragment"))
        app.step("tap Women")
        assertTrue(app.fragments().contains("OnboardingLoginFragment"))
        app.step("tap Continue without logging in").settle(4000)
        assertEquals(MainActivity::class.java, app.activity.javaClass)
        assertTrue(app.fragments().contains("HomeFragment"))
        // The home's sale banner comes from the stand-in server's catalog; the toolbar's tabs are shown.
        assertTrue(app.texts().containsAll(listOf("Up to -25% on shoes", "Home", "Search", "Brands", "Favourites", "Account")))
        // The bestsellers and the hot deals are the catalog's products of those zones.
        assertTrue(app.texts().containsAll(listOf("Bestsellers sale", "Hot deals", "Leather ankle boots")))
    }

    @Test
    fun secondStartGoesStraightToHome() {
        val first = AppDriver().launch().step("tap Women").step("tap Continue without logging in").settle(3000)
        first.activity.finish()
        val second = AppDriver().launch().settle(3000)
        assertEquals(MainActivity::class.java, second.activity.javaClass)
        assertTrue(second.fragments().contains("HomeFragment"))
    }

    @Test
    fun toolbarTabsSwitchScreens() {
        val app = AppDriver().launch().step("tap Women").step("tap Continue without logging in").settle(3000).step("tap Later")
        for ((tab, screen) in listOf("Search" to "ShopFragment", "Brands" to "BrandsListFragment", "Account" to "UserFragment", "Home" to "HomeFragment")) {
            app.step("tap $tab")
            assertTrue("$tab: ${app.fragments()}", app.fragments().contains(screen))
        }
        assertTrue(app.texts().contains("Up to -25% on shoes"))
        // The notifications prompt is offered once, on the first entry from the onboarding.
        assertFalse(app.fragments().contains("EnableNotificationsDialogFragment"))
    }

    @Test
    fun aViewedProductShowsInHomesLastViewed() {
        val app = AppDriver().launch().step("tap Women").step("tap Continue without logging in").settle(4000).step("tap Later")
        // Home's sale banner opens its product; back on home, the product stands in "last viewed".
        app.step("tap Shop now").settle(3000)
        assertTrue(app.describe(), app.fragments().contains("ProductFragment"))
        app.step("back").settle(3000)
        val lastViewed = app.views(app.byId("homeProductList2"))
        assertTrue(app.describe(), lastViewed.any { it is TextView && it.isShown && it.text.toString() == "Leather ankle boots" })
    }

    @After fun endProcess() = AppDriver.endProcess()

    companion object {
        private var server: ShopServer? = null

        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }
}
