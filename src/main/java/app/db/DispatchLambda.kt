/*
 * Bundles many small one-argument callbacks into one Function1, where the integer kind picks the
 * branch and receiver holds the captured object that branch works on. The branches read query
 * cursors into results, register navigation routes, build and cache a border drawing for a shape,
 * latch an enabled flag during a node traversal, apply scroll deltas with sub-pixel carry, bind
 * row fields to SQL statement parameters, resolve a font request, react to new layout coordinates
 * and mark a journal cache after an IO error. Each branch casts both receiver and argument to the
 * types it expects, so a mismatched pair fails at the first cast. The class keeps no state of its
 * own; the border and scroll branches change fields of their receivers.
 */
package app.db

import actions.ArgumentConfig
import actions.NavigatorAction
import android.graphics.Path
import android.graphics.RectF
import caching.CachedBorderDraw
import conversions.SizeConversions
import diskcache.JournalCache
import drawcache.CacheScope
import drawcache.DrawResult
import drawing.PathDraw
import drawscope.CanvasScope
import drawscope.DrawingScope
import drawscope.FillStyle
import drawscope.StrokeStyle
import errors.UnhandledCaseException
import fallback.EmptyDraw
import foundation.BorderCache
import foundation.BorderNode
import foundation.RectBorderDraw
import foundation.RoundBorderDraw
import foundation.ScrollOffsetState
import geometry.RoundedBox
import geometry.SizeMath
import gestures.ScrollableContainerNode
import gestures.ScrollingContentNode
import graphics.BitmapConfig
import graphics.BitmapHolder
import graphics.CanvasWrapper
import graphics.ColorUtil
import graphics.PathOutline
import graphics.PathWrapper
import graphics.Paths
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.ShapeOutline
import graphics.TintFilter
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import layout.Coordinates
import navcontent.NavigatorContent
import navgraph.Argument
import navgraph.ArgumentBuilder
import navgraph.GraphBuilder
import navgraph.NamedArgument
import navgraph.ValueType
import navgraph.ValueTypes
import navigation.Navigator
import navigation.Screen
import navigation.ScreenContent
import nodes.TraversableNode
import outlines.OutlineDraw
import queries.JsonAdapter
import results.QueryValue
import runtime.ComposableBlock
import screens.RouteTransition
import screens.ScreenRegistry
import shapes.ShapeChecks
import shared.SharedUtils
import sqlite.CursorReader
import sqlite.StatementExecutor
import storage.CountryRow
import storage.EntryRow
import storage.MarketEntry
import app.di11.MarketItem
import storage.RelationRow
import storage.ScriptRow
import app.di11.SoftUpdateConfigItem
import storage.StatRow
import transforms.CanvasTransform
import typeface.FontRequest
import typeface.TypefaceResolver
import units.DpMath

/**
 * Both fields are fixed at construction, so one instance always runs the same branch against the
 * same receiver on every call.
 */
