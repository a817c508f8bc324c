/*
 * Provides two text functions over a shared LocalTextStyle. Each takes its values plus changed,
 * changed1 and defaults masks and fills per-parameter fields from those masks or from composer
 * checks. Only when t.O allows it does a function fill defaults, resolve the color, and merge a
 * style built from its arguments into the base style. It then calls a w0_2 function with the masks
 * repacked into that callee's parameter order. Text picks the callee by the runtime type of text,
 * while BasicText always uses w0_2.b. Both end by storing a restart block.
 */
package ui.text.preview

import androidx.compose.runtime.h0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.y1_2
import app.brush.k_2
import app.brush.l_2
import h1.r_2
import i0.w0_2
import r2.v0_2
import wf0.n0_2

/**
 * This is read through t.k in place of the style argument when the style default bit is set:
 * 0x10000 in Text and 0x8000 in BasicText.
 */
val LocalTextStyle: h0_2<v0_2> = h0_2(mh.b_2(8))

/**
 * Default bits: modifier 0x2, color 0x4, fontSize 0x8, three null-only slots 0x10 to 0x40,
 * letterSpacing 0x80, textDecoration 0x100, textAlign 0x200, lineHeight 0x400, overflow 0x800,
 * softWrap 0x1000, maxLines 0x2000, onTextLayout 0x8000, style 0x10000 and onLayout 0x20000. The
 * bit 0x4000 is never read.
 */
