/*
 * Converts CMS component JSON objects to and from the sealed APICmsComponent type. On read, it
 * takes the cmsType label from a peeked copy of the object and picks the matching model adapter
 * from the object returned by moshiProvider(). That adapter decodes the whole object from the real
 * reader, and the result is wrapped in the matching APICmsComponent case. On write, it unwraps the
 * case, turns the model into a JSON value tree with the same model adapter and writes that tree.
 * Labels it does not recognise become UnknownType, and their JSON is skipped.
 */
package app.api.adapters

import com.valvotra.api.model.APICmsBanner
import com.valvotra.api.model.APICmsBannerWithLargeCarousel
import com.valvotra.api.model.APICmsBannerWithSmallCarousel
import com.valvotra.api.model.APICmsBenefitList
import com.valvotra.api.model.APICmsComponent
import com.valvotra.api.model.APICmsEnableNotificationsBanner
import com.valvotra.api.model.APICmsHeaderComponent
import com.valvotra.api.model.APICmsImageCarousel
import com.valvotra.api.model.APICmsLargeCarousel
import com.valvotra.api.model.APICmsLargeImageGrid
import com.valvotra.api.model.APICmsMainCategorySwitcherList
import com.valvotra.api.model.APICmsMarketingBar
import com.valvotra.api.model.APICmsMenuList
import com.valvotra.api.model.APICmsMessageIconBanner
import com.valvotra.api.model.APICmsSmallCarousel
import com.valvotra.api.model.APICmsSmallImageGrid
import com.valvotra.api.model.APICmsSocialMediaComponent
import app.json.SealedTypeJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * The provider is invoked inside every branch of both methods, so each conversion looks up its
 * model adapter at that moment; nothing is cached in this class.
 */
