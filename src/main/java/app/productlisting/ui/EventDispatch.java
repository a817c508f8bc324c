/*
 * Turns a one-argument callback into a no-argument action that sends one of three fixed event
 * instances, chosen by the kind given at construction.
 */
package app.productlisting.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import navigation.NavigationEvent;
import pageevents.PageEvent;

public final class EventDispatch implements Function0 {
    public final int kind;
    public final Function1 callback;

    public EventDispatch(int i, Function1 function) {
        kind = i;
        callback = function;
    }

    @Override
    public final Object invoke() {
        // 0 sends ListingEvent, 1 sends PageEvent, and any other value, such as 2 or -1, sends
        // NavigationEvent; the callback's result is discarded.
        switch (kind) {
            case 0:
                {
                    callback.invoke(ListingEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    callback.invoke(PageEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.invoke(NavigationEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
