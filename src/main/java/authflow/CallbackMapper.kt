/*
 * Holds many small callbacks behind one function object and picks one by the index fixed at
 * construction. The callbacks log a throwable, format a name and error pair, reload a carousel
 * view model, render a filter group tree into a string, send intents to view models, and read
 * string fields from cart items, products and item data. The caller must pass an argument of the
 * type that index casts to, or a ClassCastException is thrown.
 */
package authflow

import catalog.CartItem
import catalog.ItemData
import catalog.ProductInfo
import app.checkout3.CheckoutViewModel
import app.checkout3.OnRetryRequested
import filters.FilterGroup
import logging.Logger
import app.mydata.MyDataViewModel
import app.mydata.SecondStep
import app.promo.CarouselViewModelBase
import app.checkout2.CheckoutScreen

/**
 * Each instance stays bound to its index, and the argument is typed Any? so every branch casts it
 * first.
 */
class CallbackMapper(val index: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                // A null or non-Throwable argument fails the cast here, before anything is logged.
                Logger.log(4, "Error callback for systemSocialLogin failed", p1 as Throwable)
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val (name, error) = p1 as Pair<String, Throwable>
                "$name: ${error.message}"
            }
            2 -> {
                (p1 as CarouselViewModelBase).reload()
                Unit
            }
            3 -> {
                (p1 as CarouselViewModelBase).reload()
                Unit
            }
            // For example, a group with id "a" whose childless children have ids "b" and "c"
            // yields "a(b-c)", and a childless group yields just its id.
            4 -> {
                val item = p1 as FilterGroup
                // Nested groups are rendered recursively as "(child-child)"
                val suffix = item.children.takeIf { it.isNotEmpty() }
                    ?.let { "(" + it.joinToString("-") { child -> CallbackMapper(4)(child) as CharSequence } + ")" }
                    ?: ""
                "${item.filter.id}$suffix"
            }
            5 -> {
                (p1 as MyDataViewModel).onIntent(SecondStep)
                Unit
            }
            6 -> (p1 as CheckoutScreen).route()
            // Indices 7 to 24 return a single property, and numeric ones go through toString so
            // every result is a String.
            7 -> (p1 as CartItem).id
            8 -> (p1 as CartItem).name
            9 -> (p1 as CartItem).quantity.toString()
            10 -> (p1 as ProductInfo).id
            11 -> (p1 as ProductInfo).name
            12 -> (p1 as ProductInfo).price.toString()
            13 -> (p1 as ProductInfo).stock.toString()
            14 -> (p1 as ProductInfo).category
            15 -> (p1 as ProductInfo).id
            16 -> (p1 as ProductInfo).name
            17 -> (p1 as ProductInfo).brand
            18 -> (p1 as ProductInfo).price.toString()
            19 -> (p1 as ProductInfo).stock.toString()
            20 -> (p1 as ItemData).id
            21 -> (p1 as ItemData).name
            22 -> (p1 as ItemData).size.toString()
            23 -> (p1 as ItemData).count.toString()
            24 -> (p1 as ItemData).color
            // These indices only check that the argument is a String, and any index not listed,
            // negative ones included, reaches the else branch.
            25, 26, 27, 28 -> {
                p1 as String
                Unit
            }
            else -> {
                (p1 as CheckoutViewModel).onIntent(OnRetryRequested)
                Unit
            }
        }
    }
}
