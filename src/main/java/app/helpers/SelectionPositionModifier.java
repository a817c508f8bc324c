/*
 * Popup position provider that places content at the handle's position. The result is
 * anchorBounds.topLeft(), plus state.a() passed through ArgsHolder.roundPackedSize, plus the
 * alignment handle.place gives for the content size and direction.
 */
package app.helpers;

import modifiers.ModifierElement;
import popup.PositionProvider;
import unit.DrawSize;
import unit.PixelBounds;
import unit.WritingDirection;
import app.util8.ArgsHolder;
import app.helpers.l_2;

public final class SelectionPositionModifier implements PositionProvider {
    public long lastPosition = 0;
    public final ModifierElement handle;
    public final l_2 state;

    public SelectionPositionModifier(ModifierElement handle, l_2 state) {
        this.handle = handle;
        this.state = state;
    }

    public final long computePosition(PixelBounds anchorBounds, long availableSize, WritingDirection direction, long contentSize) {
        long position = this.state.a();
        // An unspecified position falls back to the last known one
        if ((9223372034707292159L & position) == 9205357640488583168L) {
            position = this.lastPosition;
        }
        // The marker is replaced before this store, so lastPosition never holds it; until a real
        // position arrives, the fallback is 0.
        this.lastPosition = position;
        long alignment = this.handle.place(contentSize, 0L, direction);
        return DrawSize.plus(DrawSize.plus(anchorBounds.topLeft(), ArgsHolder.roundPackedSize(position)), alignment);
    }
}
