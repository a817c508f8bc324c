/*
 * Describes a special-offer banner: a style, its text, a container color and an optional text
 * color. Equality compares those four fields. hashCode and toString also include a fixed
 * isOpened=true and discountIcon=null.
 */
package app.banner2

import app.colors.ColorValue
import app.devices.TaggedHolder

class BannerSpecialOfferProperties(
    val style: TaggedHolder,
    val text: String,
    val containerColor: ColorValue,
    val textColor: ColorValue?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerSpecialOfferProperties) return false
        return style == other.style && text == other.text &&
            containerColor == other.containerColor && textColor == other.textColor
    }

    /**
     * Fields are folded in the order style, text, containerColor, isOpened, discountIcon,
     * textColor, with a multiply by 31 between each. A null textColor adds 0.
     */
    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + containerColor.hashCode()
        // the fixed isOpened (true) and discountIcon (null) values still take part in the hash
        result = 31 * (31 * result + true.hashCode())
        result = 31 * result + (textColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerSpecialOfferProperties(style=$style, text=$text, containerColor=$containerColor, isOpened=true, discountIcon=null, textColor=$textColor)"
    }
}
