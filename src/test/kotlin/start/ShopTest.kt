package start

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.valvotra.mobile.ui.authenticate.AuthenticateActivity
import pl.valvotra.mobile.ui.shop.scancode.ScannerActivity
import pl.valvotra.mobile.ui.widgets.recycler.StatefulCustomRecyclerView
import stubserver.ShopServer
import java.time.Duration

/** The shop tab from the app's start: the category tree, search and the scanner's result. */
/** Native graphics, as the start command: texts are measured as on a phone, so the screen's layout is the phone's. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopTest {
    @After fun endProcess() = AppDriver.endProcess()

    private fun AppDriver.run(vararg steps: String): AppDriver = apply { steps.forEach { step(it) } }

    /** From the first start (Women) to the shop tab. */
    private fun openShop(): AppDriver = AppDriver().launch()
        .run("tap Women", "tap Continue without logging in", "wait 3000", "tap Later", "tap Search", "wait 2000")

    @Test
    fun shopTabShowsTheGendersCategoryTreeAndACategoryOpensItsChildren() {
        val app = openShop()
        assertTrue(app.texts().containsAll(listOf("Kobiety", "Buty damskie", "Odzież damska")))
        app.run("tap Buty damskie", "wait 1500")
        assertTrue(app.fragments().contains("CategoryChildFragment"))
    }

    @Test
    fun aCategorysChildOpensItsProductListing() {
        val app = openShop().run("tap Buty damskie", "wait 3000", "tap Botki", "wait 2000")
        assertTrue(app.fragments().contains("ProductListingFragment"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Botki", "2 products", "Nordvik", "Leather ankle boots")))
    }

    @Test
    fun aListingCellOpensItsProduct() {
        val app = openShop().run("tap Buty damskie", "wait 3000", "tap Botki", "wait 2000", "tap Leather ankle boots", "wait 3000")
        assertTrue(app.describe(), app.fragments().contains("ProductFragment") && app.texts().contains("Leather ankle boots"))
    }

    /** The category's whole listing (Show all): Leather ankle boots, Suede loafers, Running sneakers, ... */
    private fun openWomensShoes(): AppDriver = openShop().run("tap Buty damskie", "wait 3000", "tap Show all", "wait 2000")

    @Test
    fun theSortDialogReordersTheListing() {
        val app = openWomensShoes()
        assertFalse(app.texts().contains("Running sneakers"))
        app.run("tap id:wi", "tap Price asc", "wait 2000")
        // cheapest first: Suede loafers (259), Running sneakers (279), the ankle boots (299,99)
        val texts = app.texts()
        assertTrue(texts.contains("Running sneakers") && texts.indexOf("Suede loafers") < texts.indexOf("Running sneakers"))
    }

    @Test
    fun theListingsModeLabelsSwitchItsCellsBetweenModelAndProductPhotos() {
        // the listing starts on the model photos; the active label is dark, the other grey
        val app = openWomensShoes()
        val product = app.byText("Product") as TextView
        val model = app.byText("On model") as TextView
        assertTrue(model.currentTextColor == DARK && product.currentTextColor != DARK)
        app.run("tap Product")
        assertTrue(product.currentTextColor == DARK && model.currentTextColor != DARK)
    }

    @Test
    fun theFilterScreenCountsTheProductsAndItsApplyNarrowsTheListing() {
        val app = openWomensShoes().run("tap id:md", "wait 2000")
        assertTrue(app.fragments().contains("FilterFragment") && app.texts().contains("Show products (4)"))
        app.run("tap 39", "wait 2000")
        assertTrue(app.texts().contains("Show products (3)"))
        app.run("tap Black", "wait 2000")
        assertTrue(app.texts().contains("Show products (1)"))
        app.run("tap id:t9", "wait 2000")
        assertTrue(app.fragments().contains("ProductListingFragment"))
        assertTrue(app.texts().containsAll(listOf("1 product", "Leather ankle boots")) && !app.texts().contains("Suede loafers"))
    }

    @Test
    fun theClothesFilterScreenShowsTheSizeFiltersTitleInItsTitleView() {
        val app = openShop().run("tap Odzież damska", "wait 3000", "tap id:md", "wait 2000")
        val titleId = app.activity.resources.getIdentifier("size_filter_title", "id", app.activity.packageName)
        assertTrue(app.describe(), app.views().any { it.id == titleId && (it as TextView).text.toString() == "Size" })
    }

    @Test
    fun theFilterScreensBrandSearchAddsItsBrandsToTheFilter() {
        val app = openWomensShoes().run("tap id:md", "wait 2000", "tap id:F2", "wait 2000")
        assertTrue(app.fragments().contains("BrandsListFragment"))
        app.run("tap Nordvik")
        // the brand list's confirm button
        app.tap(app.views().filterIsInstance<Button>().first { it.isShown && it.width > 0 }).run("wait 2000")
        // back on the filter screen the brand row shows the chosen brand, applied to the count
        assertTrue(app.texts().toString(), app.fragments().contains("FilterFragment") && app.texts().contains("Nordvik"))
        assertTrue(app.texts().toString(), app.texts().contains("Show products (2)"))
    }

    @Test
    fun theFilterScreenKeepsItsChoicesAfterTheBrandSearch() {
        val app = openWomensShoes().run("tap id:md", "wait 2000", "tap 39", "wait 2000", "tap id:F2", "wait 2000", "back", "wait 2000")
        assertTrue(app.texts().toString(), app.fragments().contains("FilterFragment") && app.texts().contains("Show products (3)"))
    }

    @Test
    fun aPriceRangeThatLeavesNothingShowsNoProductsAndCannotBeApplied() {
        val app = openWomensShoes().run("tap id:md", "wait 2000")
        // the range seek bar's inputs, as the keyboard's actions commit them: 280 to 290 zł, between the sneakers and the boots
        app.run("type price_filter_min_input 280")
        (app.byId("price_filter_min_input") as EditText).onEditorAction(EditorInfo.IME_ACTION_NEXT)
        app.run("type price_filter_max_input 290")
        (app.byId("price_filter_max_input") as EditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
        app.run("wait 2000")
        assertTrue(app.texts().toString(), app.texts().contains("Show products (0)"))
        assertFalse(app.byId("t9").isEnabled)
    }

    /** Scrolls the listing's product list to its last row; the scroll's end asks for the next page when there is one. */
    private fun AppDriver.scrollToEnd(list: StatefulCustomRecyclerView) = apply {
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        settle(2000)
    }

    @Test
    fun theListingPagesThroughTheProducts() {
        // Szaliki damskie holds 21 scarves; the app asks for 20 a page.
        val app = openShop().run("tap Szaliki damskie", "wait 3000")
        assertTrue(app.describe(), app.fragments().contains("ProductListingFragment") && app.texts().contains("21 products"))
        val list = app.views().filterIsInstance<StatefulCustomRecyclerView>().first { it.isShown }
        val rows = list.adapter!!.itemCount
        assertFalse(app.texts().contains("Scarf 21"))
        app.scrollToEnd(list).scrollToEnd(list)
        assertTrue(app.describe(), list.adapter!!.itemCount > rows && app.texts().contains("Scarf 21"))
    }

    @Test
    fun aSearchThatFindsNothingShowsTheListingsEmptyState() {
        val app = openShop().run("tap id:search_input", "type search_edit_text xyzzy")
        // the keyboard's search action opens the listing of the typed text
        (app.byId("search_edit_text") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.run("wait 3000")
        assertTrue(app.describe(), app.fragments().contains("ProductListingFragment") && app.texts().contains("No products match the selected filters"))
    }

    @Test
    fun scannersResultOpensTheListingOfThatEan() {
        // The user allowed the camera before; the search bar's code icon opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val app = openShop().run("tap id:search_icon")
        assertTrue(app.describe(), app.activity is ScannerActivity)
        // The camera reads an EAN: the scanner finishes with zxing's result, as its capture manager gives it.
        val code = BarcodeResult(Result("5900000010027", null, null, BarcodeFormat.EAN_13), null)
        app.activity.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(code, null))
        app.activity.finish()
        app.run("wait 2000")
        assertTrue(app.describe(), app.fragments().contains("ProductListingFragment") && app.texts().contains("5900000010027"))
    }

    @Test
    fun searchShowsHintsWhileTypingOpensTheResultsAndKeepsTheHistory() {
        val app = openShop().run("tap id:search_input", "type search_edit_text boots", "wait 1000")
        // The autocompletion's categories of the typed text, one page per gender.
        assertTrue(app.texts().containsAll(listOf("KOBIETY", "Buty damskie")))
        app.run("tap Buty damskie", "wait 1000")
        assertTrue(app.fragments().contains("ProductListingFragment"))
        app.run("back", "type search_edit_text ", "wait 1000")
        // the history entry shows the main category of the hints page it was chosen on
        assertTrue(app.texts().containsAll(listOf("Buty damskie", "Kobiety")))
        app.run("tap id:Cl")
        assertFalse(app.texts().contains("Buty damskie"))
        app.run("type search_edit_text boots", "wait 1000", "tap Buty damskie", "wait 1000", "back", "type search_edit_text ", "wait 1000")
        assertTrue(app.texts().contains("Buty damskie"))
        app.run("tap Clear history")
        assertFalse(app.texts().contains("Buty damskie") || app.texts().contains("Clear history"))
        // the toolbar's back icon leaves the search for the shop tab
        app.run("tap id:top_toolbar_start_icon", "wait 1000")
        assertTrue(app.describe(), app.fragments().contains("ShopFragment"))
    }

    /** From the first start, the user views products (home's boots, then what the steps tap), then opens the search. */
    private fun viewAndSearch(vararg viewing: String): AppDriver = AppDriver().launch()
        .run("tap Women", "tap Continue without logging in", "wait 3000", "tap Later", "tap Leather ankle boots", "wait 5000")
        .run(*viewing).run("back", "wait 1000", "tap Search", "wait 2000", "tap id:search_input", "wait 2000")

    @Test
    fun searchListsTheRecentlyViewedProductsAndOneOpensItsPage() {
        val app = viewAndSearch("swipe footerLayout up", "wait 1000", "tap Running sneakers", "wait 5000", "back", "wait 1000")
        assertTrue(app.describe(), app.texts().contains("Leather ankle boots"))
        app.run("swipe tc left", "wait 1000", "tap Running sneakers", "wait 3000")
        assertTrue(app.describe(), app.fragments().contains("ProductFragment") && app.texts().contains("Running sneakers"))
    }

    @Test
    fun aGuestsHeartOnARecentlyViewedProductOpensTheLoginAndOnceLoggedInFillsIt() {
        val app = viewAndSearch().run("tap id:Mc", "wait 2000")
        assertTrue(app.describe(), app.activity is AuthenticateActivity)
        app.run("type emailInput jan@example.com", "tap id:submitButton", "wait 2000", "type passwordInput Secret123!", "tap Login", "wait 4000")
        // back on the search, under the club's offer to join that the login brings up
        if (app.fragments().contains("ClubJoinDialogFragment")) app.run("tap id:imageView")
        assertTrue(app.describe(), app.fragments().contains("SearchFragment") && (app.byId("Mc") as CheckBox).isChecked)
    }

    companion object {
        private var server: ShopServer? = null
        private const val DARK = 0xFF212121.toInt()

        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }
}
