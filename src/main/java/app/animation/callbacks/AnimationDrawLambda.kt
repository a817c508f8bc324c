/*
 * Implements a one-argument callback that does one of two jobs, chosen by index. With index 0 it
 * asks the FunctionContainer for a launcher, stores it on the LauncherHolder and returns the
 * holder wrapped in AnimatedValue. Any other index treats the argument as a DrawingScope and
 * renders a LottieComposition into it. It builds a matrix that scales and centers the composition
 * in the drawing area. It rebinds the LottieDrawable when the composition differs from the one it
 * holds, applies the progress value and draws the root layer onto the native canvas.
 */
package app.animation.callbacks

import android.graphics.Matrix
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.protobuf.p1_2
import app.contracts.ResultContract
import app.direction.LayoutDir
import app.drawing.DrawingScope
import app.geometry.sizeHeight
import app.geometry.sizeWidth
import app.graphics.nativeCanvasOf
import app.layers.LayerModel
import app.layers.RootLayer
import app.layout.fitScale
import app.mathutil.roundFloat
import app.results.FunctionContainer
import app.transforms.TransformModel
import app.util.packInts
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import java.util.Collections
import kotlin.jvm.internal.Lambda

/**
 * The four untyped slots are read per index: for index 0 they are a holder, a FunctionContainer, a
 * String and a ResultContract; otherwise they are a composition, a reused Matrix, a LottieDrawable
 * and a progress function.
 */
class AnimationDrawLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val state: MutableState<*>,
    @JvmField val index: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val holder = first as LauncherHolder
                // The argument p1 plays no part in this branch; the launcher is whatever
                // lockAction returns for the String in third and the contract in fourth.
                holder.launcher = (second as FunctionContainer).lockAction(
                    third as String,
                    fourth as ResultContract,
                    androidx.work.impl.c_2(state, 1)
                )
                return AnimatedValue(holder, 0)
            }

            else -> {
                val drawingScope = p1 as DrawingScope
                val composition = first as LottieComposition
                val matrix = second as Matrix
                val drawable = third as LottieDrawable
                val progress = fourth as Function0<*>
                val canvas = drawingScope.drawContext().canvas()
                val compositionSize = p1_2.n(composition.i.width(), composition.i.height())
                // compositionSize comes from the composition's integer bounds, while targetSize
                // rounds the scope's float size, so a 399.6 by 300.2 area becomes 400 by 300.
                val targetSize = packInts(
                    roundFloat(sizeWidth(drawingScope.size())),
                    roundFloat(sizeHeight(drawingScope.size()))
                )
                val scale = fitScale(compositionSize, drawingScope.size())
                // Same factor for both axes, packed as two float bit patterns
                val scaleFactor =
                    (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
                val compositionWidth = sizeWidth(compositionSize)
                // Both halves of scaleFactor hold the same float, so scaleXBits always equals
                // scaleYBits.
                val scaleXBits = (scaleFactor shr 32).toInt()
                val scaledWidth = (Float.fromBits(scaleXBits) * compositionWidth).toInt()
                val compositionHeight = sizeHeight(compositionSize)
                val scaleYBits = (scaleFactor and 0xffffffffL).toInt()
                val scaledSize = packInts(scaledWidth, (Float.fromBits(scaleYBits) * compositionHeight).toInt())
                val layoutDirection = drawingScope.getLayoutDirection()
                // Packed longs are read back with width in the high 32 bits and height in the low
                // 32. For example, a 1000 by 800 target and a 500 by 500 composition at scale 1.6
                // give 800 by 800 scaled, so halfWidthDiff is 100 and halfHeightDiff is 0.
                val halfWidthDiff = ((targetSize shr 32).toInt() - (scaledSize shr 32).toInt()) / 2.0f
                val halfHeightDiff =
                    ((targetSize and 0xffffffffL).toInt() - (scaledSize and 0xffffffffL).toInt()) / 2.0f
                val horizontalBias = if (layoutDirection == LayoutDir.Ltr) 0.0f else -1 * 0.0f
                val one = 1f
                // The multiplier comes out as 1, so x is the rounded half-gap, 100 in the example.
                // The offset packs x high and y low, like the sizes.
                val x = Math.round((horizontalBias + one) * halfWidthDiff)
                val offset = (Math.round((one + 0.0f) * halfHeightDiff).toLong() and 0xffffffffL) or (x.toLong() shl 32)
                // The reset is needed because the Matrix is reused across draws; preTranslate
                // followed by preScale scales points first and then shifts them, so the
                // composition's origin lands at the offset.
                matrix.reset()
                matrix.preTranslate((offset shr 32).toInt().toFloat(), (offset and 0xffffffffL).toInt().toFloat())
                matrix.preScale(Float.fromBits(scaleXBits), Float.fromBits(scaleYBits))

                val animator = drawable.b
                drawable.B = 1
                drawable.a()
                drawable.C = 1
                val tasks = drawable.d
                // Swap in the new composition only when it changed
                if (drawable.a !== composition) {
                    drawable.w = true
                    if (animator.running) {
                        animator.cancel()
                        if (!drawable.isVisible) {
                            drawable.A = 1
                        }
                    }
                    // Before the new composition is installed, references tied to the old one are
                    // cleared, the frame limits are widened to ±2.1474836E9 and the drawable is
                    // invalidated.
                    drawable.a = null
                    drawable.h = null
                    drawable.e = null
                    drawable.z = -3.4028235E38f
                    animator.composition = null
                    animator.minFrame = -2.1474836E09f
                    animator.maxFrame = 2.1474836E09f
                    drawable.invalidateSelf()
                    drawable.a = composition
                    val current = drawable.a
                    if (current != null) {
                        val bounds = current.i
                        val empty = Collections.EMPTY_LIST
                        val transform = TransformModel()
                        val width = bounds.width().toFloat()
                        val height = bounds.height().toFloat()
                        // A synthetic container layer named "__container" spans the composition's
                        // width and height; RootLayer wraps it together with the composition's
                        // layer list.
                        val containerLayer = LayerModel(
                            empty, current, "__container", -1L, 1, -1L, null, empty, transform, 0, 0, 0, 0.0f,
                            0.0f, width, height, null, null, empty, 1, null, false, null, null, 1
                        )
                        val layers = current.h
                        val compositionLayer = RootLayer(drawable, containerLayer, layers, current)
                        drawable.h = compositionLayer
                        compositionLayer.clip = drawable.g
                    }
                    val hadNoComposition = animator.composition == null
                    animator.composition = composition
                    if (hadNoComposition) {
                        // Because minFrame and maxFrame were just reset to -2.1474836E9 and
                        // 2.1474836E9, these clamps reduce to composition.j and composition.k.
                        animator.setMinAndMaxFrames(
                            Math.max(animator.minFrame, composition.j),
                            Math.min(animator.maxFrame, composition.k)
                        )
                    } else {
                        animator.setMinAndMaxFrames(composition.j.toInt().toFloat(), composition.k.toInt().toFloat())
                    }
                    // The previous frame is kept, frame and rawFrame are zeroed, and setFrame then
                    // gets that frame truncated to Int, so 12.7 becomes 12.
                    val frame = animator.frame
                    animator.frame = 0.0f
                    animator.rawFrame = 0.0f
                    animator.setFrame(frame.toInt())
                    animator.refresh()
                    drawable.h(animator.animatedFraction)
                    // Run the tasks queued while no composition was set
                    val iterator = ArrayList<Any?>(tasks).iterator()
                    while (iterator.hasNext()) {
                        val task = iterator.next() as com.airbnb.lottie.j_2?
                        task?.run()
                        iterator.remove()
                    }
                    tasks.clear()
                    drawable.a()
                    val callback = drawable.callback
                    if (callback is ImageView) {
                        // ImageView skips setImageDrawable when given the drawable it already
                        // holds, so clearing it first makes the view take the drawable again and
                        // re-read its size.
                        callback.setImageDrawable(null)
                        callback.setImageDrawable(drawable)
                    }
                }
                if (state.value != null) {
                    throw ClassCastException()
                }
                // The clip flag is switched on only once: the root layer's clip is set to match
                // and the drawable is invalidated, and later draws skip this block.
                if (true != drawable.g) {
                    drawable.g = true
                    val layer = drawable.h
                    if (layer != null) {
                        layer.clip = true
                    }
                    drawable.invalidateSelf()
                }
                // The progress function runs on every draw, and its result must be a Number; it is
                // narrowed to Float before drawable.h receives it.
                drawable.h((progress.invoke() as Number).toFloat())
                // Bounds stay at the composition's own pixel size, because the matrix does the
                // scaling to the drawing area.
                drawable.setBounds(0, 0, composition.i.width(), composition.i.height())
                val nativeCanvas = nativeCanvasOf(canvas)
                val progressRunnable = drawable.y
                val executor = LottieDrawable.D
                val mutex = drawable.x
                val layer = drawable.h
                val current = drawable.a
                if (layer != null && current != null) {
                    val renderMode = drawable.C
                    // A render mode of 0 is treated as 1; only mode 2 takes the mutex-guarded
                    // path.
                    val async = (if (renderMode == 0) 1 else renderMode) == 2
                    try {
                        if (async) {
                            mutex.acquire()
                            if (drawable.i()) {
                                drawable.h(animator.currentValue())
                            }
                        }
                        // When drawable.j is set, the matrix is concatenated inside save and
                        // restore so it does not carry over to later drawing on the shared canvas;
                        // otherwise the layer is given the matrix directly.
                        if (drawable.j) {
                            nativeCanvas.save()
                            nativeCanvas.concat(matrix)
                            drawable.e(nativeCanvas, layer)
                            nativeCanvas.restore()
                        } else {
                            layer.draw(nativeCanvas, matrix, drawable.i)
                        }
                        drawable.w = false
                    } catch (e: InterruptedException) {
                        if (async) {
                            mutex.release()
                            if (layer.progress != animator.currentValue()) {
                                executor.execute(progressRunnable)
                            }
                        }
                        return Unit
                    } catch (e: Throwable) {
                        if (async) {
                            mutex.release()
                            if (layer.progress != animator.currentValue()) {
                                executor.execute(progressRunnable)
                            }
                        }
                        throw e
                    }
                    if (async) {
                        mutex.release()
                        // Progress moved while drawing: schedule another update
                        if (layer.progress != animator.currentValue()) {
                            executor.execute(progressRunnable)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
