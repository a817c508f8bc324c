/*
 * Defines the fixed strings sent as analytics parameter values. Only each constant's value reaches
 * the bundle, as BannerAnalyticsComponent shows for click_name and current_screen_name. Renaming a
 * constant leaves logged data unchanged, while editing a value string changes what reports
 * receive. One enum serves as both click names and screen names.
 */
package pl.valvotra.domain.analytics.data

/**
 * Look-alike pairs such as RESET_PASSWORD and PASSWORD_RESET, or ONBOARDING_MFC and
 * ONBOARDING_ABOUT_MFC, send different strings, so picking one or the other decides which value a
 * report receives.
 */
enum class EventValue(val value: String) {
    /**
     * Login and sign-up entries repeat under different prefixes, such as onboarding_login and
     * home_login, so the same action logs a different string for each prefix.
     */
    ONBOARDING_CREATE_ACCOUNT("onboarding_create_account"),
    ONBOARDING_LOGIN("onboarding_login"),
    HOME_CREATE_ACCOUNT("home_create_account"),
    HOME_LOGIN("home_login"),
    HOME_CAROUSEL_WISHLIST("home_carousel_wishlist"),
    HOME_MFC("home_mfc"),
    WISHLIST("wishlist"),
    ACCOUNT_CREATE_ACCOUNT("account_create_account"),
    ACCOUNT_LOGIN("account_login"),
    ACCOUNT_RECOMMENDATIONS_WISHLIST("account_recommendations_wishlist"),
    ACCOUNT_SETTINGS_DELETE_ACCOUNT("account_settings_delete_account"),
    CART_CREATE_ACCOUNT_OR_LOGIN("cart_create_account_or_login"),
    CART_CHECKOUT("cart_checkout"),
    PRODUCT_WISHLIST("product_wishlist"),
    PRODUCT_MFC("product_mfc"),
    PRODUCT_REVIEWS("product_reviews"),
    PRODUCT_CART_RECOMMENDATIONS_WISHLIST("product_cart_recommendations_wishlist"),
    PRODUCT_RECOMMENDATIONS_WISHLIST("product_recommendations_wishlist"),
    SEARCH_RECENTLY_VIEWED_WISHLIST("search_recently_viewed_wishlist"),
    VIEW_ITEM_LIST_WISHLIST("view_item_list_wishlist"),
    RESET_PASSWORD("reset_password"),

    ONBOARDING_WELCOME("onboarding_welcome"),
    ONBOARDING_ABOUT_VALVOTRA("onboarding_about_valvotra"),
    ONBOARDING_MFC("onboarding_mfc"),
    ONBOARDING_TURN_ON_NOTIFICATIONS("onboarding_turn_on_notifications"),

    ONBOARDING_NOTIFICATIONS("onboarding_notifications"),

    // Create account or login
    ONBOARDING_CREATE_OR_LOGIN("onboarding_create_or_login"),

    // Gender - female/male
    ONBOARDING_SHE("onboarding_she"),
    ONBOARDING_HE("onboarding_he"),
    ONBOARDING_ABOUT_MFC("onboarding_about_mfc"),
    ONBOARDING_ABOUT_NOTIFICATIONS("onboarding_about_notifications"),

