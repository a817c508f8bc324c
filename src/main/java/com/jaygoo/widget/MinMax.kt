package com.jaygoo.widget

/**
 * Whole-number bounds of the seek bar's range.
 */
data class MinMax(
    val min: Int,
    val max: Int
)
