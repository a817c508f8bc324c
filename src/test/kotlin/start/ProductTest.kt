package start

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import pl.valvotra.analytics.AppFirebaseAnalyticsManager
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.event.MessageServicesAnalytics
import pl.valvotra.mobile.R
import pl.valvotra.mobile.ui.authenticate.AuthenticateActivity
import stubserver.ShopServer

/** The product page, opened from the home's sale banner (it links to product 1001), against the stand-in server. */
@RunWith(AppTestRunner::class)
class ProductTest {
    @After fun endProcess() = AppDriver.endProcess()

    private fun AppDriver.steps(vararg lines: String) = apply { lines.forEach { step(it) } }

    /** From the first start to the home, then the sale banner's product page. */
    private fun AppDriver.toProduct() = steps("tap Shop now", "wait 5000")

    /** The product's sheet peeks under the photo (name, size, Add to cart, price): a swipe up opens it whole. */
    private fun AppDriver.openSheet() = steps("swipe footerLayout up", "wait 1000")

    private fun toHome() = AppDriver().launch().steps("tap Women", "tap Continue without logging in", "wait 4000", "tap Later")

    @Test
    fun homeSaleBannerOpensTheProductPageAndAddingAsksForASize() {
        val app = toHome().toProduct()
        assertTrue(app.fragments().contains("ProductFragment"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Nordvik", "Product details", "Add to cart", "See all opinions")))
        // The lowest price of the 30 days before the promotion (349,99 zł) against the promo price (299,99 zł).
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("Lowest price before the promotion: 349,99") && it.endsWith(" -14") })
        // Adding without a size asks for one first.
        app.step("tap Add to cart")
        assertTrue(app.fragments().contains("ProductSelectSizeDialogFragment"))
    }

