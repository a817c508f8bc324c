/*
 * Converts between JSON objects and the APILegacyCmsComponent variants, choosing the variant from
 * the string in each object's cmsType field. Reading first peeks the whole object into a map to
 * find that field. It then hands the untouched reader to the Moshi adapter of the matching model
 * class and wraps the result in the matching variant. An absent or unlisted cmsType consumes the
 * object and yields UnknownType. Writing goes the other way: the wrapped model's own adapter turns
 * it into a JSON value tree, which is then written out.
 */
package app.api.adapters

import com.valvotra.api.model.APILegacyCmsBoxBenefit
import com.valvotra.api.model.APILegacyCmsBoxBenefits
import com.valvotra.api.model.APILegacyCmsBoxPhoto
import com.valvotra.api.model.APILegacyCmsBoxPhotos
import com.valvotra.api.model.APILegacyCmsCategoriesComponent
import com.valvotra.api.model.APILegacyCmsCategoryComponent
import com.valvotra.api.model.APILegacyCmsComponent
import com.valvotra.api.model.APILegacyCmsHeaderMarketingBar
import com.valvotra.api.model.APILegacyCmsLargeCarousel
import com.valvotra.api.model.APILegacyCmsMainBannerPromoCarousel
import com.valvotra.api.model.APILegacyCmsProductsBannerPhotoLargeCarousel
import com.valvotra.api.model.APILegacyCmsProductsBannerPhotoSmallCarousel
import com.valvotra.api.model.APILegacyCmsTextComponent
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import json.JsonAdapter

/**
 * moshiProvider is called again for every read and write and never at construction, so whatever
 * Moshi it returns at call time supplies the delegate adapters.
 */
