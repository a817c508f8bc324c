/*
 * Opens the app's database through LocalDataModule in a fresh Koin for each test, and stops Koin
 * after each one. One test writes a version-1 database file holding one user, then checks that
 * Room migrates it while keeping the user. The other fills the last-seen history past its limit
 * and checks that only the newest entries remain.
 */
package pl.valvotra.data_local

import org.robolectric.annotation.Config
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.repository.LastSeenRepositoryImpl

/** The app's database as LocalDataModule opens it: file, journal mode and migrations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDatabaseTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Starts Koin each time it is called, so a test calls it once; tearDown's stopKoin lets the
     * next test start again.
     */
    private fun database(): UserDatabase =
        startKoin { androidContext(context); modules(LocalDataModule) }.koin.get()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aVersionOneDatabaseIsMigratedToTheCurrentSchemaKeepingItsUser() {
        // The file is created under the name the module opens, with the version-1 AppUser table
        // and one row, so Room finds version 1 and runs every migration from there.
        context.openOrCreateDatabase("EOB_LocalStorage.db", Context.MODE_PRIVATE, null).use { db ->
            db.execSQL("CREATE TABLE `AppUser` (`email` TEXT NOT NULL, `token` TEXT NOT NULL, `refreshToken` TEXT, `tokenType` TEXT NOT NULL, `isLoggedIn` INTEGER NOT NULL, `isGuest` INTEGER NOT NULL, PRIMARY KEY(`email`))")
            db.execSQL("INSERT INTO `AppUser` VALUES (?, ?, ?, ?, ?, ?)", arrayOf<Any?>("anna@example.com", "t0k", "r3f", "Bearer", 1, 0))
            db.version = 1
        }
        // (Room refuses the main thread.) Room checks every table against UserDatabase_Impl's schema of version 18 after migrating
        val user = database().userDao().getUser().subscribeOn(Schedulers.io()).blockingGet()!!
        assertEquals("anna@example.com", user.email)
        assertEquals("r3f", user.refreshToken)
        assertNull(user.tokenExpirationTime)
    }

    @Test
    fun theLastSeenHistoryKeepsTheNewestFiftyProducts() {
        val lastSeen = LastSeenRepositoryImpl(database())
        (1..51).forEach { lastSeen.addLastSeen("p$it", null).subscribeOn(Schedulers.io()).blockingAwait(); Thread.sleep(2) }
        val ids = lastSeen.getLastSeenExcluding("p51", null, 100).subscribeOn(Schedulers.io()).blockingGet().map { it.id }
        // Of 51 adds, p1 is dropped and fifty remain (p2 to p51). The query then excludes p51,
        // leaving 49 ids, newest first: p50 down to p2.
        assertEquals((50 downTo 2).map { "p$it" }, ids)
    }
}
