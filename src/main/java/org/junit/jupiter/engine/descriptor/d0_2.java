/*
 * Supplies one of four values picked by the constructor's int, with nothing else captured.
 */
package org.junit.jupiter.engine.descriptor;

import java.util.LinkedHashSet;
import java.util.function.Supplier;

// Field a selects which value is supplied
public final class d0_2 implements Supplier {
    public final int a;

    public d0_2(final int kind) {
        this.a = kind;
    }

    @Override
    public final Object get() {
        switch (a) {
            case 0:
                return MethodSourceSupport.a();
            case 1:
                return MethodSourceSupport.c();
            case 2:
                // Kind 2 returns a fresh, empty LinkedHashSet on each call, so no two callers
                // share one.
                return new LinkedHashSet<>();
            default:
                return TestFactoryTestDescriptor.D();
        }
    }
}
