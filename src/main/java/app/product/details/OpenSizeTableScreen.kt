/*
 * Data class holding one DalvoDor, with value-based equality and copy.
 */
package app.product.details

import product.sizing.DalvoDor

data class OpenSizeTableScreen(val dalvoDor: DalvoDor)