    @Test
    fun choosingASizeAddsItToTheCartAndTheCartCountGrows() {
        val app = toHome().toProduct().steps("tap Add to cart", "wait 2000", "tap 38", "wait 3000")
        assertTrue(app.fragments().contains("AddedToCartDialogFragment"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Leather ankle boots", "Added to cart size: 38")))
        // The product page's cart badge
        assertEquals("1", (app.byId("Yo") as TextView).text.toString())
    }

    @Test
    fun theSizeDialogsSizeTableOpensTheSizeOverview() {
        // Product 1001 has a size table (insole length per size): the size dialog's footer opens it.
        val app = toHome().toProduct().steps("tap Add to cart", "wait 2000", "tap Size table", "wait 2000")
        assertTrue(app.fragments().toString(), app.fragments().contains("ProductSizeOverviewFragment"))
        assertTrue(app.texts().toString(), app.texts().contains("Insole length"))
        // The table's columns stand side by side: the insole lengths' header on the sizes' header line.
        val top = { text: String -> IntArray(2).also { app.byText(text).getLocationOnScreen(it) }[1] }
        assertEquals(top("Size table header"), top("Insole length"))
    }

    @Test
    fun theMainPhotosButtonOpensTheStylizationProducts() {
        // Remote Config turns the gallery's stylization button on (the stand-in has no service: its defaults).
        val app = toHome()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("is_stylization_button_on_gallery_enabled" to true))
        // 1001 is in a look with 1003 and 1004; a swipe to its second photo, the model photo, shows the button.
        app.toProduct().swipeLeft(app.views().filterIsInstance<ViewPager>().first())
        app.steps("tap Show stylization", "wait 2000")
        assertTrue(app.fragments().toString(), app.fragments().contains("StylizationProductsDialogFragment"))
        assertTrue(app.texts().toString(), app.texts().contains("Running sneakers"))
    }

    @Test
    fun productDetailsOpensTheDescriptionDialogWithTheProductsDetails() {
        // "Product details" stands below the sheet's peek on this screen: a swipe up opens the sheet first.
        val app = toHome().toProduct().openSheet().steps("tap Product details", "wait 1000")
        assertTrue(app.fragments().contains("ProductDescriptionsDialogFragment"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Brand: Nordvik", "Colour: Black", "Style: Ankle boots")))
    }

    @Test
    fun aProductInAHomeRowOpensItsPage() {
        // The Hot deals and Bestsellers rows show Leather ankle boots (1001): a tap on the row opens its page.
        val app = toHome().steps("tap Leather ankle boots", "wait 5000")
        assertTrue(app.fragments().toString(), app.fragments().contains("ProductFragment"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Nordvik", "Add to cart", "See all opinions")))
    }

    @Test
    fun theAddedToCartDialogsCheckoutOpensTheCart() {
        val app = toHome().toProduct().steps("tap Add to cart", "wait 2000", "tap 38", "wait 3000", "tap Go to cart", "wait 3000")
        assertTrue(app.fragments().toString(), app.fragments().contains("CartFragment"))
        assertTrue(app.texts().toString(), app.texts().contains("Leather ankle boots"))
    }

    @Test
    fun theAddedToCartDialogsContinueShoppingClosesItOnTheProductPage() {
        val app = toHome().toProduct().steps("tap Add to cart", "wait 2000", "tap 38", "wait 3000", "tap Continue shopping", "wait 1000")
        assertTrue(app.fragments().toString(), !app.fragments().contains("AddedToCartDialogFragment") && app.fragments().contains("ProductFragment"))
    }

    @Test
    fun theToolbarsBackIconGoesBack() {
        // The size overview (from the size dialog's "Size table") has the top toolbar: its back icon returns to the product.
        val app = toHome().toProduct().steps("tap Add to cart", "wait 2000", "tap Size table", "wait 2000", "tap id:top_toolbar_start_icon", "wait 1000")
        assertTrue(app.fragments().toString(), !app.fragments().contains("ProductSizeOverviewFragment") && app.fragments().contains("ProductFragment"))
    }

    @Test
    fun tappingThePhotoOpensTheGalleryFullScreenAndItsCloseButtonClosesIt() {
        // A finger on the photo: the pager's page on screen takes it.
        val app = toHome().toProduct().steps("tap id:product_main_photo_pager", "wait 2000")
        assertTrue(app.fragments().toString(), app.fragments().contains("ProductGalleryFragment"))
        app.byId("product_gallery_image")
        // Its close button, over the photo, closes it: back on the product page.
        app.steps("tap id:zoomButton", "wait 2000")
        assertTrue(app.fragments().toString(), !app.fragments().contains("ProductGalleryFragment") && app.fragments().contains("ProductFragment"))
    }

    @Test
    fun aPartnersSizeShowsTheSellerWhoseDetailsOpen() {
        // Running sneakers (from the product page's recommendations) are sold by a partner store.
        val app = toHome().toProduct().openSheet().steps("tap Running sneakers", "wait 5000", "tap Select size", "wait 2000", "tap 38", "wait 3000")
        assertTrue(app.texts().toString(), app.texts().contains("Urban Partner"))
        app.steps("tap Urban Partner", "wait 2000")
        assertTrue(app.fragments().contains("PartnerDetailsFragment"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("PL6770000002", "Returns within 14 days.")))
    }

    @Test
    fun theRatingsDialogShowsTheReviewsAndALoggedInUserAddsAnOpinion() {
        // Anna is a club member: after her login the club's status dialog stands over the account tab, and she closes it.
        val app = toHome().steps("tap Account", "wait 2000", "tap Log in", "wait 1500", "type emailInput anna@example.com",
            "tap id:submitButton", "wait 2000", "type passwordInput Secret123!", "tap Login", "wait 4000", "tap id:imageView", "tap Home", "wait 2000")
            .toProduct().openSheet().steps("tap See all opinions", "wait 2000")
        assertTrue(app.fragments().contains("ProductRatingsDialogFragment"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Comfortable from the first day.")))
        app.steps("tap Add rating", "wait 2000")
        assertTrue(app.fragments().contains("AddProductOpinionFragment"))
        // A tap on the stars rates.
        app.tap(app.byId("Te"))
        assertTrue((app.byId("Te") as RatingBar).rating > 0f)
        app.steps("type Pe Warm and light.", "tap Add rating", "wait 3000")
        // The server took the opinion; the app goes back to the product page.
        assertTrue(app.texts().toString(), app.texts().contains("Add rating success"))
        assertTrue(app.fragments().contains("ProductFragment"))
    }

    @Test
    fun theRatingsDialogLoadsTheNextPageOfReviewsAtTheEndOfTheList() {
        // 1001 has 23 reviews, 20 a page: scrolled to the end of the first page, the list gets the second.
        val app = toHome().toProduct().openSheet().steps("tap See all opinions", "wait 2000")
        val list = app.byId("Ze")
        app.dragUp(list)
        // The 23rd review (page 2; a test's new opinion may follow it).
        (list as RecyclerView).scrollToPosition(22)
        assertTrue(app.settle().texts().toString(), app.texts().contains("The insole could be softer."))
    }

    @Test
    fun inTheUkrainianStoreAProductDearerThanTheDutyLimitShowsTheDutyLabel() {
        val app = toHome().steps("tap Account", "wait 2000", "tap Settings", "wait 2000", "tap Country", "wait 2000")
        // Україна is the store list's last row, below the screen: scrolled to as a user would.
        app.views().filterIsInstance<RecyclerView>().forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
        // The Wool coat (the product page's recommendations) costs over 100 EUR in the LT store's prices: it has a duty.
        app.settle().steps("tap Україна", "wait 4000").toProduct().openSheet().steps("tap Wool coat", "wait 5000")
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("The price does not include customs duty.") })
        // Its link opens the duties page, whose back icon returns to the coat.
        app.openSheet().steps("tap More about duties", "wait 2000")
        assertTrue(app.fragments().toString(), app.fragments().contains("DutyInfoFragment") && app.texts().contains("Duties"))
        app.steps("tap id:top_toolbar_start_icon", "wait 2000")
        assertTrue(app.fragments().contains("ProductFragment"))
    }

    @Test
    fun theSizeDialogShowsTheSizesUnderItsTitleAndItsCloseIconClosesIt() {
        val app = toHome().toProduct().steps("tap Add to cart", "wait 2000")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Select size", "37", "39", "Size table")))
        app.steps("tap id:u8", "wait 1000")
        assertTrue(app.fragments().toString(), !app.fragments().contains("ProductSelectSizeDialogFragment") && app.fragments().contains("ProductFragment"))
    }

    @Test
    fun anAlsoBoughtProductsAddAsksForItsSizeAndTheChosenSizeGoesToTheCart() {
        // The added-to-cart dialog lists products also bought (Suede loafers, 1002, first): its "Add" asks for that product's size.
        val app = toHome().toProduct().steps("tap Add to cart", "wait 2000", "tap 38", "wait 5000", "tap id:uh", "wait 3000")
        assertTrue(app.fragments().toString(), app.fragments().contains("ProductSelectItemSizeDialogFragment"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Calloway", "Suede loafers", "Product details", "36", "37")))
        app.steps("tap 37", "wait 3000")
        assertTrue(app.fragments().toString(), !app.fragments().contains("ProductSelectItemSizeDialogFragment"))
        // Back in the added-to-cart dialog: its "Go to cart" shows the loafers in the cart beside the boots.
        app.steps("tap Go to cart", "wait 3000")
        assertTrue(app.fragments().toString(), app.fragments().contains("CartFragment"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Leather ankle boots", "Suede loafers")))
    }

    /** A slow finger drag up the view (no fling), far enough to reach the end of a list. */
    private fun AppDriver.dragUp(view: View) = apply {
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(t, t + step * 1000L, action, view.width / 2f, view.height - 1f - step * 500f, 0)
            .also { view.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
        settle(3000)
    }

    /** A slow finger swipe from right to left across the view (a pager's next page). */
    private fun AppDriver.swipeLeft(view: View) = apply {
        val t = SystemClock.uptimeMillis()
        val y = view.height / 2f
        fun touch(action: Int, step: Int) = MotionEvent.obtain(t, t + step * 100L, action, view.width * (0.9f - step * 0.04f), y, 0)
            .also { view.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
        settle(2000)
    }

    @Test
    fun aGuestsHeartOnThePhotoOpensTheLoginAndOnceLoggedInTheProductIsAFavourite() {
        // The shop refuses a guest's wishlist: the heart opens the login, and the add is made once she is back.
        val app = toHome().toProduct().steps("tap id:product_main_photo_thumbnail_icon", "wait 2000")
        assertTrue(app.describe(), app.activity is AuthenticateActivity)
        app.steps("type emailInput anna@example.com", "tap id:submitButton", "wait 2000", "type passwordInput Secret123!", "tap Login", "wait 4000")
        assertTrue(app.describe(), app.fragments().contains("ProductFragment"))
        // The photo's heart is the filled one.
        assertEquals(R.drawable.ic_favourite_filled, shadowOf((app.byId("product_main_photo_thumbnail_icon") as ImageView).drawable).createdFromResId)
        // Anna is a club member: her status dialog stands over the page after the login; she closes it, goes back home.
        app.steps("tap id:imageView", "wait 1000", "back", "wait 2000", "tap Favourites", "wait 4000")
        assertTrue(app.describe(), app.fragments().contains("ProductsListFragment") && app.texts().contains("Leather ankle boots"))
    }

    @Test
    fun theProductsPhotoShowsItsDiscountLabelAsHomeDoes() {
        // Home's rows show the boots at -25%; the product page shows it over the photo.
        val app = toHome().toProduct()
        assertEquals("-25%", (app.byId("product_main_photo_badge_text") as TextView).text.toString())
    }

    @Test
    fun addingMorePiecesThanTheSizeHasTellsThatTheAddFailed() {
        // Size 37 has three pieces: the fourth add is refused by the shop.
        val app = toHome().toProduct()
        repeat(3) { app.steps("tap Add to cart", "wait 2000", "tap 37", "wait 3000", "tap Continue shopping") }
        app.steps("tap Add to cart", "wait 2000", "tap 37", "wait 3000")
        assertTrue(app.texts().toString(), app.texts().contains("Product add to cart failed"))
    }

    @Test
    fun thePagesPersonalizedRowShowsProducts() {
        // The sheet's product rows lay their products out side by side; the personalized row has its products.
        val row = toHome().toProduct().openSheet().views().first { it.id == R.id.reviewsRecycler } as RecyclerView
        assertTrue(row.adapter!!.itemCount > 0 && row.childCount > 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the shop's listing lays its rows out with native graphics, as ShopTest does
    fun theStylizationsShowMoreOpensAListingOfAllItsProducts() {
        // Scarf 1 is in a look of seven scarves; the stylization sheet shows five of the other six and a Show more.
        val app = toHome().steps("tap Search", "wait 2000", "tap Szaliki damskie", "wait 3000", "swipe ti up", "wait 1000")
        // Remote Config turns the gallery's stylization button on (the stand-in has no service: its defaults).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("is_stylization_button_on_gallery_enabled" to true))
        app.steps("tap Scarf 1", "wait 5000")
        app.swipeLeft(app.views().filterIsInstance<ViewPager>().first())
        // The sheet's list ends below the screen: a swipe up raises the sheet, and the list scrolls to its Show more.
        app.steps("tap Show stylization", "wait 2000", "swipe kl up", "wait 1000", "tap Show more", "wait 3000")
        assertTrue(app.describe(), app.fragments().contains("ProductListingFragment") && app.texts().containsAll(listOf("Stylization", "6 products")))
    }

    companion object {
        private var server: ShopServer? = null

        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }

    @Test
    fun aColourSwatchOpensThatColoursProduct() {
        // The colour picker ("Color", its swatches) shows no spinner; 1001's first swatch is its brown twin (1012, no opinions).
        val app = toHome().toProduct().openSheet()
        assertTrue(app.texts().contains("Color") && app.views().none { it.id == pl.valvotra.mobile.R.id.Q5 && it.isShown })
        app.steps("tap id:Jc", "wait 5000")
        assertTrue(app.texts().toString(), app.texts().contains("Opinions quantity: 0"))
        app.openSheet().steps("tap Product details", "wait 1000")
        assertTrue(app.texts().toString(), app.texts().contains("Colour: Brown"))
        // With no opinions the rating section offers the first one: its button opens the opinion form.
        app.steps("back", "wait 1000", "tap Add rating", "wait 2000")
        assertTrue(app.fragments().toString(), app.fragments().contains("AddProductOpinionFragment"))
    }

    @Test
    fun aLastPieceSizeShowsItsHintAndIconInTheSizeField() {
        // The Wool coat (the page's recommendations) has one L left: the size field shows it with the last-piece hint and icon.
        val app = toHome().toProduct().openSheet().steps("tap Wool coat", "wait 5000", "tap Select size", "wait 2000", "tap L", "wait 3000")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Size", "L", "Select size last")))
        assertTrue(app.byId("Rl").run { isShown && height > 0 })
    }

    @Test
    fun theMainPhotosShowSimilarProductsButtonOpensTheSheet() {
        val app = toHome()
        // The app's analytics manager (bound in Koin) hands its events to a backend that records them, as Firebase would get them.
        val events = mutableListOf<Pair<String, Bundle>>()
        GlobalContext.get().declare<FirebaseAnalyticsManager>(AppFirebaseAnalyticsManager(object : MessageServicesAnalytics {
            override fun logEvent(name: String, parameters: Bundle) { events += name to parameters }
        }))
        // The button stands in the photo's bottom bar, which the page shows with it: a tap opens the sheet whole.
        app.toProduct().steps("tap Show similar products", "wait 1000")
        val sheet = BottomSheetBehavior.from(app.byId("footerLayout"))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        // The heart on the first similar product asks the guest to log in; once she has, the add is reported under the similar list's name.
        app.tap(app.views((app.byId("sizeRecycler") as RecyclerView).getChildAt(0)).first { it is CheckBox }).settle(2000)
        app.steps("type emailInput anna@example.com", "tap id:submitButton", "wait 2000", "type passwordInput Secret123!", "tap Login", "wait 4000")
        assertEquals(listOf("similar"), events.filter { it.first == "add_to_wishlist" }.map { it.second.getString("item_list_name") })
    }

    @Test
    fun theServersProductCardBannerShowsOnTheProductPageAndItsButtonOpensItsProducts() {
        // The product card banner (MINUS50) stands in the page's sheet; its button opens a listing of its three products.
        val app = toHome().toProduct().openSheet()
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Extra 50 PLN off with MINUS50", "On boots and coats, in the cart")))
        app.steps("tap See the products", "wait 3000")
        assertTrue(app.fragments().contains("ProductListingFragment"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("3 products", "Leather ankle boots", "Wool coat")))
    }
}
