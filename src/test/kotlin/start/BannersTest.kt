package start

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.ShopServer

/** Banners, the coupon screen and the Black Friday categories, from the app's first start against the stand-in server. */
@RunWith(AppTestRunner::class)
class BannersTest {
    private fun home(): AppDriver = AppDriver().launch().step("tap Women").step("tap Continue without logging in").settle(4000).step("tap Later")

    @After fun endProcess() = AppDriver.endProcess()

    @Test
    fun topAndInfoBannersShowOnHomeAndTheClosedTopBannerStaysClosed() {
        val app = home()
        // At the first start the women's marketing bar stands in place of the info bar, as its encourage banner.
        assertTrue(app.texts().containsAll(listOf("Free delivery on orders over 199 PLN", "Spring sale up to -30%")))
        app.step("tap id:top_banner_icon").step("tap id:closeButton")
        assertFalse(app.texts().contains("Free delivery on orders over 199 PLN"))
        app.activity.finish()
        val next = AppDriver().launch().settle(4000)
        assertTrue(next.describe(), next.texts().contains("Orders placed by 2 pm leave the same day"))
        assertFalse(next.texts().contains("Free delivery on orders over 199 PLN"))
    }

    @Test
    fun counterBannerShowsTimeLeftAndOpensItsListing() {
        val app = home()
        assertTrue(app.texts().containsAll(listOf("Last days", "Ends in", "02", "Show the boots")))
        app.step("tap Show the boots")
        assertTrue(app.fragments().contains("ProductListingFragment"))
        // Home shown again holds no notifications card without its buttons' listeners.
        app.step("back")
        assertTrue(app.fragments().contains("HomeFragment"))
        assertFalse(app.describe(), app.texts().contains("Not now"))
    }

    @Test
    fun aBannersShopLinkWithAFixedFilterListsOnlyItsProducts() {
        // the link names the women's shoes and a shoe type, which the listing's filters don't offer
        val app = home().step("tap Shop the sneakers").settle(3000)
        assertTrue(app.describe(), app.fragments().contains("ProductListingFragment") && app.texts().containsAll(listOf("1 product", "Running sneakers")))
        assertFalse(app.texts().contains("Suede loafers"))
    }

    @Test
    fun couponBannerOpensTheCouponScreenWithItsCodeAndRules() {
        val app = home().step("tap Get the coupon")
        assertTrue(app.fragments().contains("CouponFragment"))
        assertTrue(app.texts().containsAll(listOf("WELCOME10", "10% off your first order", "Use the code in the cart", "Read the coupon rules")))
        // The code's row copies the code.
        app.step("tap WELCOME10")
        assertTrue(app.describe(), app.texts().contains("Coupon copied"))
        // The rules link is the words "coupon rules" within the sentence.
        app.step("tap coupon rules").settle(2000)
        assertTrue(app.describe(), app.fragments().contains("InternalBrowserFragment"))
    }

    @Test
    fun listingMarketingBannerOpensItsCouponRules() {
        // A men's start: no listing banner applies to men's listings, so the marketing banner shows in them.
        val app = AppDriver().launch().step("tap Men").step("tap Continue without logging in").settle(4000).step("tap Later")
        app.step("tap Search").settle(2000).step("tap Men bar").settle(3000)
        assertTrue(app.describe(), app.fragments().contains("ProductListingFragment"))
        app.step("tap Sale rules").settle(2000)
        assertTrue(app.describe(), app.fragments().contains("BannerRegulationFragment"))
        assertTrue(app.describe(), app.texts().containsAll(listOf("Sale rules", "New jackets are in")))
    }

    @Test
    fun bottomEncourageBannerShowsOnce() {
        val app = home().step("tap Search").settle(2000)
        assertTrue(app.fragments().contains("BottomEncourageBannerDialog"))
        assertTrue(app.texts().contains("Spring sale up to -30%"))
        app.step("tap id:closeButton").step("back").step("tap Search").settle(2000)
        assertFalse(app.fragments().contains("BottomEncourageBannerDialog"))
    }

    @Test
    fun blackFridayCategoryOpensItsListsAndACategoryWithItsBrandFilter() {
        val app = home()
        // The shop tab lists the Black Friday row while the listing banner carries its filters.
        app.step("tap Search").settle(2000).step("tap id:closeButton").step("tap Black Friday for her").settle(3000)
        assertTrue(app.fragments().contains("BlackFridayCategoryFragment"))
        assertTrue(app.describe(), app.texts().containsAll(listOf("Recommended categories", "Women shoes", "Women clothes", "Popular brands", "Deals")))
        app.step("tap Popular brands")
        assertTrue(app.describe(), app.fragments().contains("BlackFridayCategoryListFragment") && app.texts().containsAll(listOf("Nordvik", "Brisa")))
        app.step("tap Nordvik").settle(2000)
        assertTrue(app.describe(), app.fragments().contains("ProductListingFragment") && app.texts().containsAll(listOf("2 products", "Leather ankle boots")))
        // The men's Black Friday in the women's store: its category lists the men's products, not the women's banner filter.
        // The toolbar's back icon goes back from the listing, the brands list and the Black Friday page to the shop tab.
        repeat(3) { app.step("tap id:top_toolbar_start_icon").settle(1000) }
        assertTrue(app.describe(), app.fragments().contains("ShopFragment"))
        app.step("tap Mężczyźni")
        // The pager slides to the men's page as its frames are drawn, which the driver does only for a screenshot.
        app.screenshot("men-tab")
        app.settle(1000).screenshot("men-page")
        app.step("tap Black Friday for him").settle(3000)
        app.step("tap Men shoes").settle(3000)
        assertTrue(app.describe(), app.fragments().contains("ProductListingFragment") && app.texts().containsAll(listOf("Men shoes", "2 products")))
    }

    companion object {
        private var server: ShopServer? = null

        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }
}
