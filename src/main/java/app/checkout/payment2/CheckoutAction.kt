package app.checkout.payment2

/**
 * Common supertype of the actions sent by the checkout screen.
 */
abstract class CheckoutAction
