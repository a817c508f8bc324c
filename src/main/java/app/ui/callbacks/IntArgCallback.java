/*
 * Zero-argument action that applies a captured int to a captured target, with kind choosing how
 * the target is used.
 */
package app.ui.callbacks;

import catalog.CatalogPresenter;
import text.edit.TextEditBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntArgCallback implements Function0 {
    // Selects which body invoke() runs
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Argument order is (value, kind, target), unlike the field order.
     */
    public IntArgCallback(int i, int i2, Object obj) {
        kind = i2;
        target = obj;
        value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 box value and pass it to target as a Function1, returning Unit. Any other
        // kind reads target as a TextEditBuffer whose data is a CatalogPresenter and returns the
        // result of selection.select(value).
        switch (kind) {
            case 0:
                ((Function1) target).invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
            case 1:
                ((Function1) target).invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
            case 2:
                ((Function1) target).invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
            default:
                return ((CatalogPresenter) ((TextEditBuffer) target).data).selection.select(value);
        }
    }
}
