/*
 * Zero-argument action that passes the captured SizeVariant to the captured callback and returns
 * Unit.
 */
package app.ui.callbacks;

import product.SizeVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallback2 implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final SizeVariant sizeVariant;

    /**
     * kind comes from the third argument and only chooses among five identical branches.
     */
    public ValueCallback2(Function1 function1, SizeVariant sizeVariant, int i) {
        kind = i;
        callback = function1;
        this.sizeVariant = sizeVariant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind, including values above 3, ends in the same call, and sizeVariant is passed
        // on as it is, null included.
        switch (kind) {
            case 0:
                callback.invoke(sizeVariant);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(sizeVariant);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(sizeVariant);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(sizeVariant);
                return Unit.INSTANCE;
            default:
                callback.invoke(sizeVariant);
                return Unit.INSTANCE;
        }
    }
}
