package start

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import pl.valvotra.mobile.ui.shop.ShopFragment
import stubserver.ShopServer

/** The shop tab from the app's start: the category tree, search and the scanner's result. */
@RunWith(AppTestRunner::class)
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
    fun scannersResultOpensTheListingOfThatEan() {
        val app = openShop()
        val shop = shopFragment(app.activity as FragmentActivity)
        shop.onActivityResult(1002, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "5900000010027"))
        app.run("wait 1000")
        assertTrue(app.fragments().contains("ProductListingFragment") && app.texts().contains("5900000010027"))
    }

    @Test
    fun searchShowsHintsWhileTypingOpensTheResultsAndKeepsTheHistory() {
        val app = openShop().run("tap id:search_input", "type search_edit_text boots", "wait 1000")
        // The autocompletion's categories of the typed text, one page per gender.
        assertTrue(app.texts().containsAll(listOf("KOBIETY", "Buty damskie")))
        app.run("tap Buty damskie", "wait 1000")
        assertTrue(app.fragments().contains("ProductListingFragment"))
        app.run("back", "type search_edit_text ", "wait 1000")
        assertTrue(app.texts().contains("Buty damskie"))
        app.run("tap id:Cl")
        assertFalse(app.texts().contains("Buty damskie"))
        app.run("type search_edit_text boots", "wait 1000", "tap Buty damskie", "wait 1000", "back", "type search_edit_text ", "wait 1000")
        assertTrue(app.texts().contains("Buty damskie"))
        app.run("tap Clear history")
        assertFalse(app.texts().contains("Buty damskie"))
    }

    private fun shopFragment(activity: FragmentActivity): ShopFragment {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments).filterIsInstance<ShopFragment>().first()
    }

    companion object {
        private var server: ShopServer? = null

        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }
}
