/*
 * Shared drag start and stop callbacks, plus a helper that appends a DraggableElement to a
 * modifier chain.
 */
package app.scroll;

import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.lazy.layout.o1_2;

import functions.TriCallback;

import handlers.DragCallback;

import modifier.UiModifier;

public abstract class DraggableDefaults {

    public static final DragCallback dragStartCallback = new DragCallback(3, null, 1);

    public static final DragCallback dragStopCallback = new DragCallback(3, null, 2);

    public static UiModifier draggable(UiModifier modifier, o1_2 state, DragAxis axis, boolean z, boolean z8, TriCallback callback, boolean z10) {
        // The element gets the shared dragStartCallback and the caller's callback. The axis and
        // flags pass through unchanged, and the result wraps the given modifier via then.
        return modifier.then(new DraggableElement(state, axis, z, z8, dragStartCallback, callback, z10));
    }
}
