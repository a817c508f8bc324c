/*
 * Captures five values and turns ClassBasedTestDescriptor.z into a Consumer of Method objects with
 * no kind switch: every accepted element gets the same descriptor, collector, instance, context
 * and registry.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.engine.extension.ExtensionRegistry;
import org.junit.jupiter.engine.extension.MutableExtensionRegistry;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class c_2 implements Consumer {
    public final ClassBasedTestDescriptor a;

    public final ThrowableCollector b;

    public final Object c;

    public final ExtensionContext d;

    /**
     * Declared as ExtensionRegistry though the constructor only accepts a
     * MutableExtensionRegistry, so z receives the mutable registry typed as the wider interface.
     */
    public final ExtensionRegistry e;

    public c_2(
            final ClassBasedTestDescriptor descriptor,
            final ThrowableCollector collector,
            final Object testInstance,
            final ExtensionContext context,
            final MutableExtensionRegistry registry
    ) {
        this.a = descriptor;
        this.b = collector;
        this.c = testInstance;
        this.d = context;
        this.e = registry;
    }

    @Override
    public final void accept(Object testMethod) {
        // A non-Method element throws ClassCastException before z runs.
        ClassBasedTestDescriptor.z(a, b, c, d, e, (Method) testMethod);
    }
}
