/*
 * Turns one of three ClassBasedTestDescriptor static calls into a ThrowableCollector.Executable.
 * The first constructor stores a Method and a test instance and takes the kind from its caller;
 * the second fixes kind 2 and stores test instances and a registrar in the same fields.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.Method;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstances;
import org.junit.jupiter.engine.extension.ExtensionRegistrar;
import org.junit.jupiter.engine.extension.ExtensionRegistry;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

// Field a selects which captured call runs
public final class h implements ThrowableCollector.Executable {
    public final int a;

    public final ClassBasedTestDescriptor b;

    public final Object c;

    public final Object d;

    public final ExtensionContext e;

    public final ExtensionRegistry f;

    /**
     * Kind must be 0 or 1 here: any other value reaches the default branch, which casts the Method
     * in c to TestInstances and throws ClassCastException.
     */
    public h(
            final ClassBasedTestDescriptor descriptor,
            final Method method,
            final Object testInstance,
            final ExtensionContext context,
            final ExtensionRegistry registry,
            final int kind
    ) {
        this.a = kind;
        this.b = descriptor;
        this.c = method;
        this.d = testInstance;
        this.e = context;
        this.f = registry;
    }

    public h(
            final ClassBasedTestDescriptor descriptor,
            final TestInstances testInstances,
            final ExtensionRegistry registry,
            final ExtensionContext parentContext,
            final ExtensionRegistrar registrar
    ) {
        this.a = 2;
        this.b = descriptor;
        this.c = testInstances;
        this.f = registry;
        this.e = parentContext;
        // The registrar goes into d, where the first constructor keeps the test instance.
        this.d = registrar;
    }

    @Override
    public final void execute() {
        switch (a) {
            case 0:
                ClassBasedTestDescriptor.j(b, (Method) c, d, e, f);
                return;
            case 1:
                ClassBasedTestDescriptor.D(b, (Method) c, d, e, f);
                return;
            default:
                // Argument order differs from field order: f, the registry, precedes e, the
                // context, and d comes last as the registrar.
                ClassBasedTestDescriptor.C(b, (TestInstances) c, f, e, (ExtensionRegistrar) d);
                return;
        }
    }
}