fun Text(
    text: CharSequence,
    modifier: r_2?,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    textDecoration: l_2?,
    textAlign: k_2?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    inlineContent: Map<String, Any?>?,
    onTextLayout: ((Any?) -> Unit)?,
    style: v0_2?,
    onLayout: ((Any?) -> Unit)?,
    composer: o_2?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var modifier = modifier
    var color = color
    var fontSize = fontSize
    var letterSpacing = letterSpacing
    var textDecoration = textDecoration
    var textAlign = textAlign
    var lineHeight = lineHeight
    var overflow = overflow
    var softWrap = softWrap
    var maxLines = maxLines
    var inlineContent = inlineContent
    var onTextLayout = onTextLayout
    var style = style
    var onLayout = onLayout

    // composer must be a v_2; any other value, null included, makes this cast throw.
    val t = composer as v_2
    t.Z(-1965538499)

    // changed holds one field per parameter, each 3 bits apart starting at bit 1, with bit 0 kept
    // apart. A field the caller left at zero is filled with 4 when the check (t.i, t.g, t.f, t.e
    // or t.h) returns true and with 2 otherwise. A defaulted parameter gets both bits. For
    // example, changed 0 and t.i(text) true give 4.
    var currentChangedFlags = if (changed and 6 == 0) (if (t.i(text)) 4 else 2) or changed else changed

    val modifierDefault = defaults and 2 != 0
    if (modifierDefault) {
        currentChangedFlags = currentChangedFlags or 0x30
    } else if (changed and 0x30 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.g(modifier)) 0x20 else 0x10)
    }
    val colorDefault = defaults and 4 != 0
    if (colorDefault) {
        currentChangedFlags = currentChangedFlags or 0x180
    } else if (changed and 0x180 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.f(color)) 0x100 else 0x80)
    }
    val fontSizeDefault = defaults and 8 != 0
    if (fontSizeDefault) {
        currentChangedFlags = currentChangedFlags or 0xc00
    } else if (changed and 0xc00 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.f(fontSize)) 0x800 else 0x400)
    }
    // The slots at 0x10, 0x20 and 0x40 belong to parameters that are always null
    if (defaults and 0x10 != 0) {
        currentChangedFlags = currentChangedFlags or 0x6000
    } else if (changed and 0x6000 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.g(null)) 0x4000 else 0x2000)
    }
    if (defaults and 0x20 != 0) {
        currentChangedFlags = currentChangedFlags or 0x30000
    } else if (changed and 0x30000 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.g(null)) 0x20000 else 0x10000)
    }
    if (defaults and 0x40 != 0) {
        currentChangedFlags = currentChangedFlags or 0x180000
    } else if (changed and 0x180000 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.g(null)) 0x100000 else 0x80000)
    }
    val letterSpacingDefault = defaults and 0x80 != 0
    if (letterSpacingDefault) {
        currentChangedFlags = currentChangedFlags or 0xc00000
    } else if (changed and 0xc00000 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.f(letterSpacing)) 0x800000 else 0x400000)
    }
    val textDecorationDefault = defaults and 0x100 != 0
    if (textDecorationDefault) {
        currentChangedFlags = currentChangedFlags or 0x6000000
    } else if (changed and 0x6000000 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.g(textDecoration)) 0x4000000 else 0x2000000)
    }
    val textAlignDefault = defaults and 0x200 != 0
    if (textAlignDefault) {
        currentChangedFlags = currentChangedFlags or 0x30000000
    } else if (changed and 0x30000000 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.g(textAlign)) 0x20000000 else 0x10000000)
    }

    // changedFlags1 uses the same layout for the second run of parameters, starting again at bit 1
    // with lineHeight. The fields are overflow 0x30, softWrap 0x180, maxLines 0xc00, inlineContent
    // 0x6000, onTextLayout 0x30000, style 0x180000 and onLayout 0xc00000.
    val lineHeightDefault = defaults and 0x400 != 0
    var changedFlags1 = if (lineHeightDefault) {
        changed1 or 6
    } else if (changed1 and 6 == 0) {
        changed1 or (if (t.f(lineHeight)) 4 else 2)
    } else {
        changed1
    }
    val overflowDefault = defaults and 0x800 != 0
    if (overflowDefault) {
        changedFlags1 = changedFlags1 or 0x30
    } else if (changed1 and 0x30 == 0) {
        changedFlags1 = changedFlags1 or (if (t.e(overflow)) 0x20 else 0x10)
    }
    val softWrapDefault = defaults and 0x1000 != 0
    if (softWrapDefault) {
        changedFlags1 = changedFlags1 or 0x180
    } else if (changed1 and 0x180 == 0) {
        changedFlags1 = changedFlags1 or (if (t.h(softWrap)) 0x100 else 0x80)
    }
    val maxLinesDefault = defaults and 0x2000 != 0
    if (maxLinesDefault) {
        changedFlags1 = changedFlags1 or 0xc00
    } else if (changed1 and 0xc00 == 0) {
        changedFlags1 = changedFlags1 or (if (t.e(maxLines)) 0x800 else 0x400)
    }
    // inlineContent is always left at its default
    changedFlags1 = changedFlags1 or 0x6000
    val onTextLayoutDefault = defaults and 0x8000 != 0
    if (onTextLayoutDefault) {
        changedFlags1 = changedFlags1 or 0x30000
    } else if (changed1 and 0x30000 == 0) {
        changedFlags1 = changedFlags1 or (if (t.i(onTextLayout)) 0x20000 else 0x10000)
    }
    // style never gets both bits here. It gets 0x100000 only when it is not defaulted and
    // t.g(style) is true, and 0x80000 otherwise. Its whole field is cleared later if the default
    // is used.
    if (changed1 and 0x180000 == 0) {
        changedFlags1 = changedFlags1 or (if (defaults and 0x10000 == 0 && t.g(style)) 0x100000 else 0x80000)
    }
    val onLayoutDefault = defaults and 0x20000 != 0
    if (onLayoutDefault) {
        changedFlags1 = changedFlags1 or 0xc00000
    } else if (changed1 and 0xc00000 == 0) {
        changedFlags1 = changedFlags1 or (if (t.i(onLayout)) 0x800000 else 0x400000)
    }

    // The second argument is false only when bit 0 of both masks is clear and every field has its
    // low flag bit set, meaning each field holds 2 or 6 and none holds 4. 0x12492492 covers the
    // ten fields of changed and 0x492492 the eight of changedFlags1. When t.O returns false, only
    // t.R runs.
    if (t.O(
            currentChangedFlags and 1,
            (currentChangedFlags and 0x12492493) != 0x12492492 || (changedFlags1 and 0x492493) != 0x492492
        )
    ) {
        t.T()
        // When bit 0 of changed is set and t.y() is false, the parameters keep the values passed
        // in, and only the style field is cleared if style was defaulted.
        if (changed and 1 != 0 && !t.y()) {
            t.R()
            if (defaults and 0x10000 != 0) {
                // 0x380000 spans the whole style field, bits 19 to 21, so it removes 0x80000 or
                // 0x100000 alike.
                changedFlags1 = changedFlags1 and 0x380000.inv()
            }
        } else {
            if (modifierDefault) {
                modifier = h1.o_2.a
            }
            if (colorDefault) {
                color = o1.r_2.g
            }
            if (fontSizeDefault) {
                fontSize = e3.o_2.c
            }
            if (letterSpacingDefault) {
                letterSpacing = e3.o_2.c
            }
            if (textDecorationDefault) {
                textDecoration = null
            }
            if (textAlignDefault) {
                textAlign = null
            }
            if (lineHeightDefault) {
                lineHeight = e3.o_2.c
            }
            if (overflowDefault) {
                overflow = 1
            }
            if (softWrapDefault) {
                softWrap = true
            }
            if (maxLinesDefault) {
                maxLines = Int.MAX_VALUE
            }
            // inlineContent is replaced by n0_2.d() whenever this branch runs, whatever the caller
            // passed.
            inlineContent = n0_2.d()
            if (onTextLayoutDefault) {
                // The default callback is remembered so the same instance is reused
                var remembered = t.L()
                // The value from t.L() is compared by identity with n_2.a. Only on a match is
                // iy.a_2(25) built and handed to t.i0; any other value is cast and used as the
                // callback.
                if (remembered === n_2.a) {
                    remembered = iy.a_2(25)
                    t.i0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                onTextLayout = remembered as (Any?) -> Unit
            }
            if (defaults and 0x10000 != 0) {
                style = t.k(LocalTextStyle) as v0_2
                changedFlags1 = changedFlags1 and 0x380000.inv()
            }
            if (onLayoutDefault) {
                onLayout = null
            }
        }
        t.r()

        // 16L marks an unspecified color
        var resolvedColor: Long
        // Color falls back in steps: an explicit color wins, then style.b(), then o1.r_2.g if that
        // is also 16L. style!! throws here when a null style was passed without its default bit.
        if (color != 16L) {
            resolvedColor = color
        } else {
            resolvedColor = style!!.b()
            if (resolvedColor == 16L) {
                resolvedColor = o1.r_2.g
            }
        }
        val align = textAlign?.a ?: 5
        val ownStyle = v0_2(
            resolvedColor, fontSize, null, null, letterSpacing, textDecoration, align, lineHeight,
            cc0.f_2.a, 16084816
        )
        // The base style, taken from the argument or from LocalTextStyle, receives ownStyle
        // through style.d. Every w0_2 call below gets this result.
        val mergedStyle = style!!.d(ownStyle)

        // A String goes to w0_2.b. An r2.g_2 goes to w0_2.c when onLayout is set and to w0_2.a
        // otherwise. Any other CharSequence only reaches the t.X(-2077404731) and t.q(false) pair
        // and emits nothing. Each t.X here is matched by one t.q(false) on its path.
        if (text is String) {
            t.X(-2066716892)
            // The mask is rebuilt in w0_2.b's parameter order. text and modifier keep their bits
            // (0x7e), and the style field stays zero. onTextLayout's 0x30000 moves down 6 bits to
            // 0x1c00, so 0x20000 becomes 0x800. shl 9 moves overflow 0x30, softWrap 0x180 and
            // maxLines 0xc00 to 0xe000, 0x70000 and 0x380000.
            val shifted = changedFlags1 shl 9
            w0_2.b(
                text, modifier, mergedStyle, onTextLayout, overflow, softWrap, maxLines, 0, null, t,
                ((changedFlags1 shr 6) and 0x1c00) or (currentChangedFlags and 0x7e) or (shifted and 0xe000) or
                        (shifted and 0x70000) or (shifted and 0x380000),
                896
            )
            t.q(false)
        } else {
            if (text is r2.g_2) {
                t.X(-2066466164)
                // handled stays null only when onLayout is null, which sends the text on to w0_2.a
                // below.
                val handled: Unit?
                if (onLayout == null) {
                    t.X(-2066454261)
                    t.q(false)
                    handled = null
                } else {
                    t.X(-2066454260)
                    // w0_2.c takes text, modifier, style, softWrap, overflow, maxLines,
                    // onTextLayout and onLayout. shl 3 moves softWrap to 0xc00 and onTextLayout to
                    // 0x180000, shl 9 moves overflow to 0x6000, and shl 6 moves maxLines to
                    // 0x30000. The onLayout field is not passed.
                    val shifted = changedFlags1 shl 3
                    w0_2.c(
                        text, modifier, mergedStyle, softWrap, overflow, maxLines, onTextLayout, onLayout, t,
                        (shifted and 0x380000) or ((currentChangedFlags and 0x7e) or (shifted and 0x1c00) or
                                ((changedFlags1 shl 9) and 0xe000) or ((changedFlags1 shl 6) and 0x70000))
                    )
                    t.q(false)
                    handled = Unit
                }
                if (handled == null) {
                    t.X(903182627)
                    // This packs the same fields as the String case, plus inlineContent's 0x6000
                    // shifted left 12 to 0x6000000, the field after the literal 0 argument.
                    val shifted = changedFlags1 shl 9
                    w0_2.a(
                        text, modifier, mergedStyle, onTextLayout, overflow, softWrap, maxLines, 0, inlineContent, t,
                        (currentChangedFlags and 0x7e) or ((changedFlags1 shr 6) and 0x1c00) or (shifted and 0xe000) or
                                (shifted and 0x70000) or (shifted and 0x380000) or ((changedFlags1 shl 12) and 0xe000000),
                        1664
                    )
                    t.q(false)
                } else {
                    t.X(903171126)
                    t.q(false)
                }
            } else {
                t.X(-2077404731)
            }
            // Closes whichever of t.X(-2066466164) or t.X(-2077404731) this branch opened.
            t.q(false)
        }
    } else {
        t.R()
    }
    // This runs after both the emitting path and the t.R path. The block gets the values as they
    // stand after default filling, but the original changed, changed1 and defaults masks.
    val scope: y1_2? = t.s()
    if (scope != null) {
        scope.d = TextRestartBlock(
            text,
            modifier,
            color,
            fontSize,
            letterSpacing,
            textDecoration,
            textAlign,
            lineHeight,
            overflow,
            softWrap,
            maxLines,
            inlineContent,
            onTextLayout,
            style,
            onLayout,
            changed,
            changed1,
            defaults
        )
    }
}

