/*
 * Adapts three tests into one Predicate type: a check through AbstractOrderingVisitor.a against a
 * held class, a plain isInstance check on a descriptor, or membership of a wrapper in a held
 * LinkedHashSet.
 */
package org.junit.jupiter.engine.discovery;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.function.Predicate;

import org.junit.platform.engine.TestDescriptor;

// Shared predicate; the field a selects which body runs.
public final class b_2 implements Predicate {
    /**
     * Codes 0 and 1 expect b to be a Class and any other code expects a LinkedHashSet; a mismatch
     * fails with ClassCastException only when test runs.
     */
    public final int a;
    public final Serializable b;

    public b_2(int i, Serializable serializable) {
        this.a = i;
        this.b = serializable;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.a) {
            case 0:
                return AbstractOrderingVisitor.a((Class) this.b, (TestDescriptor) obj);
            case 1:
                return ((Class) this.b).isInstance((TestDescriptor) obj);
            default:
                // The cast comes before contains, so an argument that is not an
                // AbstractAnnotatedDescriptorWrapper throws instead of yielding false.
                return ((LinkedHashSet) this.b).contains((AbstractAnnotatedDescriptorWrapper) obj);
        }
    }
}
