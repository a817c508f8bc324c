/*
 * Turns drawing calls into calls on the canvas held in drawParams, using one of two paint objects
 * that are created lazily and then reused: one for fills and one for strokes. Each draw method
 * unpacks its packed arguments where needed and gets a paint from configurePaint,
 * configureBrushPaint or configureStrokePaint. These methods pick the paint object, either through
 * selectPaint or directly for strokes, and write only the properties whose current value differs
 * from the requested one. Because every draw shares these paint objects, each configure method
 * rewrites the color filter, blend mode and filter quality on every call.
 */
package app.draw

import android.graphics.Paint

import androidx.compose.foundation.lazy.layout.o1_2

import unit.LayoutDirection

import java.util.ArrayList

import errors.UnhandledCaseException

import graphics.ColorValues
import graphics.DrawBrush
import graphics.DrawColorFilter
import graphics.DrawImage
import graphics.DrawPaint
import graphics.DrawPath
import graphics.ImageColorFilter
import graphics.NativeDrawPaint

/**
 * Default implementation of a [DrawScope] which accepts drawing commands
 * and issues them to a provided canvas with defined bounds.
 */
public class CanvasDrawScope : DrawScope {
    /**
     * Null until selectPaint first sees Fill; it then creates the paint with style 0 and reuses it
     * for every later fill.
     */
    var fillPaint: NativeDrawPaint? = null
    /**
     * Shared by selectPaint for Stroke styles and by configureStrokePaint, so lines, points and
     * stroked shapes all reconfigure the same object; each caller writes the stroke properties it
     * needs.
     */
    var strokePaint: NativeDrawPaint? = null

    /**
     * Holds the canvas, density, layout direction and size that every draw call reads; it points
     * at EmptyCanvas with size 0 until the caller assigns real values.
     */
    val drawParams = DrawParams().also {
        it.density = DrawStyle.defaultDensity
        it.layoutDirection = LayoutDirection.Ltr
        it.canvas = EmptyCanvas
        it.size = 0L
    }
    override val drawContext =
        o1_2(
            this,
        )

    /**
     * density and fontScale both read through drawParams.density, so replacing that object changes
     * both at once.
     */
    override val density: Float
        get() = drawParams.density.density

    override val fontScale: Float
        get() = drawParams.density.fontScale

    override fun getLayoutDirection(): LayoutDirection = drawParams.layoutDirection

    override fun drawImage(image: DrawImage, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, colorFilter: DrawColorFilter?, filterQuality: Int) {
        // No brush is passed, so configureBrushPaint clears any shader, resets the color to the
        // default and applies alpha directly, then uses blend mode 3 and the caller's
        // filterQuality.
        drawParams.canvas.drawImageRect(image, srcSize, dstOffset, dstSize, configureBrushPaint(null, Fill, alpha, colorFilter, 3, filterQuality))
    }

    override fun drawPath(path: DrawPath, brush: DrawBrush, alpha: Float, style: DrawStyle?, blendMode: Int) {
        // A null style reaches the else branch of selectPaint and throws before anything is drawn.
        drawParams.canvas.drawPath(path, configureBrushPaint(brush, style, alpha, null, blendMode, 1))
    }

