/*
 * Returns the URL unchanged; the web store is not consulted.
 */
package pl.valvotra.mobile.ui.web

import pl.valvotra.domain.model.store.WebStore

class WebViewClientUrlTransformerImpl : WebViewClientUrlTransformer {

    override fun transformUrl(webStore: WebStore, url: String) = url
}