internal class CmsComponentAdapter(
    private val moshiProvider: InternalMoshiProvider
) : SealedTypeJsonAdapter<APICmsComponent>() {

    /**
     * Reads exactly one JSON object and returns the case whose label equals cmsType. Matching is
     * exact, so a label in a different case or a missing label falls to UnknownType. It throws
     * IllegalArgumentException only when a matched model adapter returns null.
     */
    override fun fromJson(reader: JsonReader): APICmsComponent {
        // Peek at the raw object to read the type label without consuming the reader
        val peekedValue = reader.peekJson().readJsonValue() as Map<String, Any>
        // The lookup runs on the peeked map, so cmsType stays in the stream and the model adapter
        // receives the complete object, including that field. The value is Any?, and an absent key
        // gives null, which matches no branch.
        val cmsType = peekedValue["cmsType"]
        // Example: {"cmsType":"MENU_LIST",...} goes to the APICmsMenuList adapter, which consumes
        // the object from reader, and its result becomes APICmsComponent.MenuList. In the else
        // branch, skipValue consumes the unread object so the enclosing array or object resumes at
        // the next token; without it, the caller would read this object's tokens as its next
        // value. The ?: throw can only fire for a null from a model adapter, because UnknownType
        // is never null.
        return when (cmsType) {
            "HEADER" -> moshiProvider().adapter(APICmsHeaderComponent::class.java).fromJson(reader)
                ?.let { APICmsComponent.Header(it) }
            "BANNER" -> moshiProvider().adapter(APICmsBanner::class.java).fromJson(reader)
                ?.let { APICmsComponent.Banner(it) }
            "IMAGE_CAROUSEL" -> moshiProvider().adapter(APICmsImageCarousel::class.java)
                .fromJson(reader)?.let { APICmsComponent.ImageCarousel(it) }
            "CAROUSEL_LARGE" -> moshiProvider().adapter(APICmsLargeCarousel::class.java)
                .fromJson(reader)?.let { APICmsComponent.CarouselLarge(it) }
            "CAROUSEL_SMALL" -> moshiProvider().adapter(APICmsSmallCarousel::class.java)
                .fromJson(reader)?.let { APICmsComponent.CarouselSmall(it) }
            "MENU_LIST" -> moshiProvider().adapter(APICmsMenuList::class.java).fromJson(reader)
                ?.let { APICmsComponent.MenuList(it) }
            "BANNER_WITH_SMALL_CAROUSEL" -> moshiProvider().adapter(
                APICmsBannerWithSmallCarousel::class.java
            ).fromJson(reader)?.let { APICmsComponent.BannerWithSmallCarousel(it) }
            "BANNER_WITH_LARGE_CAROUSEL" -> moshiProvider().adapter(
                APICmsBannerWithLargeCarousel::class.java
            ).fromJson(reader)?.let { APICmsComponent.BannerWithLargeCarousel(it) }
            "SMALL_IMAGE_GRID" -> moshiProvider().adapter(APICmsSmallImageGrid::class.java)
                .fromJson(reader)?.let { APICmsComponent.SmallImageGrid(it) }
            "LARGE_IMAGE_GRID" -> moshiProvider().adapter(APICmsLargeImageGrid::class.java)
                .fromJson(reader)?.let { APICmsComponent.LargeImageGrid(it) }
            "BENEFIT_LIST" -> moshiProvider().adapter(APICmsBenefitList::class.java).fromJson(reader)
                ?.let { APICmsComponent.BenefitList(it) }
            "MARKETING_BAR" -> moshiProvider().adapter(APICmsMarketingBar::class.java)
                .fromJson(reader)?.let { APICmsComponent.MarketingBar(it) }
            "SOCIAL_MEDIA" -> moshiProvider().adapter(APICmsSocialMediaComponent::class.java)
                .fromJson(reader)?.let { APICmsComponent.SocialMedia(it) }
            "MAIN_CATEGORY_SWITCHER_LIST" -> moshiProvider().adapter(
                APICmsMainCategorySwitcherList::class.java
            ).fromJson(reader)?.let { APICmsComponent.MainCategorySwitcherList(it) }
            "MESSAGE_ICON_BANNER" -> moshiProvider().adapter(
                APICmsMessageIconBanner::class.java
            ).fromJson(reader)?.let { APICmsComponent.MessageIconBanner(it) }
            "ENABLE_NOTIFICATIONS_BANNER" -> moshiProvider().adapter(
                APICmsEnableNotificationsBanner::class.java
            ).fromJson(reader)?.let { APICmsComponent.EnableNotificationsBanner(it) }
            else -> APICmsComponent.UnknownType.also { reader.skipValue() }
        } ?: throw IllegalArgumentException("Not found given type(cmsType): $cmsType")
    }

    /**
     * Each case unwraps value.value and converts it with its model adapter into a plain map/list
     * tree through toJsonValue. That tree is then passed to writer.jsonValue, and the write is
     * skipped when the conversion yields null.
     */
    override fun toJson(writer: JsonWriter, value: APICmsComponent) {
        // The when is exhaustive over the sealed type. Adding a new APICmsComponent case makes
        // this fail to compile until it is mapped here. UnknownType is written as an empty object.
        when (value) {
            is APICmsComponent.Header -> moshiProvider().adapter(APICmsHeaderComponent::class.java).toJsonValue(value.value)
            is APICmsComponent.Banner -> moshiProvider().adapter(APICmsBanner::class.java).toJsonValue(value.value)
            is APICmsComponent.ImageCarousel -> moshiProvider().adapter(APICmsImageCarousel::class.java).toJsonValue(value.value)
            is APICmsComponent.CarouselLarge -> moshiProvider().adapter(APICmsLargeCarousel::class.java).toJsonValue(value.value)
            is APICmsComponent.CarouselSmall -> moshiProvider().adapter(APICmsSmallCarousel::class.java).toJsonValue(value.value)
            is APICmsComponent.MenuList -> moshiProvider().adapter(APICmsMenuList::class.java).toJsonValue(value.value)
            is APICmsComponent.BannerWithSmallCarousel -> moshiProvider().adapter(APICmsBannerWithSmallCarousel::class.java).toJsonValue(value.value)
            is APICmsComponent.BannerWithLargeCarousel -> moshiProvider().adapter(APICmsBannerWithLargeCarousel::class.java).toJsonValue(value.value)
            is APICmsComponent.SmallImageGrid -> moshiProvider().adapter(APICmsSmallImageGrid::class.java).toJsonValue(value.value)
            is APICmsComponent.LargeImageGrid -> moshiProvider().adapter(APICmsLargeImageGrid::class.java).toJsonValue(value.value)
            is APICmsComponent.BenefitList -> moshiProvider().adapter(APICmsBenefitList::class.java).toJsonValue(value.value)
            is APICmsComponent.MarketingBar -> moshiProvider().adapter(APICmsMarketingBar::class.java).toJsonValue(value.value)
            is APICmsComponent.SocialMedia -> moshiProvider().adapter(APICmsSocialMediaComponent::class.java).toJsonValue(value.value)
            is APICmsComponent.MainCategorySwitcherList -> moshiProvider().adapter(APICmsMainCategorySwitcherList::class.java).toJsonValue(value.value)
            is APICmsComponent.MessageIconBanner -> moshiProvider().adapter(APICmsMessageIconBanner::class.java).toJsonValue(value.value)
            is APICmsComponent.EnableNotificationsBanner -> moshiProvider().adapter(APICmsEnableNotificationsBanner::class.java).toJsonValue(value.value)
            // Unknown components are written as an empty object
            APICmsComponent.UnknownType -> emptyMap<String, Any>()
        }?.also { writer.jsonValue(it) }
    }
}
