/*
 * Pairs a Lottie animation asset path with a static resource image.
 */
package ui.animation

import com.valvotra.thesign.resources.Image

data class LottieAnimation(
    val animationAssetPath: String,
    val staticResource: Image.ResourceImage,
)
