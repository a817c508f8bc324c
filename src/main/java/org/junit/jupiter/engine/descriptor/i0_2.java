/*
 * Packs a captured CallbackInvoker, extension and context into a ThrowableCollector.Executable
 * whose execute makes one of two static calls with those three values.
 */
package org.junit.jupiter.engine.descriptor;

import org.junit.jupiter.api.extension.Extension;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

// Field a selects which callback call runs
public final class i0_2 implements ThrowableCollector.Executable {
    public final int a;

    public final TestMethodTestDescriptor.CallbackInvoker b;

    public final Extension c;

    public final ExtensionContext d;

    public i0_2(
            final TestMethodTestDescriptor.CallbackInvoker invoker,
            final Extension extension,
            final ExtensionContext context,
            final int kind
    ) {
        this.a = kind;
        this.b = invoker;
        this.c = extension;
        this.d = context;
    }

    @Override
    public final void execute() {
        // 0 selects y and every other value selects u; both receive b, c and d in field order,
        // with no casts.
        switch (a) {
            case 0:
                TestMethodTestDescriptor.y(b, c, d);
                return;
            default:
                TestMethodTestDescriptor.u(b, c, d);
                return;
        }
    }
}
