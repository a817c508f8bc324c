/*
 * Sealed parent implemented here by EmblemDisplayDataCounter and EmblemDisplayDataNormal.
 */
package pl.valvotra.mobile.ui.product.overview.emblem

sealed interface EmblemDisplayData
