/*
 * Gathers app-wide helpers in the companion of an abstract class: converting API responses into
 * domain models, building removable chips from applied filters, Compose pieces for the address
 * form, messages, cart totals, login and swipe-to-dismiss rows, opening external URLs and setting
 * up WebViews, Facebook login with token parsing from result bundles, Sentry event field reading,
 * and character boundary lookup. Most helpers work only on their arguments; state kept between
 * calls includes sharedInstance, the iterator cached in h2.b_2.e by characterSegmentIterator, and
 * the login callback map yb.i_2.c. Some helpers feed others: LoginScreen drives LoginActionEffect,
 * buildFilterChips hands tree walks to joinWithPipes and collectAppliedFilterItems,
 * SwipeableItemLayout runs SwipeDismissEffect before its boxes read overflow, and both boundary
 * helpers consult loadedEmojiCompat before falling back to BreakIterator.
 */
package common

import a6.d0_2
import ah0.q0_2
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.k0_2
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.p1_2
import androidx.fragment.app.d1_2
import androidx.lifecycle.i1_2
import addressform.AddressFormConfiguration
import addressform.AddressFormField
import addressform.AddressFormState
import banners.CurrencyInfoBanner
import banners.CurrencyInfoBannerContent
import carousels.Carousel
import cart.CartPrice
import cashback.Cashback
import cashback.rememberSeparatorStyle
import checkout.CheckoutChecksum
import checkout.MinimalCheckout
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.FacebookActivity
import com.facebook.GraphRequest
import com.facebook.login.LoginClient
import com.valvotra.api.model.APIFavouritesResponse
import com.valvotra.api.model.APIMinimalCheckoutResponse
import com.valvotra.api.model.APIPromotionId
import com.valvotra.api.model.APIThemeMediaVideoLink
import com.valvotra.thesign.resources.Label
import currency.adoptedCurrencyOf
import deeplink.destinations.Deeplink
import delivery.toDeliveryMethod
import favourites.FavouriteProduct
import favourites.FavouritesPage
import filterchips.ActiveFilterChip
import filters.AppliedCategoryFilter
import filters.AppliedFilter
import filters.AppliedGroupFilter
import filters.AppliedHiddenFilter
import filters.AppliedMultiSelectFilter
import filters.AppliedNestedFilter
import filters.AppliedPriceFilter
import filters.AppliedRangeFilter
import filters.AppliedSearchFilter
import filters.AppliedToggleFilter
import filters.CategoryFilter
import filters.CategoryFilterNode
import filters.GroupFilter
import filters.MultiSelectFilter
import filters.NestedFilter
import filters.NestedFilterOption
import filters.PriceFilter
import filters.RangeFilter
import filters.ToggleFilter
import formerrors.errorLabel
import formerrors.textInputState
import formhandlers.ValueChangeHandler
import helpers.nameAt
import helpers.registerEventHandler
import helpers.toPrice
import helpers.toProductBadge
import inputs.IgnoredInputHandler
import io.sentry.h3_2
import io.sentry.t4_2
import io.sentry.y0_2
import java.io.File
import java.io.FileNotFoundException
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.text.BreakIterator
import java.util.Date
import java.util.Locale
import java.util.UUID
import jsbridge.NativeJavascriptInterface
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import labels.toLabel
import logging.Logger
import login.ExternalLoginAction
import login.FacebookLoginAction
import login.IdleLoginAction
import login.LoginAction
import login.LoginViewModel
import loginevents.LoginEventHandler
import mapping.analyticsEventOf
import mapping.toCartDetails
import media.ThemeVideoLink
import media.VideoLink
import mediamappers.toCmsPage
import mediamappers.toMediaUrl
import mediamappers.toProductImage
import messagebanner.MessageBanner
import messages.LocalMessageStyles
import messages.Message
import messages.MessageType
import modifiers.codeChallengeFor
import modifiers.swipeable
import money.Currency
import money.Money
import offsets.OverflowOffset
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import paging.PagingInfo
import payments.toPaymentMethod
import pl.valvotra.modivoapp.R
import pricerow.PriceRow
import pricing.formatPrice
import product.ProductId
import productids.toProductId
import promotions.PromotionId
import selection.toIdList
import separators.SeparatorLine
import store.CurrencySettings
import summary.LocalSummaryStyles
import swipe.SwipeDefaults
import swipe.SwipeDirection
import swipe.SwipeMeasurePolicy
import swipe.SwipeOffset
import swipe.SwipeResetEffect
import swipe.SwipeResistance
import swipe.SwipeState
import swipeconfirm.ConfirmChangeHandler
import textinput.LocalTextInputStyles
import textinput.TextInput
import theme.AppTheme
import thresholds.SwipeThresholds
import ug0.z0_2
import variants.toColorVariant
import webchrome.AppWebChromeClient
import yb.n0_2

abstract class CommonHelpers {

  abstract fun refresh()