/**
 * Mirrors Text for a String, without inlineContent or onLayout. onTextLayout's default bit is
 * therefore 0x4000 and style's is 0x8000, with changed1 fields 0x6000 and 0x30000.
 */
fun BasicText(
    text: String,
    modifier: r_2?,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    textDecoration: l_2?,
    textAlign: k_2?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    onTextLayout: ((Any?) -> Unit)?,
    style: v0_2?,
    composer: o_2?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var modifier = modifier
    var color = color
    var fontSize = fontSize
    var letterSpacing = letterSpacing
    var textDecoration = textDecoration
    var textAlign = textAlign
    var lineHeight = lineHeight
    var overflow = overflow
    var softWrap = softWrap
    var maxLines = maxLines
    var onTextLayout = onTextLayout
    var style = style

    val t = composer as v_2
    t.Z(1010159034)

    var currentChangedFlags = if (changed and 6 == 0) (if (t.g(text)) 4 else 2) or changed else changed

    val modifierDefault = defaults and 2 != 0
    if (modifierDefault) {
        currentChangedFlags = currentChangedFlags or 0x30
    } else if (changed and 0x30 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.g(modifier)) 0x20 else 0x10)
    }
    val colorDefault = defaults and 4 != 0
    if (colorDefault) {
        currentChangedFlags = currentChangedFlags or 0x180
    } else if (changed and 0x180 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.f(color)) 0x100 else 0x80)
    }
    // fontSize, the three always-null slots and letterSpacing are always left at their defaults
    currentChangedFlags = currentChangedFlags or 0xdb6c00

    val textDecorationDefault = defaults and 0x100 != 0
    if (textDecorationDefault) {
        currentChangedFlags = currentChangedFlags or 0x6000000
    } else if (changed and 0x6000000 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.g(textDecoration)) 0x4000000 else 0x2000000)
    }
    val textAlignDefault = defaults and 0x200 != 0
    if (textAlignDefault) {
        currentChangedFlags = currentChangedFlags or 0x30000000
    } else if (changed and 0x30000000 == 0) {
        currentChangedFlags = currentChangedFlags or (if (t.g(textAlign)) 0x20000000 else 0x10000000)
    }

    // lineHeight is always left at its default
    var changedFlags1 = changed1 or 6
    val overflowDefault = defaults and 0x800 != 0
    if (overflowDefault) {
        changedFlags1 = changedFlags1 or 0x30
    } else if (changed1 and 0x30 == 0) {
        changedFlags1 = changedFlags1 or (if (t.e(overflow)) 0x20 else 0x10)
    }
    // softWrap is always left at its default
    changedFlags1 = changedFlags1 or 0x180
    val maxLinesDefault = defaults and 0x2000 != 0
    if (maxLinesDefault) {
        changedFlags1 = changedFlags1 or 0xc00
    } else if (changed1 and 0xc00 == 0) {
        changedFlags1 = changedFlags1 or (if (t.e(maxLines)) 0x800 else 0x400)
    }
    val onTextLayoutDefault = defaults and 0x4000 != 0
    if (onTextLayoutDefault) {
        changedFlags1 = changedFlags1 or 0x6000
    } else if (changed1 and 0x6000 == 0) {
        changedFlags1 = changedFlags1 or (if (t.i(onTextLayout)) 0x4000 else 0x2000)
    }
    if (changed1 and 0x30000 == 0) {
        // As in Text, a defaulted style gets 0x10000 rather than both bits, and its whole field
        // 0x70000 is cleared once defaults are handled.
        changedFlags1 = changedFlags1 or (if (defaults and 0x8000 == 0 && t.g(style)) 0x20000 else 0x10000)
    }

    // Same test as in Text, with 0x12493 covering bit 0 and the six fields of changedFlags1.
    if (t.O(
            currentChangedFlags and 1,
            (currentChangedFlags and 0x12492493) != 0x12492492 || (changedFlags1 and 0x12493) != 0x12492
        )
    ) {
        t.T()
        if (changed and 1 != 0 && !t.y()) {
            t.R()
            if (defaults and 0x8000 != 0) {
                changedFlags1 = changedFlags1 and 0x70000.inv()
            }
        } else {
            if (modifierDefault) {
                modifier = h1.o_2.a
            }
            if (colorDefault) {
                color = o1.r_2.g
            }
            // fontSize here, and letterSpacing, lineHeight and softWrap below, are overwritten
            // whenever this branch runs. On the branch taken when bit 0 of changed is set and
            // t.y() is false, the caller's values for these are kept.
            fontSize = e3.o_2.c
            if (textDecorationDefault) {
                textDecoration = null
            }
            if (textAlignDefault) {
                textAlign = null
            }
            if (overflowDefault) {
                overflow = 1
            }
            if (maxLinesDefault) {
                maxLines = Int.MAX_VALUE
            }
            if (onTextLayoutDefault) {
                // The default callback is remembered so the same instance is reused
                var remembered = t.L()
                if (remembered === n_2.a) {
                    remembered = iy.a_2(26)
                    t.i0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                onTextLayout = remembered as (Any?) -> Unit
            }
            if (defaults and 0x8000 != 0) {
                style = t.k(LocalTextStyle) as v0_2
                changedFlags1 = changedFlags1 and 0x70000.inv()
            }
            letterSpacing = e3.o_2.c
            lineHeight = e3.o_2.c
            softWrap = true
        }
        t.r()

        // 16L marks an unspecified color
        var resolvedColor: Long
        if (color != 16L) {
            resolvedColor = color
        } else {
            resolvedColor = style!!.b()
            if (resolvedColor == 16L) {
                resolvedColor = o1.r_2.g
            }
        }
        val align = textAlign?.a ?: 5
        val ownStyle = v0_2(
            resolvedColor, fontSize, null, null, letterSpacing, textDecoration, align, lineHeight,
            cc0.f_2.a, 16084816
        )
        val mergedStyle = style!!.d(ownStyle)
        // Packed like Text's String call, except that onTextLayout's field 0x6000 moves down 3
        // bits to 0x1c00.
        val shifted = changedFlags1 shl 9
        w0_2.b(
            text, modifier, mergedStyle, onTextLayout, overflow, softWrap, maxLines, 0, null, t,
            (currentChangedFlags and 0x7e) or ((changedFlags1 shr 3) and 0x1c00) or (shifted and 0xe000) or
                    (shifted and 0x70000) or (shifted and 0x380000),
            896
        )
    } else {
        t.R()
    }
    val scope: y1_2? = t.s()
    if (scope != null) {
        // As in Text, the block receives the values after defaults together with the unchanged
        // changed, changed1 and defaults.
        scope.d = BasicTextRestartBlock(
            text,
            modifier,
            color,
            fontSize,
            letterSpacing,
            textDecoration,
            textAlign,
            lineHeight,
            overflow,
            softWrap,
            maxLines,
            onTextLayout,
            style,
            changed,
            changed1,
            defaults
        )
    }
}
