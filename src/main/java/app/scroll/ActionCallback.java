/*
 * No-argument callback whose result depends on mode. Mode 0 emits the default scroll result to the
 * host's channel, and any other mode reports whether the host cannot scroll.
 */
package app.scroll;

import channels.Emitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {

    public final int mode;

    public final ScrollableHost host;

    public ActionCallback(ScrollableHost scrollableHost, int i) {
        this.mode = i;
        this.host = scrollableHost;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        ScrollableHost scrollableHost = this.host;
        switch (i) {
            case 0:
                Emitter channel = scrollableHost.channel;
                // The channel may be null; then nothing is emitted, but Unit is still returned.
                if (channel != null) {
                    channel.emit(ScrollResult.DEFAULT);
                }
                return Unit.INSTANCE;
            default:
                // Inverts canScroll, so a host that can scroll yields false.
                return Boolean.valueOf(!scrollableHost.canScroll());
        }
    }
}
