/*
 * Packs four unrelated shapes into one class, chosen by constructor and recorded in kind: a
 * forwarding wrapper over another SizeMeasures, a growable int ring buffer, a selection record
 * over a CatalogPresenter, and a char gap buffer. Each shape keeps its state in data and reuses
 * the three inherited Int properties for its own indices. Members cast data without checking kind,
 * so callers must only use those matching the instance's kind.
 */
package text.edit

import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import app.ui.compose2.SizeMeasures
import arrays.ArrayUtils
import layout.CatalogPresenter
import layout.TextStyle
import selection.SelectionAnchor
import selection.SelectionUtils

class TextEditBuffer : SizeMeasures {
    // Which layout this instance uses: 0 delegating measures, 1 int ring buffer, 2 selection info, 3 char gap buffer
    val kind: Int
    /**
     * Delegate, IntArray, CatalogPresenter or CharArray by kind; a wrong-kind member throws
     * ClassCastException.
     */
    var data: Any
    /**
     * Kind 1: index mask; kind 2: previous offset; kind 3: gap end.
     */
    override var maxLines: Int
    /**
     * Kind 1: head; kind 2: selection start; kind 3: raw array size.
     */
    override var minLines: Int = 0
    /**
     * Kind 1: tail, the next free slot; kind 2: selection end; kind 3: gap start.
     */
    override var columnCount: Int = 0

    constructor(delegate: SizeMeasures) {
        kind = 0
        data = delegate
        minLines = delegate.minLines
        columnCount = delegate.columnCount
        maxLines = delegate.maxLines
    }

    constructor(startOffset: Int, endOffset: Int, previousOffset: Int, layout: CatalogPresenter) {
        kind = 2
        data = layout
        minLines = startOffset
        columnCount = endOffset
        maxLines = previousOffset
    }

    constructor() {
        kind = 1
        var capacity = 8
        if (Integer.bitCount(8) != 1) {
            capacity = Integer.highestOneBit(7) shl 1
        }
        // Capacity stays 8 since it is a power of two, giving mask 7.
        maxLines = capacity - 1
        data = IntArray(capacity)
    }

    constructor(chars: CharArray, gapStart: Int, gapEnd: Int) {
        kind = 3
        data = chars
        minLines = chars.size
        columnCount = gapStart
        maxLines = gapEnd
    }

    /**
     * Kind 2 lists each end offset with its direction from SelectionUtils.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> {
                val sb = StringBuilder("SelectionInfo(")
                sb.append("id=")
                sb.append(1)
                sb.append(", ")
                sb.append("range=(")
                sb.append(minLines)
                sb.append('-')
                sb.append(SelectionUtils.directionAt(data as CatalogPresenter, minLines))
                sb.append(',')
                sb.append(columnCount)
                sb.append('-')
                sb.append(SelectionUtils.directionAt(data as CatalogPresenter, columnCount))
                sb.append("), ")
                sb.append("prevOffset=")
                sb.append(maxLines)
                sb.append(')')
                sb.toString()
            }

            3 -> ""
            else -> super.toString()
        }
    }

    /**
     * All resolve methods except resolveElevation call X with their own constant, forward to the
     * kind 0 delegate, then call q(false) and return its value.
     */
    override fun resolveBaseline(v: v_2): Float {
        v.X(428246433)
        val h = (data as SizeMeasures).resolveBaseline(v)
        v.q(false)
        return h
    }

    override fun resolveIconSize(o: o_2): Float {
        val v: v_2 = o as v_2
        v.X(2071780740)
        val h = (data as SizeMeasures).resolveIconSize(v)
        v.q(false)
        return h
    }

    override fun resolveCornerRadius(o: o_2): Float {
        val v: v_2 = o as v_2
        v.X(-1254787606)
        val h = (this.data as SizeMeasures).resolveCornerRadius(v)
        v.q(false)
        return h
    }

    override fun resolveLineHeight(o: o_2): Float {
        val v: v_2 = o as v_2
        v.X(-509685801)
        val h = (data as SizeMeasures).resolveLineHeight(v)
        v.q(false)
        return h
    }

    /**
     * Returns a fixed 56f without consulting the delegate.
     */
    override fun resolveElevation(o: o_2): Float {
        val v: v_2 = o as v_2
        v.X(1217111210)
        v.q(false)
        return 56.0f
    }

    override fun resolveBorderStyle(o: o_2): TextStyle {
        val v: v_2 = o as v_2
        v.X(-432149875)
        val h = (data as SizeMeasures).resolveBorderStyle(v)
        v.q(false)
        return h
    }

    override fun resolveStrokeWidth(v: v_2): Float {
        v.X(1945949150)
        val h = (data as SizeMeasures).resolveStrokeWidth(v)
        v.q(false)
        return h
    }

    override fun resolvePaddingStart(o: o_2): Float {
        val v: v_2 = o as v_2
        v.X(-1469104513)
        val h = (data as SizeMeasures).resolvePaddingStart(v)
        v.q(false)
        return h
    }

    override fun resolveTextStyle(o: o_2): TextStyle {
        val v: v_2 = o as v_2
        v.X(469180855)
        val r = (data as SizeMeasures).resolveTextStyle(v)
        v.q(false)
        return r
    }