    override fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: DrawColorFilter?, blendMode: Int) {
        // Offset and size are packed as two float bit patterns in one long
        val left = Float.fromBits((topLeft shr 32).toInt())
        // Example: with topLeft holding 10f and 20f and size holding 30f and 40f, the canvas
        // receives left 10, top 20, right 40 and bottom 60, which are edges rather than a width
        // and height.
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        drawParams.canvas.drawRect(left, top, Float.fromBits((size shr 32).toInt()) + left, Float.fromBits((size and 0xffffffffL).toInt()) + top, configurePaint(color, style, alpha, colorFilter, blendMode))
    }

    override fun drawCircle(radius: Float, color: Long, center: Long) {
        // Always fills with full alpha, no color filter and blend mode 3.
        drawParams.canvas.drawCircle(radius, center, configurePaint(color, Fill, 1.0f, null, 3))
    }

    fun drawImageWithColorFilter(image: DrawImage, colorFilter: ImageColorFilter) {
        drawParams.canvas.drawImage(image, configureBrushPaint(null, Fill, 1.0f, colorFilter, 3, 1))
    }

    override fun drawPoints(points: ArrayList<*>, color: Long, strokeWidth: Float) {
        // Points use configureStrokePaint with cap 1, whatever cap the shared stroke paint had
        // before.
        drawParams.canvas.drawPoints(points, configureStrokePaint(color, strokeWidth, 1))
    }

    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {
        drawParams.canvas.drawLine(start, end, configureStrokePaint(color, strokeWidth, cap))
    }

    override fun drawRoundRect(color: Long, cornerRadius: Float, topLeft: Long, size: Long, style: Stroke) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        // configurePaint passes the Stroke to selectPaint, which copies its width, cap, miter and
        // join onto the shared stroke paint.
        drawParams.canvas.drawRoundRect(left, top, Float.fromBits((size shr 32).toInt()) + left, Float.fromBits((size and 0xffffffffL).toInt()) + top, cornerRadius, configurePaint(color, style, 1.0f, null, 3))
    }

    /**
     * Builds a solid-color paint, where an alpha other than 1 scales the color's own alpha; for
     * example, a color with alpha 0.5 drawn at alpha 0.4 ends with alpha 0.2. Any shader left by
     * an earlier brush draw is removed so that the solid color shows.
     */
    fun configurePaint(color: Long, style: DrawStyle?, alpha: Float, colorFilter: DrawColorFilter?, blendMode: Int): DrawPaint {
        val p = selectPaint(style)
        var targetColor = color
        if (alpha != 1f) {
            targetColor = ColorValues.withAlpha(color, ColorValues.alphaOf(color) * alpha)
        }
        // The cast requires selectPaint to return a NativeDrawPaint; any other paint type throws
        // ClassCastException.
        val nativePaint = p as NativeDrawPaint
        if (!ColorValues.isSame(DrawBrush.colorFromArgb((nativePaint.internalPaint as Paint).color), targetColor)) {
            nativePaint.setColor(targetColor)
        }
        if (nativePaint.shader != null) {
            nativePaint.setShader(null)
        }
        if (nativePaint.colorFilter != colorFilter) {
            nativePaint.setColorFilter(colorFilter)
        }
        if (nativePaint.blendMode != blendMode) {
            nativePaint.setBlendMode(blendMode)
        }
        if (!(nativePaint.internalPaint as Paint).isFilterBitmap) {
            // Filter quality is raised to 1 when bitmap filtering is off and is otherwise left
            // unchanged.
            nativePaint.setFilterQuality(1)
        }
        return p
    }

    /**
     * With a brush, the brush applies itself to the paint using alpha and the scope's current
     * size. Without one, the paint is reset to the default color with no shader, and alpha is set
     * on it directly.
     */
    fun configureBrushPaint(brush: DrawBrush?, style: DrawStyle?, alpha: Float, colorFilter: DrawColorFilter?, blendMode: Int, filterQuality: Int): DrawPaint {
        val p = selectPaint(style)
        if (brush != null) {
            brush.applyTo(alpha, size, p)
        } else {
            val nativePaint = p as NativeDrawPaint
            if (nativePaint.shader != null) {
                nativePaint.setShader(null)
            }
            val currentColor = DrawBrush.colorFromArgb((nativePaint.internalPaint as Paint).color)
            val defaultColor = ColorValues.defaultColor
            if (!ColorValues.isSame(currentColor, defaultColor)) {
                nativePaint.setColor(defaultColor)
            }
            // Android stores paint alpha as an integer from 0 to 255, so it is scaled to the 0 to
            // 1 range before comparing; a stored 255 becomes 1.0 and matches an alpha of 1f.
            if ((nativePaint.internalPaint as Paint).alpha / 255.0f != alpha) {
                nativePaint.setAlpha(alpha)
            }
        }
        val nativePaint = p as NativeDrawPaint
        if (nativePaint.colorFilter != colorFilter) {
            nativePaint.setColorFilter(colorFilter)
        }
        if (nativePaint.blendMode != blendMode) {
            nativePaint.setBlendMode(blendMode)
        }
        // Bitmap filtering counts as quality 1 when on and 0 when off, so any requested quality
        // other than these always triggers setFilterQuality.
        if ((if ((nativePaint.internalPaint as Paint).isFilterBitmap) 1 else 0) != filterQuality) {
            nativePaint.setFilterQuality(filterQuality)
        }
        return p
    }

    /**
     * Skips selectPaint and reuses or creates strokePaint directly. It forces no shader, no color
     * filter, blend mode 3, miter 4 and join 0, and takes color, width and cap from the caller.
     * Stroked shapes drawn later pass through selectPaint, which overwrites width, cap, miter and
     * join from their Stroke.
     */
    fun configureStrokePaint(color: Long, strokeWidth: Float, cap: Int): DrawPaint {
        val p = strokePaint ?: DrawBrush.newPaint().also {
            it.setStyle(1)
            strokePaint = it
        }
        val paint = p.internalPaint as Paint
        if (!ColorValues.isSame(DrawBrush.colorFromArgb(paint.color), color)) {
            p.setColor(color)
        }
        if (p.shader != null) {
            p.setShader(null)
        }
        if (p.colorFilter != null) {
            p.setColorFilter(null)
        }
        if (p.blendMode != 3) {
            p.setBlendMode(3)
        }
        if (paint.strokeWidth != strokeWidth) {
            p.setStrokeWidth(strokeWidth)
        }
        if (paint.strokeMiter != 4.0f) {
            (p.internalPaint as Paint).strokeMiter = 4.0f
        }
        if (p.strokeCap() != cap) {
            p.setStrokeCap(cap)
        }
        if (p.strokeJoin() != 0) {
            p.setStrokeJoin(0)
        }
        if (!paint.isFilterBitmap) {
            p.setFilterQuality(1)
        }
        return p
    }

    /**
     * Fill is matched by equality and Stroke by type; null or any other DrawStyle throws
     * UnhandledCaseException(0). Only stroke geometry is set here, while color, shader, filters
     * and blend mode are left to the caller.
     */
    fun selectPaint(style: DrawStyle?): DrawPaint {
        return when (style) {
            Fill -> {
                fillPaint ?: DrawBrush.newPaint().also {
                    it.setStyle(0)
                    fillPaint = it
                }
            }

            is Stroke -> {
                val p = strokePaint ?: DrawBrush.newPaint().also {
                    it.setStyle(1)
                    strokePaint = it
                }
                val paint = p.internalPaint as Paint
                if (paint.strokeWidth != style.width) {
                    p.setStrokeWidth(style.width)
                }
                if (p.strokeCap() != style.cap) {
                    p.setStrokeCap(style.cap)
                }
                if (paint.strokeMiter != style.miter) {
                    (p.internalPaint as Paint).strokeMiter = style.miter
                }
                if (p.strokeJoin() != style.join) {
                    p.setStrokeJoin(style.join)
                }
                p
            }

            else -> {
                throw UnhandledCaseException(0)
            }
        }
    }
}
