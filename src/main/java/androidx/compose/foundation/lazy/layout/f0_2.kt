/*
 * Packs many small two-argument functions into one class: each constructor records a case number
 * and up to four captured values, and invoke casts those values back and calls one screen or view
 * function for that case. Branches that cast p1 to v_2 run only when O accepts the low bits of p2,
 * and otherwise call R. Inside those branches, the code reads state holders and builds view-model
 * and destination callbacks, each guarded by i or g and by the value L returns, and stores new
 * ones with i0. Branch 12 calls no view function and updates a selected tab id instead. The slot
 * each constructor writes must match the slot its branch casts, or invoke fails at that cast.
 */
package androidx.compose.foundation.lazy.layout

import addresseslist.AddressesListViewModel
import addressesscreen.AddressesListCallback
import addressesscreen.AddressesListScreen
import addressesstate.AddressesListState
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.k3_2
import productavailability.notify.ProductAvailabilityNotifyViewModel
import availabilityscreen.ProductAvailabilityNotifyDestination
import availabilityscreen.ProductAvailabilityNotifyScreen
import availabilitystate.ProductAvailabilityNotifyState
import badges.BadgeModel
import badgeviews.BadgeViews
import blocks.BlockState
import blocks.BlockViews
import boundreferences.BoundFunctionReference
import buttons.ButtonStyle
import buttons.Buttons
import callbacks.CallbackLambda
import callreferences.CallFunctionReference
import cards.CardsContent
import cards.CardsState
import cardstyle.CardStyle
import cartcallbacks.CartItemCallback
import cartitem.CartItemAttribute
import cartitem.CartItemConfig
import cartitem.CartItemData
import cartitem.CartItemLabels
import cartitem.CartItemStyle
import cartitem.CartItemStyles
import cartitem.CartItemView
import cartitemstyles.CartItemStyleFactory
import cartitemstyles.SoldOutCartItemStyle
import cartitemstyles.UnavailableCartItemStyle
import cartvaluecallbacks.CartItemValueCallback

import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label

import common.StoreViews
import common.TestTags
import filterbar.FilterBarState
import finishreferences.FinishFunctionReference
import flowviews.FlowViews

import ij0.v1_2

import imagefactory.ImageFactory
import images.ImageViews
import imagestyles.ImageStyle

import java.util.ArrayList

import checkout.klarna.KlarnaCategoriesViewModel
import klarnanavigation.KlarnaCategoriesDestination
import app.checkout.klarna.KlarnaCategoriesScreen
import klarnastate.KlarnaCategoriesState
import labels.LabelMapping
import listing.ListingModel
import listingcontent.ListingContent
import listingviews.ListingViews
import media.MediaSource
import mediaviews.MediaViews
import messages.Message
import messages.MessageHost
import overlay.ScreenOverlay
import palette.Palette
import palettelocals.PaletteLocals
import pickup.PickupState
import pickupactions.PickupActions
import pricemapping.PriceMapping
import pricing.PriceLabel
import productcard.ProductCardModel
import productcardviews.ProductCardViews
import app.product.offers.ProductOffersViewModel
import productoffersscreen.ProductOffersDestination
import productoffers.ui.ProductOffersScreen
import productoffersstate.ProductOffersState
import promo.PromoModel
import promo.PromoViews
import promocontent.PromoContent
import references.FunctionReference0
import references.FunctionReference1
import richtext.RichTextSpec
import richtextviews.RichTextViews
import screens.ScreenTopBar
import screens.ScreenViews
import sectionactions.SectionActions
import sections.SectionModel
import sections.SectionViews
import selection.SelectionList
import spacing.SpacingSpec
import telmevel.TelmeVelDestination
import app.telmevel.TelmeVelScreen
import app.telmevel.TelmeVelViewModel
import sponsoredofferstate.TelmeVelState
import app.productcard.ProductAttribute
import storecart.StoreCartItem
import storecart.StoreCartStore
import storedetails.StoreDetailsDestination
import app.storedetails3.StoreDetailsScreen
import app.storedetails3.StoreDetailsViewModel
import storedetailsstate.StoreDetailsState
import summary.SummaryModel
import tabrow.TabPosition
import app.actions.TabItem
import tabs.TabsModel
import tabtracking.TabTracker
import texts.TextSpec
import toolbar.TopBars
import tracking.ListTracker
import viewmodelcallbacks.ViewModelCallback
import wishlist.WishlistModel

/**
 * Composable lambda bodies, selected by [caseIndex], over up to four captured values.
 */
