/*
 * Function0 that never returns: invoking it throws an IllegalStateException whose message, picked
 * by kind, names the definition that was not provided.
 */
package app.snackbar;

import kotlin.jvm.functions.Function0;

public final class ThrowingProvider implements Function0 {
    public final int kind;

    public ThrowingProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            throw new IllegalStateException("No active Snackbar variants definition found!");
        }
        if (i == 1) {
            throw new IllegalStateException("No active cell filter details definition found!");
        }
        if (i == 2) {
            throw new IllegalStateException("No active clause definition found!");
        }
        // Every kind other than 0, 1 or 2, negatives included, ends here.
        throw new IllegalStateException("No active ProductCardCheckout definition found!");
    }
}
