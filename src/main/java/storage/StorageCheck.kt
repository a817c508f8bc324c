package storage

import android.content.Context

/** Checks at start that the app's private storage can be written and read back. */
object StorageCheck {
    private const val PREFERENCES = "storage_check"
    private const val KEY = "probe"

    /** Fails when a value written to the app's preferences doesn't read back, or a stored preferences file can't be read. */
    fun verify(context: Context): Result<Unit> = runCatching {
        val probe = System.currentTimeMillis()
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        check(preferences.edit().putLong(KEY, probe).commit()) { "storage can't be written" }
        check(preferences.getLong(KEY, 0L) == probe) { "storage doesn't read back" }
        context.getSharedPreferences("IxleraSDKPrefs", Context.MODE_PRIVATE).all
        Unit
    }
}
