package start

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.ShopServer

/** The product page, opened from the home's sale banner (it links to product 1001), against the stand-in server. */
@RunWith(AppTestRunner::class)
class ProductTest {
    @Test
    fun homeSaleBannerOpensTheProductPageAndAddingAsksForASize() {
        val app = AppDriver().launch()
        for (step in listOf("tap Women", "tap Continue without logging in", "wait 4000", "tap Later", "tap Shop now", "wait 5000")) app.step(step)
        assertTrue(app.fragments().contains("ProductFragment"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Nordvik", "Product details", "Add to cart", "See all opinions")))
        // Adding without a size asks for one first.
        app.step("tap Add to cart")
        assertTrue(app.fragments().contains("ProductSelectSizeDialogFragment"))
    }

    companion object {
        private var server: ShopServer? = null

        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }
}
