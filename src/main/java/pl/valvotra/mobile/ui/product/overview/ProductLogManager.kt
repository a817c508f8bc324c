/*
 * Builds and sends product-screen analytics events from a ProductFragment: one path for a product
 * view and one for adding to the wishlist. Both read the current product from the fragment's view
 * model, pick a promo-first price, split the listing category id into up to five levels and map
 * the sizes' store items into a single Firebase item. The view path sends that item to AppsFlyer,
 * Firebase view_item and Ixlera, then sets favouriteEnabled, which its own guard checks. The
 * wishlist path sends the item through the common wishlist logger, followed by a click event.
 */
package pl.valvotra.mobile.ui.product.overview

import pl.valvotra.domain.analytics.data.joinDistinctNames
import pl.valvotra.domain.analytics.data.storeKind
import pl.valvotra.domain.event.EventLoggingUtil
import pl.valvotra.domain.ext.minPrice
import pl.valvotra.domain.ext.toStoreItems
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.transaction.AppsFlyerAnalyticsManager
import pl.valvotra.mobile.transaction.CommonAnalyticsManager
import pl.valvotra.mobile.transaction.ContentViewModel
import pl.valvotra.mobile.transaction.FirebaseAdditionalEventData
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.FirebaseEventItemModel
import pl.valvotra.mobile.transaction.FirebaseEventModel
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.ProductDetailsAddToCartModel
import pl.valvotra.mobile.transaction.IxleraEventUtil

object ProductLogManager {

    /**
     * Returns early without logging when there is no context or product yet, when the product
     * isn't ready, or when favouriteEnabled is already set; because the last step sets
     * favouriteEnabled, a second call does nothing until other code clears it.
     */
    fun ProductFragment.logProductView() {
        val context = this.context ?: return
        val productModel = productViewModel.product.value ?: return
        if (!productReady || favouriteEnabled) {
            return
        }
        // The promo price wins over the regular price, and if both are null the price stays null;
        // a missing currency or store kind becomes an empty string instead.
        val price =
            productModel.promoPrice?.amount?.toFloat()
                ?: productModel.price?.amount?.toFloat()
        val productId = productModel.id
        val currencyCode =
            productModel.price?.currency
                ?: ""
        val storeKindText = productModel.sizes.toStoreItems().storeKind()
            ?: ""
        val storeNames = productModel.sizes.toStoreItems().joinDistinctNames()

        AppsFlyerAnalyticsManager.logContentView(
            context,
            ContentViewModel(price, productId, currencyCode, storeKindText, storeNames)
        )

        // Same promo-first rule as above but as a Double: a promo of 79.99 with a price of 99.99
        // gives 79.99 here and 99.99 as gaPrice, so the item carries both the paid and the base
        // price.
        val eventPrice =
            if (productModel.promoPrice == null) productModel.price?.amount?.toDouble()
            else productModel.promoPrice?.amount?.toDouble()
        val filterModel = this.filterModel
        // A listingCategoryId of "12/34/56" gives itemCategory "12", itemCategory2 "34",
        // itemCategory3 "56" and null for levels 4 and 5; segments past the fifth are dropped, and
        // a missing filter or id leaves all five null.
        val categories = filterModel?.listingCategoryId?.split("/") ?: emptyList()

        val gaPrice = productModel.price?.amount?.toDouble()
        // The promo label text is used only when isNew is null; otherwise the isNew name is the
        // label.
        val gaName =
            if (productModel.isNew == null) productModel.promoLabelParcel?.text
            else productModel.isNew?.name
        val gaVariant = productModel.color

        val gaStores: List<FirebaseEventItemModel.Store> =
            productModel.sizes.toStoreItems().map { storeItem ->
                FirebaseEventItemModel.Store(storeItem.name, storeItem.internal)
            }

        val productItem = FirebaseEventItemModel(
            itemId = productModel.id,
            itemName = productModel.model,
            itemBrand = productModel.brandName,
            itemCategory = categories.getOrNull(0),
            itemCategory2 = categories.getOrNull(1),
            itemCategory3 = categories.getOrNull(2),
            itemCategory4 = categories.getOrNull(3),
            itemCategory5 = categories.getOrNull(4),
            quantity = 0,
            index = 0,
            price = eventPrice,
            priceBase = gaPrice,
            priceAfterDiscount = eventPrice,
            itemProductLabel = gaName,
            itemVariant = gaVariant,
            stores = gaStores,
        )

        val firebaseEvent = FirebaseEventModel(
            currency = productModel.price?.currency,
            items = listOf(productItem),
            value = eventPrice,
        )
        // Sends view_item with extra product data: a null discount is sent as "0%", a discount of
        // 20 as "20%", and both rating fields stay null when there is no rating model.
        FirebaseAnalyticsManager.logViewItem(
            context = requireContext(),
            eventModel = firebaseEvent,
            additionalEventData = FirebaseAdditionalEventData(
                itemType = productModel.type,
                itemPromo = if (productModel.discount == null) "0%" else "${productModel.discount}%",
                itemVideo = productViewModel.hasDescription(),
                item3dView = productModel.has3dView,
                itemPriceCatalogMin = productModel.sizes.minPrice(),
                availability = productModel.available,
                productRating = productModel.ratingModel?.ratingAverage?.toString(),
                productRatingsCount = productModel.ratingModel?.ratingCount,
            )
        )

        val ixleraModel = IxleraEventUtil.buildProductViewEvent(
            screenName = screenName,
            firebaseItemModel = productItem,
            categoryPath = productModel.categoryPath
        )
        // The Ixlera event reuses the Firebase item, so its price, categories and stores are the
        // same as in view_item.
        EventLoggingUtil.logIxleraEvent(ixleraModel)
        // Marks the view as logged, so the guard at the top skips any further calls.
        favouriteEnabled = true
    }

