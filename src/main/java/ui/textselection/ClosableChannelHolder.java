/*
 * Holds a channel from mk.l_2.b(0, 7, null); close sends Unit.INSTANCE into it.
 */
package ui.textselection;

import kotlin.Unit;

public final class ClosableChannelHolder implements l0.g_2 {

    public final hj0.g_2 channel = mk.l_2.b(0, 7, null);

    @Override // l0.g_2
    public final void close() {
        this.channel.b(Unit.INSTANCE);
    }
}
