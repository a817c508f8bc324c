/*
 * Zero-argument action that passes the captured CartItem to the captured callback and returns
 * Unit.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import checkout.CartItem;

public final class ItemCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final CartItem cartItem;

    /**
     * Argument order is (callback, cartItem, kind).
     */
    public ItemCallback(Function1 function1, CartItem cartItem, int i) {
        kind = i;
        callback = function1;
        this.cartItem = cartItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All four branches make the same call, so kind does not change the result; a null
        // callback throws on invoke.
        switch (kind) {
            case 0:
                callback.invoke(cartItem);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(cartItem);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(cartItem);
                return Unit.INSTANCE;
            default:
                callback.invoke(cartItem);
                return Unit.INSTANCE;
        }
    }
}
