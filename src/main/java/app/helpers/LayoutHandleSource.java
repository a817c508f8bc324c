/*
 * Exposes one handle of a SelectionController through l_2: a() returns owner.handlePosition,
 * passing along the stored isStart flag.
 */
package app.helpers;

import app.helpers.l_2;

public final class LayoutHandleSource implements l_2 {
    public final boolean isStart;
    public final SelectionController owner;

    public LayoutHandleSource(SelectionController owner, boolean isStart) {
        this.owner = owner;
        this.isStart = isStart;
    }

    @Override
    public final long a() {
        return this.owner.handlePosition(this.isStart);
    }
}
