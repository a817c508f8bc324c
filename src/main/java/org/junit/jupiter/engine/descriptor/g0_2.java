/*
 * Turns one of two static calls into a ThrowableCollector.Executable; which call runs depends only
 * on the constructor used. Each constructor puts different types into fields c, d and e, while b
 * always holds the JupiterEngineExecutionContext.
 */
package org.junit.jupiter.engine.descriptor;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.engine.execution.JupiterEngineExecutionContext;
import org.junit.jupiter.engine.extension.MutableExtensionRegistry;
import org.junit.platform.engine.support.hierarchical.Node;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

// Field a is set by the chosen constructor and selects which call runs
public final class g0_2 implements ThrowableCollector.Executable {
    public final int a;

    public final Object c;

    public final Object d;

    public final JupiterEngineExecutionContext b;

    public final Object e;

    public g0_2(
            final TestFactoryTestDescriptor descriptor,
            final ExtensionContext extensionContext,
            final JupiterEngineExecutionContext engineContext,
            final Node.DynamicTestExecutor dynamicTestExecutor
    ) {
        // Descriptor, extension context and executor sit in c, d and e; execute passes them to C
        // as (c, d, b, e), so the engine context goes third.
        this.a = 1;
        this.c = descriptor;
        this.d = extensionContext;
        this.b = engineContext;
        this.e = dynamicTestExecutor;
    }

    public g0_2(
            final JupiterEngineExecutionContext engineContext,
            final MutableExtensionRegistry registry,
            final ThrowableCollector throwableCollector,
            final MethodExtensionContext context
    ) {
        // Registry, collector and method context sit in c, d and e; execute passes them to q after
        // b, in that order.
        this.a = 0;
        this.b = engineContext;
        this.c = registry;
        this.d = throwableCollector;
        this.e = context;
    }

    @Override
    public final void execute() {
        // The casts match the field layout of the constructor that set a, since nothing else can
        // set it.
        switch (a) {
            case 0:
                TestMethodTestDescriptor.q(b, (MutableExtensionRegistry) c, (ThrowableCollector) d,
                        (MethodExtensionContext) e);
                return;
            default:
                TestFactoryTestDescriptor.C((TestFactoryTestDescriptor) c, (ExtensionContext) d, b,
                        (Node.DynamicTestExecutor) e);
                return;
        }
    }
}
