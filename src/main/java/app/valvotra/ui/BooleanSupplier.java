/*
 * On each invoke, returns c0_2.y applied to the boolean captured at construction, which never
 * changes afterward.
 */
package app.valvotra.ui;

import androidx.compose.runtime.c0_2;

import kotlin.jvm.functions.Function0;

public final class BooleanSupplier implements Function0 {
    public final boolean initialValue;

    public BooleanSupplier(boolean initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke() {
        return c0_2.y(this.initialValue);
    }
}
