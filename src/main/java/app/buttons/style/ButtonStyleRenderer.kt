/*
 * Renders a styled button in two composable layers. RenderButtonStyle builds change flags for its
 * arguments and, when composerImpl.O returns true, calls RenderButtonContent with a remembered
 * TwoValueLambda as content. It then renders a CellStateView from the CellStateProvider found in
 * CellStateLocals. RenderButtonContent builds a Box sized to the theme's button height, clipped to
 * the button corner radius and given the style's background color. When onClick is present it adds
 * interaction handling with a ripple in the theme's pressed color, then nests a padded Row that
 * runs the content. Both functions end by storing a restart block built from their original
 * arguments.
 */
package app.buttons.style

import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2

import apptheme.AppTheme

import app.buttons.layout.ButtonLayoutUtils

import cellsize.CellSizeData

import cellstate.CellStateProvider

import cellstateui.CellStateLocals
import cellstateui.CellStateView

import clipping.ClipModifiers

import composablelambda.ComposableLambdaBlock
import composablelambda.ComposableLambdas

import contentrestart.ButtonContentRestartBlock

import graphics.RectShape

import interactions.InteractionSourceImpl

import padding.PaddingHelpers

import radii.Radii

import restartblocks.ButtonStyleRendererBlock

import ripple.Ripples

import rowlayout.Arrangements
import rowlayout.BoxPolicies
import rowlayout.RowPolicies
import rowlayout.RowScopeHolder

import semantics.SemanticRole

import shapes.RoundedShapes

import sharedlambdas.TwoValueLambda

import themelocals.ThemeLocals

import uimodifier.Alignments
import uimodifier.ModifierRoot
import uimodifier.UiModifier

import uinode.NodeSetters

import unnamed.ComposeHelpers

object ButtonStyleRenderer {
    /**
     * modifier is never passed to the content; it only reaches the restart block, and when the
     * render branch runs, that block gets ModifierRoot.instance instead.
     */
    @JvmStatic
    fun RenderButtonStyle(
        style: ButtonStyle,
        cellSizeData: CellSizeData,
        modifier: UiModifier?,
        onClick: (() -> Unit)?, // An optional callback to handle clicks
        composer: o_2,
        changed: Int,
    ) {
        var restartModifier = modifier
        val composerImpl = composer as v_2
        composerImpl.Z(-13735426)

        // Changed-flags for the style, the cell size data and the click callback.
        val styleFlags = if ((changed and 0x6) == 0) {
            (if (if ((changed and 0x8) == 0) composerImpl.g(style) else composerImpl.i(style)) 4 else 2) or changed
        } else {
            changed
        }
        // Example: with changed = 0, the style adds 4 or 2 and cellSizeData adds 32 or 16 from the
        // composer checks, 0x180 is always set, and onClick adds 2048 or 1024; a field whose mask
        // bits are already set in changed is taken from changed as is.
        var flags = (if ((changed and 0x30) == 0) {
            styleFlags or
                (if (if ((changed and 0x40) == 0) composerImpl.g(cellSizeData) else composerImpl.i(cellSizeData)) 32 else 16)
        } else {
            styleFlags
        }) or 0x180
        if ((changed and 0xC00) == 0) {
            flags = flags or (if (composerImpl.i(onClick)) 2048 else 1024)
        }

        // O gets the lowest flag bit and whether the 0x493 bits differ from 1170; only a false
        // return leads to R() and skips all rendering below.
        if (composerImpl.O(flags and 1, (flags and 0x493) != 1170)) {
            RenderButtonContent(
                style,
                onClick,
                ComposableLambdas.remember(
                    42492918,
                    composerImpl,
                    TwoValueLambda(12, cellSizeData, style)
                ),
                composerImpl,
                (flags and 0x380) or ((flags and 0xe) or 0xc00 or ((flags shr 6) and 0x70))
            )

            composerImpl.X(-314820694)
            style.variant()
            composerImpl.X(-1814312836)
            // The cast fails if the local holds null or a value of another type.
            val cellState = (composerImpl.k(CellStateLocals.local) as CellStateProvider)
                .provide(composerImpl)
            composerImpl.q(false)
            CellStateView.render(cellState, null, composerImpl, 0, 2)
            composerImpl.q(false)

            restartModifier = ModifierRoot.instance
        } else {
            composerImpl.R()
        }

        val scope = composerImpl.s()
        if (scope != null) {
            // The block captures the caller's changed, not the computed flags, so a restart
            // computes them again from the start.
            scope.d = ButtonStyleRendererBlock(style, cellSizeData, restartModifier, onClick, changed, 9)
        }
    }

