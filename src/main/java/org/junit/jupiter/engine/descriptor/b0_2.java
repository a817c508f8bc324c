/*
 * Turns one of three static checks into a Consumer of Method objects, each call receiving the
 * captured test class followed by the consumed method.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.Method;
import java.util.function.Consumer;

// Field a selects which lifecycle method check runs
public final class b0_2 implements Consumer {
    public final int a;

    public final Class b;

    public b0_2(
            final Class testClass,
            final int kind
    ) {
        this.a = kind;
        this.b = testClass;
    }

    @Override
    public final void accept(Object lifecycleMethod) {
        // 0 selects a, 1 selects b, and every other value, not only 2, selects c.
        switch (a) {
            case 0:
                LifecycleMethodUtils.a(b, (Method) lifecycleMethod);
                return;
            case 1:
                LifecycleMethodUtils.b(b, (Method) lifecycleMethod);
                return;
            default:
                LifecycleMethodUtils.c(b, (Method) lifecycleMethod);
                return;
        }
    }
}
