/*
 * Holds one captured target and an id, and on each invoke runs the body chosen by that id against
 * the target. Ids 0 to 3 build a Retrofit service from a holder's provider. Many ids wrap a
 * screen's args with Koin's parametersOf for injection, and ids 6, 12, 16 and 22 send a close
 * intent to a view model. Id 14 turns DeliveryMethodsViewModel args into DeliveryMethodItem rows
 * and a DeliveryMethodsState. The target and id never change after construction, so each invoke
 * repeats the same body.
 */
package app.network.api

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.w2_2
import androidx.compose.runtime.z2_2
import app.account.screen.AccountScreen
import app.apperror.AppErrorScreen
import app.brands.search.BrandsScreen
import categoryfilter.CategoriesFilterScreen
import app.categories.filter.state.CategoriesFilterCloseIntent
import app.categories.filter.CategoriesFilterViewModel
import app.categories.list.CategoriesScreen
import checkout.discount.PromoCodeScreen
import app.checkout.finalize.CheckoutFinalizeScreen
import app.checkout.state.CheckoutStateHolder
import app.checkout4.DeliveryMethodsScreen
import app.delivery.DeliveryMethodsViewModel
import app.deliverymethods.DeliveryMethodItem
import app.deliverymethods.DeliveryMethodsState
import app.deliverymethods.pointDeliveryItem
import app.deliverymethods.selectedDeliveryItem
import app.discount.PromoCodeCloseIntent
import app.discount.PromoCodeViewModel
import app.favorites.screen.FavouritesCloseIntent
import app.favorites.screen.FavouritesScreen
import app.favourites3.FavouritesViewModel
import app.ui.effects.EditGiftCardValueScreen
import app.labels.labelOf
import app.network.services.ProfileApi
import app.network.services.SearchApi
import app.network.services.StoreApi
import app.network.services.UserApi
import app.product.offers.ProductOffersViewModel
import app.pickuppoints.ui.PickupPointsScreen
import app.product.offers.ProductOffersCloseIntent
import app.product.offers.ProductOffersScreen
import app.textvariant.TextVariant
import com.valvotra.thesign.resources.Label
import deliveryoptions.DeliveryMethodType
import deliveryoptions.DeliveryMethodTypes
import deliveryoptions.InStoreDeliveryPoint
import deliveryoptions.ParcelShopDeliveryPoint
import deliveryoptions.SelectedCourierDelivery
import deliveryoptions.SelectedPointDelivery
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import pl.valvotra.modivoapp.R

/** Lambda bodies shared by several holders, screens and view models; [id] selects the body to run. */
class ServiceLambda(private val target: Any, private val id: Int) : () -> Any? {