    /**
     * Logs only when the change turns the favourite on; a removal returns before any event is
     * built.
     */
    fun ProductFragment.logAddToWishlist(changeFavouriteModel: ChangeFavouriteModel) {
        if (!changeFavouriteModel.favouriteState) {
            return
        }
        val productModel = productViewModel.product.value ?: return
        val price =
            if (productModel.promoPrice == null) productModel.price?.amount?.toDouble()
            else productModel.promoPrice?.amount?.toDouble()
        val filterModel = this.filterModel
        val categories = filterModel?.listingCategoryId?.split("/") ?: emptyList()

        val gaId = productModel.id
        val gaName = productModel.model
        val gaBrand = productModel.brandName
        val gaPrice = productModel.price?.amount?.toDouble()
        // Here the promo label text wins when present and the isNew name is only the fallback, the
        // reverse precedence of the view path.
        val gaVariant =
            if (productModel.promoLabelParcel == null) productModel.isNew?.name
            else productModel.promoLabelParcel?.text
        val gaColor = productModel.color

        val eventItem = FirebaseEventItemModel(
            itemId = gaId,
            itemName = gaName,
            itemBrand = gaBrand,
            itemCategory = categories.getOrNull(0),
            itemCategory2 = categories.getOrNull(1),
            itemCategory3 = categories.getOrNull(2),
            itemCategory4 = categories.getOrNull(3),
            itemCategory5 = categories.getOrNull(4),
            quantity = 0,
            index = 0,
            price = price,
            priceBase = gaPrice,
            priceAfterDiscount = price,
            itemProductLabel = gaVariant,
            itemVariant = gaColor,
            stores = productModel.sizes.toStoreItems().map { FirebaseEventItemModel.Store(it.name, it.internal) },
        )

        val firebaseEvent = FirebaseEventModel(
            currency = productModel.price?.currency,
            items = listOf(eventItem),
            value = price
        )
        // A null or empty type is sent as an empty string.
        val itemType = productModel.type.takeIf { !it.isNullOrEmpty() }
            ?: ""
        val firebaseAdditionalEventData = FirebaseAdditionalEventData(
            itemType,
            itemPromo = if (productModel.discount == null) "0%" else "${productModel.discount}%",
            itemVideo = productViewModel.hasDescription(),
            item3dView = productModel.has3dView,
            itemPriceCatalogMin = productModel.sizes.minPrice()
        )
        // The Ixlera model takes a Float price with promo first, while the Firebase event uses
        // the Double price chosen above.
        CommonAnalyticsManager.logAddToWishlist(
            context = requireContext(),
            firebaseEventModel = firebaseEvent,
            firebaseAdditionalEventData = firebaseAdditionalEventData,
            model = ProductDetailsAddToCartModel(
                itemId = productModel.id, price =
                (productModel.promoPrice?.amount?.toFloat()
                    ?: productModel.price?.amount?.toFloat()),
                currency = productModel.price?.currency ?: ""
            )
        )
        // After the wishlist event, also sends a generic click event named add_to_wishlist for
        // this screen.
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName,
            "add_to_wishlist",
            this.context
        )
    }
}
