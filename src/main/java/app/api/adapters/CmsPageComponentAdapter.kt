/*
 * Converts CMS page component JSON to and from the wrapper type APICmsPageComponent by switching
 * on the object's cmsType value. On reading, fromJson takes the whole object as a map only to get
 * cmsType. It then gives the still-unread reader to the delegate adapter for the matching model
 * and wraps the result in the matching subtype. Unrecognised values are skipped and become
 * UnknownType. On writing, toJson unwraps the subtype, turns its payload into a JSON value tree
 * with the same delegate model adapter, and writes that tree.
 */
package app.api.adapters

import jsonutil.Util
import json.BaseJsonAdapter
import com.valvotra.api.model.APICmsBanner
import com.valvotra.api.model.APICmsBannerWithLargeCarousel
import com.valvotra.api.model.APICmsBannerWithSmallCarousel
import com.valvotra.api.model.APICmsBenefitList
import com.valvotra.api.model.APICmsEnableNotificationsBanner
import com.valvotra.api.model.APICmsHeaderComponent
import com.valvotra.api.model.APICmsImageCarousel
import com.valvotra.api.model.APICmsLargeCarousel
import com.valvotra.api.model.APICmsLargeImageGrid
import com.valvotra.api.model.APICmsMainCategoriesPager
import com.valvotra.api.model.APICmsMainCategorySwitcherList
import com.valvotra.api.model.APICmsMarketingBar
import com.valvotra.api.model.APICmsMenuList
import com.valvotra.api.model.APICmsMessageIconBanner
import com.valvotra.api.model.APICmsPageComponent
import com.valvotra.api.model.APICmsSmallCarousel
import com.valvotra.api.model.APICmsSmallImageGrid
import com.valvotra.api.model.APICmsSocialMediaComponent
import moshi.JsonReader
import moshi.JsonValueReader
import moshi.JsonWriter

/**
 * The only state is moshiProvider, which is invoked as a function each time a branch needs its
 * delegate adapter, in both directions.
 */
class CmsPageComponentAdapter(private val moshiProvider: InternalMoshiProvider) : BaseJsonAdapter<APICmsPageComponent>(1) {
	/**
	 * The reader must be a JsonValueReader and the next value must be a JSON object; otherwise a
	 * cast on the next line throws. Each component is read twice: once in full through the peek,
	 * then again by the delegate.
	 */
	override fun fromJson(reader: JsonReader): APICmsPageComponent {
		// Read the discriminator from a peeked copy so the reader itself stays unconsumed.
		val data: Map<String, Any> = (reader as JsonValueReader).peekJson().readJsonValue() as Map<String, Any>
		// type is Any?: a missing key gives null, and a non-string value keeps its own type. The
		// branches below use exact, case-sensitive equality with strings, so null, 5 or "banner"
		// all fall to the else branch.
		val type = data["cmsType"]
		val obj: APICmsPageComponent? = when {
			// The delegate reads from the original reader, which is still placed before this
			// object, so it sees every field, including cmsType itself.
			type == "MAIN_CATEGORIES_PAGER" -> moshiProvider().adapter<APICmsMainCategoriesPager>(APICmsMainCategoriesPager::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.MainCategoriesPager(it)
			}
			type == "HEADER" -> moshiProvider().adapter<APICmsHeaderComponent>(APICmsHeaderComponent::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.Header(it)
			}
			// Example: {"cmsType":"BANNER", ...} matches here, is read in full by the APICmsBanner
			// adapter and is returned as APICmsPageComponent.Banner wrapping that model.
			type == "BANNER" -> moshiProvider().adapter<APICmsBanner>(APICmsBanner::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.Banner(it)
			}
			type == "IMAGE_CAROUSEL" -> moshiProvider().adapter<APICmsImageCarousel>(APICmsImageCarousel::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.ImageCarousel(it)
			}
			type == "CAROUSEL_LARGE" -> moshiProvider().adapter<APICmsLargeCarousel>(APICmsLargeCarousel::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.CarouselLarge(it)
			}
			type == "CAROUSEL_SMALL" -> moshiProvider().adapter<APICmsSmallCarousel>(APICmsSmallCarousel::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.CarouselSmall(it)
			}
			type == "MENU_LIST" -> moshiProvider().adapter<APICmsMenuList>(APICmsMenuList::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.MenuList(it)
			}
			type == "BANNER_WITH_SMALL_CAROUSEL" -> moshiProvider().adapter<APICmsBannerWithSmallCarousel>(APICmsBannerWithSmallCarousel::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.BannerWithSmallCarousel(it)
			}
			type == "BANNER_WITH_LARGE_CAROUSEL" -> moshiProvider().adapter<APICmsBannerWithLargeCarousel>(APICmsBannerWithLargeCarousel::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.BannerWithLargeCarousel(it)
			}
			type == "SMALL_IMAGE_GRID" -> moshiProvider().adapter<APICmsSmallImageGrid>(APICmsSmallImageGrid::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.SmallImageGrid(it)
			}
			type == "LARGE_IMAGE_GRID" -> moshiProvider().adapter<APICmsLargeImageGrid>(APICmsLargeImageGrid::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.LargeImageGrid(it)
			}
			type == "BENEFIT_LIST" -> moshiProvider().adapter<APICmsBenefitList>(APICmsBenefitList::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.BenefitList(it)
			}
			type == "MARKETING_BAR" -> moshiProvider().adapter<APICmsMarketingBar>(APICmsMarketingBar::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.MarketingBar(it)
			}
			type == "SOCIAL_MEDIA" -> moshiProvider().adapter<APICmsSocialMediaComponent>(APICmsSocialMediaComponent::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.SocialMedia(it)
			}
			type == "MAIN_CATEGORY_SWITCHER_LIST" -> moshiProvider().adapter<APICmsMainCategorySwitcherList>(APICmsMainCategorySwitcherList::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.MainCategorySwitcherList(it)
			}
			type == "MESSAGE_ICON_BANNER" -> moshiProvider().adapter<APICmsMessageIconBanner>(APICmsMessageIconBanner::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.MessageIconBanner(it)
			}
			type == "ENABLE_NOTIFICATIONS_BANNER" -> moshiProvider().adapter<APICmsEnableNotificationsBanner>(APICmsEnableNotificationsBanner::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)?.let {
				APICmsPageComponent.EnableNotificationsBanner(it)
			}
			else -> {
				// Consuming the unknown object moves the reader past it, so a caller reading a
				// list of components goes on with the next element. Without this step the reader
				// would still point at this object.
				reader.skipValue()
				APICmsPageComponent.UnknownType
			}
		}
		// obj can be null only when the matching delegate returns null, since the else branch
		// always yields UnknownType. In that case requireNotNull throws IllegalArgumentException
		// whose message includes the cmsType value.
		requireNotNull(obj) { "Not found given type(cmsType): $type" }
		return obj
	}

