package start

import android.view.View
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.usecase.authorization.LoginUseCase
import pl.valvotra.domain.usecase.wishlist.AddProductToWishListUseCase
import pl.valvotra.mobile.R
import pl.valvotra.mobile.ui.authenticate.AuthenticateActivity
import stubserver.ShopServer

/** Wishlist, brands and the club, each from the app's first start against the stand-in server. */
@RunWith(AppTestRunner::class)
class ClubTest {
    @After fun endProcess() = AppDriver.endProcess()

    /** First start to home; with an email, signs in through the app's own login use case. */
    private fun start(email: String? = null): AppDriver {
        val app = AppDriver().launch()
        app.step("tap Women")
        app.step("tap Continue without logging in").settle(4000).step("tap Later")
        if (email != null) {
            GlobalContext.get().get<LoginUseCase>().execute(email, "Secret123!").subscribeOn(Schedulers.io()).subscribe({}, {})
            app.settle(3000)
        }
        return app
    }

    @Test
    fun brandsTabListsTheBrandsAndABrandOpensItsListing() {
        val app = start().step("tap Brands").settle(5000)
        assertTrue(app.describe(), app.texts().containsAll(listOf("Brisa", "Calloway")))
        app.step("tap Brisa").settle(3000)
        assertTrue(app.describe(), app.fragments().contains("ProductListingFragment"))
    }

    @Test
    fun aGuestIsSentToLogInFromTheFavouritesTab() {
        val app = start().step("tap Favourites").settle(2000)
        assertTrue(app.describe(), app.activity is AuthenticateActivity)
    }

    @Test
    fun aGuestSeesTheClubsOfferToJoinFromHomesClub() {
        val app = start().step("tap Club").settle(3000)
        // A guest has no club data: the profile shows the club's offer and its join button, with no error.
        assertTrue(app.describe(), app.fragments().contains("ClubProfileFragment") && app.texts().containsAll(listOf("Profile join description: 5%", "Join the club")))
        app.step("tap Join the club").settle(3000)
        assertTrue(app.describe(), app.fragments().contains("JoinClubFragment"))
    }

    /** Adds products to the signed-in user's wishlist through the app's own use case (the one the listing's heart calls). */
    private fun AppDriver.wish(vararg skus: String) = also {
        skus.forEach { GlobalContext.get().get<AddProductToWishListUseCase>().addProduct(ProductSku(it)).subscribeOn(Schedulers.io()).subscribe({}, {}) }
        settle(2000)
    }

    @Test
    fun theFavouritesTabShowsTheWishlistAndRemovesItemsOneByOne() {
        val app = start("anna@example.com").wish("1003", "1005").step("tap Favourites").settle(4000)
        assertTrue(app.fragments().contains("ProductsListFragment"))
        assertTrue(app.texts().containsAll(listOf("Running sneakers", "Linen dress")))
        assertTrue(app.describe(), app.byId("wishlist_navigation_toolbar").getGlobalVisibleRect(Rect()))
        // The first item's menu: its first action removes the item from the wishlist.
        app.step("tap id:Zh").step("tap id:product_options_first_action").settle(3000)
        assertEquals(1, listOf("Running sneakers", "Linen dress").count { it in app.texts() })
    }

    @Test
    fun anEmptyWishlistsButtonOpensTheNewProducts() {
        val app = start("jan@example.com").step("tap Favourites").settle(4000)
        assertTrue(app.describe(), app.texts().contains("Your wishlist is empty"))
        app.step("tap Go to the shop").settle(3000)
        assertTrue(app.describe(), app.fragments().contains("ProductListingFragment"))
    }

    @Test
    fun aWishlistItemGoesToTheCartInTheSizeChosen() {
        val app = start("jan@example.com").wish("1002").step("tap Favourites").settle(4000)
        // The loafers' menu (another test may have left a product before them): its second action adds the item to
        // the cart, asking for a size first.
        var row: View = app.byText("Suede loafers")
        while (row.parent !is RecyclerView) row = row.parent as View
        app.tap(app.views(row).first { it.id == R.id.Zh }).step("tap id:product_options_second_action").settle(3000)
        assertTrue(app.describe(), app.fragments().contains("ProductSelectSizeDialogFragment"))
        app.step("tap 38").settle(3000)
        // Added: the confirmation's button moves on to the cart, which holds the item in that size.
        app.step("tap Move to cart").settle(3000)
        assertTrue(app.describe(), app.fragments().contains("CartFragment") && app.texts().containsAll(listOf("Suede loafers", "38")))
    }

