package deeplink.destinations

import urls.UrlUtils

object DeeplinkRouter {
    /** Unknown or incomplete links resolve to [UnsupportedDestination]. */
    fun resolve(deeplink: Deeplink): Destination =
        when {
            deeplink.url.startsWith("valvotra://") -> {
                when (deeplink.url.substringAfter("valvotra://").substringBefore("/").substringBefore("?")) {
                    "home" -> NoDeeplink
                    "account_coupon_list" -> GiftCardEditViewModel
                    "product" -> DeeplinkParsers.parseProductSlug(deeplink)?.let(::ProductDestination)
                    "categories" ->
                        CategoriesDestination(
                            categoryId = DeeplinkExtractor.CATEGORIES.parseCategoryId(deeplink),
                            inputTitle = DeeplinkExtractor.CATEGORIES.parseInputTitle(deeplink),
                        )

                    "product-listing" -> ProductListingDestination(deeplink)
                    "search" ->
                        SearchDestination(query = DeeplinkParsers.parseSearchQuery(deeplink))

                    "url" -> deeplink.url.substringAfter("valvotra://url/", "")
                        .let { UrlUtils.decode(it) }
                        ?.takeIf { it.startsWith("https://") }
                        ?.let { resolve(Deeplink(it)) }

                    "coupon" ->
                        CouponDestination(couponId = DeeplinkParsers.parseCouponId(deeplink))

                    "valvotra_club_status" -> JalreNoStatusDestination
                    "favourites" -> CartUiEvent
                    "cart" -> LoadingOnlyButtonStyle
                    "webview" ->
                        DeeplinkExtractor.parseUrl(deeplink)
                            ?.takeIf { it.startsWith("https://") }
                            ?.let {
                                // Built only for an https url parameter; the title comes from
                                // WEBVIEW and, unlike the categories title, is not decoded.
                                WebViewDestination(
                                    url = it,
                                    title = DeeplinkExtractor.WEBVIEW.parseInputTitle(deeplink),
                                )
                            }

                    "browser" ->
                        DeeplinkParsers.parseBrowserUrl(deeplink)
                            ?.takeIf { it.startsWith("https://") }
                            ?.let { BrowserDestination(url = it) }

                    "cmsPage" ->
                        DeeplinkExtractor.parseCmsPageId(deeplink)?.let {
                            // Requires page data from parseCmsPageId; a missing title leaves
                            // inputTitle null but does not reject the link.
                            CmsPageDestination(
                                pageId = it,
                                inputTitle = DeeplinkExtractor.CMS_PAGE.parseInputTitle(deeplink),
                            )
                        }

                    "app-notification-consent" -> CreateOrderContinuation
                    "reset-password" ->
                        DeeplinkParsers.parseId(deeplink)
                            ?.let { id -> DeeplinkParsers.parseResetToken(deeplink)?.let { id to it } }
                            ?.let { (id, token) -> ResetPasswordDestination(clientId = id, token = token) }

                    "account" -> AddGiftCardContinuation
                    "notification-settings" -> CartNavigation
                    "order_history" -> GetCurrentJalreNoStateUseCase
                    "search-menu-brands" ->
                        BrandsDestination(categoryId = DeeplinkExtractor.SEARCH_MENU_BRANDS.parseCategoryId(deeplink))

                    "join_valvotra_club" -> GetCmsSimplePageContinuation
                    "product-listing-basic" ->
                        DeeplinkExtractor.PRODUCT_LISTING_BASIC.let { extractor ->
                            DeeplinkExtractor.parseQuery(deeplink)?.let { query ->
                                ProductListingBasicDestination(
                                    query = query,
                                    inputTitle = extractor.parseInputTitle(deeplink),
                                    categoryId = extractor.parseCategoryId(deeplink),
                                )
                            }
                        }

                    else -> UnsupportedDestination
                } ?: UnsupportedDestination
            }

            deeplink.url.startsWith("https://") -> {
                // Path after the host, without the query string.
                val baseUrl = deeplink.url.removePrefix("https://").substringAfter("/", "")
                    .takeIf { it.isNotBlank() }
                    ?.let { it.substringBefore("?", it) }
                when {
                    // Like the valvotra route, this needs an integer id and a non-blank token;
                    // with id 7 and token t it gives ResetPasswordDestination(7, t), and a missing
                    // or non-integer id gives UnsupportedDestination.
                    baseUrl?.startsWith("reset-password/new/") == true ->
                        DeeplinkParsers.parseId(deeplink)
                            ?.let { id -> DeeplinkParsers.parseResetToken(deeplink)?.let { id to it } }
                            ?.let { (id, token) ->
                                ResetPasswordDestination(clientId = id, token = token)
                            }
                            ?: UnsupportedDestination

                    // Passes the full original URL, query string included, with no title;
                    // WebViewDestination then adds its web_view parameter.
                    baseUrl?.startsWith("package-tracking") == true ->
                        WebViewDestination(url = deeplink.url, title = null)

                    else -> WebLinkDestination(deeplink)
                }
            }

            else -> UnsupportedDestination
        }
}