    // Choose Country
    ONBOARDING_CHOOSE_COUNTRY("onboarding_choose_country"),
    /**
     * PASSWORD_RESET_ERROR is a separate string from PASSWORD_RESET, so errors log under their own
     * value rather than under password_reset.
     */
    CREATE_ACCOUNT_OPEN("create_account_open"),
    LOGIN_OPEN("login_open"),
    CREATE_ACCOUNT_SKIP("create_account_skip"),
    CREATE_OR_LOGIN_OPEN("create_or_login_open"),
    PASSWORD_RESET("password_reset"),
    PASSWORD_RESET_ERROR("password_reset_error"),
    DIFFERENT_PASSWORDS("different passwords"),
    OTHER("other"),
    /**
     * These three constants send strings unlike their names (about_mfc, join_mfc and plain back),
     * so reports must be searched by the value, not by CARD_DETAILS.
     */
    CARD_DETAILS_ABOUT("about_mfc"),
    CARD_DETAILS_JOIN("join_mfc"),
    CARD_DETAILS_BACK("back"),
    RECOMMENDATIONS_SCROLL("recommendations_scroll"),
    ACCOUNT("account"),
    RECOMMENDED_FOR_YOU("recommended_for_you"),
    CLUB_PRICES("club_prices"),
    DESIGNER_NEWS("designer_news"),
    PRODUCT_SAME_STYLE("product_same_style"),
    SIMILAR_BRANDS("similar_brands"),
    PREPARED_FOR_YOU("prepared_for_you"),
    RECENTLY_VIEWED("recently_viewed"),
    LOOKALIKE("lookalike"),
    HOT_PRICE("hot_price"),
    BESTSELLERS("bestsellers"),
    MFC("mfc"),
    /**
     * Bare names such as product, home and search carry no action word, and any constant can be
     * passed as either a click name or a screen name.
     */
    PRODUCT("product"),
    HOME("home"),
    LISTING("listing"),
    INTERESTING_ITEMS("interesting_items"),
    SEARCH("search"),
    BRANDS("brands"),
    /**
     * REMOVE_WISHLIST_PRODUCTS, REMOVE_FROM_WISHLIST and the later REMOVE_ALL_PRODUCTS send three
     * distinct strings, so each removal path reports separately.
     */
    REMOVE_WISHLIST_PRODUCTS("remove_wishlist_products"),
    REMOVE_FROM_WISHLIST("remove_from_wishlist"),
    CLOSE("close"),
    CHANGE_CATEGORY_DEFAULT_SETTING("change_category_default_setting "),
    VALVOTRA_FASHION_CLUB("valvotra_fashion_club"),
    MY_ORDERS("my_orders"),
    MY_RETURNS("my_returns"),
    MY_DATA("my_data"),
    DISCOUNT_FIRST_PURCHASE("discount_first_purchase"),
    HELP("help"),
    APPLICATION_SETTINGS("application_settings"),
    ABOUT_US("about_us"),
    LOGOUT("logout"),
    SCROLL_SIZES("scroll_sizes"),
    MINIMIZE_CONTENT("minimize_content"),
    MFC_REGISTRATION("mfc_registration"),
    STYLIZATION("stylization"),
    SIMILAR("similar"),
    EMPTY_RESULTS("empty_results"),
    PACKSHOT("packshot"),
    MODEL("model"),
    GALLERY_OVERLAY("gallery_overlay"),
    PRODUCTS_BUTTON_CLICK("products_button_click"),
    SHOW_MORE("show_more"),
    EMAIL_ORDER("email_order"),
    ORDER_DETAILS("order_details"),
    TRACK_SHIPMENT("track_shipment"),
    NEWSLETTER_SWITCH("newsletter_switch"),
    NEWSLETTER_CLICK("newsletter_click"),
    MFC_REGISTRATION_SWITCH("mfc_registration_switch"),
    REMOVE_ALL_PRODUCTS("remove_all_products"),
    /**
     * When passed to the BannerAnalyticsComponent click calls, these land in click_name beside
     * position_number or content.
     */
    BANNER_PICTURE("banner_picture"),
    BANNER_BUTTON("banner_button"),
    POPULAR_CATEGORY("popular_category"),
    POPULAR_BRANDS("popular_brands"),
    NEW_BRANDS("new_brands"),
    VALVOTRA_BRANDS("valvotra_brands"),
    CROSS_BANNER_CLICK("cross_banner_click"),
    CROSS_BANNER_SWIPE("cross_banner_swipe"),
    MFC_CARD_DETAILS("mfc_card_details"),
    CART_OPEN("cart_open"),
    CART_CLOSE("cart_close"),
    PHOTO_FULL_SCREEN_CLICK("photo_full_screen_click"),
    GALLERY("gallery"),
    PHOTO_SWIPE("photo_swipe"),
    FULL_SCREEN("full_screen"),
    /**
     * Open and close are separate constants for description, material care, details and reviews,
     * so each direction of a toggle logs its own string.
     */
    COLOR_CHANGE("color_change"),
    SIZE_OPEN("size_open"),
    DESCRIPTION_OPEN("description_open"),
    DESCRIPTION_CLOSE("description_close"),
    MATERIAL_CARE_OPEN("material_care_open"),
    MATERIAL_CARE_CLOSE("material_care_close"),
    DETAILS_OPEN("details_open"),
    DETAILS_CLOSE("details_close"),
    REVIEWS_OPEN("reviews_open"),
    REVIEWS_CLOSE("reviews_close"),
    SIZE_SELECTION("size_selection"),
    /**
     * PROMO_BANNER_CLOSE and the generic CLOSE send different strings, which keeps the two apart
     * in reports.
     */
    PROMO_BANNER("promo_banner"),
    PROMO_BANNER_CLOSE("promo_banner_close"),
    EMAIL("email"),
    /**
     * The push, later and close-tab entries each send their own string, separate from the
     * onboarding notification entries above.
     */
    TURN_ON_PUSH_NOTIFICATIONS("turn_on_push_notifications"),

    TURN_ON_NOTIFICATIONS_LATER("turn_on_notifications_later"),
    CLOSE_NOTIFICATIONS_TAB("close_notifications_tab")

}
