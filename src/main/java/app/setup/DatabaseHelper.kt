package app.setup

import android.content.Context
import pl.valvotra.data_local.room.UserDatabase

/** Opens the app's database at start, so that its migrations run before the first screen reads it. */
class DatabaseHelper(private val database: UserDatabase) {
    fun initialize(context: Context) {
        database.openHelper.writableDatabase
    }
}
