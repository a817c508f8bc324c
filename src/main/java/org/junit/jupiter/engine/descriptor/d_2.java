/*
 * Turns one of two static calls into a Function over Method objects; each call receives the
 * captured ClassBasedTestDescriptor first, and its result is returned unchanged.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.Method;
import java.util.function.Function;

// Field a selects which captured function runs
public final class d_2 implements Function {
    public final int a;

    public final ClassBasedTestDescriptor b;

    public d_2(
            final ClassBasedTestDescriptor descriptor,
            final int kind
    ) {
        this.a = kind;
        this.b = descriptor;
    }

    @Override
    public final Object apply(Object method) {
        // 0 selects E; every other value selects p.
        switch (a) {
            case 0:
                return ClassBasedTestDescriptor.E(b, (Method) method);
            default:
                return ClassBasedTestDescriptor.p(b, (Method) method);
        }
    }
}
