/*
 * Holds the snapped step index and the total step count.
 */
package com.jaygoo.widget

data class StepSlideDto(
    val stepSelected: Int,
    val stepNumbers: Int
)
