package start

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import stubserver.ShopServer
import java.io.File

/**
 * The start command (see README): starts the app from its launcher against the shop-server stand-in and follows
 * the steps file named by the system property `steps`, printing the screen and saving a PNG after each step
 * under target/start/. Not a test: surefire runs it only when asked by name (-Dtest=StartApp).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun run() {
        val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: emptyList()
        val app = AppDriver().launch()
        report(app, "start")
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            app.step(line)
            report(app, line)
        }
    }

    private fun report(app: AppDriver, step: String) {
        val shot = app.screenshot(step)
        println("== $step\n${app.describe()}\nscreenshot: ${shot.path}")
    }

    companion object {
        private var server: ShopServer? = null

        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }
}