    /**
     * changed uses the layout RenderButtonStyle builds: the style at 0x6/0x8, onClick at 0x30, the
     * root modifier at 0x180 and the content at 0xc00.
     */
    @JvmStatic
    fun RenderButtonContent(
        style: ButtonStyle,
        onClick: (() -> Unit)?,
        content: ComposableLambdaBlock,
        composer: o_2,
        changed: Int,
    ) {
        val h1 = composer as v_2
        h1.Z(937644690)
        var i = if ((changed and 0x6) == 0) {
            (if (if ((changed and 0x8) == 0) h1.g(style) else h1.i(style)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            i = i or (if (h1.i(onClick)) 0x20 else 0x10)
        }
        val modifierBits = changed and 0x180
        val rootModifier = ModifierRoot.instance
        if (modifierBits == 0) {
            i = i or (if (h1.g(rootModifier)) 0x100 else 0x80)
        }
        val flags = if ((changed and 0xC00) == 0) i or (if (h1.i(content)) 0x800 else 0x400) else i

        if (h1.O(flags and 1, (flags and 0x493) != 1170)) {
            h1.X(-866571450)
            val filled = e_2.b(rootModifier, 1.0f)

            style.variant()
            h1.X(333938583)
            val themeLocal = ThemeLocals.localTheme
            // Each theme read in this branch sits between an h1.X call with its own key and
            // h1.q(false).
            val height = (h1.k(themeLocal) as AppTheme).dimensions(h1).buttonHeight()
            h1.q(false)
            val sized = e_2.c(filled, height)

            style.variant()
            h1.X(649198978)
            ComposeHelpers.prepareTheme(h1.k(themeLocal) as AppTheme, h1, h1)
            val cornerRadius = Radii.button
            h1.q(false)

            // The rounded corners come only from ClipModifiers.clip around sized; the shape handed
            // to a_2.b with the background color is RectShape.instance.
            var styled: UiModifier = androidx.compose.foundation.a_2.b(
                ClipModifiers.clip(sized, RoundedShapes.rounded(cornerRadius)),
                style.backgroundColor(),
                RectShape.instance
            )
            // Without onClick, no interaction source is read or created, Ripples.create is never
            // called, and styled stays as built above.
            if (onClick != null) {
                val remembered = h1.L()
                val interactionSource = (
                    if (remembered === androidx.compose.runtime.n_2.a) {
                        // Only the n_2.a result creates a new holder; any other value from L() is
                        // cast and used, and a value of another type fails with
                        // ClassCastException.
                        ButtonLayoutUtils.createStateHolder(h1)
                    } else {
                        remembered
                    }
                    ) as InteractionSourceImpl
                style.variant()
                h1.X(190630986)
                val rippleColor = (h1.k(themeLocal) as AppTheme).colors(h1).interaction().pressed(h1)
                h1.q(false)
                styled = androidx.compose.foundation.a_2.d(
                    styled,
                    interactionSource,
                    Ripples.create(3, rippleColor),
                    false,
                    SemanticRole(0),
                    onClick,
                    12
                )
            }
            h1.q(false)

            // Box node holding the button background.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            // The key hash is read before the node starts, and it is written only when h1.S is
            // true or the value h1.L() returns differs from it.
            val boxKeyHash = h1.T.hashCode()
            val boxLocals = h1.m()
            val boxModifier = p1_2.l0(h1, styled)
            val nodeFactory = NodeSetters.nodeFactory
            h1.b0()
            if (h1.S) {
                h1.l(nodeFactory)
            } else {
                h1.l0()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            c0_2.C(h1, boxPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            c0_2.C(h1, boxLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (h1.S || h1.L() != boxKeyHash) {
                ComposeHelpers.updateKeyHash(boxKeyHash, h1, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            c0_2.C(h1, boxModifier, setModifier)

            // Row node holding the content.
            style.variant()
            h1.X(109104255)
            // padded starts from rootModifier, not from styled, so the Row's padding does not
            // carry the Box's clip, background or click handling.
            val padded = androidx.compose.foundation.layout.a_2.h(
                rootModifier,
                PaddingHelpers.contentPadding(h1.k(themeLocal) as AppTheme, h1, false),
                0.0f,
                2
            )
            // Row children start at the leading edge and are centered vertically.
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, h1, 48)
            val rowKeyHash = h1.T.hashCode()
            val rowLocals = h1.m()
            val rowModifier = p1_2.l0(h1, padded)
            h1.b0()
            if (h1.S) {
                h1.l(nodeFactory)
            } else {
                h1.l0()
            }
            c0_2.C(h1, rowPolicy, setMeasurePolicy)
            c0_2.C(h1, rowLocals, setLocals)
            if (h1.S || h1.L() != rowKeyHash) {
                ComposeHelpers.updateKeyHash(rowKeyHash, h1, rowKeyHash, setKeyHash)
            }
            c0_2.C(h1, rowModifier, setModifier)

            // Here 6 is combined with (flags shr 6) and 0x70, and only the content field survives
            // that shift: 0x800 or 0x400 becomes 0x20 or 0x10.
            ButtonLayoutUtils.invokeWithRestart(
                6 or ((flags shr 6) and 0x70),
                content,
                RowScopeHolder.instance,
                h1,
                true
            )
            // invokeWithRestart has closed the row node; this closes the theme group and the box
            // node opened above.
            h1.q(false)
            h1.q(true)
        } else {
            h1.R()
        }

        val scope = h1.s()
        if (scope != null) {
            // As in RenderButtonStyle, the restart block gets the caller's changed rather than the
            // computed flags.
            scope.d = ButtonContentRestartBlock(style, onClick, content, changed)
        }
    }
}