class DispatchLambda(@JvmField val receiver: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * The result type depends on the kind: QueryValue for 1 and 2, a DrawResult for 4, Boolean for
     * 5, Float for 6, the resolved value for 15, and Unit elsewhere; any kind outside 0 to 16
     * falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Adds each string it receives to the receiver set; a duplicate is dropped by the set,
            // and insertion order is kept.
            0 -> {
                val set = receiver as java.util.LinkedHashSet<String>
                set.add(p1 as String)
                Unit
            }
            // Maps every remaining cursor row with the query's mapper, in cursor order; a cursor
            // with no rows gives a QueryValue that wraps an empty list.
            1 -> {
                val query = receiver as DriverQuery<*>
                val cursor = p1 as CursorReader
                val list = ArrayList<Any?>()
                // The mapper reads the current row, so it is called only after moveToNext has
                // returned true.
                while (cursor.cursor.moveToNext()) list.add((query.mapper as (CursorReader) -> Any?).invoke(cursor))
                QueryValue(list)
            }
            // Single-row read: no rows gives QueryValue(null), one row gives the mapped row, and a
            // second row throws.
            2 -> {
                val query = receiver as JsonAdapter<*>
                val cursor = p1 as CursorReader

                if (!cursor.cursor.moveToNext()) {
                    QueryValue(null)
                } else {
                    val row = (query.mapper as (CursorReader) -> Any?).invoke(cursor)
                    // Moving to the next row after mapping is what enforces the at-most-one rule;
                    // the message uses the query's toString, which for DriverQuery is
                    // fileName:label.
                    if (cursor.cursor.moveToNext()) throw IllegalStateException("ResultSet returned more than 1 row for $query")
                    QueryValue(row)
                }
            }
            // Registers a fixed splash route first, then one route for each registered screen
            // factory, all on the same graph builder.
            3 -> {
                val navigator = receiver as Navigator
                val graphBuilder = p1 as GraphBuilder
                SharedUtils.composableRoute(
                    graphBuilder,
                    "splash",
                    null,
                    null,
                    RouteTransition(0),
                    RouteTransition(1),
                    RouteTransition(2),
                    RouteTransition(3),
                    ComposableBlock(279589653, NavigatorContent(navigator, 1), true),
                    134,
                )
                // Each factory is invoked here to learn the screen's class name for the route, and
                // the same factory is passed to ScreenContent to supply the route's content.
                for (screenFactory in ScreenRegistry.screenFactories as List<() -> Any?>) {
                    val enterTransition = RouteTransition(4)
                    val exitTransition = RouteTransition(5)
                    val popEnterTransition = RouteTransition(6)
                    val popExitTransition = RouteTransition(7)
                    val navigatorAction = NavigatorAction(navigator, 18)
                    val attachNavigationResult = ComposableBlock(-1177243751, navigatorAction, true)
                    val screen = screenFactory.invoke() as Screen
                    // Nested classes have '$' in their JVM names, so a screen class
                    // a.b.Outer$Inner gets the route a-b-Outer-Inner/{SCREEN_ARGS}.
                    val screenName = screen.javaClass.name
                    // the screen's class name, made path-safe, followed by its arguments placeholder
                    val route = screenName.replace(".", "-").replace("\$", "-") + "/{SCREEN_ARGS}"
                    val argumentConfig = ArgumentConfig(14)
                    val argumentBuilder = ArgumentBuilder()
                    argumentConfig.invoke(argumentBuilder)
                    // If the config leaves no type on the builder, ValueTypes.standard is used, so
                    // the SCREEN_ARGS argument is never built without a type.
                    var type = argumentBuilder.builder.type as ValueType?
                    if (type == null) {
                        type = ValueTypes.standard
                    }
                    val argument = Argument(type)
                    val arguments = listOf(NamedArgument(argument))
                    val content = ScreenContent(screenFactory, attachNavigationResult, 0)
                    SharedUtils.composableRoute(
                        graphBuilder,
                        route,
                        arguments,
                        emptyList<Any?>(),
                        enterTransition,
                        exitTransition,
                        popEnterTransition,
                        popExitTransition,
                        ComposableBlock(144866843, content, true),
                        128,
                    )
                }
                Unit
            }
            // Builds the border draw for the node's shape at the current size. Nothing is drawn
            // when the scaled width is negative or the smaller side of the target is not positive;
            // otherwise the outline kind picks one of three strategies: path, rounded rectangle or
            // plain rectangle.
            4 -> {
                val node = receiver as BorderNode
                val scope = p1 as CacheScope
                val width = node.width
                val result: DrawResult
                if (scope.density * width >= 0f && SizeMath.minDimension(scope.drawTarget.packedSize()) > 0f) {
                    val strokeWidth: Float
                    // A width equal to zero becomes a one-pixel hairline; any other width is
                    // scaled by density and rounded up, e.g. 1.5 at density 2 gives 3.
                    if (DpMath.same(node.width, 0f)) {
                        strokeWidth = 1f
                    } else {
                        val currentWidth = node.width
                        strokeWidth = ceil(scope.density * currentWidth)
                    }
                    val minDimension = SizeMath.minDimension(scope.drawTarget.packedSize())
                    val two = 2f
                    // The stroke is capped at half the smaller side, rounded up: a 5px stroke on a
                    // 6x20 target becomes min(5, 3) = 3.
                    val strokePx = min(strokeWidth, ceil(minDimension / two))
                    val halfStroke = strokePx / two
                    // Sizes and offsets are packed into one Long as raw float bits, x or width in
                    // the high 32 bits and y or height in the low 32. topLeft puts halfStroke in
                    // both, so a stroke centred on that inset lies fully inside the bounds.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The inner size removes one full stroke from each dimension, e.g. a 100x40
                    // target with stroke 4 gives 96x36 placed at (2,2).
                    val innerWidth = Float.fromBits((scope.drawTarget.packedSize() shr 32).toInt()) - strokePx
                    val innerHeight = Float.fromBits((scope.drawTarget.packedSize() and 0xffffffffL).toInt()) - strokePx
                    val innerSize = (innerWidth.toRawBits().toLong() shl 32) or (innerHeight.toRawBits().toLong() and 0xffffffffL)
                    // E.g. stroke 3 on a target 5 wide: 6 > 5, so the whole area is filled instead
                    // of stroked.
                    val doubledStroke = strokePx * two
                    // when both strokes together exceed the shape, the whole area is filled
                    val fillArea = doubledStroke > SizeMath.minDimension(scope.drawTarget.packedSize())
                    // The outline is created on every call from the current size, layout direction
                    // and density, and the cached path and bitmap below are rebuilt from it each
                    // time.
                    val outline = node.shape.createOutline(scope.drawTarget.packedSize(), scope.drawTarget.layoutDirection, scope)
                    // A general path cannot be inset by geometry, so it is drawn into an offscreen
                    // bitmap. The outline is stroked at double width, then the path formed by
                    // combining the bounds rectangle with the outline is drawn over it, scaled up
                    // slightly about the centre.
                    if (outline is PathOutline) {
                        val brush = node.solidBrush
                        val outlinePath = outline.path
                        if (fillArea) {
                            result = scope.drawWith(OutlineDraw(20, outline, brush))
                        } else {
                            val tint: TintFilter?
                            val config: Int
                            // A brush yields a tint filter with its colour at full alpha and
                            // bitmap config 1; without a brush there is no tint and config 0 is
                            // requested.
                            if (brush != null) {
                                val opaqueColor = ColorUtil.withAlpha(brush.color, 1f)
                                tint = TintFilter(opaqueColor, 5)
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            val bounds = outlinePath.getBounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The border cache is created once on the node and kept, so its path,
                            // bitmap, canvas and draw scope are reused across calls.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var borderPath = cache.path
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                cache.path = borderPath
                            }
                            // The path is reset before it is rebuilt, so geometry from an earlier
                            // call does not build up.
                            borderPath.reset()
                            val rectLeft = bounds.left
                            val rectBottom = bounds.bottom
                            val rectRight = bounds.right
                            val rectTop = bounds.top
                            // NaN bounds are rejected here, before they reach RectF and the
                            // platform path.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                Paths.throwIllegalState("Invalid rectangle, make sure no value is NaN")
                            }
                            if (borderPath.rect == null) {
                                borderPath.rect = RectF()
                            }
                            val rect = borderPath.rect!!
                            rect.set(rectLeft, rectTop, rectRight, rectBottom)
                            val platformPath = borderPath.platformPath
                            val addedRect = borderPath.rect!!
                            // The bounds rectangle is added counter-clockwise and then combined
                            // with the outline path, with the result stored in borderPath itself.
                            platformPath.addRect(addedRect, Path.Direction.CCW)
                            borderPath.combine(borderPath, outlinePath, 0)
                            val bitmapRef = Ref.ObjectRef<BitmapHolder>()
                            val bitmapWidth = ceil(bounds.right - left).toInt()
                            // The bitmap size packs whole pixels, not float bits: width rounded up
                            // in the high 32 bits and height in the low 32, e.g. bounds 10.2 by
                            // 5.0 give 11 by 5.
                            val bitmapSize = (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL) or (bitmapWidth.toLong() shl 32)
                            val borderCache = node.cache!!
                            val cachedBitmap = borderCache.bitmap
                            val cachedCanvas = borderCache.canvas
                            val cachedConfig = if (cachedBitmap != null) BitmapConfig(cachedBitmap.config()) else null
                            val configMatches: Boolean
                            // If the cached config value is 0, the check passes whatever config is
                            // requested. Otherwise the cached and requested configs must be equal,
                            // and with no cached bitmap there is no match.
                            if (cachedConfig == null || cachedConfig.value != 0) {
                                val currentConfig = if (cachedBitmap != null) BitmapConfig(cachedBitmap.config()) else null
                                configMatches = !(currentConfig == null || config != currentConfig.value)
                            } else {
                                configMatches = true
                            }
                            val bitmap: BitmapHolder
                            val canvas: CanvasWrapper
                            // reuse the cached bitmap only if it is large enough and has a usable config
                            if (cachedBitmap != null && cachedCanvas != null &&
                                !(Float.fromBits((scope.drawTarget.packedSize() shr 32).toInt()) > cachedBitmap.bitmap.width.toFloat()) &&
                                !(Float.fromBits((scope.drawTarget.packedSize() and 0xffffffffL).toInt()) > cachedBitmap.bitmap.height.toFloat()) &&
                                configMatches
                            ) {
                                bitmap = cachedBitmap
                                canvas = cachedCanvas
                            } else {
                                // A new bitmap replaces the cached one together with a new canvas
                                // drawing into it, so the cached pair always belong together.
                                bitmap = ShapeOutline.createBitmap((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                borderCache.bitmap = bitmap
                                canvas = ShapeOutline.createCanvas(bitmap)
                                borderCache.canvas = canvas
                            }
                            // The offscreen draw scope is cached as well. Its params are pointed
                            // at this canvas, size, density and direction only for this drawing
                            // and are restored afterwards, so the shared scope is left as it was
                            // found.
                            var canvasScope = borderCache.drawScope
                            if (canvasScope == null) {
                                canvasScope = CanvasScope()
                                borderCache.drawScope = canvasScope
                            }
                            val drawContext = canvasScope.drawContext
                            val params = canvasScope.params
                            val drawSize = SizeConversions.toFloatSize(bitmapSize)
                            val drawingScope: DrawingScope = canvasScope
                            val layoutDirection = scope.drawTarget.layoutDirection
                            val previousDensity = params.density
                            val previousLayoutDirection = params.layoutDirection
                            val previousCanvas = params.canvas
                            val previousSize = params.size
                            params.density = scope
                            params.layoutDirection = layoutDirection
                            params.canvas = canvas
                            params.size = drawSize
                            // The outer save and restore keep state changes from carrying over to
                            // the next use of the cached canvas.
                            canvas.save()
                            // The whole bitmap area is first covered with ColorUtil.fillColor, so
                            // content left in a reused bitmap is drawn over.
                            DrawingScope.drawRectDefault(drawingScope, ColorUtil.fillColor, 0L, drawSize, 0f, null, 58)
                            // Translating by minus the bounds' top-left moves the path into bitmap
                            // coordinates, e.g. bounds starting at (4,6) draw at (0,0); the
                            // finally block reverses it even if drawing throws.
                            val dx = -left
                            val dy = -top
                            (drawContext.c as CanvasTransform).translate(dx, dy)
                            try {
                                DrawingScope.drawPathDefault(drawingScope, outline.path, brush, 0f, StrokeStyle(doubledStroke, 0f, 0, 0, 30), 52)
                                val sizeWidth = Float.fromBits((drawingScope.packedSize() shr 32).toInt())
                                val one = 1f
                                // Each scale factor adds one pixel to its dimension, e.g. width
                                // 100 gives 101/100 = 1.01. Scaling about the centre makes the
                                // combined path overhang both edges evenly.
                                val scaleX = (sizeWidth + one) / Float.fromBits((drawingScope.packedSize() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawingScope.packedSize() and 0xffffffffL).toInt()) + one) /
                                    Float.fromBits((drawingScope.packedSize() and 0xffffffffL).toInt())
                                val center = drawingScope.center()
                                val previousContextSize = drawContext.x()
                                // The inner save and restore, followed by resetting the context
                                // size, undo the scale before the outer translation is reversed.
                                drawContext.v().save()
                                try {
                                    (drawContext.c as CanvasTransform).scale(scaleX, scaleY, center)
                                    DrawingScope.drawPathDefault(drawingScope, borderPath, brush, 0f, null, 28)
                                } finally {
                                    drawContext.v().restore()
                                    drawContext.H(previousContextSize)
                                }
                            } finally {
                                (drawContext.c as CanvasTransform).translate(-dx, -dy)
                            }
                            canvas.restore()
                            params.density = previousDensity
                            params.layoutDirection = previousLayoutDirection
                            params.canvas = previousCanvas
                            params.size = previousSize
                            // prepareToDraw is the platform hint to get the finished bitmap ready
                            // ahead of drawing. The result draws the cached bitmap at the bounds,
                            // with the optional tint.
                            bitmap.bitmap.prepareToDraw()
                            bitmapRef.element = bitmap
                            result = scope.drawWith(CachedBorderDraw(bounds, bitmapRef, bitmapSize, tint))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.solidBrush
                        val roundRect = outline.roundRect
                        if (ShapeChecks.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeft
                            val stroke = StrokeStyle(strokePx, 0f, 0, 0, 30)
                            result = scope.drawWith(
                                RoundBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokePx, topLeft, innerSize, stroke),
                            )
                        } else {
                            // Uses the same lazily created cache and path as the path branch,
                            // reset before each rebuild.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var path = cache.path
                            if (path == null) {
                                path = Paths.create()
                                cache.path = path
                            }
                            path.reset()
                            PathWrapper.addRoundRect(path, roundRect)
                            if (!fillArea) {
                                // cut out the inner rounded rectangle, its corners reduced by the stroke
                                val inner = Paths.create()
                                val innerRight = roundRect.width() - strokePx
                                val innerBottom = roundRect.height() - strokePx
                                // Each corner radius is reduced by the stroke, and the inner box
                                // runs from strokePx to width and height minus strokePx, e.g.
                                // width 100 with stroke 4 spans 4 to 96.
                                val topLeftRadius = SharedUtils.shrinkCorner(roundRect.topLeft, strokePx)
                                val topRightRadius = SharedUtils.shrinkCorner(roundRect.topRight, strokePx)
                                val bottomLeftRadius = SharedUtils.shrinkCorner(roundRect.bottomLeft, strokePx)
                                val bottomRightRadius = SharedUtils.shrinkCorner(roundRect.bottomRight, strokePx)
                                PathWrapper.addRoundRect(
                                    inner,
                                    RoundedBox(strokePx, strokePx, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius),
                                )
                                path.combine(path, inner, 0)
                            }
                            // With fillArea set, the cut-out is skipped and the whole rounded path
                            // is filled.
                            result = scope.drawWith(PathDraw(5, path, brush))
                        }
                    } else {
                        // Any outline that is not a path, a rounded rectangle or a rectangle
                        // throws UnhandledCaseException.
                        if (outline !is RectOutline) {
                            throw UnhandledCaseException(0)
                        }
                        val brush = node.solidBrush
                        // With fillArea set, the rectangle is filled from the origin at the full
                        // target size. Otherwise it is stroked at topLeft with innerSize, e.g.
                        // 100x40 with stroke 4 strokes a 96x36 rect at (2,2).
                        val offset = if (fillArea) 0L else topLeft
                        val size = if (fillArea) scope.drawTarget.packedSize() else innerSize
                        val style = if (fillArea) FillStyle.instance else StrokeStyle(strokePx, 0f, 0, 0, 30)
                        result = scope.drawWith(RectBorderDraw(brush, offset, size, style))
                    }
                } else {
                    // Reached for a negative scaled width or a target whose smaller side is zero
                    // or less.
                    result = scope.drawWith(EmptyDraw(12))
                }
                result
            }
            // Latches a flag across nodes: once an enabled ScrollableContainerNode is seen, found
            // stays true and later nodes are not cast or checked. The returned value is false
            // exactly when the flag is set.
            5 -> {
                val found = receiver as Ref.BooleanRef
                val node = p1 as TraversableNode
                var enabled = false
                if (!found.element) {
                    if ((node as ScrollableContainerNode).enabled) {
                        enabled = true
                    }
                } else {
                    enabled = true
                }
                found.element = enabled
                !enabled
            }
            // Applies a scroll delta with sub-pixel carry. Example: offset 10, remainder 0.3,
            // delta 2.4 and maximum 100 give a target of 12.7 and availableDelta 2.7; 3 pixels are
            // applied, the remainder becomes -0.3 and 2.4 is returned.
            6 -> {
                val state = receiver as ScrollOffsetState
                val delta = p1 as Float
                val absolute = state.currentOffset() + delta + state.remainder

                // Past a limit, only the clamped part is used: offset 98, delta 5 and maximum 100
                // move by 2 and return 2 instead of 5.
                val clamped = absolute.coerceIn(0f, state.limits.maximum())
                val withinRange = absolute == clamped
                val availableDelta = clamped - state.currentOffset()
                val consumedInPixels = Math.round(availableDelta)
                val newOffset = state.currentOffset() + consumedInPixels
                state.offsetHolder.update(newOffset)
                state.remainder = availableDelta - consumedInPixels
                if (!withinRange) availableDelta else delta
            }

            // Kinds 7 to 14 bind a row's fields to the statement by zero-based parameter index.
            // The index order must match the column order of the SQL the statement was prepared
            // from.
            7 -> {
                val row = receiver as EntryRow
                val statement = p1 as StatementExecutor

                statement.bindLong(0, row.id)
                statement.bindLong(1, row.position)
                statement.bindString(2, row.key)
                statement.bindString(3, row.title)
                statement.bindString(4, row.value)
                Unit
            }
            // Binds 34 parameters, 0 through 33, mostly strings; the fields at 14 and 31 are bound
            // as longs.
            8 -> {
                val row = receiver as MarketEntry
                val statement = p1 as StatementExecutor

                statement.bindString(0, row.name)
                statement.bindString(1, row.baseUrl)
                statement.bindString(2, row.logo)
                statement.bindString(3, row.country)
                statement.bindString(4, row.countryCode)
                statement.bindString(5, row.marketLabel)
                statement.bindString(6, row.flag)
                statement.bindString(7, row.currency)
                statement.bindString(8, row.currencyDecimalSeparator)
                statement.bindString(9, row.currencyGroupingSeparator)
                statement.bindString(10, row.market)
                statement.bindString(11, row.locale)
                statement.bindString(12, row.services)
                statement.bindString(13, row.links)
                statement.bindLong(14, row.hasOnlyOneMerchant)
                statement.bindString(15, row.clientCategories)
                statement.bindString(16, row.phonePrefix)
                statement.bindString(17, row.ixleraApiKey)
                statement.bindString(18, row.klarnaClientId)
                statement.bindString(19, row.postalCodeMask)
                statement.bindString(20, row.vatKeyboardLayout)
                statement.bindString(21, row.countryCodeKeyboardLayout)
                statement.bindString(22, row.vatIdPrefix)
                statement.bindString(23, row.payuLanguageCode)
                statement.bindString(24, row.urlRules)
                statement.bindString(25, row.mapConfig)
                statement.bindString(26, row.googleRetailUrl)
                statement.bindString(27, row.googleRetailApiKey)
                statement.bindString(28, row.dialogsConfig)
                statement.bindString(29, row.clubGoldProductId)
                statement.bindString(30, row.clubGoldPrice)
                statement.bindLong(31, row.fractionalPricesDisallowed)
                statement.bindString(32, row.adoptedCurrency)
                statement.bindString(33, row.mediaLinks)
                Unit
            }
            // Binds five long parameters: the id, two counts and two timestamps.
            9 -> {
                val row = receiver as StatRow
                val statement = p1 as StatementExecutor

                statement.bindLong(0, row.id)
                statement.bindLong(1, row.count)
                statement.bindLong(2, row.limit)
                statement.bindLong(3, row.createdAt)
                statement.bindLong(4, row.updatedAt)
                Unit
            }
            // Binds three long parameters: the row id and the two linked ids.
            10 -> {
                val row = receiver as RelationRow
                val statement = p1 as StatementExecutor

                statement.bindLong(0, row.id)
                statement.bindLong(1, row.parentId)
                statement.bindLong(2, row.childId)
                Unit
            }
            // Uses the same 34-parameter layout as kind 8, here read from a MarketItem, so both
            // statements must list their columns in the same order.
            11 -> {
                val row = receiver as MarketItem
                val statement = p1 as StatementExecutor

                statement.bindString(0, row.name)
                statement.bindString(1, row.baseUrl)
                statement.bindString(2, row.logo)
                statement.bindString(3, row.country)
                statement.bindString(4, row.countryCode)
                statement.bindString(5, row.marketLabel)
                statement.bindString(6, row.flag)
                statement.bindString(7, row.currency)
                statement.bindString(8, row.currencyDecimalSeparator)
                statement.bindString(9, row.currencyGroupingSeparator)
                statement.bindString(10, row.market)
                statement.bindString(11, row.locale)
                statement.bindString(12, row.services)
                statement.bindString(13, row.links)
                statement.bindLong(14, row.hasOnlyOneMerchant)
                statement.bindString(15, row.clientCategories)
                statement.bindString(16, row.phonePrefix)
                statement.bindString(17, row.ixleraApiKey)
                statement.bindString(18, row.klarnaClientId)
                statement.bindString(19, row.postalCodeMask)
                statement.bindString(20, row.vatKeyboardLayout)
                statement.bindString(21, row.countryCodeKeyboardLayout)
                statement.bindString(22, row.vatIdPrefix)
                statement.bindString(23, row.payuLanguageCode)
                statement.bindString(24, row.urlRules)
                statement.bindString(25, row.mapConfig)
                statement.bindString(26, row.googleRetailUrl)
                statement.bindString(27, row.googleRetailApiKey)
                statement.bindString(28, row.dialogsConfig)
                statement.bindString(29, row.clubGoldProductId)
                statement.bindString(30, row.clubGoldPrice)
                statement.bindLong(31, row.fractionalPricesDisallowed)
                statement.bindString(32, row.adoptedCurrency)
                statement.bindString(33, row.mediaLinks)
                Unit
            }
            // Binds a single string parameter at index 0.
            12 -> {
                val row = receiver as ScriptRow
                val statement = p1 as StatementExecutor

                statement.bindString(0, row.jsJson)
                Unit
            }
            // Binds three parameters, all as longs.
            13 -> {
                val row = receiver as CountryRow
                val statement = p1 as StatementExecutor

                statement.bindLong(0, row.country)
                statement.bindLong(1, row.countryCode)
                statement.bindLong(2, row.showBonusPrograms)
                Unit
            }
            // Binds two longs, followed by three version strings at indexes 2 to 4.
            14 -> {
                val row = receiver as SoftUpdateConfigItem
                val statement = p1 as StatementExecutor

                statement.bindLong(0, row.configId)
                statement.bindLong(1, row.hardExpirationDate)
                statement.bindString(2, row.androidLatestVersion)
                statement.bindString(3, row.androidForceUpdateToMinVersion)
                statement.bindString(4, row.configVersion)
                Unit
            }
            // Weight, style, synthesis and cache key are copied unchanged; only the family is
            // dropped, and the resolved result is returned unwrapped through value.
            15 -> {
                val resolver = receiver as TypefaceResolver
                val request = p1 as FontRequest
                val weight = request.weight
                val style = request.style
                val synthesis = request.synthesis
                val cacheKey = request.cacheKey
                // resolve the same request without its font family
                resolver.resolve(FontRequest(null, weight, style, synthesis, cacheKey)).value
            }
            // Stores the new coordinates on the tracker. A scroll is flagged and launched only
            // when a check is pending and the focused bounds exist but are not visible in the
            // viewport; the pending flag is then cleared in every case, so each request is checked
            // once.
            16 -> {
                val node = receiver as ScrollingContentNode
                val coordinates = p1 as Coordinates

                val tracker = node.viewportTracker
                tracker.coordinates = coordinates
                if (tracker.trackingPending) {
                    val bounds = tracker.focusedBounds()
                    if (bounds != null && !tracker.isVisible(tracker.viewportSize, bounds)) {
                        tracker.needsScroll = true
                        tracker.launchScroll()
                    }
                }

                tracker.trackingPending = false
                Unit
            }
            else -> {
                // Any kind outside 0 to 16 ends here: the IOException argument is only cast, not
                // kept, and the journal cache is marked as having write errors.
                val cache = receiver as JournalCache
                p1 as IOException

                cache.hasWriteErrors = true
                Unit
            }
        }
}