	/**
	 * This when is an expression with no else branch, so it must list every subtype. A new subtype
	 * needs a branch here and a matching cmsType branch in fromJson, or it will be read back as
	 * UnknownType.
	 */
	override fun toJson(writer: JsonWriter, value: APICmsPageComponent) {
		val json: Any? = when (value) {
			is APICmsPageComponent.MainCategoriesPager -> moshiProvider().adapter<APICmsMainCategoriesPager>(APICmsMainCategoriesPager::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.Header -> moshiProvider().adapter<APICmsHeaderComponent>(APICmsHeaderComponent::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.Banner -> moshiProvider().adapter<APICmsBanner>(APICmsBanner::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.ImageCarousel -> moshiProvider().adapter<APICmsImageCarousel>(APICmsImageCarousel::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.CarouselLarge -> moshiProvider().adapter<APICmsLargeCarousel>(APICmsLargeCarousel::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.CarouselSmall -> moshiProvider().adapter<APICmsSmallCarousel>(APICmsSmallCarousel::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.MenuList -> moshiProvider().adapter<APICmsMenuList>(APICmsMenuList::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.BannerWithSmallCarousel -> moshiProvider().adapter<APICmsBannerWithSmallCarousel>(APICmsBannerWithSmallCarousel::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.BannerWithLargeCarousel -> moshiProvider().adapter<APICmsBannerWithLargeCarousel>(APICmsBannerWithLargeCarousel::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.SmallImageGrid -> moshiProvider().adapter<APICmsSmallImageGrid>(APICmsSmallImageGrid::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.LargeImageGrid -> moshiProvider().adapter<APICmsLargeImageGrid>(APICmsLargeImageGrid::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.BenefitList -> moshiProvider().adapter<APICmsBenefitList>(APICmsBenefitList::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.MarketingBar -> moshiProvider().adapter<APICmsMarketingBar>(APICmsMarketingBar::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.SocialMedia -> moshiProvider().adapter<APICmsSocialMediaComponent>(APICmsSocialMediaComponent::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.MainCategorySwitcherList -> moshiProvider().adapter<APICmsMainCategorySwitcherList>(APICmsMainCategorySwitcherList::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.MessageIconBanner -> moshiProvider().adapter<APICmsMessageIconBanner>(APICmsMessageIconBanner::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			is APICmsPageComponent.EnableNotificationsBanner -> moshiProvider().adapter<APICmsEnableNotificationsBanner>(APICmsEnableNotificationsBanner::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
			// UnknownType carries no data to write back, so it is written as an empty object.
			APICmsPageComponent.UnknownType -> null
		}
		// A null tree from a delegate is treated the same as UnknownType, so no JSON null is ever
		// written for a component.
		if (json != null) {
			// The tree is written as it stands, so the output has just the fields the delegate's
			// model produced; whether cmsType is among them depends on that model.
			writer.jsonValue(json)
		} else {
			writer.beginObject().endObject()
		}
	}
}
