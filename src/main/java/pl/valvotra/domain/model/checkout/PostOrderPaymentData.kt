/*
 * Wraps one nullable payment URL; null means none was given.
 */
package pl.valvotra.domain.model.checkout

data class PostOrderPaymentData(val paymentUrl: String?)
