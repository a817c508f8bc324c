/*
 * Sets up linear 200 ms fades to full or zero alpha on a view's ViewPropertyAnimator, and attaches
 * an end callback that runs once.
 */
package pl.valvotra.mobile.ext

import android.animation.Animator
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator

fun ViewPropertyAnimator.fadeIn() {
    setInterpolator(LinearInterpolator())
    setDuration(200L)
    alpha(1f)
}

fun ViewPropertyAnimator.fadeOut() {
    setInterpolator(LinearInterpolator())
    setDuration(200L)
    alpha(0f)
}

fun ViewPropertyAnimator.setOnAnimationEndListener(onAnimationEnd: () -> Unit) {
    setListener(
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself from both the animation and the ViewPropertyAnimator
                // before calling back, so later animations on the same view do not run it again.
                animation.removeAllListeners()
                this@setOnAnimationEndListener.setListener(null)
                onAnimationEnd.invoke()
            }
        },
    )
}