class f0_2 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own branch, and any other
     * value, such as 29 or -1, falls through to the else branch, which builds the store details
     * screen. Four constructors fix this value (9, 22, 20 and 16), and the other six take it as an
     * argument.
     */
    @JvmField
    val caseIndex: Int

    /**
     * None of the four captured slots has a fixed type. Each branch of invoke casts them to its
     * own types, so a constructor must write every value into the slot that the matching branch
     * reads. If it does not, the cast throws when the function is invoked, not when it is built.
     */
    @JvmField
    val capturedFirst: Any?

    @JvmField
    val capturedSecond: Any?

    @JvmField
    val capturedThird: Any?

    @JvmField
    val capturedFourth: Any?

    constructor(image: Image?, style: ImageStyle?, contentScale: e2.l_2?, modifier: h1.r_2?, changed: Int) {
        // Fixes case 9. That branch reads the image from the first slot, the style from the third,
        // the content scale from the fourth and the modifier from the second, which is the order
        // written here.
        caseIndex = 9
        capturedFirst = image
        capturedThird = style
        capturedFourth = contentScale
        capturedSecond = modifier
    }

    /**
     * Fixes case 22. The section goes to the first slot and the modifier to the second, matching
     * that branch's casts, even though SectionViews.Section later receives the modifier before the
     * section.
     */
    constructor(modifier: h1.r_2?, section: SectionModel?, onAction: Function1<*, *>?, actions: SectionActions?, changed: Int) {
        caseIndex = 22
        capturedSecond = modifier
        capturedFirst = section
        capturedThird = onAction
        capturedFourth = actions
    }

    /**
     * Stores the function in the first slot and the modifier in the second. This fits branches
     * such as 4 and 11, which read a Function0 from the first slot and a modifier from the second,
     * with their data in slots three and four.
     */
    constructor(third: Any?, modifier: h1.r_2?, fourth: Any?, function: Function0<*>?, changed: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        capturedThird = third
        capturedSecond = modifier
        capturedFourth = fourth
        capturedFirst = function
    }

    /**
     * Puts the character sequence in the third slot and the modifier in the second, as branches 10
     * and 21 expect. Case 25 reads its String text from the third slot in the same way, and a
     * String is a CharSequence.
     */
    constructor(first: Any?, sequence: CharSequence?, modifier: h1.r_2?, fourth: Any?, changed: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        capturedFirst = first
        capturedThird = sequence
        capturedSecond = modifier
        capturedFourth = fourth
    }

    /**
     * Stores the four values in their natural positions. It serves branches that read the slots in
     * order, such as screen branches that take a view model or destination from the first two
     * slots and state holders from the last two.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        capturedFirst = first
        capturedSecond = second
        capturedThird = third
        capturedFourth = fourth
    }

    /**
     * Same slot layout as the constructor above, but with an extra Int argument before the case
     * number.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        capturedFirst = first
        capturedSecond = second
        capturedThird = third
        capturedFourth = fourth
    }

    /**
     * Routes the function to the first slot and the data to slots two to four. This matches
     * branches such as 5, 7, 13, 15 and 27, which all cast the first slot to Function0.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, function: Function0<*>?, changed: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        capturedSecond = second
        capturedThird = third
        capturedFourth = fourth
        capturedFirst = function
    }

    /**
     * Takes the text as a String for the fourth slot, which is where cases 2, 3 and 5 cast a
     * String. The function again goes to the first slot.
     */
    constructor(second: Any?, third: Any?, text: String?, function: Function0<*>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        capturedSecond = second
        capturedThird = third
        capturedFourth = text
        capturedFirst = function
    }

    /**
     * Fixes case 20. The click function goes to the first slot, the media to the third, the shape
     * to the fourth and the modifier to the second, exactly as that branch casts them.
     */
    constructor(media: MediaSource?, shape: o1.r_2?, onClick: Function0<*>?, modifier: h1.r_2?, changed: Int) {
        caseIndex = 20
        capturedThird = media
        capturedFourth = shape
        capturedFirst = onClick
        capturedSecond = modifier
    }

    /**
     * Fixes case 16. The wishlist sits in the second slot and the two Function0 callbacks in the
     * first and fourth. The branch therefore passes the first slot's callback ahead of the
     * fourth's to ScreenViews.Screen.
     */
    constructor(wishlist: WishlistModel?, onAction: Function1<*, *>?, onFirst: Function0<*>?, onSecond: Function0<*>?, changed: Int) {
        caseIndex = 16
        capturedSecond = wishlist
        capturedThird = onAction
        capturedFirst = onFirst
        capturedFourth = onSecond
    }

    /**
     * Runs the body chosen by caseIndex. Every branch except 12 casts p1 to a composer type (o_2
     * or v_2) and p2 to Int. Branch 12 instead reads p1 as a tab index and p2 as a TabPosition.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Base modifier from which branches 2, 3, 5, 17 and 26 build their padding, tag or node
        // modifiers.
        val modifierCompanion = h1.o_2.a
        // Compared by identity with the value L returns. A match makes a branch build a new
        // callback and pass it to i0 even when i or g reports no change.
        val empty = androidx.compose.runtime.n_2.a
        when (caseIndex) {
            // Has no O guard. p2 is only checked to be an Int, and the flags handed on come from
            // c0_2.F instead. The same holds for every branch that casts p1 to o_2.
            0 -> {
                val function = capturedFirst as Function0<*>
                val modifier = capturedSecond as h1.r_2
                val prefetchState = capturedThird as u0_2
                val measurePolicy = capturedFourth as j0_2
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                n8.a_2.d(function, modifier, prefetchState, measurePolicy, composer, androidx.compose.runtime.c0_2.F(1))
            }

            1 -> {
                val viewModel = capturedFirst as KlarnaCategoriesViewModel
                val destination = capturedSecond as KlarnaCategoriesDestination
                val stateHolder = capturedThird as k3_2
                val loadingHolder = capturedFourth as k3_2
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.v_2
                // The body runs only when O returns true. Worked example: with changed = 2,
                // changed and 3 equals 2, so the second argument is false and the first is 0. With
                // changed = 3, the second argument is true and the first is 1. When O returns
                // false, the else branch calls R and no screen content is emitted here.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val state = stateHolder.value as KlarnaCategoriesState
                    val loading = loadingHolder.value as Boolean
                    // The intent callback is rebuilt only when i(viewModel) returns true or L
                    // returned empty. In every other case, the object L returned is passed on
                    // unchanged, so a new view model is the only captured value that replaces this
                    // reference.
                    val changedViewModel = composer.i(viewModel)
                    var onIntent = composer.L()
                    if (changedViewModel || onIntent === empty) {
                        onIntent = FunctionReference1(1, viewModel, KlarnaCategoriesViewModel::class.java, "call",
                                "call\$feature_checkout_release(Lcom/valvotra/modivoapp/feature/checkout/klarnaCategories/viewmodel/KlarnaCategoriesIntent;)V",
                                0, 1)
                        composer.i0(onIntent)
                    }
                    // The finish callback is keyed on the destination through its own i call. A
                    // new destination therefore replaces only this reference, not the intent one.
                    val changedDestination = composer.i(destination)
                    var onFinish = composer.L()
                    if (changedDestination || onFinish === empty) {
                        onFinish = FunctionReference0(0, destination, KlarnaCategoriesDestination::class.java, "finish",
                                "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 1)
                        composer.i0(onFinish)
                    }
                    // Both callbacks are cast back to function types because the variables take
                    // L's return type. The loading flag is passed second, between the state and
                    // the callbacks.
                    KlarnaCategoriesScreen.Content(state, loading, onIntent as Function1<*, *>, onFinish as Function0<*>, composer, 0)
                } else {
                    composer.R()
                }
            }

            // Cases 2 and 3 differ only in whether the third slot is cast to PromoContent or
            // PromoModel. Both pad the promo with the padding from the spacing spec, applied to
            // the base modifier, and both take the text from the fourth slot and the function from
            // the first.
            2 -> {
                val spacing = capturedSecond as SpacingSpec
                val content = capturedThird as PromoContent
                val text = capturedFourth as String
                val function = capturedFirst as Function0<*>
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    PromoViews.Promo(content, text, function,
                            androidx.compose.foundation.layout.e_2.c(modifierCompanion, spacing.spacing().padding(composer)), null,
                            composer, 0, 16)
                } else {
                    composer.R()
                }
            }

            3 -> {
                val spacing = capturedSecond as SpacingSpec
                val model = capturedThird as PromoModel
                val text = capturedFourth as String
                val function = capturedFirst as Function0<*>
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    PromoViews.Promo(model, text, function,
                            androidx.compose.foundation.layout.e_2.c(modifierCompanion, spacing.spacing().padding(composer)), null,
                            composer, 0, 16)
                } else {
                    composer.R()
                }
            }

            // Hands the slots to BlockViews.Block in the order third, second, fourth, first, which
            // matches the constructor that takes (third, modifier, fourth, function).
            4 -> {
                val block = capturedThird as BlockState
                val modifier = capturedSecond as h1.r_2
                val function = capturedFourth as Function1<*, *>
                val function1 = capturedFirst as Function0<*>
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                BlockViews.Block(block, modifier, function, function1, composer, androidx.compose.runtime.c0_2.F(9))
            }

            // Shows a top bar titled from the fourth slot and wired to the first slot's function,
            // then the cards body driven by the third slot's function, and finally a message host
            // for the cards' message.
            5 -> {
                val cards = capturedSecond as CardsState
                val function = capturedThird as Function1<*, *>
                val title = capturedFourth as String
                val function1 = capturedFirst as Function0<*>
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Column node holding the top bar and the cards content
                    val measurePolicy = a0.y_2.a(a0.j_2.c, h1.d_2.m, composer, 0)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifier = androidx.datastore.preferences.protobuf.p1_2.l0(composer, modifierCompanion)
                    val factory = g2.j_2.b
                    composer.b0()
                    // Calls l with the node factory when S is true and l0 otherwise. After that,
                    // both paths fill the node in the same way.
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.c0_2.C(composer, measurePolicy, g2.j_2.e)
                    androidx.compose.runtime.c0_2.C(composer, localMap, g2.j_2.d)
                    val setCompositeKeyHash = g2.j_2.f
                    // The composite hash is written through x when S is true or when L returns a
                    // value different from hashCode. When the stored hash equals the current one
                    // and S is false, the write is skipped.
                    if (composer.S || composer.L() != hashCode) {
                        unnamed.c_2.x(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c0_2.C(composer, modifier, g2.j_2.c)
                    TopBars.TopBar(null, title, null, (composer.k(PaletteLocals.LocalPalette) as Palette).toolbarColor(), null,
                            function1, null, false, null, null, composer, 262198, 0, 32468)
                    CardsContent.Body(cards, function, composer, 8)
                    // Pairs with the b0 above. TopBar and CardsContent.Body must stay between the
                    // two calls, so MessageHost.Show, which comes after them, is outside that
                    // node.
                    composer.q(true)
                    val message = cards.message
                    // Keyed with g on the third slot's function, not on the cards. A new message
                    // alone therefore reuses the dismiss callback that L returned. The callback
                    // itself is a CallbackLambda built from 16 and that function.
                    val changedFunction = composer.g(function)
                    var onDismiss = composer.L()
                    if (changedFunction || onDismiss === empty) {
                        onDismiss = CallbackLambda(16, function)
                        composer.i0(onDismiss)
                    }
                    MessageHost.Show(message, onDismiss as Function0<*>, null, null, null, composer, 8, 28)
                } else {
                    composer.R()
                }
            }

            // Reads state, loading and message from three holders and builds three callbacks. Each
            // callback is guarded by its own i(viewModel) call, so all three depend only on the
            // view model.
            6 -> {
                val viewModel = capturedFirst as AddressesListViewModel
                // The second slot is cast to g1_2 but kept as k3_2, and only its value is read.
                val stateHolder: k3_2 = capturedSecond as androidx.compose.runtime.g1_2
                val loadingHolder = capturedThird as k3_2
                val messageHolder = capturedFourth as k3_2
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val state = stateHolder.value as AddressesListState
                    val loading = loadingHolder.value as Boolean
                    val changedViewModel = composer.i(viewModel)
                    var onIntent = composer.L()
                    if (changedViewModel || onIntent === empty) {
                        val reference = FunctionReference1(1, viewModel, AddressesListViewModel::class.java, "call",
                                "call\$feature_checkout_release(Lcom/valvotra/modivoapp/feature/checkout/addressesList/viewmodel/AddressesListIntent;)V",
                                0, 11)
                        composer.i0(reference)
                        onIntent = reference
                    }
                    val changedForBack = composer.i(viewModel)
                    var onBack = composer.L()
                    if (changedForBack || onBack === empty) {
                        // The back and dismiss callbacks are both AddressesListCallback instances
                        // over the view model. They differ only in the Int argument: 3 for back
                        // and 4 for dismiss.
                        onBack = AddressesListCallback(viewModel, 3)
                        composer.i0(onBack)
                    }
                    AddressesListScreen.Content(state, loading, onIntent as Function1<*, *>, onBack as Function0<*>, composer, 0)
                    // The message is read after the screen content is emitted, so MessageHost.Show
                    // follows AddressesListScreen.Content.
                    val message = messageHolder.value as Message
                    val changedForDismiss = composer.i(viewModel)
                    var onDismiss = composer.L()
                    if (changedForDismiss || onDismiss === empty) {
                        onDismiss = AddressesListCallback(viewModel, 4)
                        composer.i0(onDismiss)
                    }
                    MessageHost.Show(message, onDismiss as Function0<*>, null, null, null, composer, 8, 28)
                } else {
                    composer.R()
                }
            }

            // selected is cast to a nullable Int, so a null third slot passes the cast. A null in
            // any of the other three slots fails its cast.
            7 -> {
                val list = capturedSecond as List<*>
                val selected = capturedThird as Int?
                val function = capturedFourth as Function1<*, *>
                val function1 = capturedFirst as Function0<*>
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                SelectionList.Options(list, selected, function, function1, composer, androidx.compose.runtime.c0_2.F(24583))
            }

            // Same shape as case 1, using the availability-notify view model and destination. The
            // intent reference is keyed on the view model and the finish reference on the
            // destination, and both are handed to the screen after the state and loading flag.
            8 -> {
                val viewModel = capturedFirst as ProductAvailabilityNotifyViewModel
                val destination = capturedSecond as ProductAvailabilityNotifyDestination
                val stateHolder = capturedThird as k3_2
                val loadingHolder = capturedFourth as k3_2
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val state = stateHolder.value as ProductAvailabilityNotifyState
                    val loading = loadingHolder.value as Boolean
                    val changedViewModel = composer.i(viewModel)
                    var onIntent = composer.L()
                    if (changedViewModel || onIntent === empty) {
                        onIntent = FunctionReference1(1, viewModel, ProductAvailabilityNotifyViewModel::class.java, "call",
                                "call(Lcom/valvotra/modivoapp/feature/product/productAvailabilityNotify/ProductAvailabilityNotifyIntent;)V",
                                0, 16)
                        composer.i0(onIntent)
                    }
                    val changedDestination = composer.i(destination)
                    var onFinish = composer.L()
                    if (changedDestination || onFinish === empty) {
                        onFinish = FunctionReference0(0, destination, ProductAvailabilityNotifyDestination::class.java, "finish",
                                "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 9)
                        composer.i0(onFinish)
                    }
                    ProductAvailabilityNotifyScreen.Content(state, loading, onIntent as Function1<*, *>, onFinish as Function0<*>, composer, 0)
                } else {
                    composer.R()
                }
            }

            // Hands the image, style, content scale and modifier to ImageViews.Picture. The case 9
            // constructor writes them into exactly these slots.
            9 -> {
                val image = capturedFirst as Image
                val style = capturedThird as ImageStyle
                val contentScale = capturedFourth as e2.l_2
                val modifier = capturedSecond as h1.r_2
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                ImageViews.Picture(image, style, contentScale, modifier, composer, androidx.compose.runtime.c0_2.F(1))
            }

            // Passes the text spec, sequence, modifier and a Function1 to q_2.m. Case 21 reads the
            // same four slots for RichTextViews.RichText.
            10 -> {
                val spec = capturedFirst as TextSpec
                val sequence = capturedThird as CharSequence
                val modifier = capturedSecond as h1.r_2
                val function = capturedFourth as Function1<*, *>
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                kotlin.jvm.internal.q_2.m(spec, sequence, modifier, function, composer, androidx.compose.runtime.c0_2.F(1))
            }

            // Takes the button style from the third slot, the modifier from the second, the label
            // from the fourth and the click function from the first.
            11 -> {
                val style = capturedThird as ButtonStyle
                val modifier = capturedSecond as h1.r_2
                val label = capturedFourth as Label
                val function = capturedFirst as Function0<*>
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                Buttons.Button(style, modifier, label, function, composer, androidx.compose.runtime.c0_2.F(513))
            }

            // Handles a tab click rather than emitting a view. p1 is the index into tabs.items,
            // and p2 must be a TabPosition, although its value is not read.
            12 -> {
                val tabs = capturedFirst as TabsModel
                val selectedId = capturedSecond as androidx.compose.runtime.g1_2
                val tracker = capturedThird as TabTracker
                @Suppress("UNCHECKED_CAST")
                val function = capturedFourth as Function1<Any?, Any?>
                val index = p1 as Int
                p2 as TabPosition
                // index must be a valid position in items, or the lookup fails before the stored
                // id, the tracker or the callback is touched.
                val items = tabs.items
                val filter = (items[index] as TabItem).filter
                // Nothing happens when the clicked tab's filter id already equals the stored id,
                // so clicking the selected tab neither tracks it nor calls the function. Worked
                // example: the stored id matches item 2, so a click on index 2 is a no-op. A click
                // on index 0 with a different id stores that id, tracks item 0 and passes its
                // filter on.
                if (filter.id != selectedId.value) {
                    // The new id is stored before trackSelected and the callback run, so both run
                    // after the selection has changed.
                    selectedId.value = filter.id
                    tracker.trackSelected(items[index] as TabItem)
                    function.invoke(filter)
                }
            }

            // Casts the summary from the second slot, the message from the third, a Function1 from
            // the fourth and a Function0 from the first, then passes all four on to a_2.j.
            13 -> {
                val summary = capturedSecond as SummaryModel
                val message = capturedThird as Message
                val function = capturedFourth as Function1<*, *>
                val function1 = capturedFirst as Function0<*>
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                io.sentry.config.a_2.j(summary, message, function, function1, composer, androidx.compose.runtime.c0_2.F(65))
            }

            // Reads the slots in natural order. The three Function1 slots reach
            // ListingViews.Listing in the order second, third, fourth, after the listing model.
            14 -> {
                val listing = capturedFirst as ListingModel
                val function = capturedSecond as Function1<*, *>
                val function1 = capturedThird as Function1<*, *>
                val function2 = capturedFourth as Function1<*, *>
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                ListingViews.Listing(listing, function, function1, function2, composer, androidx.compose.runtime.c0_2.F(1))
            }

            // Both flows are cast to v1_2, from slots two and three. The Function0 comes from the
            // first slot, matching the constructor that takes (second, third, fourth, function).
            15 -> {
                val firstFlow = capturedSecond as v1_2
                val secondFlow = capturedThird as v1_2
                val function = capturedFourth as Function1<*, *>
                val function1 = capturedFirst as Function0<*>
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                FlowViews.Content(firstFlow, secondFlow, function, function1, composer, androidx.compose.runtime.c0_2.F(1))
            }

            // The wishlist and its Function1 come from slots two and three. The first slot's
            // Function0 is passed before the fourth slot's.
            16 -> {
                val wishlist = capturedSecond as WishlistModel
                val function = capturedThird as Function1<*, *>
                val function1 = capturedFirst as Function0<*>
                val function2 = capturedFourth as Function0<*>
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                ScreenViews.Screen(wishlist, function, function1, function2, composer, androidx.compose.runtime.c0_2.F(1))
            }

            // Builds a column with a top bar tagged topBar, using the second slot's title and the
            // third slot's function. Below it sits a box with weight 1.0f that holds the fourth
            // slot's content, followed by the overlay. After the column comes a message host with
            // a null message and the first slot's function.
            17 -> {
                val function = capturedFirst as Function0<*>
                val title = capturedSecond as String
                val function1 = capturedThird as Function0<*>
                val content = capturedFourth as d1.c_2
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Column node: top bar followed by a weighted box with the content
                    val measurePolicy = a0.y_2.a(a0.j_2.c, h1.d_2.m, composer, 0)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifier = androidx.datastore.preferences.protobuf.p1_2.l0(composer, modifierCompanion)
                    val factory = g2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    // The four setters are kept in locals because the nested box below writes its
                    // own node with the same setters.
                    val setMeasurePolicy = g2.j_2.e
                    androidx.compose.runtime.c0_2.C(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = g2.j_2.d
                    androidx.compose.runtime.c0_2.C(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = g2.j_2.f
                    if (composer.S || composer.L() != hashCode) {
                        unnamed.c_2.x(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    val setModifier = g2.j_2.c
                    androidx.compose.runtime.c0_2.C(composer, modifier, setModifier)
                    ScreenTopBar.TopBar(0, composer, TestTags.testTag(modifierCompanion, "topBar", composer), title, function1)
                    if (!(1.0f > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0f with fill set to true is attached to the box's modifier before
                    // its node is opened.
                    val weightedModifier = androidx.compose.foundation.layout.e_2.b(LayoutWeightElement(1.0f, true), 1.0f)
                    // The box node repeats the column's open, set and hash steps with its own
                    // policy, hash, local map and modifier, reusing the same factory and setters.
                    val boxPolicy = a0.q_2.d(h1.d_2.a, false)
                    val boxHashCode = composer.T.hashCode()
                    val boxLocalMap = composer.m()
                    val boxModifier = androidx.datastore.preferences.protobuf.p1_2.l0(composer, weightedModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.c0_2.C(composer, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.c0_2.C(composer, boxLocalMap, setLocalMap)
                    if (composer.S || composer.L() != boxHashCode) {
                        unnamed.c_2.x(boxHashCode, composer, boxHashCode, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c0_2.C(composer, boxModifier, setModifier)
                    // The fourth slot's content is invoked directly with b_2.a, the composer and
                    // 6, so it must accept these three arguments.
                    content.invoke(androidx.compose.foundation.layout.b_2.a, composer, Integer.valueOf(6))
                    // This first q(true) pairs with the box's b0, so the overlay lands after the
                    // box but still inside the column. The second q(true) pairs with the column's
                    // b0.
                    composer.q(true)
                    ScreenOverlay.Overlay(null, null, composer, 0, 3)
                    composer.q(true)
                    MessageHost.Show(null, function, null, null, null, composer, 8, 28)
                } else {
                    composer.R()
                }
            }

            // Passes the product card, label, price and card style to ProductCardViews.Card in
            // slot order.
            18 -> {
                val card = capturedFirst as ProductCardModel
                val label = capturedSecond as Label
                val price = capturedThird as PriceLabel
                val style = capturedFourth as CardStyle
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                ProductCardViews.Card(card, label, price, style, composer, androidx.compose.runtime.c0_2.F(4609))
            }

            // Same pattern as cases 1 and 8, except that the intent callback is a
            // BoundFunctionReference. It is keyed on the view model, and the finish reference is
            // keyed on the destination.
            19 -> {
                val viewModel = capturedFirst as TelmeVelViewModel
                val destination = capturedSecond as TelmeVelDestination
                val stateHolder = capturedThird as k3_2
                val loadingHolder = capturedFourth as k3_2
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val state = stateHolder.value as TelmeVelState
                    val loading = loadingHolder.value as Boolean
                    val changedViewModel = composer.i(viewModel)
                    var onIntent = composer.L()
                    if (changedViewModel || onIntent === empty) {
                        onIntent = BoundFunctionReference(1, viewModel, TelmeVelViewModel::class.java, "call",
                                "call(Lcom/valvotra/modivoapp/feature/ads/telmeVel/TelmeVelIntent;)V", 0,
                                19)
                        composer.i0(onIntent)
                    }
                    val changedDestination = composer.i(destination)
                    var onFinish = composer.L()
                    if (changedDestination || onFinish === empty) {
                        onFinish = FunctionReference0(0, destination, TelmeVelDestination::class.java, "finish",
                                "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 23)
                        composer.i0(onFinish)
                    }
                    TelmeVelScreen.Content(state, loading, onIntent as Function1<*, *>, onFinish as Function0<*>, composer, 0)
                } else {
                    composer.R()
                }
            }

            // Matches the case 20 constructor: media from the third slot, shape from the fourth,
            // click function from the first and modifier from the second.
            20 -> {
                val media = capturedThird as MediaSource
                val shape = capturedFourth as o1.r_2
                val function = capturedFirst as Function0<*>
                val modifier = capturedSecond as h1.r_2
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                MediaViews.Media(media, shape, function, modifier, composer, androidx.compose.runtime.c0_2.F(1))
            }

            // Same slot layout as case 10, but with a RichTextSpec that is passed on to
            // RichTextViews.RichText.
            21 -> {
                val spec = capturedFirst as RichTextSpec
                val sequence = capturedThird as CharSequence
                val modifier = capturedSecond as h1.r_2
                val function = capturedFourth as Function1<*, *>
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                RichTextViews.RichText(spec, sequence, modifier, function, composer, androidx.compose.runtime.c0_2.F(1))
            }

            // The modifier is read from the second slot and passed ahead of the section from the
            // first slot.
            22 -> {
                val modifier = capturedSecond as h1.r_2
                val section = capturedFirst as SectionModel
                val function = capturedThird as Function1<*, *>
                val actions = capturedFourth as SectionActions
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                SectionViews.Section(modifier, section, function, actions, composer, androidx.compose.runtime.c0_2.F(1))
            }

            // Unlike cases 1, 8 and 19, this branch has no loading holder. The fourth slot holds a
            // Message holder, which is read after ProductOffersScreen.Content so that the message
            // host follows the screen. The dismiss callback is a ViewModelCallback built with 12
            // and keyed on the view model.
            23 -> {
                val viewModel = capturedFirst as ProductOffersViewModel
                val destination = capturedSecond as ProductOffersDestination
                val stateHolder = capturedThird as k3_2
                val messageHolder = capturedFourth as k3_2
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val state = stateHolder.value as ProductOffersState
                    val changedViewModel = composer.i(viewModel)
                    var onIntent = composer.L()
                    if (changedViewModel || onIntent === empty) {
                        onIntent = CallFunctionReference(1, viewModel, ProductOffersViewModel::class.java, "call",
                                "call(Lcom/valvotra/modivoapp/feature/product/productOffers/ProductOffersScreenIntent;)V",
                                0, 10)
                        composer.i0(onIntent)
                    }
                    val changedDestination = composer.i(destination)
                    var onFinish = composer.L()
                    if (changedDestination || onFinish === empty) {
                        onFinish = FunctionReference0(0, destination, ProductOffersDestination::class.java, "finish",
                                "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 27)
                        composer.i0(onFinish)
                    }
                    ProductOffersScreen.Content(state, onIntent as Function1<*, *>, onFinish as Function0<*>, composer, 0)
                    val message = messageHolder.value as Message
                    val changedForDismiss = composer.i(viewModel)
                    var onDismiss = composer.L()
                    if (changedForDismiss || onDismiss === empty) {
                        onDismiss = ViewModelCallback(viewModel, 12)
                        composer.i0(onDismiss)
                    }
                    MessageHost.Show(message, onDismiss as Function0<*>, null, null, null, composer, 8, 28)
                } else {
                    composer.R()
                }
            }

            // Renders only the offers part of ProductOffersScreen, from a state captured directly
            // in the first slot rather than read from a holder, along with three Function1
            // callbacks.
            24 -> {
                val state = capturedFirst as ProductOffersState
                val function = capturedSecond as Function1<*, *>
                val function1 = capturedThird as Function1<*, *>
                val function2 = capturedFourth as Function1<*, *>
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                ProductOffersScreen.Offers(state, function, function1, function2, composer, androidx.compose.runtime.c0_2.F(3073))
            }

            // The badge comes from the first slot, the text from the third, the modifier from the
            // second and the shape from the fourth, all handed to BadgeViews.Badge.
            25 -> {
                val badge = capturedFirst as BadgeModel
                val text = capturedThird as String
                val modifier = capturedSecond as h1.r_2
                val shape = capturedFourth as o1.r_2
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                BadgeViews.Badge(badge, text, modifier, shape, composer, androidx.compose.runtime.c0_2.F(1))
            }

            // Maps one store cart item into CartItemView. The style follows availability, the
            // labels come from resources, the data is built from the product and the item, and
            // three callbacks are bound to the item.
            26 -> {
                val item = capturedFirst as StoreCartItem
                val function = capturedSecond as Function1<*, *>
                val function1 = capturedThird as Function1<*, *>
                val function2 = capturedFourth as Function1<*, *>
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val modifier = TestTags.testTag(modifierCompanion, "storeCartProductItem", composer)
                    val product = item.product
                    val size = item.size
                    val quantity = item.quantity
                    val available = product.available
                    val sizeInfo = product.sizeInfo
                    var sizeLabel: String? = sizeInfo.label
                    val style: CartItemStyle
                    // The style is chosen in this order: an unavailable product first, then a size
                    // that isInStock rejects for this quantity, and otherwise the factory's
                    // default. Worked example: an available product whose size fails isInStock
                    // gets SoldOutCartItemStyle, while an unavailable product gets
                    // UnavailableCartItemStyle whatever its stock.
                    if (!available) {
                        // Each X call in this block is matched by one q(false): two of each in the
                        // first two branches and one in the last. Any call added inside a branch
                        // needs its own matching pair.
                        composer.X(-1044051170)
                        composer.k(CartItemStyles.LocalCartItemStyle) as CartItemStyleFactory
                        composer.X(-329027799)
                        style = UnavailableCartItemStyle(composer)
                        composer.q(false)
                        composer.q(false)
                    } else if (!sizeInfo.isInStock(quantity, size)) {
                        composer.X(-1044045829)
                        composer.k(CartItemStyles.LocalCartItemStyle) as CartItemStyleFactory
                        composer.X(528482261)
                        style = SoldOutCartItemStyle(composer)
                        composer.q(false)
                        composer.q(false)
                    } else {
                        composer.X(-1044043275)
                        style = (composer.k(CartItemStyles.LocalCartItemStyle) as CartItemStyleFactory).defaultStyle(composer)
                        composer.q(false)
                    }
                    // Three resource labels for the color, size and quantity titles, passed to
                    // CartItemLabels in that order.
                    val label = Label.fromResource(pl.valvotra.modivoapp.R.string.product_page_color_label)
                    val label1 = Label.fromResource(pl.valvotra.modivoapp.R.string.product_size_title)
                    val label2 = Label.fromResource(pl.valvotra.modivoapp.R.string.product_quantity_title)
                    val labels = CartItemLabels(label, label1, label2)
                    val config = CartItemConfig(true)
                    val title = LabelMapping.toLabel(product.title)
                    val subtitle = LabelMapping.toLabel(product.subtitle)
                    val url = product.image.url
                    val image: Image.AsyncImage = ImageFactory.asyncImage(url, "url", url)
                    // A size label of length 0 gives no size text, and a non-empty one is used as
                    // it is. sizeLabel must be non-null at this point.
                    val sizeText: String? = if (sizeLabel!!.length > 0) {
                        sizeLabel
                    } else {
                        null
                    }
                    val sizeTextLabel = if (sizeText != null) LabelMapping.toLabel(sizeText) else null
                    val quantityLabel = LabelMapping.toLabel(quantity.toString())
                    val price = PriceMapping.toPriceLabel(item.price)
                    // sizeLabel is cleared when the size is in stock, so a sold-out label is built
                    // only for an out-of-stock size. Worked example: with size label M, a false
                    // isInStock gives the sold-out text with M, and a true one gives null. An
                    // unavailable product with an in-stock size gets the unavailable style but no
                    // sold-out label.
                    if (sizeInfo.isInStock(quantity, size)) {
                        sizeLabel = null
                    }
                    val soldOutLabel = if (sizeLabel != null)
                        Label.fromResource(pl.valvotra.modivoapp.R.string.product_size_sold_out_label, sizeLabel)
                    else null
                    // Each product attribute becomes a name, a value and a ':' separator, kept in
                    // the product's order. An empty attribute list gives an empty list.
                    val attributes = product.attributes as Iterable<*>
                    val list = ArrayList<CartItemAttribute>(wf0.v_2.m(attributes, 10))
                    for (element in attributes) {
                        val attribute = element as ProductAttribute
                        val nameLabel = LabelMapping.toLabel(attribute.name)
                        val valueLabel = LabelMapping.toLabel(attribute.value)
                        val separator = Label.fromText(":")
                        list.add(CartItemAttribute(nameLabel, valueLabel, separator))
                    }
                    val data = CartItemData(title, subtitle, price, image, list, null, sizeTextLabel, quantityLabel, soldOutLabel)
                    // `or` on Booleans evaluates both g(function) and i(item) on every pass,
                    // unlike ||. The callback is rebuilt when either reports a change or L
                    // returned empty.
                    val changedFirst = composer.g(function) or composer.i(item)
                    var onFirst = composer.L()
                    if (changedFirst || onFirst === empty) {
                        onFirst = CartItemCallback(function, item, 1)
                        composer.i0(onFirst)
                    }
                    val function3 = onFirst as Function0<*>
                    val changedSecond = composer.g(function1) or composer.i(item)
                    var onSecond = composer.L()
                    if (changedSecond || onSecond === empty) {
                        onSecond = CartItemCallback(function1, item, 2)
                        composer.i0(onSecond)
                    }
                    val function4 = onSecond as Function0<*>
                    val changedThird = composer.g(function2) or composer.i(item)
                    var onValue = composer.L()
                    if (changedThird || onValue === empty) {
                        // The value callback is built from 14, the item and the fourth slot's
                        // function, in a different argument order from CartItemCallback.
                        onValue = CartItemValueCallback(14, item, function2)
                        composer.i0(onValue)
                    }
                    val function5 = onValue as Function1<*, *>
                    // The three callbacks go in as the sixth, eighth and tenth arguments, with
                    // null in the seventh and ninth.
                    CartItemView.Item(style, labels, config, data, modifier, function3, null, function4, null, function5, composer, 4096, 1344)
                } else {
                    composer.R()
                }
            }

            // Passes the store, pickup state and pickup actions from slots two to four, and the
            // function from slot one, to StoreViews.Store.
            27 -> {
                val store = capturedSecond as StoreCartStore
                val pickup = capturedThird as PickupState
                val actions = capturedFourth as PickupActions
                val function = capturedFirst as Function0<*>
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                StoreViews.Store(store, pickup, actions, function, composer, androidx.compose.runtime.c0_2.F(65))
            }

            // Passes the filter bar, list tracker, c0.c0_2 list state and a Function1 to
            // ListingContent.Content in slot order.
            28 -> {
                val filterBar = capturedFirst as FilterBarState
                val tracker = capturedSecond as ListTracker
                val listState = capturedThird as c0.c0_2
                val function = capturedFourth as Function1<*, *>
                val composer = p1 as androidx.compose.runtime.o_2
                p2 as Int
                ListingContent.Content(filterBar, tracker, listState, function, composer, androidx.compose.runtime.c0_2.F(65))
            }

            else -> {
                // Reached for every caseIndex outside 0 to 28. Here the destination sits in the
                // first slot and the view model in the second, the reverse of cases 1, 8 and 19,
                // so the constructor used must place them this way.
                val destination = capturedFirst as StoreDetailsDestination
                val viewModel = capturedSecond as StoreDetailsViewModel
                val stateHolder = capturedThird as k3_2
                val loadingHolder = capturedFourth as k3_2
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val state = stateHolder.value as StoreDetailsState
                    val loading = loadingHolder.value as Boolean
                    // The finish reference is built before the intent reference.
                    // StoreDetailsScreen.Content also takes it ahead of the intent callback,
                    // unlike the other screen branches.
                    val changedDestination = composer.i(destination)
                    var onFinish = composer.L()
                    if (changedDestination || onFinish === empty) {
                        val reference = FinishFunctionReference(0, destination, StoreDetailsDestination::class.java, "finish",
                                "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 3)
                        composer.i0(reference)
                        onFinish = reference
                    }
                    val function = onFinish as Function0<*>
                    val changedViewModel = composer.i(viewModel)
                    var onIntent = composer.L()
                    if (changedViewModel || onIntent === empty) {
                        val reference = CallFunctionReference(1, viewModel, StoreDetailsViewModel::class.java, "call",
                                "call(Lcom/valvotra/modivoapp/feature/store/storeDetails/StoreDetailsIntent;)V", 0,
                                21)
                        composer.i0(reference)
                        onIntent = reference
                    }
                    StoreDetailsScreen.Content(state, loading, function, onIntent as Function1<*, *>, composer, 0)
                } else {
                    composer.R()
                }
            }
        }
        // Every branch, including 12, ends here and returns Unit.
        return Unit
    }
}
