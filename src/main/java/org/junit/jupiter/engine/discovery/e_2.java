/*
 * Defers one of three computations until get is called, holding both inputs as plain objects: an
 * ordering step on a descriptor, resolution of a nested class selector, or a lookup over a set of
 * methods.
 */
package org.junit.jupiter.engine.discovery;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.discovery.NestedClassSelector;

// Shared supplier; the field a selects which body runs.
public final class e_2 implements Supplier {
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final Object get() {
        // b and c are cast only here, so a wrong pairing of code and inputs surfaces at get, not
        // at construction.
        switch (this.a) {
            case 0:
                return AbstractOrderingVisitor.b((Function) this.b, (TestDescriptor) this.c);
            case 1:
                return ClassSelectorResolver.l((ClassSelectorResolver) this.b, (NestedClassSelector) this.c);
            default:
                return MethodSelectorResolver.d((Set) this.b, (Method) this.c);
        }
    }
}
