/*
 * Packages an address item and a callback as a no-argument function. Invoking it wraps the stored
 * item in a click event or a context-menu event, passes that event to the callback, and returns
 * Unit.
 */
package app.events2;

import app.checkout.addresses.OnAddressClicked;
import app.checkout.addresses.OpenAddressContextMenu;

import app.checkoutaddress.AddressItemViewEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Function1 block;
    public final AddressItemViewEntity store;

    public ActionInvoker(Function1 block, AddressItemViewEntity store, int kind) {
        this.kind = kind;
        this.block = block;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends a click event. Every other value, not just 1, sends the context-menu event.
        switch (kind) {
            case 0: {
                OnAddressClicked clicked = new OnAddressClicked(store);
                block.invoke(clicked);
                return Unit.INSTANCE;
            }
            default: {
                OpenAddressContextMenu contextMenu = new OpenAddressContextMenu(store);
                block.invoke(contextMenu);
                return Unit.INSTANCE;
            }
        }
    }

}
