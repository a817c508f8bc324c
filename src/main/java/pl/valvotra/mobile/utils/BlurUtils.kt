/*
 * Sets up a BlurView that blurs its parent's content with RenderScript at radius 4, updating
 * automatically.
 */
package pl.valvotra.mobile.utils

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

fun BlurView.applyBlur(parentView: ViewGroup, fixedTransformationMatrix: Boolean = true) {
    val radius = 4f

    // The parent's background clears each frame; a null background fails this non-null Drawable's
    // check.
    val windowBackground: Drawable = parentView.background
    this.setupWith(parentView)
        .setFrameClearDrawable(windowBackground)
        .setBlurAlgorithm(RenderScriptBlur(this.context))
        .setBlurRadius(radius)
        .setBlurAutoUpdate(true)
        .setHasFixedTransformationMatrix(fixedTransformationMatrix)
}
