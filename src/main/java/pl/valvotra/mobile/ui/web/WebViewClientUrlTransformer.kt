/*
 * Maps a store and a URL to the address to load.
 */
package pl.valvotra.mobile.ui.web

import pl.valvotra.domain.model.store.WebStore

interface WebViewClientUrlTransformer {
    fun transformUrl(webStore: WebStore, url: String): String
}
