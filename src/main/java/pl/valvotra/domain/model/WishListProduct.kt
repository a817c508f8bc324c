/*
 * WishListProduct holds one wish-list item's product data and exposes its labels through
 * ItemWithLabels. The discount and actionLabel properties are returned under the interface's
 * marketplaceDiscount and action names, while ecoFriendlyLabel, promoLabel and hotDealLabel
 * override interface members directly. The equals, hashCode and toString methods are written out
 * by hand over all nineteen constructor properties, so two instances with the same values compare
 * equal.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.gallery.GalleryCached
import pl.valvotra.domain.model.product.ActionLabel
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice
import pl.valvotra.domain.utils.ItemWithLabels

/**
 * checked is the only mutable property, and equals and hashCode both include it, so toggling it
 * makes the item unequal to earlier copies and changes its hash while it is held in a HashSet or
 * used as a HashMap key.
 */
class WishListProduct(
    val sku: ProductSku,
    val name: String,
    val model: String?,
    val price: MarketplacePrice,
    val available: Boolean,
    val image: String,
    val type: String?,
    val promoPrice: MarketplacePrice?,
    val cachedGallery: GalleryCached,
    val discount: MarketplaceDiscount?,
    val newLabel: Label?,
    var checked: Boolean,
    val variantIds: List<ProductVariantSku>,
    override val ecoFriendlyLabel: EcoFriendlyLabel?,
    val actionLabel: ActionLabel?,
    override val promoLabel: PromoLabel?,
    override val hotDealLabel: HotDealLabel?,
    val sizes: List<SizeWithOffer>,
    val color: String?,
) : ItemWithLabels {
    /**
     * Reads the same discount field under the interface name, so both names always return the same
     * value.
     */
    override val marketplaceDiscount: MarketplaceDiscount?
        get() = discount

    override val action: ActionLabel?
        get() = actionLabel

    /**
     * Because the class is final, the is-check accepts only WishListProduct instances. Properties
     * are compared in constructor order, returning false at the first mismatch; lists and prices
     * use their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WishListProduct) return false

        if (sku != other.sku) return false
        if (name != other.name) return false
        if (model != other.model) return false
        if (price != other.price) return false
        if (available != other.available) return false
        if (image != other.image) return false
        if (type != other.type) return false
        if (promoPrice != other.promoPrice) return false
        if (cachedGallery != other.cachedGallery) return false
        if (discount != other.discount) return false
        if (newLabel != other.newLabel) return false
        if (checked != other.checked) return false
        if (variantIds != other.variantIds) return false
        if (ecoFriendlyLabel != other.ecoFriendlyLabel) return false
        if (actionLabel != other.actionLabel) return false
        if (promoLabel != other.promoLabel) return false
        if (hotDealLabel != other.hotDealLabel) return false
        if (sizes != other.sizes) return false
        if (color != other.color) return false

        return true
    }

    /**
     * Folds every property that equals compares, in the same order, as result = 31 * result +
     * part, with Int overflow wrapping silently. A null property adds 0 and a boolean adds 1 or 0,
     * so equal instances always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (if (available) 1 else 0)
        result = 31 * result + image.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (promoPrice?.hashCode() ?: 0)
        result = 31 * result + cachedGallery.hashCode()
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (newLabel?.hashCode() ?: 0)
        result = 31 * result + (if (checked) 1 else 0)
        result = 31 * result + variantIds.hashCode()
        result = 31 * result + (ecoFriendlyLabel?.hashCode() ?: 0)
        result = 31 * result + (actionLabel?.hashCode() ?: 0)
        result = 31 * result + (promoLabel?.hashCode() ?: 0)
        result = 31 * result + (hotDealLabel?.hashCode() ?: 0)
        result = 31 * result + sizes.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property as name=value in constructor order.
     */
    override fun toString(): String {
        return "WishListProduct(" +
                "sku=$sku, " +
                "name=$name, " +
                "model=$model, " +
                "price=$price, " +
                "available=$available, " +
                "image=$image, " +
                "type=$type, " +
                "promoPrice=$promoPrice, " +
                "cachedGallery=$cachedGallery, " +
                "discount=$discount, " +
                "newLabel=$newLabel, " +
                "checked=$checked, " +
                "variantIds=$variantIds, " +
                "ecoFriendlyLabel=$ecoFriendlyLabel, " +
                "actionLabel=$actionLabel, " +
                "promoLabel=$promoLabel, " +
                "hotDealLabel=$hotDealLabel, " +
                "sizes=$sizes, " +
                "color=$color" +
                ")"
    }
}
