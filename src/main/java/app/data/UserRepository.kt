/*
 * Holds the stored user in a lazily created state flow, reading the single user row on the IO
 * dispatcher the first time the flow is requested.
 */
package app.data

import account.User
import com.squareup.moshi.Moshi
import db.MoshiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import storage.AppDatabase

class UserRepository(
    database: AppDatabase,
    moshiProvider: MoshiProvider,
) {
    internal val queries = database.userItemQueries
    internal val moshi: Moshi = moshiProvider.moshi
    /**
     * Also set by SaveUserItem, which creates or updates it on each save.
     */
    internal var state: MutableStateFlow<User?>? = null
    internal var cachedUser: User? = null
    private val dispatcher = Dispatchers.IO

    private suspend fun fetchUser(): User? = withContext(dispatcher) {
        queries.selectById().executeAsOneOrNull()?.toUser(moshi)
    }

    /**
     * State may have been set by another caller during the fetch, so an existing flow is updated
     * rather than replaced.
     */
    internal suspend fun getUserFlow(): MutableStateFlow<User?> = state
        ?: fetchUser().let { user ->
            state?.also { it.value = user } ?: MutableStateFlow(user).also { state = it }
        }
}
