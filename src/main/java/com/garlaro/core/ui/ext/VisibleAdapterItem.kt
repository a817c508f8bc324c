/*
 * Pairs an adapter item with its index in one value.
 */
package com.garlaro.core.ui.ext

data class VisibleAdapterItem<T>(val index: Int, val item :T)
