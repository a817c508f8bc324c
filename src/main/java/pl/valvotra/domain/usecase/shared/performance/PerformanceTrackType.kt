/*
 * Lists the tracked flows. Each one pairs a process name with an operation string. The process
 * name names both the Firebase trace and the Sentry transaction, and the operation is passed to
 * Sentry as the transaction's operation.
 */
package pl.valvotra.domain.usecase.shared.performance

enum class PerformanceTrackType(val processName: String, val operation: String) {
    CART("cart_content", "cart"),
    LOGIN("login_operation", "login"),
    REGISTER("registration_operation", "register"),
    HOME("home_loading", "home"),
    ADD_TO_CART("add_to_cart_operation", "add_to_cart_product"),
    REMOVE_FROM_CART("remove_from_cart_operation", "remove_from_cart_cart"),
    WISHLIST_CONTENT("wishlist_content", "wishlist"),
    GO_TO_CHECKOUT("go_to_checkout_operation", "go_to_checkout_cart"),
    CHECKOUT_ORDER_AND_PAY("checkout_order_and_pay_operation", "checkout_order_and_pay")
}