  companion object {

    // @JvmField exposes this as a plain mutable static field with no accessor; it starts null, so
    // every reader has to handle the unset case.
    @JvmField
    var sharedInstance: gh0.a_2? = null

    // Tries two layouts in order and returns the first that applies: a multi-entry form when
    // klass.z is non-empty, otherwise a single-property form when bit 8 of klass.c is set. It
    // returns null when neither applies, and raises an error instead of returning null when a
    // layout is present but inconsistent.
    @JvmStatic
    public fun getValueClassUnderlyingType(
      klass: uh0.k_2,
      nameResolver: wh0.e_2,
      typeTable: mh.e_2,
      typeDeserializer: nh0.o_2,
      typeOfPublicProperty: nh0.o_2
    ): ah0.b1_2? {
      // Every entry of klass.z becomes a name through nameAt, and the type list below must line up
      // with these names one to one.
      if (klass.z.size > 0) {
        val names = klass.z.map { nameAt(nameResolver, it) }
        // Exactly one of klass.C and klass.B may hold entries, and its size must equal the name
        // count. C entries pass through typeTable.a first, while B entries are used as they are.
        // With three names, sizes (3, 0) take the C branch and (0, 3) the B branch; (0, 0), (3, 3)
        // and (2, 0) all hit the error.
        val underlyingTypes = when (klass.C.size to klass.B.size) {
          names.size to 0 -> klass.C.map { typeTable.a(it) }
          0 to names.size -> klass.B
          else -> error("class ${nameAt(nameResolver, klass.e)} has illegal multi-field value class representation")
        }
        // zip pairs names and types by position; the size check above already made both lists the
        // same length, so no entry is dropped.
        return ah0.e0_2(names.zip(underlyingTypes.map { typeDeserializer.invoke(it) }))
      }
      // Single-property path, reached only when klass.z is empty.
      if ((klass.c and 8) == 8) {
        val name = nameAt(nameResolver, klass.w)
        val flags = klass.c
        // Bit 0x10 is tested before bit 0x20, so a value of klass.c with both bits set (for
        // example 0x38) takes klass.x. With neither bit set the type stays null, and the property
        // lookup below decides.
        val underlyingType: uh0.t0_2? = when {
          (flags and 0x10) == 16 -> klass.x
          (flags and 0x20) == 32 -> typeTable.a(klass.y)
          else -> null
        }
        // Falls back to typeOfPublicProperty by name when no type was found or the deserializer
        // produced null; if that also gives null, the call fails with an error that names the
        // class and the property.
        val type = underlyingType?.let { typeDeserializer.invoke(it) as ui0.e_2? }
          ?: typeOfPublicProperty.invoke(name) as ui0.e_2?
          ?: error("cannot determine underlying type for value class ${nameAt(nameResolver, klass.e)} with property $name")
        return ah0.x_2(name, type)
      }
      // Null means klass.z is empty and bit 8 of klass.c is clear.
      return null
    }

    // Walks a category tree depth first and collects one chip for each node whose id is in
    // selectedIds. Because a match returns at once, a selected parent hides any selected
    // descendants: with A and A1 selected and A1 under A, only A gets a chip. Nodes that don't
    // match recurse into their children and then into moreChildren, in that order.
    @JvmStatic
    public fun joinWithPipes(
      node: CategoryFilterNode,
      appliedFilter: AppliedCategoryFilter,
      selectedIds: ArrayList<Any?>
    ): ArrayList<ActiveFilterChip> {
      // Each call builds its own list; recursive results are appended to the caller's list rather
      // than shared.
      val res = ArrayList<ActiveFilterChip>()
      if (selectedIds.contains(node.id)) {
        // If the selection is exactly this leaf, we found its label
        res.add(
          ActiveFilterChip(
            label = node.name.toLabel(),
            appliedFilter = appliedFilter,
            itemId = node.id.value
          )
        )
        return res
      }

      (node.children + node.moreChildren).forEach {
        // Chips from children come before those from moreChildren, and siblings keep their list
        // order.
        res.addAll(joinWithPipes(it, appliedFilter, selectedIds))
      }
      return res
    }

    // Unlike joinWithPipes, a match does not stop the descent here. Each level adds chips for its
    // own selected options, then recurses into the children of every option, selected or not, so a
    // selected parent and a selected child both get chips.
    @JvmStatic
    public fun collectAppliedFilterItems(
      list: List<NestedFilterOption>,
      appliedFilter: AppliedNestedFilter
    ): ArrayList<ActiveFilterChip> {
      val all = ArrayList<ActiveFilterChip>()
      list.filter { appliedFilter.selectedIds.contains(it.id) }
        .map {
          ActiveFilterChip(
            label = it.name.toLabel(),
            appliedFilter = appliedFilter,
            itemId = it.id.value
          )
        }
        .let(all::addAll)
      list.forEach { all.addAll(collectAppliedFilterItems(it.children, appliedFilter)) }
      // distinctBy keeps the first chip for each itemId in the order collected: a level's own
      // matches, then each option's subtree in list order. Inner calls have already removed
      // duplicates within their own subtrees.
      return ArrayList(all.distinctBy { it.itemId })
    }

    /**
     * Builds a staging resource POST request for a local Android image [Uri].
     *
     * Supports both [ContentResolver.SCHEME_FILE] (opens the file descriptor directly) and
     * [ContentResolver.SCHEME_CONTENT] (passes the content URI itself). Any other
     * scheme results in an exception.
     *
     * @param token The app's access token.
     * @param imageUri The `content://` or `file://` URI of the image.
     * @param callback Called with the request result.
     * @throws FileNotFoundException If the file path cannot be resolved to an existing file.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    public fun createStagingResourceRequest(
      token: AccessToken?,
      imageUri: Uri,
      callback: n0_2?
    ): ya.w_2 {
      // The path matters only on the file branch; a file URI whose path is null skips that branch,
      // fails the content check and reaches the throw at the end.
      val path = imageUri.path
      val isLocal = ContentResolver.SCHEME_FILE.equals(
        imageUri.scheme,
        ignoreCase = true
      )
      val method = ya.a0_2.POST
      val request: ya.w_2
      val parameters: Bundle
      if (isLocal && path != null) {
        // Opening the descriptor throws FileNotFoundException for a missing file before any
        // request is built, and the method does not close the descriptor.
        val descriptor: ParcelFileDescriptor = ParcelFileDescriptor.open(
          File(path),
          ParcelFileDescriptor.MODE_READ_ONLY
        )
        val resourceWithMimeType =
          GraphRequest.ParcelableResourceWithMimeType(descriptor)
        // Both branches send one parcelable under the key file; they differ only in whether it
        // wraps the descriptor or the URI itself.
        parameters = Bundle(1).apply {
          putParcelable("file", resourceWithMimeType)
        }
        // Both branches target the same me/staging_resources path and pass through the token, the
        // POST method and the callback unchanged.
        request = ya.w_2(
          token, "me/staging_resources",
          parameters, method, callback
        )
        return request
      } else if (ContentResolver.SCHEME_CONTENT.equals(
          imageUri.scheme, ignoreCase = true
        )
      ) {
        val resourceWithMimeType =
          GraphRequest.ParcelableResourceWithMimeType(imageUri)
        parameters = Bundle(1).apply {
          putParcelable("file", resourceWithMimeType)
        }
        request = ya.w_2(
          token, "me/staging_resources",
          parameters, method, callback
        )
        return request
      }
      // Reached for every other scheme, including http and https, and for a file URI with a null
      // path.
      throw ya.l_2("The image Uri must be either a file:// or content:// Uri")
    }

    // Wraps the deeplink in an OpenDeeplink event and hands it to the supplied function straight
    // away; nothing is stored or returned.
    @JvmStatic
    public fun emitDeeplink(
      function: (OpenDeeplink) -> Unit,
      deeplink: Deeplink,
    ) {
      function(
        OpenDeeplink(deeplink = deeplink),
      )
    }

    // Returns true when an activity for the URL was started, or when a browser_fallback_url extra
    // passed the check against fallbackWebView. It returns false when parsing fails, when nothing
    // could open the intent and no usable fallback exists, or when the fallback URL is rejected.
    // The onError callback receives error events as well as the fallback analytics event.
    @JvmStatic
    public fun openExternalUrl(
      context: Context,
      url: String,
      mimeType: String?,
      fallbackWebView: WebView?,
      onNoaActivityErrorMessage: String,
      urlSyntaxExceptionErrorMessage: String,
      onError: rd.b_2?,
      screenName: pc.h?,
    ): Boolean {
      val logger = ne0.c_2.b
      val urlIntent = try {
        // URI_INTENT_SCHEME lets intent: URIs be parsed along with plain ones, so extras such as
        // browser_fallback_url end up on urlIntent for the fallback step.
        Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
          // Needed because context may not be an Activity, and starting an activity from a
          // non-Activity context requires a new task.
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          // With a MIME type, the data and type are normalized together when the intent has data;
          // an intent without data gets only the type, so it can still resolve by type.
          if (mimeType != null) {
            val currentData = data
            if (currentData == null || setDataAndTypeAndNormalize(currentData, mimeType) == null) {
              setTypeAndNormalize(mimeType)
            }
          }
        }
      } catch (e: URISyntaxException) {
        val message = "URISyntaxException was thrown when trying to resolve url: ${e.message}"
        ri0.a_2.Z("$message\nurl: $url", null, 6, logger)
        if (onError != null) {
          val event: d0_2 = kd.q_2.a(urlSyntaxExceptionErrorMessage, message)
          event.H(mapOf("url" to url))
          onError.a(event)
        }
        return false
      } catch (e: Throwable) {
        ri0.a_2.Z("Failed to parse uri when trying to resolve url ($url). error: ${e.message}", null, 6, logger)
        return false
      }

      try {
        // A true result ends the method with true, after the screenName hook runs. A false result
        // or any exception moves on to the fallback check below.
        val didOpen = qg.b_2.a.e(context, urlIntent, onError)
        if (didOpen) {
          if (screenName != null) {
            (screenName.b as xe.e_2).b()?.l()
          }
          return true
        }
        // Fall through to the fallback-url path
      } catch (e: ActivityNotFoundException) {
        val message = "ActivityNotFoundException was thrown when trying to resolve url. error: ${e.message}"
        ri0.a_2.Z("$message\nurl: $url", null, 6, logger)
        if (onError != null) {
          val event: d0_2 = kd.q_2.a(onNoaActivityErrorMessage, message)
          event.H(mapOf("url" to url))
          onError.a(event)
        }
        // Fall through to the fallback-url path
      } catch (e: Throwable) {
        ri0.a_2.Z("Failed to open external activity when trying to resolve url ($url). error: ${e.message}", null, 6, logger)
        // Fall through to the fallback-url path
      }

      // The fallback needs both a WebView and the browser_fallback_url extra, which only an
      // intent: URI that declares it supplies.
      if (fallbackWebView == null || !urlIntent.hasExtra("browser_fallback_url")) {
        return false
      }

      val fallbackUrl = urlIntent.getStringExtra("browser_fallback_url") ?: return false
      // The check runs on the WebView and the fallback URL together; a rejected URL is logged and
      // yields false, so onError sees no analytics event for it.
      if (!androidx.compose.runtime.b_2.D(fallbackWebView, fallbackUrl)) {
        ri0.a_2.Z("URL \"$fallbackUrl\" is unsafe", null, 6, logger)
        return false
      }

      // On success, onError is also used to record an OPEN_EXTERNAL_APP_FALLBACK_URL analytics
      // event that carries the fallback URL.
      if (onError != null) {
        val event: d0_2 = analyticsEventOf(id.e_2.OPEN_EXTERNAL_APP_FALLBACK_URL)
        event.F(ld.m_2(fallbackUrl, null))
        onError.a(event)
      }
      return true
    }


    // Returns null when adoptedCurrencyOf finds no adopted currency, so no banner is shown.
    // Otherwise the title formats the display and base codes, and the body formats the rate, into
    // their string resources.
    @JvmStatic
    public fun toAdoptedCurrencyLabel(currency: CurrencySettings): CurrencyInfoBanner? {
      val resolvedCurrency = adoptedCurrencyOf(currency)
      return resolvedCurrency?.let {
        CurrencyInfoBanner(
          title = Label.fromResource(
            R.string.adopted_currency_info_banner_title,
            resolvedCurrency.displayCode,
            resolvedCurrency.baseCode
          ),
          body = Label.fromResource(
            R.string.adopted_currency_info_banner_description,
            resolvedCurrency.rate
          )
        )
      }
    }

    // Takes the raw value from the domain id and rewraps it for the API layer without validating
    // it.
    @JvmStatic
    public fun toPromotionId(id: PromotionId) = APIPromotionId(id.value)

    // Converts each field of the API page into domain types. Wrapped API strings are unwrapped
    // through value; the single color variant, the color variant list and the empty-list CMS page
    // stay null when absent. Gallery images, size variants and both kinds of badge are mapped one
    // for one and keep their order.
    @JvmStatic
    public fun mapFavouritesResponse(response: APIFavouritesResponse): FavouritesPage {
      return FavouritesPage(
        pagingInfo = PagingInfo(
          offset = response.pagingInfo.offset,
          nextOffset = response.pagingInfo.nextOffset,
        ),
        productsCount = response.productsCount,
        items = response.items.map { favouriteProduct ->
          FavouriteProduct(
            id = favouriteProduct.id.toProductId(),
            name = favouriteProduct.name.value,
            modelName = favouriteProduct.modelName.value,
            brandName = favouriteProduct.brandName.value,
            gallery = favouriteProduct.gallery.map { productImage ->
              productImage.toProductImage()
            },
            priceLabel = favouriteProduct.priceLabel.toPrice(),
            productColorVariant = favouriteProduct.productColorVariant?.toColorVariant(),
            productColorVariants = favouriteProduct.productColorVariants?.map { productColorVariant ->
              productColorVariant.toColorVariant()
            },
            productSizeVariants = favouriteProduct.productSizeVariants.map { productSizeVariant ->
              p1_2.t0(productSizeVariant)
            },
            isOneSize = favouriteProduct.isOneSize,
            productBadges = favouriteProduct.productBadges.map { productBadge ->
              productBadge.toProductBadge()
            },
            productPromoBadges = favouriteProduct.productPromoBadges.map { promoBadge ->
              promoBadge.toPromoBadge()
            },
            isProductAvailable = favouriteProduct.isProductAvailable,
            shareLink = favouriteProduct.shareLink.value,
          )
        },
        emptyListCmsPage = response.emptyListCmsPage?.toCmsPage()
      )
    }

    @JvmStatic
    public fun mapCheckoutResponse(response: APIMinimalCheckoutResponse): MinimalCheckout {
      // The code is converted once and reused both for the cart details and for
      // selectedPaymentMethod; when no code is present, both stay null.
      val selectedPaymentMethod = response.selectedPaymentMethodCode?.let { androidx.compose.runtime.b_2.L(it) }
      // Payment and delivery methods whose mapper returns null are dropped, so one method that
      // can't be converted does not fail the whole checkout.
      return MinimalCheckout(
        checksum = CheckoutChecksum(checksum = response.checkoutChecksum.value),
        cartDetails = response.cartDetails.toCartDetails(
          paymentMethod = selectedPaymentMethod?.let { kotlin.jvm.internal.q_2.c0(it) }
        ),
        paymentMethods = response.paymentMethods.mapNotNull { paymentMethod -> paymentMethod.toPaymentMethod() },
        selectedPaymentMethod = selectedPaymentMethod,
        statement = response.statement,
        deliveryMethods = response.deliveryMethods.mapNotNull { deliveryMethod -> deliveryMethod.toDeliveryMethod() }
      )
    }

    @JvmStatic
    public fun mapThemeVideoLink(apiVideoLink: APIThemeMediaVideoLink): ThemeVideoLink {
      // Light and dark variants are mapped the same way; each requires both a video URL and an
      // image URL, since neither side is optional here.
      return ThemeVideoLink(
        light = VideoLink(
          videoMedia = apiVideoLink.light.videoUrl.toMediaUrl(),
          thumbnail = apiVideoLink.light.imageUrl.toMediaUrl()
        ),
        dark = VideoLink(
          videoMedia = apiVideoLink.dark.videoUrl.toMediaUrl(),
          thumbnail = apiVideoLink.dark.imageUrl.toMediaUrl()
        )
      )
    }

    // Adds each element in iteration order, nulls included, with its value unchanged by the cast.
    // Any element type is accepted whatever the parameter name, and JSONArray.put decides how each
    // value is stored.
    @JvmStatic
    public fun toJsonArray(intList: Collection<*>): JSONArray {
      val jsonArray = JSONArray()
      for (item in intList) {
        jsonArray.put(item as? Any)
      }
      return jsonArray
    }

    @JvmStatic
    public fun buildFilterChips(
      appliedFilter: AppliedFilter,
      filters: List<*>,
      currency: Currency
    ): List<ActiveFilterChip> {
      // Looks up the definition for the applied filter among filters by type and, where needed, by
      // code or id; a missing definition yields an empty list rather than an error.
      // AppliedHiddenFilter never produces a chip.
      return when (appliedFilter) {
        is AppliedNestedFilter -> {
          // Nested filters match by type alone: the first NestedFilter in the list is used,
          // whatever its id or code.
          val savedFilter =
            filters.filterIsInstance<NestedFilter>().firstOrNull()

          savedFilter?.options?.let { collectAppliedFilterItems(it, appliedFilter) }
            ?: emptyList()
        }

        is AppliedCategoryFilter -> {
          // This non-local return leaves buildFilterChips with an empty list when no
          // CategoryFilter carries this filterId.
          val origin =
            filters.filterIsInstance<CategoryFilter>().firstOrNull { it.id == appliedFilter.filterId }
              ?: return emptyList()

          // Each root node is walked separately and the results are concatenated in root order.
          val selectedIds = appliedFilter.selectedValues.toIdList()
          origin.nodes
            .map { joinWithPipes(it, appliedFilter, selectedIds) }
            .flatten()
        }

        is AppliedMultiSelectFilter -> {
          // Only options whose id is selected become chips, in the definition's option order;
          // selected ids missing from the definition are silently skipped.
          filters.filterIsInstance<MultiSelectFilter>().firstOrNull { it.code == appliedFilter.code }
            ?.options
            ?.filter { appliedFilter.selectedIds.contains(it.id) }
            ?.map {
              ActiveFilterChip(
                label = it.name.toLabel(),
                appliedFilter = appliedFilter,
                itemId = it.id.value
              )
            }
            .orEmpty()
        }

        is AppliedGroupFilter -> {
          filters.filterIsInstance<GroupFilter>().firstOrNull { it.code == appliedFilter.code }
            ?.options
            ?.filter { appliedFilter.selectedIds.contains(it.id) }
            ?.map {
              ActiveFilterChip(
                label = it.name.toLabel(),
                appliedFilter = appliedFilter,
                itemId = it.id.value
              )
            }
            .orEmpty()
        }

        is AppliedRangeFilter -> {
          // A missing applied bound takes the definition's bound, and both are set to saved.scale.
          // With only a minimum applied, the label reads as the applied minimum, a dash, the
          // definition's maximum and then the unit. The result is always a single chip with a null
          // itemId.
          filters.filterIsInstance<RangeFilter>()
            .firstOrNull { it.code == appliedFilter.code }
            ?.let { saved ->
              val min = (appliedFilter.min ?: saved.min).setScale(saved.scale)
              val max = (appliedFilter.max ?: saved.max).setScale(saved.scale)
              listOf(
                ActiveFilterChip(
                  label = "$min - $max ${saved.unit}".toLabel(),
                  appliedFilter = appliedFilter,
                  itemId = null
                )
              )
            }.orEmpty()
        }

        is AppliedToggleFilter -> {
          // A chip appears only when the definition is found and its label is non-null; the
          // toggle's own value is not consulted here.
          filters.filterIsInstance<ToggleFilter>()
            .firstOrNull { it.code == appliedFilter.code }
            ?.label?.toLabel()
            ?.let { label ->
              listOf(
                ActiveFilterChip(
                  label = label,
                  appliedFilter = appliedFilter,
                  itemId = null
                )
              )
            }.orEmpty()
        }

        is AppliedPriceFilter -> {
          // Produces up to two chips, and both require a PriceFilter definition. The range chip
          // appears when either bound is set, with the missing bound filled from the definition;
          // toInt drops any fractional part, and only the upper bound is formatted with the
          // currency symbol. For example, min 50 with no max and definition max 999 gives
          // formatPrice(50, null) - formatPrice(999, symbol). The promotions chip appears only
          // when discountOnly is true.
          filters.filterIsInstance<PriceFilter>()
            .firstOrNull()
            ?.let { savedPriceRange ->
              listOfNotNull(
                // price
                (appliedFilter.min ?: appliedFilter.max)?.let {
                  ActiveFilterChip(
                    label = "${
                      formatPrice((appliedFilter.min ?: savedPriceRange.min).toInt(), null)
                    } - ${
                      formatPrice((appliedFilter.max ?: savedPriceRange.max).toInt(), currency.symbol)
                    }".toLabel(),
                    appliedFilter = appliedFilter,
                    itemId = "range"
                  )
                },

                // discount
                appliedFilter.discountOnly?.takeIf { it }?.let {
                  ActiveFilterChip(
                    label = Label.fromResource(
                      R.string.product_listing_screen_active_filters_promotions
                    ),
                    appliedFilter = appliedFilter,
                    itemId = "discount"
                  )
                }
              )
            }.orEmpty()
        }

        is AppliedSearchFilter -> {
          // A search filter always gives exactly one chip holding the raw query, even an empty
          // one, and needs no definition lookup.
          listOf(
            ActiveFilterChip(
              label = appliedFilter.query.toLabel(),
              appliedFilter = appliedFilter,
              itemId = null
            )
          )
        }

        is AppliedHiddenFilter -> listOf()
      }
    }

    // Lays out the company name input, then a row holding a read-only VAT prefix and the VAT id
    // input, separated by 16 dp spacers. Each editable field takes its focus and bring-into-view
    // requesters from the maps under its AddressFormField key, and its error text from
    // errorMessages.
    @Composable
    @JvmStatic
    public fun buildAggregatedFilterStub(
      addressFormState: AddressFormState,
      addressFormConfiguration: AddressFormConfiguration,
      focusRequesters: Map<AddressFormField, FocusRequester>,
      bringRequesters: Map<AddressFormField, BringIntoViewRequester>,
      errorMessages: Map<AddressFormField, String>,
      callback: (Any?) -> Unit,
    ) {
      Spacer(
        modifier = Modifier.height(16.dp)
      )

      val companyNameKey = AddressFormField.COMPANY_NAME
      // A field missing from either map simply goes without that modifier; when both are present,
      // the bring-into-view requester is chained after the focus requester.
      var companyNameModifier: Modifier =
        focusRequesters[companyNameKey]?.let { Modifier.focusRequester(it) } ?: Modifier
      bringRequesters[companyNameKey]?.let {
        companyNameModifier = companyNameModifier.bringIntoViewRequester(it)
      }

      // remember(callback) builds a new handler only when callback changes, so the lambda keeps
      // its identity across recompositions otherwise.
      TextInput(
        state = textInputState(errorMessages, companyNameKey),
        placeholder = stringResource(R.string.address_form_scene_company_name_placeholder),
        onValueChange = remember(callback) { ValueChangeHandler(13, callback) } as (String) -> Unit,
        modifier = companyNameModifier,
        value = addressFormState.companyName,
        error = errorLabel(errorMessages, companyNameKey),
        imeAction = ImeAction.Next,
        capitalization = KeyboardCapitalization.Sentences,
      )

      Spacer(
        modifier = Modifier.height(16.dp)
      )

      Row {
        // The prefix is display-only: its edits go to an IgnoredInputHandler remembered once with
        // no keys, and IntrinsicSize.Min keeps the field as narrow as its content allows.
        TextInput(
          state = LocalTextInputStyles.current.readOnly(),
          placeholder = stringResource(R.string.address_form_scene_vat_id_prefix_placeholder),
          onValueChange = remember { IgnoredInputHandler(11) } as (String) -> Unit,
          modifier = Modifier.width(IntrinsicSize.Min),
          value = addressFormConfiguration.vatIdPrefix,
        )

        Spacer(
          modifier = Modifier.width(16.dp)
        )

        val vatIdKey = AddressFormField.VAT_ID
        var vatIdModifier: Modifier =
          focusRequesters[vatIdKey]?.let { Modifier.focusRequester(it) } ?: Modifier
        bringRequesters[vatIdKey]?.let {
          vatIdModifier = vatIdModifier.bringIntoViewRequester(it)
        }

        // Only the VAT id uses the formatter from vatIdConfiguration; the company name is taken as
        // typed.
        TextInput(
          state = textInputState(errorMessages, vatIdKey),
          placeholder = stringResource(R.string.address_form_scene_company_nip_placeholder),
          onValueChange = remember(callback) { ValueChangeHandler(14, callback) } as (String) -> Unit,
          modifier = vatIdModifier,
          formatter = addressFormConfiguration.vatIdConfiguration.inputFormatter,
          value = addressFormState.vatId,
          error = errorLabel(errorMessages, vatIdKey),
          imeAction = ImeAction.Next,
          capitalization = KeyboardCapitalization.Sentences,
        )
      }
    }

    @Composable
    @JvmStatic
    public fun MessagesSection(messages: List<Message>) {
      // Stacks one banner per message in list order inside a full-width column with rounded
      // corners and the theme's small spacing; an empty list renders an empty column.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(AppTheme.shapes.container.radius)),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
      ) {
        for (message in messages) {
          val text = message.text.resolve()
          // The banner style is chosen by message type from LocalMessageStyles.
          val style = when (message.type) {
            MessageType.INFO -> LocalMessageStyles.current.info()
            MessageType.SUCCESS -> LocalMessageStyles.current.success()
            MessageType.ERROR -> LocalMessageStyles.current.error()
          }
          MessageBanner(text, style, null, message.icon, message.onClick)
        }
      }
    }

    @Composable
    @JvmStatic
    public fun LoginActionEffect(
      action: LoginAction,
      viewModel: LoginViewModel,
      registryOwner: ActivityResultRegistryOwner,
      launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) {
      // Runs the current action during composition. A Facebook action builds a login request and
      // launches FacebookActivity through the registry owner's result registry; an external action
      // launches launcher with its input; idle does nothing. onActionHandled runs only after a
      // launch has started, because each failure above it throws first.
      when (action) {
        is FacebookLoginAction -> {
          val loginManager = com.facebook.login.a0_2.b.c()
          val callbackManager = action.callbackManager
          val permissions = action.permissions
          // Any permission for which com.facebook.login.z_2.e is true aborts with the
          // publish-or-manage exception before anything is logged, registered or launched.
          for (permission in permissions) {
            if (com.facebook.login.z_2.e(permission)) {
              throw ya.l_2("Cannot pass a publish or manage permission ($permission) to a request for read authorization")
            }
          }
          val loginConfig = d0_2(permissions)
          var codeChallengeMethod = com.facebook.login.a_2.S256
          // S256 is tried first; if codeChallengeFor throws ya.l_2, the method switches to PLAIN
          // and uses the raw loginConfig.d string as the challenge.
          val codeChallenge = try {
            codeChallengeFor(loginConfig.d as String)
          } catch (e: ya.l_2) {
            codeChallengeMethod = com.facebook.login.a_2.PLAIN
            loginConfig.d as String
          }
          // Each attempt gets a fresh random UUID, and the granted permission set is copied from
          // loginConfig.b.
          val request = LoginClient.Request(
            (loginConfig.b as Set<String>).toSet(),
            ya.r_2.b(),
            UUID.randomUUID().toString(),
            loginConfig.c as String,
            loginConfig.d as String,
            codeChallenge,
            codeChallengeMethod
          )
          request.f = s90.a_2.p()
          request.j = null
          request.k = false
          request.m = false
          request.n = false
          val resultHandler = ke0.f_2(registryOwner, callbackManager)
          val activity = registryOwner as? Activity
          val loginLogger = com.facebook.login.z_2.a.d(activity)
          if (loginLogger != null) {
            // request.m was set to false just above, so this always picks fb_mobile_login_start.
            val eventName = if (request.m) "foa_mobile_login_start" else "fb_mobile_login_start"
            // Logging never blocks the login: a JSON error only leaves 6_extras unset, and any
            // other failure is passed to dc.a_2.a and swallowed.
            if (!dc.a_2.b(loginLogger)) {
              try {
                val parameters = com.facebook.login.z_2.b(request.e)
                try {
                  val extras = JSONObject()
                  extras.put("login_behavior", "NATIVE_WITH_FALLBACK")
                  extras.put("request_code", yb.h.Login.a())
                  extras.put("permissions", TextUtils.join(",", request.b))
                  extras.put("default_audience", request.c.toString())
                  extras.put("isReauthorize", request.f)
                  val facebookVersion = loginLogger.c
                  if (facebookVersion != null) {
                    extras.put("facebookVersion", facebookVersion)
                  }
                  val targetApp = request.l
                  if (targetApp != null) {
                    extras.put("target_app", targetApp.a)
                  }
                  parameters.putString("6_extras", extras.toString())
                } catch (e: JSONException) {
                }
                loginLogger.b.F(parameters, eventName)
              } catch (e: Throwable) {
                dc.a_2.a(loginLogger, e)
              }
            }
          }
          val callbackRegistry = yb.i_2.b
          val requestCode = yb.h.Login.a()
          val loginCallback = com.facebook.login.w_2(loginManager)
          // Registration is synchronized on the registry, and only the first callback for the
          // login request code is kept; later attempts leave that entry in place.
          synchronized(callbackRegistry) {
            val callbacks = yb.i_2.c
            if (!callbacks.containsKey(requestCode)) {
              callbacks.put(requestCode, loginCallback)
            }
          }
          // An explicit intent to FacebookActivity, with the request's action name and the request
          // bundled under the LoginFragment key.
          val intent = Intent()
          intent.setClass(ya.r_2.a(), FacebookActivity::class.java)
          intent.action = request.a.toString()
          val requestBundle = Bundle()
          requestBundle.putParcelable("request", request)
          intent.putExtra("com.facebook.LoginFragment:Request", requestBundle)
          var started = false
          // The launch is tried only when the package manager resolves this explicit intent;
          // otherwise started stays false and the failure path runs.
          if (ya.r_2.a().packageManager.resolveActivity(intent, 0) != null) {
            try {
              yb.h.Login.a()
              // The holder is passed into the result callback before the launcher exists and is
              // filled in right after registration, before launch is called.
              val launcherHolder = pe0.a_2(16)
              val loginLauncher = (resultHandler.b as ActivityResultRegistryOwner).activityResultRegistry
                .register(
                  "facebook-login",
                  com.facebook.login.y_2(0),
                  com.facebook.login.o_2(1, resultHandler, launcherHolder)
                )
              launcherHolder.b = loginLauncher
              loginLauncher.launch(intent)
              started = true
            } catch (e: ActivityNotFoundException) {
            }
          }
          // The failure is reported as ERROR through com.facebook.login.a0_2.a and then rethrown,
          // so composition sees the exception and onActionHandled is skipped.
          if (!started) {
            val exception = ya.l_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
            val owner = resultHandler.b as ActivityResultRegistryOwner
            com.facebook.login.a0_2.a(
              owner as? Activity,
              com.facebook.login.r_2.ERROR,
              null,
              exception,
              false,
              request
            )
            throw exception
          }
          viewModel.onActionHandled()
        }

        is ExternalLoginAction -> {
          launcher.launch(action.input)
          viewModel.onActionHandled()
        }

        IdleLoginAction -> Unit
      }
    }

    @Composable
    @JvmStatic
    public fun LoginScreen(viewModel: LoginViewModel) {
      // The event handler is registered on every call, but actions are handled only when an
      // ActivityResultRegistryOwner is present in composition; without one, no login is launched.
      registerEventHandler(viewModel, remember { LoginEventHandler(28) } as (Any?) -> Unit)
      val registryOwner = LocalActivityResultRegistryOwner.current
      if (registryOwner != null) {
        // The result callback is remembered per view model, so a new view model gets a new
        // callback.
        val launcher = rememberLauncherForActivityResult(
          d1_2(2),
          remember(viewModel) { i1_2(viewModel, 18) } as (ActivityResult) -> Unit,
        )
        // collectAsState makes every new action value recompose this and pass it to
        // LoginActionEffect.
        LoginActionEffect(viewModel.action.collectAsState().value, viewModel, registryOwner, launcher)
      }
    }

    @Composable
    @JvmStatic
    public fun CartPriceSummary(
      priceCart: CartPrice,
      cashback: Cashback?,
      currencyBanner: CurrencyInfoBanner?,
      onCashbackClicked: () -> Unit,
    ) {
      // Shows the products value, then optional discount and delivery rows; a divider comes before
      // the cashback block and another before the currency banner, each only when present.
      Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        PriceRow(
          style = LocalSummaryStyles.current.regular(),
          label = stringResource(R.string.cart_screen_products_value_label),
          value = priceCart.productsValue.format(Money.DEFAULT_FORMAT, true),
        )
        priceCart.discount?.let { discount ->
          val style = LocalSummaryStyles.current.regular()
          // A missing discount code is formatted as an empty string; a missing amount leaves the
          // value blank while the row still shows.
          val label = String.format(
            stringResource(R.string.cart_screen_discount_code_label),
            discount.code ?: ""
          )
          // The amount is negated before formatting, so a discount of 20 is passed to format as
          // -20 and drawn in the highlight color.
          val discountAmount = discount.amount?.let { it.copy(amount = it.amount.negate()) }
          PriceRow(
            style = style,
            label = label,
            value = discountAmount?.format(Money.DEFAULT_FORMAT, true) ?: "",
            valueColor = AppTheme.colors.content.highlight.color,
          )
        }
        // No delivery row is shown when either delivery or its cost is null.
        priceCart.delivery?.cost?.let { deliveryCost ->
          PriceRow(
            style = LocalSummaryStyles.current.regular(),
            label = stringResource(R.string.cart_screen_delivery_cost_label),
            value = deliveryCost.format(Money.DEFAULT_FORMAT, true),
          )
        }
        if (cashback != null) {
          SectionDivider(AppTheme.dividers.light)
          com.facebook.imagepipeline.nativecode.b_2.e(cashback, onClick = onCashbackClicked)
        }
        if (currencyBanner != null) {
          SectionDivider(AppTheme.dividers.regular)
          CurrencyInfoBannerContent(currencyBanner)
        }
      }
    }

    @Composable
    @JvmStatic
    public fun SwipeableItem(
      modifier: Modifier = Modifier,
      direction: SwipeDirection = SwipeDirection.END,
      actionComposable: @Composable () -> Unit,
      backgroundColor: Color?,
      enabled: Boolean = true,
      resetKey: Int? = null,
      onDismissed: () -> Unit,
      content: @Composable () -> Unit,
    ) {
      // Converts the direction into the sign the measure policy uses: 1 for END and -1 for START.
      val sign = when (direction) {
        SwipeDirection.END -> 1
        SwipeDirection.START -> -1
      }
      // dismissed is handed to the measure policy, while dismissHandled stays here, so a
      // recomposition with dismissed still true does not call onDismissed a second time.
      val dismissHandled = remember { mutableStateOf(false) }
      val dismissed = remember { mutableStateOf(false) }
      // Remembered with no keys, so the swipe position survives recomposition; only a change of
      // resetKey runs SwipeResetEffect on it.
      val swipeState = remember { SwipeState(0, SwipeDefaults.animationSpec, ConfirmChangeHandler(20)) }
      // Notify only once per dismissal
      if (dismissed.value && !dismissHandled.value) {
        dismissHandled.value = true
        onDismissed()
      }
      // The policy is rebuilt only when sign, enabled or backgroundColor change; a new content,
      // actionComposable or direction alone does not rebuild it.
      val measurePolicy = remember(sign, enabled, backgroundColor) {
        SwipeMeasurePolicy(sign, content, actionComposable, swipeState, direction, dismissed, enabled, backgroundColor)
      }
      SubcomposeLayout(modifier, measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
      // LaunchedEffect restarts whenever resetKey changes, including the change to or from null,
      // and runs once on first composition even when the key is null.
      LaunchedEffect(
        resetKey,
        remember(resetKey) { SwipeResetEffect(resetKey, swipeState, null) } as suspend CoroutineScope.() -> Unit
      )
    }

    @Composable
    @JvmStatic
    public fun SwipeableItemLayout(
      modifier: Modifier,
      state: SwipeState,
      direction: SwipeDirection,
      action: @Composable () -> Unit,
      anchors: Map<Float, Int>,
      actionWidth: Int,
      dismissValue: Int,
      sign: Int,
      dismissHandled: Boolean,
      enabled: Boolean,
      backgroundColor: Color?,
      onDismiss: () -> Unit,
      content: @Composable () -> Unit,
    ) {
      // Holds how far the swipe has gone past the action width, and is written by
      // SwipeDismissEffect just below before the offset lambdas read it.
      val overflow = remember { mutableStateOf(0) }
      SwipeDismissEffect(state, actionWidth, overflow, sign, dismissValue, dismissHandled, onDismiss)
      // Three layers: an optional background box, an action box aligned to the side the swipe
      // uncovers, and the content box shifted by the swipe state.
      Box(
        modifier = if (backgroundColor != null) Modifier.background(backgroundColor, RectangleShape) else Modifier
      ) {
        Box(
          modifier = modifier
            .fillMaxWidth()
            .offset(remember { OverflowOffset(overflow, 5) } as Density.() -> IntOffset)
        ) {
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .offset(remember { OverflowOffset(overflow, 6) } as Density.() -> IntOffset),
            contentAlignment = when (direction) {
              SwipeDirection.END -> Alignment.CenterStart
              SwipeDirection.START -> Alignment.CenterEnd
            },
          ) {
            action()
          }
          val offsetModifier = Modifier.offset(remember { SwipeOffset(state, 0) } as Density.() -> IntOffset)
          // When disabled, a fling needs a hundred times the usual velocity, and the thresholds
          // lambda is rebuilt from enabled.
          val velocityThreshold =
            if (enabled) SwipeDefaults.velocityThreshold else SwipeDefaults.velocityThreshold * 100f
          val anchorKeys = anchors.keys
          // Resistance spans the distance between the outermost anchors
          val resistance = if (anchorKeys.size > 1) {
            SwipeResistance(anchorKeys.maxOrNull()!! - anchorKeys.minOrNull()!!, 0f, 0f)
          } else {
            null
          }
          Box(
            modifier = offsetModifier.swipeable(
              state = state,
              anchors = anchors,
              key = enabled.toString(),
              thresholds = remember(enabled) { SwipeThresholds(enabled, 4) } as (Float, Float) -> Float,
              resistance = resistance,
              velocityThreshold = velocityThreshold,
            )
          ) {
            content()
          }
        }
      }
    }

    @Composable
    @JvmStatic
    public fun CashbackDivider(color: Color) {
      // The separator style is remembered per color by rememberSeparatorStyle.
      SeparatorLine(rememberSeparatorStyle(color))
    }

    // Gives a three-way answer: AVAILABLE when some activity resolves the intent, UNAVAILABLE only
    // when none does and the app targets an SDK below 30, and UNCERTAIN otherwise, including after
    // every parse failure.
    @JvmStatic
    public fun checkExternalAppAvailability(uriString: String, application: Application): og.a_2 {
      val logger = ne0.c_2.b
      try {
        val intent = Intent.parseUri(uriString, Intent.URI_INTENT_SCHEME)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The query uses flags 0, so only activities that match the parsed intent count.
        val activities = application.packageManager.queryIntentActivities(intent, 0)
        if (activities.isNotEmpty()) {
          return og.a_2.AVAILABLE
        }
        // Below API 30 an empty query result is reliable; later targets may hide packages
        if (application.applicationInfo.targetSdkVersion < 30) {
          return og.a_2.UNAVAILABLE
        }
      } catch (e: URISyntaxException) {
        ri0.a_2.Z(
          "URISyntaxException was thrown when trying to resolve url: ${e.message}\nurl: $uriString",
          null, 6, logger
        )
      } catch (e: Throwable) {
        ri0.a_2.Z(
          "Failed to parse uri when trying to resolve url ($uriString). error: ${e.message}",
          null, 6, logger
        )
      }
      // Reached for targets of 30 and above with an empty result, and after any exception, since
      // the catch blocks only log.
      return og.a_2.UNCERTAIN
    }

    // Applies a fixed WebView setup and installs the given cookies. The return value is Unit when
    // a JavaScript interface was added and null when none was given.
    @JvmStatic
    public fun configureWebView(
      webView: WebView,
      client: WebViewClient,
      chromeClient: AppWebChromeClient,
      userAgentAppName: String,
      javascriptInterface: NativeJavascriptInterface?,
      cookies: Map<String, String>,
      supportMultipleWindows: Boolean,
    ): Unit? {
      // Debugging follows the app's FLAG_DEBUGGABLE bit; the setting is static, so it applies to
      // every WebView in the process.
      WebView.setWebContentsDebuggingEnabled(
        (webView.context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
      )
      webView.webChromeClient = chromeClient
      webView.webViewClient = client
      webView.settings.setSupportMultipleWindows(supportMultipleWindows)
      webView.settings.javaScriptCanOpenWindowsAutomatically = true
      webView.settings.javaScriptEnabled = true
      webView.settings.domStorageEnabled = true
      // File URLs may load, but their scripts get no access to other file or remote origins.
      webView.settings.allowFileAccess = true
      webView.settings.allowFileAccessFromFileURLs = false
      webView.settings.allowUniversalAccessFromFileURLs = false
      // userAgentAppName replaces the whole default user agent string; it is not appended to it.
      webView.settings.userAgentString = userAgentAppName
      // Only the cookie URLs are logged, not the cookie values.
      Logger.log(6, "setCookieManager, cookies for: ${cookies.keys}", null)
      val cookieManager = CookieManager.getInstance()
      cookieManager.setAcceptThirdPartyCookies(webView, true)
      cookieManager.setAcceptCookie(true)
      // Each map entry sets one cookie string for its URL, so only one string per URL is installed
      // per call.
      for ((cookieUrl, cookie) in cookies) {
        cookieManager.setCookie(cookieUrl, cookie)
      }
      // Software rendering turns off hardware acceleration for this view only.
      webView.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)
      return javascriptInterface?.let {
        // Page scripts see the object under this name, and it appears only on pages loaded after
        // the call.
        webView.addJavascriptInterface(it, "AndroidNativeJavascriptInterface")
      }
    }

    // Searches upward from node, within its own modifier chain and then through ancestor layout
    // nodes, for the nearest modifier node that is an l2.a_2. Only nodes whose masks include bit
    // 0x80000 are checked. When one is found, it calls N on that node with node's coordinates and
    // an f60.c_2 built from boundsProvider; a detached node or no match ends the call with no
    // effect.
    @JvmStatic
    public suspend fun bringIntoView(node: g2.m_2, boundsProvider: Function0<*>) {
      val modifierNode = node as h1.q_2
      val attached = modifierNode.a.n
      if (!attached) {
        return
      }
      if (!attached) {
        d2.a_2.b("visitAncestors called on an unattached node")
      }
      var current: h1.q_2? = modifierNode.a.e
      var layoutNode: g2.j0_2? = g2.g_2.u(node)
      var found: h1.q_2? = null
      // A whole layout node is skipped when the aggregate mask on its chain lacks bit 0x80000.
      search@ while (layoutNode != null) {
        if (((layoutNode.E.g as h1.q_2).d and 0x80000) != 0) {
          while (current != null) {
            if ((current.c and 0x80000) != 0) {
              var candidate: h1.q_2? = current
              var stack: x0.d_2? = null
              // Delegating nodes are expanded: a single matching delegate replaces the candidate
              // in place, while several delegates are pushed onto the x0.d_2 stack, and the next
              // candidate is taken from it through g2.g_2.e.
              while (candidate != null) {
                if (candidate is l2.a_2) {
                  found = candidate
                  break@search
                }
                if ((candidate.c and 0x80000) != 0 && candidate is g2.n_2) {
                  var delegate: h1.q_2? = candidate.p_3
                  var matches = 0
                  while (delegate != null) {
                    if ((delegate.c and 0x80000) != 0) {
                      matches++
                      if (matches == 1) {
                        candidate = delegate
                      } else {
                        val pending = stack ?: x0.d_2(arrayOfNulls<h1.q_2>(16)).also { stack = it }
                        if (candidate != null) {
                          pending.b(candidate)
                          candidate = null
                        }
                        pending.b(delegate)
                      }
                    }
                    delegate = delegate.f
                  }
                  if (matches == 1) {
                    continue
                  }
                }
                candidate = g2.g_2.e(stack)
              }
            }
            current = current.e
          }
        }
        // Moves to the parent layout node and starts again at its chain's f node; the search ends
        // after the root has been checked.
        layoutNode = layoutNode.E()
        current = layoutNode?.E?.f
      }
      val parent = found as l2.a_2? ?: return
      val coordinates = g2.g_2.t(node)
      parent.N(coordinates, f60.c_2(6, boundsProvider, coordinates))
    }

    // Builds a token only when both the access token and the user id are non-empty, and returns
    // null otherwise. Both expiry lookups pass Date(0L) as their default, the refresh time is set
    // to now, declined and expired permissions are null, and the source is always
    // FACEBOOK_APPLICATION_SERVICE.
    @JvmStatic
    public fun accessTokenFromNativeBundle(bundle: Bundle, applicationId: String): AccessToken? {
      val expires = p1_2.Q(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0L))
      val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
      val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
      val dataAccessExpiration =
        p1_2.Q(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0L))
      if (token.isNullOrEmpty()) {
        return null
      }
      val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
      if (userId.isNullOrEmpty()) {
        return null
      }
      val graphDomain = bundle.getString("graph_domain")
      return AccessToken(
        token, applicationId, userId, permissions, null, null,
        ya.f_2.FACEBOOK_APPLICATION_SERVICE, expires, Date(), dataAccessExpiration, graphDomain
      )
    }

    // Returns null when access_token is absent; a missing signed_request, or a user id that can't
    // be read from it, throws ya.l_2 instead. Non-empty granted_scopes replaces the permissions
    // argument, and non-empty denied and expired scopes become lists, otherwise null.
    @JvmStatic
    public fun accessTokenFromWebBundle(
      permissions: Collection<String>?,
      bundle: Bundle,
      source: ya.f_2?,
      applicationId: String,
    ): AccessToken? {
      var grantedPermissions = permissions
      // The expiry lookup defaults to now, while the data access expiry defaults to Date(0L).
      val expires = p1_2.Q(bundle, "expires_in", Date())
      val token = bundle.getString("access_token") ?: return null
      val dataAccessExpiration = p1_2.Q(bundle, "data_access_expiration_time", Date(0L))
      val grantedScopes = bundle.getString("granted_scopes")
      if (grantedScopes != null && grantedScopes.isNotEmpty()) {
        // Split on commas without trimming, so "email,public_profile" gives two entries, while "a,
        // b" keeps the leading space in " b".
        grantedPermissions = arrayListOf(*grantedScopes.split(",").toTypedArray())
      }
      val deniedScopes = bundle.getString("denied_scopes")
      val declinedPermissions = if (deniedScopes != null && deniedScopes.isNotEmpty()) {
        arrayListOf(*deniedScopes.split(",").toTypedArray())
      } else {
        null
      }
      val expiredScopes = bundle.getString("expired_scopes")
      val expiredPermissions = if (expiredScopes != null && expiredScopes.isNotEmpty()) {
        arrayListOf(*expiredScopes.split(",").toTypedArray())
      } else {
        null
      }
      if (p1_2.f0(token)) {
        return null
      }
      val graphDomain = bundle.getString("graph_domain")
      val signedRequest = bundle.getString("signed_request")
      if (signedRequest.isNullOrEmpty()) {
        throw ya.l_2("Authorization response does not contain the signed_request")
      }
      // The signed request is "<signature>.<base64 payload>"; the payload holds the user id
      val userId = try {
        val parts = signedRequest.split(".").toTypedArray()
        // Any count of dot-separated parts other than two gives null and then the failure below.
        // The payload must decode to JSON with a string user_id; a missing key raises
        // JSONException, which also ends in the failure.
        if (parts.size == 2) {
          val data = Base64.decode(parts[1], Base64.DEFAULT)
          JSONObject(String(data, Charsets.UTF_8)).getString("user_id")
        } else {
          null
        }
      } catch (e: UnsupportedEncodingException) {
        null
      } catch (e: JSONException) {
        null
      } ?: throw ya.l_2("Failed to retrieve user_id from signed_request")
      return AccessToken(
        token, applicationId, userId, grantedPermissions, declinedPermissions, expiredPermissions,
        source, expires, Date(), dataAccessExpiration, graphDomain
      )
    }

    // Returns null when either the id token or the expected nonce is null or empty. Any exception
    // from building AuthenticationToken is rethrown as ya.l_2 with its message, and the original
    // kept as cause.
    @JvmStatic
    public fun authenticationTokenFromBundle(bundle: Bundle, expectedNonce: String?): AuthenticationToken? {
      val idToken = bundle.getString("id_token")
      if (idToken.isNullOrEmpty() || expectedNonce.isNullOrEmpty()) {
        return null
      }
      try {
        return AuthenticationToken(idToken, expectedNonce)
      } catch (e: Exception) {
        throw ya.l_2(e.message, e)
      }
    }

    // Reads one named top-level field of a Sentry event from reader into event and returns true.
    // Unknown names return false without touching the reader, so the caller decides whether to
    // skip them. The tags and extra fields read a raw map and pass it through
    // io.sentry.util.b_2.b, while contexts are handed to event.b.k.
    @JvmStatic
    public fun deserializeEventField(event: t4_2, name: String, reader: h3_2, logger: y0_2): Boolean {
      return when (name) {
        "debug_meta" -> {
          event.n = reader.k0(logger, io.sentry.clientreport.b_2(7))
          true
        }
        "server_name" -> {
          event.k = reader.U0()
          true
        }
        "contexts" -> {
          val contexts = io.sentry.clientreport.b_2.c(reader, logger)
          event.b.k(contexts)
          true
        }
        "environment" -> {
          event.g = reader.U0()
          true
        }
        "breadcrumbs" -> {
          event.m = reader.F1(logger, io.sentry.g_2(0))
          true
        }
        "sdk" -> {
          event.c = reader.k0(logger, io.sentry.clientreport.b_2(19))
          true
        }
        "dist" -> {
          event.l = reader.U0()
          true
        }
        "tags" -> {
          event.e = io.sentry.util.b_2.b(reader.y1() as Map<*, *>?)
          true
        }
        "user" -> {
          event.i = reader.k0(logger, io.sentry.clientreport.b_2(28))
          true
        }
        "extra" -> {
          event.o = io.sentry.util.b_2.b(reader.y1() as Map<*, *>?)
          true
        }
        "event_id" -> {
          event.a = reader.k0(logger, io.sentry.clientreport.g_2(false))
          true
        }
        "release" -> {
          event.f = reader.U0()
          true
        }
        "request" -> {
          event.d = reader.k0(logger, io.sentry.clientreport.b_2(17))
          true
        }
        "platform" -> {
          event.h = reader.U0()
          true
        }
        else -> false
      }
    }

    // Returns the offset just past the character at offset. It prefers the instance from
    // loadedEmojiCompat: a span covering offset gives its end, or else a scan around offset does.
    // A -1 from that scan, an out-of-range offset or no loaded instance falls back to
    // BreakIterator.following, which returns -1 at the end of the text.
    @JvmStatic
    public fun nextCharacterBoundary(offset: Int, text: String): Int {
      val emojiCompat = loadedEmojiCompat()
      var emojiEnd: Int? = null
      if (emojiCompat != null) {
        // loadedEmojiCompat only returns an instance whose c() was 1, so this throw covers the
        // state changing between the two reads.
        if (emojiCompat.c() != 1) {
          throw IllegalStateException("Not initialized yet")
        }
        fb.l_2.x(text, "charSequence cannot be null")
        val processor = emojiCompat.e.b
        // For offset 40 in a 50-character text, the scan window is 24 to 50, since max(0, 40 - 16)
        // = 24 and min(50, 40 + 16) = 50.
        val spanEnd = if (offset >= 0 && offset < text.length) {
          var end: Int? = null
          val source: Any = text
          if (source is Spanned) {
            val spans = source.getSpans(offset, offset + 1, v4.x_2::class.java)
            if (spans.isNotEmpty()) {
              end = source.getSpanEnd(spans[0])
            }
          }
          // Only the text around the offset is scanned for an emoji sequence
          end ?: (processor.C(
            text,
            max(0, offset - 16),
            min(text.length, offset + 16),
            Int.MAX_VALUE,
            true,
            v4.p_2(offset)
          ) as v4.p_2).c
        } else {
          -1
        }
        if (spanEnd != -1) {
          emojiEnd = spanEnd
        }
      }
      if (emojiEnd != null) {
        return emojiEnd
      }
      val characterInstance = BreakIterator.getCharacterInstance()
      characterInstance.setText(text)
      return characterInstance.following(offset)
    }

    // A result other than -1 from emojiCompat.b at offset - 1 (clamped at 0) is returned as is.
    // Otherwise BreakIterator.preceding gives the previous boundary, which is -1 when offset is 0.
    @JvmStatic
    public fun previousCharacterBoundary(offset: Int, text: String): Int {
      val emojiCompat = loadedEmojiCompat()
      var emojiStart: Int? = null
      if (emojiCompat != null) {
        val start: Int = emojiCompat.b(text, max(0, offset - 1))
        if (start != -1) {
          emojiStart = start
        }
      }
      if (emojiStart != null) {
        return emojiStart
      }
      val characterInstance = BreakIterator.getCharacterInstance()
      characterInstance.setText(text)
      return characterInstance.preceding(offset)
    }

    // Measures every measurable of one item index with the given constraints and builds e0.g_2
    // from the placeables, with the index, spacing, offset, key, alignment and layout direction.
    @JvmStatic
    public fun measureLazyItem(
      itemProvider: k0_2,
      index: Int,
      constraints: Long,
      keyIndexMap: e0.q_2,
      visualOffset: Long,
      horizontalAlignment: h1.h,
      layoutDirection: e3.m_2,
      itemSpacing: Int,
      placeablesCache: p.a0_2,
    ): e0.g_2 {
      val key = keyIndexMap.getKey(index)
      // The cache is keyed by index alone, so a cached entry is reused even when constraints
      // differ from those it was measured with.
      var placeables = placeablesCache.b(index) as List<*>?
      if (placeables == null) {
        val measurables = itemProvider.a(index)
        val size = measurables.size
        val measured = ArrayList<Any?>(size)
        for (i in 0 until size) {
          measured.add((measurables[i] as e2.t0_2).M(constraints))
        }
        placeablesCache.h(index, measured)
        placeables = measured
      }
      return e0.g_2(index, itemSpacing, placeables, visualOffset, key, horizontalAlignment, layoutDirection)
    }

    // Returns an instance only when the d() check passes and its state c() equals 1; in every
    // other case the result is null.
    @JvmStatic
    public fun loadedEmojiCompat(): v4.k_2? {
      if (v4.k_2.d()) {
        val emojiCompat = v4.k_2.a()
        if (emojiCompat.c() == 1) {
          return emojiCompat
        }
      }
      return null
    }

    // Creates one process-wide iterator on first use and stores it in h2.b_2.e. The locale counts
    // only on that first call; later calls return the cached instance whatever locale they pass.
    @JvmStatic
    public fun characterSegmentIterator(locale: Locale): h2.b_2 {
      if (h2.b_2.e == null) {
        val iterator = h2.b_2(0)
        iterator.d = BreakIterator.getCharacterInstance(locale)
        h2.b_2.e = iterator
      }
      return h2.b_2.e as h2.b_2
    }

    // Keeps, in declaration order, the parameters whose kind c equals rg0.m_2.VALUE. The cast
    // expects every parameter to be a z0_2, so any other type throws ClassCastException.
    @JvmStatic
    public fun valueParameters(function: rg0.g_2): ArrayList<rg0.n_2> {
      val result = ArrayList<rg0.n_2>()
      for (parameter in function.parameters) {
        if ((parameter as z0_2).c == rg0.m_2.VALUE) {
          result.add(parameter)
        }
      }
      return result
    }

    @Composable
    @JvmStatic
    public fun SwipeDismissEffect(
      state: SwipeState,
      actionWidth: Int,
      overflow: MutableState<Int>,
      sign: Int,
      dismissValue: Int,
      dismissHandled: Boolean,
      onDismiss: () -> Unit,
    ) {
      // overflow is how far the offset goes past actionWidth in the swipe direction. With sign 1,
      // actionWidth 120 and offset 150.4, it is 150 - 120 = 30; with sign -1 and offset -150, it
      // is -150 + 120 = -30; any offset within ±120 gives 0.
      val offset = state.offset.value
      if (abs(offset) > actionWidth) {
        overflow.value = offset.roundToInt() - actionWidth * sign
      } else {
        overflow.value = 0
      }
      // Dismissal fires only once progress has fully reached the anchor whose value equals
      // dismissValue, and not again while dismissHandled is true.
      if (state.progress.fraction == 1.0f && (state.progress.to as Number).toInt() == dismissValue && !dismissHandled) {
        onDismiss()
      }
    }

    @JvmStatic
    public fun emitCarouselItemClick(
      function: (CarouselProductClicked) -> Unit,
      carousel: Carousel,
      productId: String,
    ) {
      // The raw string id is wrapped in ProductId, and the event is handed to the function
      // synchronously.
      function(
        CarouselProductClicked(
          carousel = carousel,
          productId = ProductId(productId = productId)
        )
      )
    }

    @JvmStatic
    public fun emitCarouselItemEvent(
      function: (CarouselFavouriteClicked) -> Unit,
      carousel: Carousel,
      productId: String,
      isFavourite: Boolean
    ) {
      // Same as the click helper, plus the favourite flag.
      function(
        CarouselFavouriteClicked(
          carousel = carousel,
          productId = ProductId(productId = productId),
          isFavourite = isFavourite
        )
      )
    }

    @JvmStatic
    public fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
      // Each handler is called in order. When a handler throws, the current thread's uncaught
      // exception handler receives either the original exception, if the handler rethrew that same
      // object, or a RuntimeException that wraps the handler's failure with the original
      // suppressed, and the loop then continues.
      for (handler in kj0.e_2.a) {
        try {
          handler.n(exception, context)
        } catch (t: Throwable) {
          val reported = if (exception === t) {
            exception
          } else {
            RuntimeException("Exception while trying to handle coroutine exception", t).also {
              it.addSuppressed(exception)
            }
          }
          val thread = Thread.currentThread()
          thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
        }
      }
      // After all handlers, kj0.f_2(context) is attached as suppressed, and any failure doing so
      // is ignored so that the final report below still happens.
      try {
        exception.addSuppressed(kj0.f_2(context))
      } catch (t: Throwable) {
      }
      // The original exception always reaches the uncaught handler, so it can be reported twice
      // when a handler rethrew it.
      val thread = Thread.currentThread()
      thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
    }

    @JvmStatic
    public fun hasNoGetter(property: q0_2): Boolean {
      // Only a null getter counts; any getter object makes this false.
      return property.getter == null
    }
  }


}
