/*
 * Loads session tokens by handing the call straight to the token store.
 */
package app.data

class SessionTokensLoadCoroutine(private val store: TokenRepository) {
    suspend operator fun invoke() = store.loadTokens()
}
