package start

import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
    }

    companion object {
        private var server: ShopServer? = null

        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }
}
