/*
 * Carries another Throwable in throwable; the superclass cause stays unset.
 */
package app.cart

class CartRemoveException(val throwable: Throwable) : Throwable()
