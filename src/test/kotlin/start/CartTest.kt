package start

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.usecase.authorization.LoginUseCase
import pl.valvotra.domain.usecase.basket.AddProductToCartUseCase
import stubserver.ShopServer

/** The cart, opened from the home toolbar, with products put in through the app's own use case (the product page is another part's). */
@RunWith(AppTestRunner::class)
class CartTest {
    @After fun endProcess() = AppDriver.endProcess()

    private fun <T : Any> AppDriver.await(single: Single<T>): T {
        val f = single.subscribeOn(Schedulers.io()).toFuture()
        while (!f.isDone) settle(100)
        return f.get()
    }

    private fun AppDriver.put(sku: String, size: String, seller: String) =
        await(GlobalContext.get().get<AddProductToCartUseCase>().addProductToCart(ProductSku(sku),
            ProductVariantSku("$sku-$size", storeId = seller, storeName = null, internal = seller == "valvotra", offerId = null)))

    /** Anna logs in, puts boots (299.99) and sneakers (279.00, a partner's) into her cart and opens it from the home toolbar. */
    private fun openCart(): AppDriver {
        val app = AppDriver().launch()
        app.step("tap Women"); app.step("tap Continue without logging in").settle(4000)
        app.await(GlobalContext.get().get<LoginUseCase>().execute("anna@example.com", "Secret123!"))
        app.put("1001", "38", "valvotra"); app.put("1003", "38", "urbanpartner")
        return app.step("tap Later").step("tap id:cart_icon_image").settle(3000)
    }

    /** The texts on screen, with the price format's no-break spaces as plain ones. */
    private fun AppDriver.shown() = texts().map { it.replace('\u00a0', ' ').replace('\u202f', ' ') }

    // The stand-in server keeps Anna's cart between the tests of this class: each test asserts on what it changes.
    @Test
    fun cartListsItemsWithPricesAndTotal() {
        val texts = openCart().shown()
        assertTrue(texts.toString(), texts.containsAll(listOf("Leather ankle boots", "299,99 zł", "Running sneakers", "279,00 zł", "578,99 zł")))
    }

    @Test
    fun removedItemLeavesTheCart() {
        val app = openCart().step("tap id:Ae").settle(2000)
        assertTrue(app.shown().containsAll(listOf("Product removed from cart", "Leather ankle boots")))
        assertFalse(app.shown().contains("Running sneakers"))
    }

    @Test
    fun promoCodeAppliesItsDiscountAndAnUnknownOneIsRefused() {
        val app = openCart().step("tap Add a discount code").step("type I5 NOPE").step("tap id:Sb").settle(2000)
        // The cart shows its own message for any refused code (CartViewModelImpl/CartFragment), not the server's.
        assertTrue(app.shown().contains("Checkout voucher not saved"))
        app.step("tap Add a discount code").step("type I5 WELCOME10").step("tap id:Sb").settle(2000)
        assertTrue(app.shown().toString(), app.shown().containsAll(listOf("Coupon code: WELCOME10", "Voucher code: WELCOME10")))
    }

    @Test
    fun checkoutTakesTheBuyersDetailsAndOffersTheDeliveries() {
        val app = openCart().step("tap id:cart_button").settle(2000)
        for ((id, text) in listOf("name_edit" to "Anna", "surname_edit" to "Nowak", "phone_edit" to "500100200",
                "postal_code_edit" to "31-147", "city_edit" to "Krakow", "street_edit" to "Dluga", "house_number_edit" to "5")) app.step("type $id $text")
        app.step("tap id:action_button").settle(2000)
        assertTrue(app.shown().toString(), app.shown().any { it.startsWith("Anna Nowak") } &&
            app.shown().containsAll(listOf("Courier", "14,99 zł", "Parcel locker", "DPD pickup point", "In-store pickup")))
        app.step("tap Courier")
        assertTrue(app.fragments().contains("CourierFragment"))
    }

    companion object {
        private var server: ShopServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }
}
