package pl.valvotra.data.repository.api

private fun String.trimTrailingSlashes(): String {
    // Needs at least one character ending in a word character before the slashes, so "abc//" gives
    // "abc" while "/" or "a./" stay unchanged.
    val regex = Regex("^(.+\\w)\\/+$")
    val value = regex.find(this)?.groups?.get(1)?.value
    return value ?: this
}

/**
 * Removes trailing "/" chars from string if they exist
 */
internal fun String.removeTrailingSlash() = trimTrailingSlashes()
