package start

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.usecase.authorization.LoginUseCase
import pl.valvotra.domain.usecase.basket.AddProductToCartUseCase
import org.robolectric.annotation.GraphicsMode
import stubserver.ShopServer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import android.widget.EditText
import android.widget.TextView

/** The cart, opened from the home toolbar, with products put in through the app's own use case (the product page is ProductTest's). */
@RunWith(AppTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CartTest {
    @After fun endProcess() = AppDriver.endProcess()

    private fun <T : Any> AppDriver.await(single: Single<T>): T {
        val future = single.subscribeOn(Schedulers.io()).toFuture()
        while (!future.isDone) settle(100)
        return future.get()
    }

    private fun AppDriver.put(sku: String, size: String, seller: String) =
        await(GlobalContext.get().get<AddProductToCartUseCase>().addProductToCart(ProductSku(sku),
            ProductVariantSku("$sku-$size", storeId = seller, storeName = null, internal = seller == "valvotra", offerId = null)))

    /** Anna logs in, puts boots (299.99) and sneakers (279.00, a partner's) into her cart and opens it from the home toolbar. */
    private fun openCart(): AppDriver = openCart("anna@example.com", "1001" to "valvotra", "1003" to "urbanpartner")

    /** One customer logs in, puts the products (size 38, or 37 for Jan) into the cart and opens it from the home toolbar. */
    private fun openCart(email: String, vararg products: Pair<String, String>): AppDriver {
        val app = AppDriver().launch()
        app.step("tap Women"); app.step("tap Continue without logging in").settle(4000)
        app.await(GlobalContext.get().get<LoginUseCase>().execute(email, "Secret123!"))
        for ((sku, seller) in products) app.put(sku, if (email == JAN) "37" else "38", seller)
        return app.step("tap Later").step("tap id:cart_icon_image").settle(3000)
    }

    /**
     * From Jan's cart to the checkout, with his details typed in where his cart has none yet (once an order saved his
     * address, through the saved addresses' New address).
     */
    private fun AppDriver.checkout(): AppDriver {
        step("tap id:cart_button").settle(2000)
        if ("Change details" in texts() && "Delivery" !in texts()) step("tap Change details").step("tap New address")
        if (views().any { it.id == activity.resources.getIdentifier("name_edit", "id", activity.packageName) && it.isShown }) {
            for ((id, text) in listOf("name_edit" to "Jan", "surname_edit" to "Kowalski", "phone_edit" to "600200300",
                    "postal_code_edit" to "00-001", "city_edit" to "Warszawa", "street_edit" to "Polna", "house_number_edit" to "7")) step("type $id $text")
            step("tap id:action_button").settle(2000)
        }
        return this
    }

    /** Switches the terms consent on by the switch beside its text, as the order button stays disabled until then. */
    private fun AppDriver.acceptTerms(): AppDriver = step("tap id:Q2 beside I accept the shop terms and conditions.")

    /** A finger's slow drag over the window from one point to another, held still before it lifts (no fling). */
    private fun AppDriver.drag(root: View, fromX: Float, fromY: Float, toX: Float, toY: Float): AppDriver {
        val time = SystemClock.uptimeMillis()
        val points = (0..10).map { fromX + (toX - fromX) * it / 10 to fromY + (toY - fromY) * it / 10 }
        val events = listOf(Triple(MotionEvent.ACTION_DOWN, points[0], 0L)) +
            points.drop(1).mapIndexed { i, p -> Triple(MotionEvent.ACTION_MOVE, p, 20L * (i + 1)) } +
            listOf(Triple(MotionEvent.ACTION_MOVE, points.last(), 1000L), Triple(MotionEvent.ACTION_UP, points.last(), 1020L))
        for ((action, p, t) in events) {
            val event = MotionEvent.obtain(time, time + t, action, p.first, p.second, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        return settle(500)
    }

    /** Scrolls the cart down to its end, as a user does to see its last item clear of the floating Go to summary button. */
    private fun AppDriver.scrollCartToEnd(): AppDriver {
        val root = activity.window.decorView
        val list = views().filterIsInstance<NestedScrollView>().first { it.isShown }
        repeat(20) { if (list.canScrollVertically(1)) drag(root, root.width / 2f, root.height * 0.7f, root.width / 2f, root.height * 0.1f) }
        return this
    }

    /** The texts on screen, with the price format's no-break spaces as plain ones. */
    private fun AppDriver.shown() = texts().map { it.replace('\u00a0', ' ').replace('\u202f', ' ') }

    // The stand-in server keeps Anna's cart between the tests of this class: each test asserts on what it changes.
    // Runs first (name order), on Anna's cart with the boots alone: the order leaves her a new, empty cart. Her saved
    // address is tapped by its street, a phrase of its text: the test runs with native graphics.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addressesSavedByTheBuyerArePickedWhereTheOrderButtonLeadsUntilTheOrderIsPlaced() {
        val app = openCart("anna@example.com", "1001" to "valvotra").step("tap id:cart_button").settle(2000)
        // Her club status and points stand in the checkout as in her cart.
        assertTrue(app.shown().toString(), app.shown().containsAll(listOf("silver", "1 000")))
        // Her details are missing: the order button offers her saved addresses.
        app.acceptTerms().step("tap id:submit_button")
        assertTrue(app.fragments().toString(), app.fragments().contains("CheckoutDetailsDialogFragment"))
        // With her details picked, the order button scrolls up to the missing delivery; Courier offers her addresses too.
        app.step("tap Długa").settle(2000).step("tap id:submit_button")
        assertTrue(app.byText("Delivery").getGlobalVisibleRect(Rect()))
        app.step("tap Courier").step("tap Długa").settle(2000)
        assertTrue(app.fragments().toString(), app.fragments().contains("CourierFragment") && "Długa" in app.texts())
        // The delivery reloads the consents: with the terms accepted again, the order button leads to the missing payment.
        app.step("tap id:save_button").settle(2000).acceptTerms().step("tap id:submit_button")
        assertTrue(app.byText("Payment").getGlobalVisibleRect(Rect()))
        app.step("tap Cash on delivery").settle(2000).step("tap id:submit_button").settle(3000)
        assertTrue(app.fragments().toString(), app.fragments().contains("CheckoutFinishSuccessFragment"))
    }

    @Test
    fun cartListsItemsWithPricesAndTotal() {
        val app = openCart()
        val texts = app.shown()
        assertTrue(texts.toString(), texts.containsAll(listOf("Leather ankle boots", "299,99 zł", "Running sneakers", "279,00 zł", "578,99 zł")))
        // Each store's header puts its price line in the header's value view.
        val id = app.activity.resources.getIdentifier("cart_header_value", "id", app.activity.packageName)
        val values = app.views().filter { it.id == id }.map { (it as TextView).text.toString() }
        assertTrue(values.toString(), values.isNotEmpty() && values.all { it == "Price: " })
    }

    @Test
    fun removedItemLeavesTheCart() {
        val app = openCart().scrollCartToEnd()
        app.swipe(app.byText("Running sneakers"), "left").step("tap id:Ae")
        assertTrue(app.shown().toString(), app.shown().containsAll(listOf("Leather ankle boots")))
        assertFalse(app.shown().contains("Running sneakers"))
    }

    @Test
    fun itemTappedOpensItsProductPage() {
        val app = openCart().scrollCartToEnd().step("tap Leather ankle boots").settle(3000)
        assertTrue(app.fragments().toString(), app.fragments().contains("ProductFragment"))
    }

    @Test
    fun promoCodeAppliesItsDiscountAndAnUnknownOneIsRefused() {
        val app = openCart().scrollCartToEnd().step("tap Add a discount code").step("type I5 NOPE").step("tap id:Sb").settle(2000)
        // The cart shows its own message for any refused code (CartViewModelImpl/CartFragment), not the server's.
        assertTrue(app.shown().contains("Checkout voucher not saved"))
        app.step("tap Checkout voucher not saved").scrollCartToEnd().step("tap Add a discount code").step("type I5 WELCOME10").step("tap id:Sb").settle(2000)
        assertTrue(app.shown().toString(), app.shown().containsAll(listOf("Coupon code: WELCOME10", "Voucher code: WELCOME10")))
    }

    @Test
    fun checkoutTakesTheBuyersDetailsAndOffersTheDeliveries() {
        // Change details offers Anna's saved addresses; New address opens the details form.
        val app = openCart().step("tap id:cart_button").settle(2000).step("tap Change details")
        assertTrue(app.shown().toString(), app.shown().any { it.contains("Długa 5/3") })
        app.step("tap New address")
        for ((id, text) in listOf("name_edit" to "Anna", "surname_edit" to "Nowak", "phone_edit" to "500100200",
                "postal_code_edit" to "31-147", "city_edit" to "Krakow", "street_edit" to "Dluga", "house_number_edit" to "5")) app.step("type $id $text")
        app.step("tap id:action_button").settle(2000)
        assertTrue(app.shown().toString(), app.shown().any { it.startsWith("Anna Nowak") } &&
            app.shown().containsAll(listOf("Courier", "14,99 zł", "Parcel locker", "DPD pickup point", "In-store pickup")))
        app.step("tap Courier").step("tap New address")
        assertTrue(app.fragments().contains("CourierFragment"))
    }

    // Jan's tests below run in name order on his own cart: those that place an order leave him a new, empty cart.
    @Test
    fun companyDetailsGoWithTheBuyersAddress() {
        val app = openCart(JAN, "1001" to "valvotra").step("tap id:cart_button").settle(2000).step("tap id:invoice_switch")
        for ((id, text) in listOf("name_edit" to "Jan", "surname_edit" to "Kowalski", "phone_edit" to "600200300", "postal_code_edit" to "00-001",
                "city_edit" to "Warszawa", "street_edit" to "Polna", "house_number_edit" to "7", "company_edit" to "Polna Trade", "vat_edit" to "5250001009")) app.step("type $id $text")
        app.step("tap id:action_button").settle(2000)
        assertTrue(app.shown().toString(), app.shown().any { it.startsWith("Jan Kowalski") && it.contains("Polna Trade\n5250001009") })
    }

    @Test
    fun itemMovedToTheWishlistLeavesTheCart() {
        val app = openCart(JAN, "1001" to "valvotra").scrollCartToEnd().step("tap id:Wd").step("tap Move to wishlist").settle(2000)
        assertFalse(app.shown().contains("Leather ankle boots"))
        app.step("back").step("tap id:imageView").step("tap Favourites").settle(2000)
        assertTrue(app.fragments().contains("ProductsListFragment") && app.shown().contains("Leather ankle boots"))
    }

    @Test
    fun onlinePaymentLeftUnpaidShowsItsStatusThenTheFailureScreenWithRepay() {
        val app = openCart(JAN, "1001" to "valvotra").checkout()
        app.step("tap Courier").step("tap id:save_button").settle(2000).step("tap Online payment").settle(2000)
        // The order goes to the payment screen (the PayU stand-in finishes unpaid) and on to the payment status.
        app.acceptTerms().step("tap id:submit_button").settle(3000)
        assertTrue(app.fragments().toString(), app.fragments().contains("PaymentStatusFragment"))
        // The status is asked every 8 s; a payment still pending at the 8th answer is unpaid.
        app.settle(62000)
        assertTrue(app.fragments().toString(), app.fragments().contains("CheckoutFinishFailureFragment") && "The payment did not go through" in app.texts())
        app.step("tap id:imageView").step("tap Finish failure pay").settle(2000)
        assertTrue(app.fragments().toString(), app.fragments().contains("PaymentStatusFragment"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun orderPaidOnDeliveryToACourierAddressEndsOnTheSuccessScreen() {
        val app = openCart(JAN, "1001" to "valvotra").checkout()
        app.step("tap Courier")
        assertTrue(app.fragments().contains("CourierFragment"))
        app.step("tap id:save_button").settle(2000).step("tap Cash on delivery").settle(2000)
        // The terms' link in the consent's text opens the shop's rules.
        app.step("swipe checkout_scroll_view up").settle(1000).step("swipe checkout_scroll_view up").settle(1000)
        app.step("tap terms and conditions").settle(2000)
        assertTrue(app.fragments().toString(), app.fragments().contains("InternalBrowserFragment"))
        app.step("back").settle(2000).acceptTerms().step("tap id:submit_button").settle(3000)
        assertTrue(app.fragments().toString(), app.fragments().contains("CheckoutFinishSuccessFragment"))
        // The success screen's link to the order opens that order's details.
        app.step("tap See your order").settle(3000)
        assertTrue(app.fragments().toString(), app.fragments().contains("OrderDetailsFragment"))
    }

    @Test
    fun pickupStoreChosenForThePartnersItems() {
        val app = openCart(JAN, "1003" to "urbanpartner").checkout().step("tap In-store pickup").settle(2000)
        assertTrue(app.fragments().contains("PickupStoresFragment"))
        // Once the store is set, the checkout offers the payments and no other delivery for these items.
        app.step("tap Urban Partner Warszawa").settle(3000)
        assertTrue(app.shown().toString(), app.fragments().contains("CheckoutFragment") &&
            app.shown().containsAll(listOf("In-store pickup", "Cash on delivery")) && !app.shown().contains("Courier"))
    }

    @Test
    fun quantityChangeSetsTheItemsCountAndTotal() {
        val app = openCart(JAN, "1003" to "urbanpartner").step("tap id:Wd").step("tap Change quantity").step("tap 4").settle(2000)
        assertTrue(app.shown().toString(), app.shown().containsAll(listOf("Running sneakers", "1 116,00 zł")))
    }

    @Test
    fun sizeChangeSwapsTheItemsVariant() {
        val app = openCart(JAN, "1003" to "urbanpartner").step("tap id:Wd").step("tap Change size").step("tap 39").settle(2000)
        assertFalse(app.fragments().contains("ProductSelectSizeDialogFragment"))
        assertTrue(app.shown().toString(), app.shown().containsAll(listOf("Running sneakers", "39")))
    }

    // Runs last of Jan's tests (name order): the partner's sneakers keep the in-store pickup chosen before.
    // Google Maps' own map page stays on its "needs Google Play services" notice here (no Play services under Robolectric).
    @Test
    fun theDeliveryPointChosenFromTheListShowsInTheCheckout() {
        val app = openCart(JAN, "1001" to "valvotra").checkout().step("tap Parcel locker").step("tap Delivery tab list")
        // The list's search field (no id) looks the points up by town: the stand-in's lockers, stored by the app.
        (app.views().single { it is EditText && it.isShown } as EditText).setText("Warszawa")
        app.settle(3000)
        assertTrue(app.shown().toString(), app.shown().contains("InPost WAW22A") && !app.shown().contains("InPost KRA01M"))
        app.step("tap InPost WAW22A").settle(3000)
        assertTrue(app.shown().toString(), app.fragments().contains("CheckoutFragment") &&
            app.shown().containsAll(listOf("Parcel locker", "Delivery address info Marszałkowska 100 00-026 Warszawa")))
    }

    companion object {
        private const val JAN = "jan@example.com"
        private var server: ShopServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }
}
