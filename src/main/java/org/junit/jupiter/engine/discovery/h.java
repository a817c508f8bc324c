/*
 * Gathers five unrelated one-argument functions from the class ordering and selector code under
 * one Function type. Each is keyed by the int a and holds one captured object b whose type depends
 * on that key.
 */
package org.junit.jupiter.engine.discovery;

import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.ClassOrderer;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.platform.engine.TestDescriptor;

// Shared function; the field a selects which body runs.
public final class h implements Function {
    public final int a;
    public final Object b;

    public h(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // b is a ClassOrderingVisitor for 0, a List for 1, a ClassSelectorResolver for 2, a
        // MethodSelectorResolver for 3 and a Class for any other code.
        switch (this.a) {
            case 0:
                return ClassOrderingVisitor.d((ClassOrderingVisitor) this.b, (ClassOrderer) obj);
            case 1:
                return ClassSelectorResolver.c((Class) obj, (List) this.b);
            case 2:
                return ClassSelectorResolver.i((ClassSelectorResolver) this.b, (ClassBasedTestDescriptor) obj);
            case 3:
                return MethodSelectorResolver.c((MethodSelectorResolver) this.b, (TestDescriptor) obj);
            default:
                // Class.cast throws ClassCastException when the descriptor is not an instance of
                // the held class, so this narrows the type rather than filtering.
                return (TestDescriptor) ((Class) this.b).cast((TestDescriptor) obj);
        }
    }
}
