/*
 * Holds the display data for one info banner, with value equality and hashing over all six
 * properties, so two banners built from the same source compare equal.
 */
package pl.valvotra.mobile.data.banner

import pl.valvotra.domain.model.banner.NewInfoBannerButtonStyle
import pl.valvotra.mobile.data.filter.FilterModel

class NewInfoBanner(
    val externalUrl: String,
    val filterModel: FilterModel?,
    val buttonText: String?,
    val buttonButtonStyle: NewInfoBannerButtonStyle,
    val content: String,
    val backgroundColor: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewInfoBanner) return false

        if (externalUrl != other.externalUrl) return false
        if (filterModel != other.filterModel) return false
        if (buttonText != other.buttonText) return false
        if (buttonButtonStyle != other.buttonButtonStyle) return false
        if (content != other.content) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = externalUrl.hashCode()
        // Each nullable property contributes 0 to the hash when it is null. A banner without a
        // filter, button text or background color still gets a stable hash.
        result = 31 * result + (filterModel?.hashCode() ?: 0)
        result = 31 * result + (buttonText?.hashCode() ?: 0)
        result = 31 * result + buttonButtonStyle.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewInfoBanner(externalUrl=$externalUrl, filterModel=$filterModel, buttonText=$buttonText, buttonButtonStyle=$buttonButtonStyle, content=$content, backgroundColor=$backgroundColor)"
    }
}