    override fun resolveSpacing(o: o_2): Float {
        val v: v_2 = o as v_2
        v.X(909722172)
        val h = (data as SizeMeasures).resolveSpacing(v)
        v.q(false)
        return h
    }

    override fun resolveOffsetX(v: v_2): Float {
        v.X(-190355252)
        val h = (data as SizeMeasures).resolveOffsetX(v)
        v.q(false)
        return h
    }

    override fun resolveOffsetY(v: v_2): Float {
        v.X(-974988336)
        val h = (data as SizeMeasures).resolveOffsetY(v)
        v.q(false)
        return h
    }

    /** Appends [value] at the tail of the ring buffer, doubling the capacity when it becomes full. */
    fun push(value: Int) {
        val tempBuffer = data as IntArray
        // Tail advances through the mask, so with capacity 8 index 7 wraps to 0.
        val tail = columnCount
        tempBuffer[tail] = value
        columnCount = maxLines and (tail + 1)
        // Tail meeting head means full; growth happens at once.
        if (columnCount == minLines) {
            val oldPow2 = tempBuffer.size
            // Count from head to the old end, 5 for capacity 8 and head 3; it offsets the second
            // copy. Afterwards head is 0, tail 8 and mask 15.
            val grownPow2 = oldPow2 - minLines
            val newPow2 = oldPow2 shl 1
            // shl overflow makes the size negative, which ends growth with an exception.
            if (newPow2 < 0) throw RuntimeException("Max array capacity exceeded")
            val tempLine = IntArray(newPow2)
            ArrayUtils.copyInts(0, minLines, tempBuffer, tempLine, oldPow2)
            ArrayUtils.copyInts(grownPow2, 0, data as IntArray, tempLine, minLines)
            data = tempLine
            minLines = 0
            columnCount = oldPow2
            maxLines = newPow2 - 1
        }
    }

    /**
     * Returns the selection anchor for [offset] in the layout.
     */
    fun textRange(offset: Int): SelectionAnchor {
        // Kind 2 only; pairs the direction at offset with offset and a fixed 1L.
        val direction = SelectionUtils.directionAt((data as CatalogPresenter), offset)
        return SelectionAnchor(direction, offset, 1L)
    }

    fun appendTo(builder: java.lang.StringBuilder) {
        // Skips the gap: raw [0, gap start) then [gap end, size).
        builder.append(data as CharArray, 0, columnCount)
        builder.append(data as CharArray, maxLines, minLines - maxLines)
    }

    inline val gapLength get() = maxLines - columnCount

    /** Returns the character at [index]. */
    operator fun get(index: Int) = if (index < columnCount) {
        (data as CharArray)[index]
    } else {
        (data as CharArray)[index - columnCount + maxLines]
    }

    /**
     * Raw size minus gap: size 10, gap 3 to 6 gives 7, and get(3) reads raw index 6.
     */
    val length get() = minLines - gapLength

    /** Replace the text in [start, end[ with [text] */
    fun replace(start: Int, end: Int, text: String) {
        val lengthDiff = text.length - (end - start)
        // grow the buffer if necessary
        if (lengthDiff > gapLength) {
            // Size doubles from twice the old size until growth covers the shortfall: size 10, gap
            // 2, 7 chars over 1 needs 4 more, so 20.
            val requiredSize = lengthDiff - gapLength
            var size = minLines * 2
            while (size - minLines < requiredSize) {
                size *= 2
            }
            val tempBuffer = CharArray(size)
            ArrayUtils.copyChars(data as CharArray, tempBuffer, 0, 0, columnCount)
            // Text after the gap moves to the new array's end, leaving the enlarged gap between.
            val after = minLines - maxLines
            val newGapEnd = size - after
            ArrayUtils.copyChars(data as CharArray, tempBuffer, newGapEnd, maxLines, after + maxLines)
            data = tempBuffer
            minLines = size
            maxLines = newGapEnd
        }
        // Range before the gap: text from end to gap start moves to just before gap end, so the
        // replaced chars end up inside the gap.
        if (start < columnCount && end <= columnCount) {
            val delta = columnCount - end
            ArrayUtils.copyChars(
                data as CharArray, data as CharArray,
                maxLines - delta, end, columnCount
            )
            columnCount = start
            maxLines -= delta
        } else if (start < columnCount && end >= columnCount) {
            // Range spans the gap: it widens over it; gapLength is read before maxLines changes,
            // mapping end to its raw index.
            maxLines = gapLength + end
            columnCount = start
        } else {
            // Range at or after gap start: raw positions are logical ones plus the gap, and text
            // from gap end to raw start shifts down to gap start.
            val newGapStart = gapLength + start
            val newGapEnd = gapLength + end
            ArrayUtils.copyChars(data as CharArray, data as CharArray, columnCount, maxLines, newGapStart)
            columnCount += newGapStart - maxLines
            maxLines = newGapEnd
        }
        // New text fills the gap from its start, which then moves past it.
        text.toCharArray(destination = data as CharArray, destinationOffset = columnCount, startIndex = 0, endIndex = text.length)
        columnCount += text.length
    }
}