internal class CmsComponentAdapter2(
    private val moshiProvider: () -> Moshi
) : JsonAdapter<APILegacyCmsComponent>(1) {
    /**
     * Unlike the UnknownType branch, an unrecognised cmsType is not an error and its object is
     * skipped in the reader. So the caller is left positioned after that object.
     */
    override fun fromJson(reader: JsonReader): APILegacyCmsComponent? {
        // The key serves twice: it selects the branch, and it appears in the failure message built
        // at the end of fromJson.
        val typeKey = "cmsType"
        // Read the discriminator from a peeked copy so the reader itself is left untouched
        val map = reader.peekJson().readJsonValue() as Map<String, Any>
        // The peeked value must be a JSON object for the Map cast above to succeed. A missing
        // field gives null here. The == checks below compare with equals, so only a string spelled
        // exactly, case included, picks a branch; for example, a cmsType of "text" or 5 falls to
        // the else branch.
        val type = map[typeKey]
        // Each known branch decodes from the original reader, which still sits before the object,
        // so the delegate adapter receives the full object, cmsType field included, and consumes
        // it.
        val output = when {
            type == "PRODUCTS_BANNER_PHOTO_LARGE_CAROUSEL" -> {
                // Looks up the adapter for the model class with no qualifier annotations and no
                // field name; Moshi keeps a cache of the adapters it builds.
                val instance = moshiProvider().adapter(APILegacyCmsProductsBannerPhotoLargeCarousel::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                // A null from the delegate leaves output null, which makes the requireNotNull at
                // the end throw.
                instance?.let { APILegacyCmsComponent.ProductsBannerPhotoLargeCarousel(it) }
            }
            type == "PRODUCTS_BANNER_PHOTO_SMALL_CAROUSEL" -> {
                val instance = moshiProvider().adapter(APILegacyCmsProductsBannerPhotoSmallCarousel::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APILegacyCmsComponent.ProductsBannerPhotoSmallCarousel(it) }
            }
            type == "MAIN_BANNER_PROMO_CAROUSEL" -> {
                val instance = moshiProvider().adapter(APILegacyCmsMainBannerPromoCarousel::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APILegacyCmsComponent.MainBannerPromoCarousel(it) }
            }
            type == "TEXT" -> {
                val instance = moshiProvider().adapter(APILegacyCmsTextComponent::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APILegacyCmsComponent.Text(it) }
            }
            type == "CATEGORIES" -> {
                val instance = moshiProvider().adapter(APILegacyCmsCategoriesComponent::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APILegacyCmsComponent.Categories(it) }
            }
            type == "CATEGORY" -> {
                val instance = moshiProvider().adapter(APILegacyCmsCategoryComponent::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APILegacyCmsComponent.Category(it) }
            }
            type == "CAROUSEL_LARGE" -> {
                val instance = moshiProvider().adapter(APILegacyCmsLargeCarousel::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APILegacyCmsComponent.CarouselLarge(it) }
            }
            type == "BOX_PHOTOS" -> {
                val instance = moshiProvider().adapter(APILegacyCmsBoxPhotos::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APILegacyCmsComponent.BoxPhotos(it) }
            }
            type == "BOX_PHOTO" -> {
                val instance = moshiProvider().adapter(APILegacyCmsBoxPhoto::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APILegacyCmsComponent.BoxPhoto(it) }
            }
            type == "BOX_BENEFITS" -> {
                val instance = moshiProvider().adapter(APILegacyCmsBoxBenefits::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APILegacyCmsComponent.BoxBenefits(it) }
            }
            type == "BOX_BENEFIT" -> {
                val instance = moshiProvider().adapter(APILegacyCmsBoxBenefit::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APILegacyCmsComponent.BoxBenefit(it) }
            }
            type == "HEADER_MARKETING_BAR" -> {
                val instance = moshiProvider().adapter(APILegacyCmsHeaderMarketingBar::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APILegacyCmsComponent.HeaderMarketingBar(it) }
            }
            else -> {
                // Skipping consumes the whole object, so the reader ends where a decoded branch
                // would have left it. For example, in an array of three components with an unknown
                // middle one, the third is still read correctly.
                reader.skipValue()
                APILegacyCmsComponent.UnknownType
            }
        }
        
        // The else branch never yields null, so this fails only when a known cmsType's delegate
        // returned null. It throws IllegalArgumentException with a message such as Not found given
        // type(cmsType): TEXT.
        return requireNotNull(output) { "Not found given type($typeKey): $type" }
    }
    
    /**
     * Encodes by variant: toJsonValue turns the wrapped model into a tree of maps, lists and
     * primitives, and that tree is then copied into the writer.
     */
    override fun toJson(writer: JsonWriter, value: APILegacyCmsComponent) {
        // The when has no else yet is exhaustive, so APILegacyCmsComponent is sealed; a new
        // variant will not compile until it gets a branch here.
        val json = when (value) {
            is APILegacyCmsComponent.ProductsBannerPhotoLargeCarousel -> moshiProvider().adapter(APILegacyCmsProductsBannerPhotoLargeCarousel::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APILegacyCmsComponent.ProductsBannerPhotoSmallCarousel -> moshiProvider().adapter(APILegacyCmsProductsBannerPhotoSmallCarousel::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APILegacyCmsComponent.MainBannerPromoCarousel -> moshiProvider().adapter(APILegacyCmsMainBannerPromoCarousel::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APILegacyCmsComponent.Text -> moshiProvider().adapter(APILegacyCmsTextComponent::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APILegacyCmsComponent.Categories -> moshiProvider().adapter(APILegacyCmsCategoriesComponent::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APILegacyCmsComponent.Category -> moshiProvider().adapter(APILegacyCmsCategoryComponent::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APILegacyCmsComponent.CarouselLarge -> moshiProvider().adapter(APILegacyCmsLargeCarousel::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APILegacyCmsComponent.BoxPhotos -> moshiProvider().adapter(APILegacyCmsBoxPhotos::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APILegacyCmsComponent.BoxPhoto -> moshiProvider().adapter(APILegacyCmsBoxPhoto::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APILegacyCmsComponent.BoxBenefits -> moshiProvider().adapter(APILegacyCmsBoxBenefits::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APILegacyCmsComponent.BoxBenefit -> moshiProvider().adapter(APILegacyCmsBoxBenefit::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APILegacyCmsComponent.HeaderMarketingBar -> moshiProvider().adapter(APILegacyCmsHeaderMarketingBar::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            // UnknownType is written as an empty object.
            APILegacyCmsComponent.UnknownType -> null
        }
        // json is null for UnknownType, and also for a known variant whose delegate yields a null
        // tree; either way exactly one value reaches the writer.
        if (json != null) {
            writer.jsonValue(json)
        } else {
            // An unrecognised component therefore loses its fields on a round trip: reading it
            // gives UnknownType, and writing that gives {}.
            writer.beginObject().endObject()
        }
    }
}
