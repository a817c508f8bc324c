/*
 * Turns one of two static calls into a Consumer of TestDescriptor objects, each call receiving the
 * captured LinkedHashSet first.
 */
package org.junit.jupiter.engine.descriptor;

import java.util.LinkedHashSet;
import java.util.function.Consumer;

import org.junit.platform.engine.TestDescriptor;

// Field a selects which descriptor collection call runs
public final class c0_2 implements Consumer {
    public final int a;

    public final LinkedHashSet b;

    public c0_2(
            final LinkedHashSet set,
            final int kind
    ) {
        this.a = kind;
        this.b = set;
    }

    @Override
    public final void accept(Object descriptor) {
        // Kind 0 selects MethodBasedTestDescriptor.h and every other value selects
        // NestedClassTestDescriptor.G; both cast the element to TestDescriptor.
        switch (a) {
            case 0:
                MethodBasedTestDescriptor.h(b, (TestDescriptor) descriptor);
                return;
            default:
                NestedClassTestDescriptor.G(b, (TestDescriptor) descriptor);
                return;
        }
    }
}
