/*
 * Rebuilds parcelable objects from a Parcel, with the kind field fixing which of thirty result
 * types one instance produces. createFromParcel either hands the Parcel to the type's own Parcel
 * constructor or reads the fields here in a fixed order and passes them to a constructor. newArray
 * returns a null-filled array of the same type for each kind, so a kind must map to the same type
 * in both methods. Any kind outside 0 to 28 falls through to GameRequestContent in both.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.extractor.metadata.scte35.PrivateCommand
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand
import androidx.media3.extractor.metadata.vorbis.VorbisComment

import coil.memory.MemoryCache.Key

import com.facebook.share.internal.ShareFeedContent
import com.facebook.share.model.AppGroupCreationContent
import com.facebook.share.model.CameraEffectArguments
import com.facebook.share.model.CameraEffectTextures
import com.facebook.share.model.GameRequestContent
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.feature.account.section.AccountMenuSectionArgs
import com.valvotra.modivoapp.feature.cmsPage.CmsPageScreenArgs
import com.valvotra.modivoapp.feature.jalreNo.goldMembershipOffer.GoldMembershipOfferArgs
import com.valvotra.modivoapp.feature.product.productDetails.ProductDetailsScreenArgs
import com.valvotra.modivoapp.feature.product.productReviews.ProductReviewsScreenArgs
import com.valvotra.modivoapp.feature.product.productReviewsExplanation.ProductReviewsExplanationScreenArgs
import com.valvotra.modivoapp.feature.productlisting.filter.navResults.AggregatedFilterScreenNavResult
import com.valvotra.modivoapp.feature.productlisting.filter.navResults.CategoriesFilterScreenNavResult
import com.valvotra.modivoapp.feature.productlisting.filter.navResults.FilterScreenNavResult
import com.valvotra.modivoapp.feature.productlisting.filter.navResults.DradaVanScreenNavResult
import com.valvotra.modivoapp.feature.productlisting.filter.navResults.RangeFilterScreenNavResult
import com.valvotra.modivoapp.feature.productlisting.productlisting.ProductListingScreenNavResult
import com.valvotra.modivoapp.feature.search.searchMenu.SearchMenuScreenNavResult
import com.valvotra.modivoapp.feature.signup.login.LoginArgs

import productreviews.ProductId
import productreviews.ProductRating

import app.productdetails.ProductDetails

import filter.AppliedRangeFilter
import filter.AggregatedFilter
import filter.CategoriesFilter
import filter.MultiselectFilter

import java.util.LinkedHashMap

import account.AccountMenuData
import productlisting.ProductListingData
import searchmenu.CategoryId
import cms.CmsPageData
import club.SubscriptionOffer
import app.compose2.MembershipType
import product.sizing.DalvoDor
import login.Email

// Creator shared by several parcelable types; kind selects which one is read.
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch must read the same types in the same order as the matching writer, since a
     * mismatch shifts every later read. Values from readSerializable are cast to non-null types,
     * so a stored null throws.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> return PrivateCommand(parcel)
            1 -> return SpliceInsertCommand(parcel)
            // Nothing is read, because the command has no fields.
            2 -> return SpliceNullCommand()
            3 -> return SpliceScheduleCommand(parcel)
            // The two longs are passed to the constructor in the order they are read.
            4 -> return TimeSignalCommand(
                parcel.readLong(),
                parcel.readLong()
            )
            5 -> return AccountMenuSectionArgs(parcel.readSerializable() as AccountMenuData)
            6 -> return AggregatedFilterScreenNavResult(parcel.readSerializable() as AggregatedFilter)
            7 -> return CategoriesFilterScreenNavResult(parcel.readSerializable() as CategoriesFilter)
            8 -> {
                // The int is read and discarded, which only advances the Parcel past the value the
                // writer put there; the result takes no arguments.
                parcel.readInt()
                return FilterScreenNavResult()
            }
            9 -> return DradaVanScreenNavResult((parcel.readSerializable() as MultiselectFilter))
            10 -> return RangeFilterScreenNavResult((parcel.readSerializable() as AppliedRangeFilter))
            11 -> return SearchMenuScreenNavResult(parcel.readSerializable() as CategoryId)
            12 -> return VorbisComment(parcel)
            // The layout is ProductId first, then ProductRating, and swapping them breaks the
            // casts.
            13 -> return ProductReviewsScreenArgs(
                parcel.readSerializable() as ProductId,
                parcel.readSerializable() as ProductRating
            )
            14 -> return DownloadRequest(parcel)
            15 -> return CmsPageScreenArgs(
                parcel.readSerializable() as CmsPageData,
                parcel.readString()
            )
            // A single int is handed to Requirements whole.
            16 -> return Requirements(parcel.readInt())
            17 -> {
                // The layout is a key string, a count, then count key/value string pairs. With
                // count 2 it reads four more strings, and the LinkedHashMap keeps them in write
                // order. Count 0 gives an empty map, a negative count makes the LinkedHashMap
                // constructor throw, and a null string fails the !! check.
                val key = parcel.readString()!!
                val count = parcel.readInt()
                val extras = LinkedHashMap<String, String>(count)
                repeat(count) {
                    val extraKey = parcel.readString()!!
                    val extraValue = parcel.readString()!!
                    extras.put(extraKey, extraValue)
                }
                return Key(key, extras)
            }
            // The first int is the result code, and the second is a presence flag. Flag 0 gives a
            // null Intent and reads nothing more, while any other value reads an Intent through
            // Intent.CREATOR.
            18 -> return ActivityResult(parcel.readInt(), parcel.readInt().let { if (it == 0) null else Intent.CREATOR.createFromParcel(parcel) })
            // The IntentSender must be present, the Intent may be null, and then two ints follow
            // in constructor order.
            19 -> return IntentSenderRequest(parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                parcel.readParcelable(Intent::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt())
            20 -> return ProductReviewsExplanationScreenArgs(parcel.readString())
            // The boolean is stored as an int, where any nonzero value reads as true.
            21 -> return ProductListingScreenNavResult(
                parcel.readSerializable() as ProductListingData,
                parcel.readInt() != 0)
            22 -> return ShareFeedContent(parcel)
            // The flag guards the enum. With flag 0 the membership type is null and no string is
            // read. Any other flag reads the enum name, and valueOf throws
            // IllegalArgumentException if the name matches no constant.
            23 -> return GoldMembershipOfferArgs(parcel.readSerializable() as SubscriptionOffer, parcel.readInt()
                .let { if (it == 0) null else MembershipType.valueOf(parcel.readString()!!) }
            )
            24 -> return ProductDetailsScreenArgs(
                parcel.readSerializable() as ProductDetails,
                parcel.readSerializable() as DalvoDor
            )
            // The destination is read with LoginArgs' class loader and may be null.
            25 -> return LoginArgs(
                parcel.readSerializable() as Email,
                parcel.readParcelable<PostLoginDestination>(LoginArgs::class.java.classLoader))
            26 -> return AppGroupCreationContent(parcel)
            27 -> return CameraEffectArguments(parcel)
            28 -> return CameraEffectTextures(parcel)
            else -> return GameRequestContent(parcel)
        }
    }

    /**
     * Every kind maps to the same type it builds in createFromParcel, and the array holds size
     * nulls.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (kind) {
            0 -> return arrayOfNulls<PrivateCommand>(size)
            1 -> return arrayOfNulls<SpliceInsertCommand>(size)
            2 -> return arrayOfNulls<SpliceNullCommand>(size)
            3 -> return arrayOfNulls<SpliceScheduleCommand>(size)
            4 -> return arrayOfNulls<TimeSignalCommand>(size)
            5 -> return arrayOfNulls<AccountMenuSectionArgs>(size)
            6 -> return arrayOfNulls<AggregatedFilterScreenNavResult>(size)
            7 -> return arrayOfNulls<CategoriesFilterScreenNavResult>(size)
            8 -> return arrayOfNulls<FilterScreenNavResult>(size)
            9 -> return arrayOfNulls<DradaVanScreenNavResult>(size)
            10 -> return arrayOfNulls<RangeFilterScreenNavResult>(size)
            11 -> return arrayOfNulls<SearchMenuScreenNavResult>(size)
            12 -> return arrayOfNulls<VorbisComment>(size)
            13 -> return arrayOfNulls<ProductReviewsScreenArgs>(size)
            14 -> return arrayOfNulls<DownloadRequest>(size)
            15 -> return arrayOfNulls<CmsPageScreenArgs>(size)
            16 -> return arrayOfNulls<Requirements>(size)
            17 -> return arrayOfNulls<Key>(size)
            18 -> return arrayOfNulls<ActivityResult>(size)
            19 -> return arrayOfNulls<IntentSenderRequest>(size)
            20 -> return arrayOfNulls<ProductReviewsExplanationScreenArgs>(size)
            21 -> return arrayOfNulls<ProductListingScreenNavResult>(size)
            22 -> return arrayOfNulls<ShareFeedContent>(size)
            23 -> return arrayOfNulls<GoldMembershipOfferArgs>(size)
            24 -> return arrayOfNulls<ProductDetailsScreenArgs>(size)
            25 -> return arrayOfNulls<LoginArgs>(size)
            26 -> return arrayOfNulls<AppGroupCreationContent>(size)
            27 -> return arrayOfNulls<CameraEffectArguments>(size)
            28 -> return arrayOfNulls<CameraEffectTextures>(size)
            else -> return arrayOfNulls<GameRequestContent>(size)
        }
    }
}
