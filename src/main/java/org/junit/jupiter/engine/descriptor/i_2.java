/*
 * Shares one set of fields between execute and getTestInstances. Field d holds a descriptor under
 * the first constructor but a ThrowableCollector under the second, and b holds whichever
 * ExtensionContext was given, so which methods can run without ClassCastException depends on the
 * constructor used.
 */
package org.junit.jupiter.engine.descriptor;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstances;
import org.junit.jupiter.engine.execution.JupiterEngineExecutionContext;
import org.junit.jupiter.engine.execution.TestInstancesProvider;
import org.junit.jupiter.engine.extension.ExtensionRegistrar;
import org.junit.jupiter.engine.extension.ExtensionRegistry;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

// Field a selects which call execute() runs; getTestInstances always delegates to the class descriptor
public final class i_2 implements ThrowableCollector.Executable, TestInstancesProvider {
    public final int a;

    public final Object d;

    public final ExtensionContext b;

    public final JupiterEngineExecutionContext c;

    public i_2(
            final JupiterTestDescriptor descriptor,
            final ExtensionContext context,
            final JupiterEngineExecutionContext engineContext,
            final int kind
    ) {
        // With kind 0, execute would cast the descriptor in d to ThrowableCollector and fail, so
        // this constructor pairs with non-zero kinds; getTestInstances also needs a
        // ClassBasedTestDescriptor here and a ClassExtensionContext.
        this.a = kind;
        this.d = descriptor;
        this.b = context;
        this.c = engineContext;
    }

    public i_2(
            final JupiterEngineExecutionContext engineContext,
            final ThrowableCollector throwableCollector,
            final ClassExtensionContext context
    ) {
        // Fixed to 0, so execute casts d to ThrowableCollector and b to ClassExtensionContext,
        // matching what was stored.
        this.a = 0;
        this.c = engineContext;
        this.d = throwableCollector;
        this.b = context;
    }

    @Override
    public void execute() {
        switch (a) {
            case 0:
                ClassBasedTestDescriptor.r(c, (ThrowableCollector) d, (ClassExtensionContext) b);
                return;
            default:
                TestMethodTestDescriptor.o((TestMethodTestDescriptor) d, b, c);
                return;
        }
    }

    @Override
    public TestInstances getTestInstances(
            ExtensionRegistry registry,
            ExtensionRegistrar extensionRegistrar,
            ThrowableCollector throwableCollector
    ) {
        // extensionRegistrar is passed before registry, the reverse of this method's parameter
        // order.
        return ClassBasedTestDescriptor.q((ClassBasedTestDescriptor) d, (ClassExtensionContext) b, c,
                extensionRegistrar, registry, throwableCollector);
    }
}