    @Test
    fun aHeartOnTheProductPagePutsTheProductOnTheWishlistShownInTheFavouritesTab() {
        val app = start("jan@example.com")
        // The home's sale banner opens a product page; the products shown on it carry hearts.
        for (step in listOf("tap Shop now", "wait 5000", "swipe footerLayout up", "wait 1000")) app.step(step)
        // The last heart on the page once its sheet is up, and what its product's row shows (brand, name, prices; not its Add button).
        val heart = app.views().filterIsInstance<CheckBox>().last { it.isShown && it.width > 0 && it.height > 0 }
        var row: View = heart
        while (row.parent !is RecyclerView) row = row.parent as View
        val product = app.views(row).filterIsInstance<TextView>().filter { it !is Button }.map { it.text.toString().trim() }.filter { it.isNotEmpty() }
        app.tap(heart).settle(2000)
        app.back().settle(2000)
        // Home shown again after the login may hold the club's dialog over it (the join offer, or a member's status): the user closes it.
        if (app.fragments().any { it == "ClubJoinDialogFragment" || it == "ClubAfterLoginDialogFragment" }) app.step("tap id:imageView")
        app.step("tap Favourites").settle(4000)
        assertTrue(app.describe(), app.fragments().contains("ProductsListFragment") && product.isNotEmpty() && app.texts().containsAll(product))
    }

    @Test
    fun theWishlistIsClearedAfterTheConfirmDialog() {
        val app = start("jan@example.com").wish("1003", "1005").step("tap Favourites").settle(4000)
        // The list's "remove all" row is its last item, below the screen: the user swipes the list up to it.
        repeat(4) { if (app.views().none { it.id == R.id.removeAllProductsButton && it.getGlobalVisibleRect(Rect()) }) app.step("swipe wishlist_recycler up") }
        app.step("tap id:removeAllProductsButton")
        assertTrue(app.fragments().contains("ConfirmRemovingWishListsDialog"))
        app.step("tap id:confirmRemovingWishListsBtn").settle(3000)
        assertTrue(app.texts().none { it == "Running sneakers" || it == "Linen dress" })
    }

    @Test
    fun theClubProfileShowsTheMembersStatusAndDiscount() {
        val app = start("anna@example.com").step("tap Club").settle(3000)
        assertTrue(app.fragments().contains("ClubProfileFragment"))
        assertTrue(app.texts().containsAll(listOf("Club status silver", "Club discount: 5%*")))
    }

    @Test
    fun joiningTheClubWithItsConsentMakesTheUserAMemberAndShowsTheAfterJoinDialog() {
        val app = start("jan@example.com").step("tap Account").step("tap Home").settle(3000)
        // Home, loaded again for the logged-in non-member, shows the club's dialog: its first button opens the club's offer, its second the join form.
        assertTrue(app.describe(), app.fragments().contains("ClubJoinDialogFragment") && app.texts().containsAll(listOf("See the club offer", "Join now")))
        app.step("tap id:imageView").step("tap Club").settle(3000).step("tap Join the club").settle(3000)
        app.step("tap id:joinClubSecondSpinner").step("tap January")
        app.step("tap id:joinClubFirstSpinner").step("tap 3")
        // The terms' switch, beside its label, enables the join button.
        val terms = app.byText("I accept the shop terms and conditions.").parent as ViewGroup
        app.step("tap Women").tap(terms.findViewById(R.id.toggle))
        app.step("tap id:joinClubSubmit").settle(3000)
        // Back on the club profile, now a member; home then shows the after-join dialog.
        assertTrue(app.texts().contains("Club status silver"))
        app.back().settle(4000)
        assertTrue(app.fragments().contains("ClubAfterJoinDialogFragment"))
    }

    @Test
    fun theClubLandingPageShowsTheClubsOffer() {
        val app = start("anna@example.com").step("tap Club").settle(3000).step("tap Profile more details link").settle(4000)
        assertTrue(app.describe(), app.fragments().contains("ClubLandingFragment"))
        assertTrue(app.describe(), app.texts().containsAll(listOf("Landing page header banner subtitle: 5%", "Constant discount: 10%", "Constant discount: 15%")))
    }

    @Test
    fun aClubMembersCartShowsHerClubDiscountAndTheTotalLoweredByIt() {
        // Anna (silver: 5%) puts the home banner's boots (299,99 zł) into her cart from their product page.
        val app = start("anna@example.com")
        for (step in listOf("tap Shop now", "wait 5000", "tap Add to cart", "wait 2000", "tap 37", "wait 3000", "tap Go to cart", "wait 3000")) app.step(step)
        val texts = app.texts().map { it.replace('\u00a0', ' ').replace('\u202f', ' ') }
        // The item's club discount, the discounts' row and the club's row (-15,00 zł each), and the total lowered by it.
        assertTrue(app.describe(), app.fragments().contains("CartFragment") && texts.contains("5%") &&
            texts.count { it == "-15,00 zł" } == 2 && texts.contains("284,99 zł"))
    }

    companion object {
        private var server: ShopServer? = null

        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }
}