    /**
     * Every branch casts target with as, so pairing an id with a target of another type throws
     * ClassCastException instead of returning null.
     */
    override fun invoke(): Any? {
        return when (id) {
            // Ids 0 to 3 call create on every invoke and bypass the holders' lazy properties, so
            // nothing is cached by this class.
            0 -> (target as ProfileApiHolder).retrofitProvider.getRetrofit().create(ProfileApi::class.java)
            1 -> (target as SearchApiHolder).retrofitProvider.getRetrofit().create(SearchApi::class.java)
            2 -> (target as StoreApiHolder).retrofitProvider.getRetrofit().create(StoreApi::class.java)
            3 -> (target as UserApiHolder).retrofitProvider.getRetrofit().create(UserApi::class.java)
            // The returned parameters holder carries the screen's args for Koin to pass into a
            // definition that takes them.
            4 -> parametersOf((target as AppErrorScreen).args)
            5 -> parametersOf((target as PromoCodeScreen).args)
            // Returns Unit explicitly so the branch yields a value of the same kind whatever
            // onIntent returns.
            6 -> {
                (target as PromoCodeViewModel).onIntent(PromoCodeCloseIntent)
                Unit
            }
            7 -> {
                val node = target as o0.j_2
                if (node.n) a.a_2.r(node) else l0.c_2.b
            }
            8 -> Scope.a(target as Scope)
            9 -> parametersOf((target as DeliveryMethodsScreen).args)
            10 -> parametersOf((target as PickupPointsScreen).args)
            11 -> parametersOf((target as ProductOffersScreen).args)
            12 -> {
                (target as ProductOffersViewModel).onIntent(ProductOffersCloseIntent)
                Unit
            }
            13 -> parametersOf((target as BrandsScreen).args)
            14 -> {
                val args = (target as DeliveryMethodsViewModel).args
                val selectedMethodId = args.selectedMethodId
                val selectedDelivery = args.selectedDelivery
                val storeMethods = args.storeMethods
                val deliveryMethods = args.deliveryMethods
                // Computed once from args and passed to every item builder below, and compared
                // against each store method's payment delivery type.
                val paymentDeliveryType = DeliveryMethodsViewModel.paymentDeliveryTypeOf(args)
                // Each store method maps to a list of items, or to null when it is skipped;
                // flatten then joins the surviving lists in store-method order.
                val items = storeMethods.mapNotNull { storeMethod ->
                    val deliveryMethod = deliveryMethods.firstOrNull { it.id == storeMethod.id }
                        ?: return@mapNotNull null
                    val type = deliveryMethod.type
                    val points = deliveryMethod.points
                    // Methods with points build rows from those points; methods with null or empty
                    // points go to the single-row branch below.
                    if (!points.isNullOrEmpty()) {
                        // The current selection only applies to the store method it was made for.
                        val selected = if (selectedMethodId == storeMethod.id) selectedDelivery else null
                        val pointItems = selected?.let { delivery ->
                            when (delivery) {
                                is SelectedPointDelivery ->
                                    if (points.size > 2) {
                                        // A point selection with more than two points collapses to
                                        // one selected row; for example 5 points give a single
                                        // item.
                                        listOf(selectedDeliveryItem(storeMethod, deliveryMethod, delivery, paymentDeliveryType))
                                    } else {
                                        // With one or two points, each point gets its own row, and
                                        // each row is built with the current selection.
                                        points.map {
                                            pointDeliveryItem(storeMethod, deliveryMethod, it, delivery, paymentDeliveryType)
                                        }
                                    }
                                is SelectedCourierDelivery ->
                                    listOf(selectedDeliveryItem(storeMethod, deliveryMethod, delivery, paymentDeliveryType))
                            }
                        } ?: points.firstOrNull()?.let { first ->
                            when (first) {
                                is InStoreDeliveryPoint ->
                                    if (points.size <= 2) {
                                        // With no selection, up to two in-store points are listed
                                        // individually; three or more collapse into the single
                                        // in-store entry below.
                                        points.map {
                                            pointDeliveryItem(storeMethod, deliveryMethod, it, null, paymentDeliveryType)
                                        }
                                    } else {
                                        // Many stores collapse into a single in-store entry.
                                        listOf(
                                            DeliveryMethodItem(
                                                storeMethod,
                                                deliveryMethod,
                                                Label.fromResource(R.string.delivery_methods_screen_in_store_item_title),
                                                deliveryMethod.description.takeIf { !it.isNullOrEmpty() },
                                                false,
                                                null,
                                                null,
                                            )
                                        )
                                    }
                                is ParcelShopDeliveryPoint ->
                                    points.map {
                                        // Parcel-shop points are always listed one per row,
                                        // whatever their count.
                                        pointDeliveryItem(storeMethod, deliveryMethod, it, null, paymentDeliveryType)
                                    }
                            }
                        } ?: emptyList()
                        // Keeps the first row for each pointId; rows whose pointId is null count
                        // as equal, so at most one of them survives.
                        pointItems.distinctBy { it.pointId }.toList()
                    } else {
                        // Unlike the points branch, this match also requires the same type and
                        // compares the id values rather than the ids themselves.
                        val selected = if (selectedDelivery != null && selectedDelivery.type == type &&
                            deliveryMethod.id.value == selectedMethodId?.value
                        ) selectedDelivery else null
                        if (selected != null) {
                            listOf(selectedDeliveryItem(storeMethod, deliveryMethod, selected, paymentDeliveryType))
                        } else if (type !in DeliveryMethodTypes.pointBasedTypes) {
                            // The info label uses the DEFAULT text variant; with no info or no
                            // resolved text the label stays null.
                            val infoText = storeMethod.info?.translations?.resolve(TextVariant.DEFAULT, true)
                            val infoLabel = if (infoText != null) labelOf(infoText) else null
                            // An empty price string or a free method gives a null price; for
                            // example isFree true drops "9.99".
                            val price = storeMethod.price?.takeIf { it.isNotEmpty() && !storeMethod.isFree }
                            // Preselection needs all three: an allowed type, the selected method
                            // id, and a matching payment delivery type.
                            val isSelected = type !in DeliveryMethodTypes.nonPreselectableTypes &&
                                storeMethod.id == selectedMethodId &&
                                paymentDeliveryType == storeMethod.paymentDeliveryType
                            listOf(
                                DeliveryMethodItem(
                                    storeMethod.id,
                                    deliveryMethod.code,
                                    type,
                                    deliveryMethod.name,
                                    labelOf(deliveryMethod.name),
                                    deliveryMethod.description,
                                    infoLabel,
                                    storeMethod.isFree,
                                    deliveryMethod.data,
                                    storeMethod.paymentDeliveryType,
                                    price,
                                    null,
                                    null,
                                    isSelected,
                                )
                            )
                        } else {
                            // A point-based type with no points and no matching selection returns
                            // null, so mapNotNull drops this store method entirely.
                            null
                        }
                    }
                }.flatten()
                // Counts in-store points across every delivery method, including methods that no
                // store method matched.
                val inStorePoints = deliveryMethods
                    .flatMap { it.points.orEmpty() }
                    .filterIsInstance<InStoreDeliveryPoint>()
                // Uses the same more-than-two threshold as the collapsing rules above, so changing
                // one without the other puts the flag and the rows out of step.
                val hasManyInStorePoints = inStorePoints.size > 2
                val inStoreSelected = items
                    .filter { it.type == DeliveryMethodType.INSTORE }
                    .any { it.isSelected }
                // The flag is true only when both hold: for example 3 in-store points and a
                // selected INSTORE row give true, while 2 points give false even with that row
                // selected.
                ij0.k1_2.b(DeliveryMethodsState(items, hasManyInStorePoints && inStoreSelected, null))
            }
            15 -> parametersOf((target as CategoriesFilterScreen).args)
            16 -> {
                (target as CategoriesFilterViewModel).onIntent(CategoriesFilterCloseIntent)
                Unit
            }
            17 -> {
                g2.g_2.r(target as r0.j_2)
                Unit
            }
            // Asks the view's Android context for the "input_method" system service and casts the
            // result to InputMethodManager.
            18 -> ((target as r0.p_2).b as View).context.getSystemService("input_method") as InputMethodManager
            19 -> {
                val view = (target as r0.w_2).a
                // Passing false creates a BaseInputConnection that does not treat the view as a
                // full text editor.
                BaseInputConnection(view, false)
            }
            20 -> parametersOf((target as EditGiftCardValueScreen).args)
            21 -> parametersOf((target as FavouritesScreen).args)
            22 -> {
                (target as FavouritesViewModel).onIntent(FavouritesCloseIntent)
                Unit
            }
            23 -> {
                val transition = target as s.v1_2
                val state = transition.g
                // The branch returns false only when all three checks hold at once; any failed
                // check returns true.
                if ((transition.d as z2_2).value == transition.a.B0() &&
                    (f1.o_2.t(state.b, state) as w2_2).c == Long.MIN_VALUE &&
                    !((transition.h_2 as z2_2).value as Boolean)
                ) {
                    false
                } else {
                    true
                }
            }
            24 -> {
                val node = target as s0.m_2
                node.z_3 = null
                g2.g_2.m(node)
                g2.g_2.l(node)
                g2.g_2.k(node)
                true
            }
            25 -> {
                val job = target as sj0.j_2
                uj0.o0_2.e(job, job.k)
            }
            26 -> parametersOf((target as AccountScreen).args)
            // Same pattern as the other screens: the CheckoutFinalizeScreen args become Koin
            // parameters.
            27 -> parametersOf((target as CheckoutFinalizeScreen).args)
            28 -> v8.a_2.a((target as CheckoutStateHolder).state.value)
            else -> parametersOf((target as CategoriesScreen).args)
        }
    }
}
