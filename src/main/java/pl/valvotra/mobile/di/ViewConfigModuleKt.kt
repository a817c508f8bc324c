/*
 * Publishes Android resource strings and integers as Koin dependencies, each under a string
 * qualifier that callers must name exactly when injecting. String entries use factory, so the
 * resource is read again on every resolution. Integer entries use single, so each is read once and
 * then cached for the container's lifetime. All entries call androidContext(), so the Koin
 * start-up must register an Android context before any of them is resolved.
 */
package pl.valvotra.mobile.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pl.valvotra.mobile.R

/**
 * A qualifier that matches no entry here fails only when a caller resolves it, not when the module
 * loads.
 */
val ViewConfigModule = module {
    factory(named("BRANDS_CATEGORY_NAME")) {
        androidContext().resources.getString(R.string.brands_category_name)
    }

    factory(named("DEFAULT_WISH_LIST_NAME")) {
        androidContext().resources.getString(R.string.default_wish_list_name)
    }

    single(named("DEFAULT_LIMIT_ROW_NUMBER")) {
        androidContext().resources.getInteger(R.integer.default_limit_row_number)
    }

    // One row more than the default row limit
    single(named("DEFAULT_EXCEEDED_LIMIT_ROW_NUMBER")) {
        // The base resource is read again here rather than by resolving the other entry. If
        // default_limit_row_number is 4, this yields 5.
        androidContext().resources.getInteger(R.integer.default_limit_row_number) + 1
    }

    single(named("DEFAULT_LIMIT_LISTING_PAGE_ITEMS")) {
        androidContext().resources.getInteger(R.integer.default_listing_items_number)
    }

    single(named("CATEGORY_WOMAN_ID")) {
        androidContext().resources.getInteger(R.integer.category_woman_id)
    }

    single(named("CATEGORY_MAN_ID")) {
        androidContext().resources.getInteger(R.integer.category_man_id)
    }

    single(named("CATEGORY_CHILDREN_ID")) {
        androidContext().resources.getInteger(R.integer.category_children_id)
    }

    factory(named("DELIVERY_NAME_FORMAT_INPOST")) {
        androidContext().resources.getString(R.string.delivery_name_format_inpost)
    }

    factory(named("DELIVERY_TIME")) {
        androidContext().resources.getString(R.string.delivery_time)
    }

    // Reads the same resource as DEFAULT_LIMIT_LISTING_PAGE_ITEMS, so both qualifiers resolve to
    // equal values.
    single(named("DEFAULT_LISTING_ITEMS_NUMBER")) {
        androidContext().resources.getInteger(R.integer.default_listing_items_number)
    }

    factory(named("POPULAR_CATEGORIES_TITLE")) {
        androidContext().resources.getString(R.string.popular_categories_title)
    }

    factory(named("POPULAR_BRANDS_TITLE")) {
        androidContext().resources.getString(R.string.popular_brands_title)
    }

    factory(named("NEW_BRANDS_TITLE")) {
        androidContext().resources.getString(R.string.new_brands_title)
    }

    // The qualifier and the resource it reads, own_brands_title, have different names.
    factory(named("VALVOTRA_BRANDS_TITLE")) {
        androidContext().resources.getString(R.string.own_brands_title)
    }

    factory(named("BESTSELLERS_SALE_TITLE")) {
        androidContext().resources.getString(R.string.bestsellers_sale_title)
    }

    factory(named("PRODUCT_ACTION_LISTING_TITLE")) {
        androidContext().resources.getString(R.string.product_action_listing_title)
    }

    factory(named("PRODUCT_ACTION_LISTING_ALL_TAB")) {
        androidContext().resources.getString(R.string.product_action_listing_all_tab)
    }

    single(named("ID_LISTING_PAGE_SIZE")) {
        androidContext().resources.getInteger(R.integer.id_listing_page_size)
    }

    factory(named("DELIVERY_TITLE_PICKUP_STORE")) {
        androidContext().resources.getString(R.string.delivery_title_pickup_store)
    }
}
