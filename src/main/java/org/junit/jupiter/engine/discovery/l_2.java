/*
 * Wraps six zero-argument lookups as suppliers over one held object, such as the default method
 * orderer from the configuration or the Java method from a method selector.
 */
package org.junit.jupiter.engine.discovery;

import java.util.function.Supplier;

import org.junit.jupiter.engine.config.JupiterConfiguration;
import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.discovery.MethodSelector;
import org.junit.platform.engine.discovery.NestedMethodSelector;

// Shared supplier; the field a selects which body runs.
public final class l_2 implements Supplier {
    public final int a;
    /**
     * Its type follows the code: a Class, a String, a TestDescriptor, a JupiterConfiguration, a
     * MethodSelector, or for any other code a NestedMethodSelector.
     */
    public final Object b;

    public l_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                return ClassSelectorResolver.a((Class) this.b);
            case 1:
                return MethodFinder.a((String) this.b);
            case 2:
                return MethodSelectorResolver.g((TestDescriptor) this.b);
            case 3:
                // The configuration is queried on every call to get, not when the supplier is
                // built.
                return ((JupiterConfiguration) this.b).getDefaultTestMethodOrderer();
            case 4:
                return ((MethodSelector) this.b).getJavaMethod();
            default:
                return ((NestedMethodSelector) this.b).getMethod();
        }
    }
}
