/*
 * Koin factory: each request builds a new CheckoutNavigator from six resolved dependencies.
 */
package app.checkout.navigation

object DiModules {

    val module = org.koin.dsl.module {
        factory {
            CheckoutNavigator(get(), get(), get(), get(), get(), get())
        }
    }
}
