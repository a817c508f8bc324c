/*
 * Runs one of many one-argument callbacks from a single object: castKind picks the body of invoke,
 * and capturedA, capturedB and the call argument are cast to whatever that body needs. A caller
 * builds it with a kind and two captured values, either directly or through one of the secondary
 * constructors, and the kind chosen then decides every later call. The bodies cover layout
 * placement, pruning the navigation back stack, permission results, replacing stored favourite
 * ids, click tracking for CMS components, error handling for checkout and addresses, soft-update
 * status, fingerprint card payment, and text link styling and highlighting. Kinds 0 to 28 have
 * their own bodies, and any other kind falls through to error logging.
 */
package app.callbacks

import android.graphics.Matrix
import android.os.Parcel

import androidx.compose.runtime.k3_2
import androidx.compose.runtime.z2_2

import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.accompanist.permissions.MutableMultiplePermissionsStateKt
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.MutablePermissionStateKt
import com.valvotra.modivoapp.feature.checkout.common.CheckoutNewAddressScreenArgs
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod

import i0.k2_2
import i0.l2_2

import addresses.AddressListViewModel
import addresses.AddressSelected
import addressform.AddressFormData
import addressitems.AddressEntry
import addressitems.AddressListEntry
import addressroutes.AddressRoutes
import alphabet.AlphabetIndex
import analytics.ErrorEvent
import analytics.ListItemClickEvent
import apperrors.NavigableError
import appupdate.AppUpdateInfo
import backstack.BackStackUtils
import cardpayment.CardPaymentViewModel
import cardpayment.FingerprintPaymentTask
import checkoutmodel.CheckoutStep
import checkoutroutes.CheckoutRoutes
import cmsactions.CmsActionHandler
import cmscomponents.CmsImageCarousel
import cmscomponents.CmsSmallImageGrid
import cmsevents.CarouselItemClicked
import cmsevents.GridItemClicked
import cmstypes.CmsComponentType
import editablefields.EditableField
import errorlogging.ErrorLogger
import errormapping.ErrorMapper
import errortext.ErrorTexts
import favouriteids.FavouriteProductId
import features.FavouriteProductsStore
import features.PlacementLambdas
import formfields.FieldState
import layereffects.LayerEffectBlock
import layereffects.LayerEffectNode
import productrating.ProductRatingState
import queryhooks.QueryListenerLambdas
import ratingheader.StarSectionLambdas
import ratingviews.RatingEntryItems
import ratingviews.RatingViews
import reporting.ErrorReportingViewModel
import softupdate.SoftUpdateStatus
import softupdate.UpdateAvailable
import softupdate.UpdateCheckResult
import softupdate.UpdateDownloaded
import stepnames.StepNames
import textactions.TextActionHandler
import tracking.EventTracker
import validation.ValidationErrors

import kotlin.math.min

