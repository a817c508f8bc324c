/*
 * Turns a drag delta into a scroll. It checks that scrolling is enabled, adjusts the delta and
 * converts it to an offset, scrolls the receiver, and converts the consumed offset back into an
 * adjusted delta.
 */
package app.scroll;

import mutation.ScrollException;

public final class DragScope implements DragDeltaConsumer {

    public final ScrollInternal controller;

    public final ScrollScopeReceiver receiver;

    public DragScope(ScrollInternal scrollInternal, ScrollScopeReceiver scrollScopeReceiver) {
        this.controller = scrollInternal;
        this.receiver = scrollScopeReceiver;
    }

    @Override
    public final float consume(float f) {
        ScrollInternal controller = this.controller;
        // enabledCheck is evaluated on every call, so enablement can change between deltas.
        boolean booleanValue = (Boolean) controller.enabledCheck.invoke();
        float abs = Math.abs(f);
        // A zero delta passes even while disabled; any nonzero delta while disabled throws
        // ScrollException(1).
        if (abs != 0.0f && !booleanValue) {
            throw new ScrollException(1);
        }
        long offset = controller.toOffset(controller.adjustDelta(f));
        return controller.adjustResult(controller.toDelta(this.receiver.scrollBy(2, offset)));
    }
}
