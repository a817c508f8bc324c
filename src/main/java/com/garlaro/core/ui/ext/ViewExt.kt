package com.garlaro.core.ui.ext

import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Invisible - this view may have no content of its own,
 * but will still have the required space.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Gone - view has no space and no content, it’s as if the
 * view isn’t there at all.
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Regular visible
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Returns false for both INVISIBLE and GONE.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setVisible(visible: Boolean) {
    // Hiding uses GONE, so the view frees its space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setInVisible(visible: Boolean) {
    // Hiding uses INVISIBLE, so the view keeps its space.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setInvisibleOrGone(needSpace: Boolean) {
    visibility = if (needSpace) View.INVISIBLE else View.GONE
}

/**
 * Makes the container around the bottom sheet's content transparent.
 */
fun BottomSheetDialogFragment?.makeBackgroundTransparent() {
    // Does nothing if the fragment is null, has no view yet, or its parent is not a View.
    val parent = (this?.view?.parent as? View)

    parent?.setBackgroundColor(Color.TRANSPARENT)
}
