package com.ixmevel.android.sdk

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import start.AppTestRunner

/** The translations sync against the stand-in server: new data, an unchanged locale, the next start and a failed sync. */
@RunWith(AppTestRunner::class)
class PhraseSyncTest {
    private val server = AppDriver.startServer()

    @After fun stop() {
        server.stop()
        AppDriver.endProcess()
    }

    private fun sync(): String {
        var result: String? = null
        Phrase.updateTranslations(object : TranslationsSyncCallback {
            override fun onSuccess(translationsChanged: Boolean) { result = if (translationsChanged) "changed" else "unchanged" }
            override fun onFailure() { result = "failed" }
        })
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    private fun text() = Phrase.getTranslations().getTranslation("cart_title")?.toString()

    @Test
    fun syncAppliesNewTextsKeepsThemAcrossStartsAndSurvivesAFailedSync() {
        server.putTranslation("pl-PL", "cart_title", "Koszyk")
        Phrase.setCustomLocaleCode("pl_PL")
        Phrase.setup(ApplicationProvider.getApplicationContext(), "shop-app", "production")
        assertEquals("changed", sync())
        assertEquals("Koszyk", text())
        // The server's tag of the applied texts is sent back: nothing new.
        assertEquals("unchanged", sync())
        server.putTranslation("pl-PL", "cart_title", "Twój koszyk")
        assertEquals("changed", sync())
        // The next start serves the cached texts before any sync, and keeps them when the server can't be reached.
        server.stop()
        Phrase.setup(ApplicationProvider.getApplicationContext(), "shop-app", "production")
        assertEquals("Twój koszyk", text())
        assertEquals("failed", sync())
        assertEquals("Twój koszyk", text())
    }
}