// One Function1 shared by many lambdas: castKind selects the body,
// capturedA and capturedB hold the values the lambda captured.
class CallbackDispatcher(
  val castKind: Int,
  val capturedA: Any?,
  val capturedB: Any?
) : (Any?) -> Any? {

  /**
   * Builds kind 28. The node is stored as capturedA and the placeable as capturedB, the reverse of
   * the parameter order, to match the casts in body 28.
   */
  constructor(placeable: e2.k1_2, node: LayerEffectNode) : this(28, node, placeable)

  /**
   * Builds kind 25. The selection argument is not stored; only the range and the style source are
   * kept.
   */
  constructor(selection: l2_2, range: r2.e_2, styleSource: i0.c1_2) : this(25, range, styleSource)

  /**
   * Builds kind 5. The flag is not stored, so both lists are always processed in body 5.
   */
  constructor(first: ArrayList<*>, second: List<*>, flag: Boolean) : this(5, first, second)

  /**
   * Each kind expects its own argument type. Pairing a kind with the wrong captured values or
   * argument throws ClassCastException at the first cast. Most bodies return Unit, but kinds 1, 7
   * to 11 and 16 return the value of their last call or list.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg0: Any?): Any? = when (castKind) {
      // Places the captured placeable at the offset computed by the node
      0 -> {
        // node.o maps the event to an e3.j_2 whose Long packs two ints, x in the high 32 bits and
        // y in the low 32. For example, 0x0000000A_00000014 gives x = 10 and y = 20.
        val node = capturedA as a0.u0_2
        val onAction = capturedB as e2.k1_2
        val event = arg0 as e2.j1_2
        val pair = node.o.invoke(event) as e3.j_2
        val ul = pair.a
        val sig = node.p
        // node.p selects between the two placement helpers. Only the m variant gets the extra null
        // and 12 arguments.
        if (sig) e2.j1_2.i(event, onAction, (ul shr 32).toInt(), (ul and 0xffffffffL).toInt())
        else e2.j1_2.m(event, onAction, (ul shr 32).toInt(), (ul and 0xffffffffL).toInt(), null, 12)
        Unit
      }
      1 -> {
        // The observer is bound to the entry and added to the owner's lifecycle before aj.f_2
        // runs. aj.f_2 gets both of them, and its result is returned.
        val owner = capturedA as androidx.lifecycle.w_2
        val entry = capturedB as u5.n_2
        val observer = aj.d_2(entry, 0)
        owner.lifecycle.a(observer)
        aj.f_2(owner, 0, observer, entry)
      }
      2 -> {
        (capturedA as androidx.lifecycle.h0_2<Any?>).value = (capturedB as m.a_2<Any?, Any?>).apply(arg0)
        Unit
      }
      3 -> {
        // A trailing slash is added to each class-derived name. A route then matches only when
        // that exact name is followed by "/", not when a longer name merely shares the prefix or
        // the name appears with no slash.
        val routeClasses = capturedA as List<*>
        val navController = capturedB as u7.d0_2
        val builder = arg0 as u7.h0_2
        val routePrefixes = routeClasses.map {
          androidx.datastore.preferences.protobuf.p1_2.I(it as Class<*>) + "/"
        }
        // Back-stack entries whose route starts with one of the prefixes
        for (entry in BackStackUtils.entries(navController) as List<u7.m_2>) {
          val route = entry.b.g
          if (route != null && routePrefixes.any { route.startsWith(it) }) {
            BackStackUtils.discard(entry)
          }
        }
        // The pop-up-to target is read after the matching entries are discarded and is applied to
        // the builder only when one exists.
        val popUpToId: Number? = BackStackUtils.popUpToId(navController)
        if (popUpToId != null) {
          u7.h0_2.a(builder, popUpToId.toInt())
        }
        Unit
      }
      4 -> {
        // The star-section key includes isLoading, so toggling loading yields a different key.
        // After it comes either the skeleton or, when a summary exists, one item per rating entry;
        // a null summary adds nothing more.
        val state = capturedA as ProductRatingState
        val onAction = capturedB as Function1<*, *>
        val scope = arg0 as c0.h
        val starSection = StarSectionLambdas(1, state, onAction)
        c0.h.m(scope, "starSection_" + state.isLoading, d1.c_2(1869763701, starSection, true), 2)
        if (state.isLoading) {
          c0.h.m(scope, "product_rating_skeleton", RatingViews.skeleton, 2)
        } else {
          val summary = state.summary
          if (summary != null) {
            val entries = summary.entries
            val keys = a2.n0_2(entries, 2)
            val items = RatingEntryItems(entries)
            // The item count is entries.size, with keys built from the same list by a2.n0_2.
            scope.n(entries.size, null, keys, d1.c_2(802480018, items, true))
          }
        }
        Unit
      }
      5 -> {
        // Calls j on every element of the first list, then on every element of the second, each in
        // index order.
        val first = capturedA as ArrayList<*>
        val second = capturedB as List<*>
        val scope = arg0 as e2.j1_2
        for (index in 0 until first.size) {
          (first[index] as c0.t_2).j(scope)
        }
        for (index in 0 until second.size) {
          (second[index] as c0.t_2).j(scope)
        }
        Unit
      }
      6 -> {
        // Replaces the stored favourite product ids with the captured ones
        val delegate = capturedA as FavouriteProductsStore
        val block2 = capturedB as Collection<*>
        // Every row is deleted before the captured ids are inserted one by one, so an empty
        // collection leaves the table empty. The same identifier, 883541619, is passed to both the
        // delete and the C0 call.
        val queries = delegate.queries
        (queries.b as u8.h).a(883541619, "DELETE FROM SQLFavouriteProductIdItem", null)
        queries.C0(883541619, QueryListenerLambdas(15))
        for (item in block2 as Collection<FavouriteProductId>) {
          FavouriteProductsStore.insert(delegate, item)
        }
        Unit
      }
      7 -> {
        // Kinds 7, 8 and 9 forward the captured permission state, the callback and the argument to
        // the permission helpers, and return the helper's result.
        val permissions = capturedA as MutableMultiplePermissionsState
        val onResult = capturedB as Function1<Map<String, Boolean>, Unit>
        MutableMultiplePermissionsStateKt.b(permissions, onResult, arg0 as Map<String, Boolean>)
      }
      8 -> {
        val permissions = capturedA as MutableMultiplePermissionsState
        val onResult = capturedB as c.m_2
        MutableMultiplePermissionsStateKt.e(permissions, onResult, arg0 as androidx.compose.runtime.n0_2)
      }
      9 -> {
        val permission = capturedA as MutablePermissionState
        val onResult = capturedB as Function1<Boolean, Unit>
        MutablePermissionStateKt.a(permission, onResult, arg0 as Boolean)
      }
      10 -> {
        // Pairs every item index of the requested line with its constraints
        val layoutCoordinates = capturedA as d0.v_2
        val rectList = capturedB as d0.m_2
        // q returns a start value and a list whose elements each carry a span in a. Each pair gets
        // a value that starts at the start value and rises by one, plus constraints built from the
        // spans summed so far and the current span. Example: start 3 and spans [2, 1] give (3,
        // rectList.a(0, 2)) and (4, rectList.a(2, 1)).
        val range = layoutCoordinates.q(arg0 as Int)
        val startLine = range.a
        val lineBreakList = range.b
        val arrayList = ArrayList<Pair<Int, e3.a_2>>(lineBreakList.size)
        var endY = startLine
        var straddles = 0
        for (index in 0 until lineBreakList.size) {
          val i = (lineBreakList[index] as d0.c_2).a.toInt()
          val constraints = e3.a_2(rectList.a(straddles, i))
          arrayList.add(Pair(endY, constraints))
          endY++
          straddles += i
        }
        arrayList
      }
      11 -> {
        // Finds the row for the argument index through range3.y, computes rectList-style
        // constraints from 0 and that row, and returns rangeResult.I with them.
        val range4 = capturedA as d0.m_2
        val rangeResult = capturedB as d0.l_2
        val range5 = arg0 as Int
        val range3 = range4.e
        val rows3 = range3.b
        val row3 = range3.y(range5)
        val i34 = range4.a(0, row3)
        rangeResult.I(range5, 0, row3, rangeResult.d, i34)
      }
      12 -> {
        // The argument is ignored. The selected entry comes from capturedB, which must be an
        // AddressListEntry.
        val viewModel = capturedA as AddressListViewModel
        val invoke = capturedB
        AddressRoutes.destination
        val rangeResult2 = (invoke as AddressListEntry).entry
        viewModel.onEvent(AddressSelected(rangeResult2))
        Unit
      }
      13 -> {
        // A slot that is missing from positions stores null in the state.
        val accessor = capturedA as AlphabetIndex
        val stateContainer = capturedB as androidx.compose.runtime.g1_2
        val slot = arg0 as String
        stateContainer.value = accessor.positions[slot] as Int?
        Unit
      }
      14 -> {
        // inner.a stays true only while the captured items are placed and is reset to false right
        // after. The state value is read once placement is done.
        val lhsState: k3_2 = capturedA as androidx.compose.runtime.g1_2
        val block = capturedB as ArrayList<*>
        val inner = arg0 as e2.j1_2
        val placeItems = PlacementLambdas(1, block)
        inner.a = true
        placeItems.invoke(inner)
        inner.a = false
        lhsState.value
        Unit
      }
      15 -> {
        // The error goes to the view model first. The tracked event then pairs a message, built
        // from the mapped error and the screen name, with the step's name.
        val reporter = capturedA as ErrorReportingViewModel
        val step = capturedB as CheckoutStep
        val error = arg0 as Throwable
        reporter.onError(error)
        val errorBoundaryName = reporter.screenName
        val message = ErrorTexts.describe(ErrorMapper.map(error), errorBoundaryName)
        val source = StepNames.nameOf(step)
        val errorEvent = ErrorEvent(message, source)
        EventTracker.instance.track(errorEvent)
        Unit
      }
      16 -> {
        // Returns whatever readValue reads from the parcel with the given loader, which may be
        // null.
        val parcel = capturedA as Parcel
        val loader = capturedB as ClassLoader?
        parcel.readValue(loader)
      }
      17 -> {
        // Text is passed on only for an EditableField; any other field state drops it silently.
        val fieldState = capturedA as FieldState
        val inner = capturedB as Function1<String, Any?>
        val result = arg0 as String
        if (fieldState is EditableField) inner.invoke(result)
        Unit
      }
      18 -> {
        // Tracking runs before the link is handed to the handler. For the cut-off, a 150-character
        // name gives substring(0..99), which is 100 characters; a 5-character name gives 0..4, the
        // whole name; an empty name gives 0..-1, an empty string.
        val handler = capturedA as CmsActionHandler
        val carousel = capturedB as CmsImageCarousel
        val click = arg0 as CarouselItemClicked
        val cmsAppImageCarouselDto = click.link
        val top = cmsAppImageCarouselDto.name
        CmsComponentType.CmsAppBannerV2
        val string = carousel.listId
        // Only the first 100 characters are tracked
        val trackedName = if (top != null) top.substring(0..min(top.length - 1, 99)) else null
        val event = ListItemClickEvent("CmsAppImageCarouselV2", trackedName, string)
        EventTracker.instance.track(event)
        handler.onLinkClick(cmsAppImageCarouselDto)
        Unit
      }
      19 -> {
        val handler = capturedA as CmsActionHandler
        // Works like kind 18, but the event carries no list id.
        val grid = capturedB as CmsSmallImageGrid
        val click = arg0 as GridItemClicked
        val smallImageGridDto = click.link
        val uuid = smallImageGridDto.name
        CmsComponentType.CmsAppBannerV2
        // Only the first 100 characters are tracked
        val trackedName = if (uuid != null) uuid.substring(0..min(uuid.length - 1, 99)) else null
        val event = ListItemClickEvent("CmsAppSmallImageGridV2", trackedName, null)
        EventTracker.instance.track(event)
        handler.onLinkClick(smallImageGridDto)
        Unit
      }
      20 -> {
        // The call argument is ignored; the captured string is always the one handled.
        val self = capturedA as TextActionHandler
        val cat = capturedB as String
        self.handle(cat)
        Unit
      }
      21 -> {
        // Validation errors reopen the new-address screen, other errors are shown
        val viewModel = capturedA as AddressListViewModel
        val address = capturedB as AddressEntry
        val throwable = arg0 as Throwable
        val details = address.details
        val navigator = viewModel.navigator
        val validationError = ValidationErrors.parse(false, throwable)
        if (validationError == null) {
          val err = ErrorMapper.map(throwable)
          if (err is NavigableError) navigator.showError(err)
          else {
            val errorState = viewModel.errorState
            errorState.j(null, ErrorTexts.toUiMessage(err, null))
          }
        } else {
          val fieldErrors = validationError.fieldErrors
          val formData = AddressFormData(details, fieldErrors)
          navigator.navigate(CheckoutRoutes.newAddress.i(CheckoutNewAddressScreenArgs(null, listOf(formData))))
        }
        Unit
      }
      22 -> {
        // Any status other than UpdateAvailable or UpdateDownloaded is replaced by an
        // UpdateCheckResult that wraps the captured update info before the callback runs.
        val block = capturedA as Function1<SoftUpdateStatus, Any?>
        val updateInfo = capturedB as AppUpdateInfo
        val status = arg0 as SoftUpdateStatus
        if (status !is UpdateAvailable && status !is UpdateDownloaded) {
            block.invoke(UpdateCheckResult(updateInfo))
        } else {
            block.invoke(status)
        }
        Unit
      }
      23 -> {
        // Starts FingerprintPaymentTask for the captured card and the fingerprint argument. It
        // goes through fj0.g0_2.v with a value taken from the view model, null and 3.
        val viewModel = capturedA as CardPaymentViewModel
        val cardPaymentMethod = capturedB as CardPaymentMethod
        val fingerprint = arg0 as String
        fj0.g0_2.v(
          androidx.lifecycle.a1_2.j(viewModel), null,
          FingerprintPaymentTask(viewModel, cardPaymentMethod, fingerprint, null), 3
        )
        Unit
      }
      24 -> {
        // When i0.w0_2.k returns null, nothing is placed. Each returned pair gives a placeable and
        // an optional offset provider, and a missing provider means offset 0L.
        val list = capturedA as List<*>
        val state = capturedB as i0.d1_2
        val scope = arg0 as e2.j1_2
        val durableObserver = i0.w0_2.k(list, state.a)
        if (durableObserver != null) {
          for (i in 0 until durableObserver.size) {
            val subscriptionKey = durableObserver[i] as Pair<*, *>
            val lineHeight = subscriptionKey.first as e2.k1_2
            val offsetProvider = subscriptionKey.second as Function0<*>?
            e2.j1_2.g(scope, lineHeight, if (offsetProvider != null) (offsetProvider.invoke() as e3.j_2).a else 0L)
          }
        }
        Unit
      }
      25 -> {
        // Restyles the link ranges of the text according to the active interaction flags
        val annotated = capturedA as r2.e_2
        val flags = (capturedB as i0.c1_2).b
        val layoutResult = arg0 as i0.l1_2
        val link = annotated.a as r2.v_2
        val styles = link.a()
        val baseStyle = styles?.a
        var focusedStyle = if ((flags.h() and 1) != 0) link.a()?.b else null
        if (baseStyle != null) {
          focusedStyle = baseStyle.d(focusedStyle)
        }
        var hoveredStyle = if ((flags.h() and 2) != 0) link.a()?.c else null
        if (focusedStyle != null) {
          hoveredStyle = focusedStyle.d(hoveredStyle)
        }
        val pressedStyle = if ((flags.h() and 4) != 0) link.a()?.d else null
        val mergedStyle = if (hoveredStyle != null) hoveredStyle.d(pressedStyle) else pressedStyle
        val counter = kotlin.jvm.internal.f0_2(0)
        val text = layoutResult.a
        val restyle = d0.o_2(5, counter, annotated, mergedStyle, false)
        val builder = r2.d_2(text)
        val ranges = builder.c
        for (i in 0 until ranges.size) {
          // Every range of the builder is restyled and written back in place, and the built result
          // replaces layoutResult.b.
          val styled = restyle.invoke((ranges[i] as r2.c_2).a(Int.MIN_VALUE)) as r2.e_2
          ranges[i] = r2.c_2(styled.a, styled.d, styled.b, styled.c)
        }
        layoutResult.b = builder.h()
        Unit
      }
      26 -> {
        // Highlights the captured range when the layout still belongs to the current text
        val ln = capturedA as l2_2
        val source = capturedB as r2.e_2
        val drawScope = arg0 as o1.i0_2
        val lastTextLayout = ln.b
        val layoutState = ln.a
        val layoutInput = (layoutState as z2_2).value as r2.r0_2?
        val layoutText = layoutInput?.a?.a
        var rect: o1.i_2? = null
        if (lastTextLayout == layoutText) {
          val value = (layoutState as z2_2).value as r2.r0_2?
          if (value != null) {
            val paragraphs = value.b
            val commonSuffixLength = l2_2.c(source, value)
            if (commonSuffixLength != null) {
              val end = commonSuffixLength.c
              val start = commonSuffixLength.b
              rect = value.i(start, end)
              val y0 = value.b(start)
              val lastIndex = end - 1
              val y1 = value.b(lastIndex)
              // When start and the last index fall in the same paragraph, x is the smaller of
              // their two horizontal positions; otherwise x is 0.
              val x = if (paragraphs.d(start) == paragraphs.d(lastIndex)) min(y1.a, y0.a) else 0f
              val top = y0.b
              // Packs (x, top) and flips both sign bits, giving the offset (-x, -top)
              val offset = ((top.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)) xor
                  -0x7fffffff80000000L
              // The matrix on rect is created once and reset on later calls instead of being
              // allocated again.
              val matrix = rect.d
              if (matrix == null) {
                rect.d = Matrix()
              } else {
                matrix.reset()
              }
              rect.d!!.setTranslate(
                  Float.fromBits((offset shr 32).toInt()),
                  Float.fromBits((offset and 0xffffffffL).toInt())
              )
              // rect.a is translated by (-x, -top) before it is wrapped for drawing.
              rect.a.transform(rect.d!!)
            }
          }
        }
        // The highlight is drawn, and c(true) is called, only when a rect was built.
        val highlight = if (rect != null) k2_2(rect) else null
        if (highlight != null) {
            drawScope.l(highlight)
            drawScope.c(true)
        }
        Unit
      }
      27 -> {
        // Both lists may be null and are then skipped. The first list carries fixed packed
        // offsets, and the second carries optional offset providers that default to 0L.
        val paint = capturedA as List<*>?
        val invoke = capturedB as List<*>?
        val drawContext = arg0 as e2.j1_2
        if (paint != null) {
            for (index in 0 until paint.size) {
                val pair = paint[index] as Pair<*, *>
                e2.j1_2.g(drawContext, pair.first as e2.k1_2, (pair.second as e3.j_2).a)
            }
        }
        if (invoke != null) {
            for (index in 0 until invoke.size) {
                val pair = invoke[index] as Pair<*, *>
                val placeable = pair.first as e2.k1_2
                val offsetProvider = pair.second as Function0<*>?
                e2.j1_2.g(drawContext, placeable, if (offsetProvider != null) (offsetProvider.invoke() as e3.j_2).a else 0L)
            }
        }
        Unit
      }
      28 -> {
        val placeable = capturedB as e2.k1_2
        val colorScheme = capturedA as LayerEffectNode
        val preMultiplied = arg0 as e2.j1_2
        // Places the placeable at 0, 0 with a LayerEffectBlock built from the node.
        e2.j1_2.m(preMultiplied, placeable, 0, 0, LayerEffectBlock(colorScheme, 0), 4)
        Unit
      }
      else -> {
        (capturedA as ErrorLogger).log(capturedB as String, arg0 as Throwable)
        Unit
      }
    }
}
